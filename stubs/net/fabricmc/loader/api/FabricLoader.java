// Stand-in for the Fabric loader.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {
    Path getConfigDir();
    static FabricLoader getInstance() { return () -> Path.of("config"); }
}
