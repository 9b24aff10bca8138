// Stand-in for Forge's paths: the config folder is "config" in the game folder, which the host sets.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    public static Path gameDir = Path.of("run");

    public Path get() { return gameDir.resolve("config"); }
}
