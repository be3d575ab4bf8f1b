/*
 * Keeps the set of ids the user chose to keep disabled, read from and written to nothankspack.txt
 * in the loader's config directory. onInitializeClient must set the path before loadConfig or
 * saveConfig runs.
 */
package com.dalmelor.nothankspack.client;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public class NoThanksPackModClient implements ClientModInitializer {
	public static final Set<String> explicitlyDisabled = new HashSet<>();
	private static Path configPath;

	@Override
	public void onInitializeClient() {
		configPath = FabricLoader.getInstance().getConfigDir().resolve("nothankspack.txt");
		loadConfig();
	}

	public static void loadConfig() {
		try {
			if (Files.exists(configPath)) {
				// Merges the file's lines into the set. A missing file leaves the set unchanged,
				// and read errors are only printed.
				explicitlyDisabled.addAll(Files.readAllLines(configPath));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void saveConfig() {
		try {
			// Overwrites the file with one id per line, in HashSet iteration order.
			Files.write(configPath, explicitlyDisabled);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
