// Stand-in for Minecraft's draw context.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	public final List<String> draws = new ArrayList<>();

	/**
	 * Records texture and position instead of drawing; the remaining arguments are ignored.
	 */
	public void method_25290(Object pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		draws.add(texture.namespace() + ":" + texture.path() + " " + x + "," + y);
	}

	public void method_51438(Object font, class_2561 text, int x, int y) {
		draws.add(text.key() + " " + x + "," + y);
	}
}
