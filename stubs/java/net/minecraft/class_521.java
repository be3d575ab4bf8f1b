// Stand-in for Minecraft's pack list.
package net.minecraft;

public class class_521 {
	public int method_25322() {
		return 220;
	}

	public record class_4271(class_5369.class_5371 field_19129, class_521 field_19130, int x, int y) {
		public void method_25402(double mouseX, double mouseY, int button) {
			field_19129.method_29657();
		}

		public void method_25343(class_332 context, int mouseX, int mouseY, boolean hovered, float tickDelta) {
			// Draws nothing into the context, while Minecraft's row renders the pack icon and
			// text.
			new class_7842().method_48229(x + 34, y + 1);
		}
	}
}
