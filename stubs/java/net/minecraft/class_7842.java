// Stand-in for Minecraft's text widget.
package net.minecraft;

public class class_7842 {
	public void method_48229(int x, int y) {
	}
}
