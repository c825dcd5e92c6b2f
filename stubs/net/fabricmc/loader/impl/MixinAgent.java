// Stand-in for the Fabric loader's part: applies fabric.mod.json's mixins.
package net.fabricmc.loader.impl;

import com.google.gson.JsonParser;
import java.io.*;
import java.lang.instrument.*;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.jar.*;
import java.util.regex.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;

public class MixinAgent {
    static final Pattern SYNTHETIC = Pattern.compile("net/minecraft/[\\w/$]+\\$Anonymous\\$\\w+");

    /**
     * This runs as a Java agent that transforms classes on the system class loader; Fabric's
     * loader applies mixins in its own class loader.
     */
    public static void premain(String args, Instrumentation inst) {
        try (var in = new InputStreamReader(MixinService.LOADER.getResourceAsStream("fabric.mod.json"))) {
            MixinBootstrap.init();
            JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("mixins").forEach(e -> Mixins.addConfiguration(e.getAsString()));
            // The side is fixed to client here; Fabric sets it from the environment it runs in.
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            MixinService.phases.accept(MixinEnvironment.Phase.DEFAULT);
        } catch (Throwable t) {
            halt(t);
        }
        inst.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader l, String name, Class<?> c, ProtectionDomain d, byte[] bytes) {
                if (name == null || !name.startsWith("net/minecraft/")) return null;
                try {
                    String dotted = name.replace('/', '.');
                    byte[] out = MixinService.transformer.transformClassBytes(dotted, dotted, bytes);
                    // A jar serves each class Mixin makes for a mixin's anonymous class.
                    Matcher m = SYNTHETIC.matcher(new String(out, StandardCharsets.ISO_8859_1));
                    while (m.find()) if (!m.group().equals(name)) serve(inst, m.group());
                    return out;
                } catch (Throwable t) {
                    return halt(t);
                }
            }
        });
    }

    static synchronized void serve(Instrumentation inst, String name) throws IOException {
        if (MixinService.LOADER.getResource(name + ".class") != null) return;
        File jar = File.createTempFile("mixin", ".jar");
        jar.deleteOnExit();
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
            out.putNextEntry(new JarEntry(name + ".class"));
            out.write(MixinService.transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), name.replace('/', '.')));
        }
        inst.appendToSystemClassLoaderSearch(new JarFile(jar));
    }

    static byte[] halt(Throwable t) { t.printStackTrace(); Runtime.getRuntime().halt(1); return null; }
}
