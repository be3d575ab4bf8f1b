// Stand-in for Minecraft's pack info.
package net.minecraft;

public record class_9224(String id, class_5352 comp_2331) {
}
