// Stand-in for PlayerInteractBlockC2SPacket.
package net.minecraft;

public record class_2885(class_1268 method_12546, class_3965 method_12543) {}
