// Stand-in for Minecraft's pack manager.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class class_3283 {
	public final List<class_3288> profiles = new ArrayList<>();
	public final Set<String> enabled = new LinkedHashSet<>();

	public Collection<class_3288> method_14441() {
		return profiles;
	}

	public boolean method_49427(String id) {
		return enabled.add(id);
	}

	/**
	 * Empty here, whereas Minecraft's version rescans the pack providers and refreshes the enabled
	 * list.
	 */
	public void method_14445() {
	}
}
