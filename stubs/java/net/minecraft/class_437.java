// Stand-in for Minecraft's screen.
package net.minecraft;

public interface class_437 {
}
