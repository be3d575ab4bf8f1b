/*
 * Registers a common-side mod entry point whose initializer does nothing.
 */
package com.dalmelor.nothankspack;

import net.fabricmc.api.ModInitializer;

public class NoThanksPackMod implements ModInitializer {
	@Override
	public void onInitialize() {
	}
}
