/*
 * Runs a scripted pack session through the stub launcher with three server packs, answers the two
 * confirmation prompts with no and then yes, and checks both the printed pack lists and the saved
 * opt-out file.
 */
package com.dalmelor.nothankspack;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import net.fabricmc.loader.launch.Knot;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NoThanksPackTest {
	@Test
	void serverPacksStayOnUntilTheUserConfirms(@TempDir Path config) throws Exception {
		// The config starts with off already opted out, so that pack never appears in any enabled
		// list.
		Path file = Files.writeString(config.resolve("nothankspack.txt"), "off");
		System.setProperty("fabric.configDir", config.toString());
		// One answer per confirmation prompt: n keeps no enabled, while y drops yes and records it
		// in the file.
		System.setIn(new ByteArrayInputStream("n\ny\n".getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Knot.main(new String[] {"no", "yes", "off"});
		String server = " required false pinned false drew [nothankspack:textures/gui/server_badge.png 266,42, nothankspack.tooltip.server_pack 270,46]\nnothankspack.confirm.title: nothankspack.confirm.desc\n";
		assertEquals("[vanilla, no, yes]\nno" + server + "[vanilla, no, yes]\nyes" + server + "[vanilla, no]\nvanilla required false pinned true drew []\n[no]\n[no]\n", out.toString());
		assertEquals(Set.of("off", "yes"), Set.copyOf(Files.readAllLines(file)));
	}
}
