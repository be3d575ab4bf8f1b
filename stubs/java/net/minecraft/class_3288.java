// Stand-in for Minecraft's pack profile.
package net.minecraft;

public record class_3288(class_9224 method_56933, boolean method_14464, boolean method_14465) {
	public String method_14463() {
		return method_56933.id();
	}
}
