// Stand-in for Minecraft's pack sources.
package net.minecraft;

public enum class_5352 {
	field_25350,
	field_25347
}
