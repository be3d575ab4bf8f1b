// Stand-in for Fabric Loader's API.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public class FabricLoader {
	/**
	 * Each call returns a new object in this stub, whereas Fabric Loader hands out one shared
	 * instance.
	 */
	public static FabricLoader getInstance() {
		return new FabricLoader();
	}

	public Path getConfigDir() {
		Path dir = Path.of(System.getProperty("fabric.configDir", "config"));
		dir.toFile().mkdirs();
		return dir;
	}
}
