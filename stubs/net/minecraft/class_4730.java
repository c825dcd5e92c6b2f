// Stand-in for SpriteIdentifier.
package net.minecraft;

public record class_4730(String texture) {}
