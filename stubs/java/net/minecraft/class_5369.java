// Stand-in for Minecraft's pack organizer.
package net.minecraft;

public class class_5369 {
	public record class_5371(class_3283 manager, class_3288 profile) {
		public class_5352 method_29652() {
			return profile.method_56933().comp_2331();
		}

		public void method_29657() {
			if (!profile.method_14464()) {
				// Edits the manager's set directly, while Minecraft's organizer moves the pack
				// between its own lists.
				manager.enabled.remove(profile.method_14463());
			}
		}

		public String method_48276() {
			return profile.method_14463();
		}
	}
}
