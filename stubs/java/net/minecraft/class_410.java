// Stand-in for Minecraft's yes/no screen.
package net.minecraft;

import java.util.function.Consumer;

public record class_410(Consumer<Boolean> callback, class_2561 title, class_2561 message) implements class_437 {
}
