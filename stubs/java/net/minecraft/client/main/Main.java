// Stand-in for the game session.
package net.minecraft.client.main;

import java.util.Scanner;

import net.minecraft.class_310;
import net.minecraft.class_3283;
import net.minecraft.class_3288;
import net.minecraft.class_332;
import net.minecraft.class_410;
import net.minecraft.class_521;
import net.minecraft.class_5352;
import net.minecraft.class_5369;
import net.minecraft.class_9224;

public class Main {
	/**
	 * Instead of starting the game, replays one pack screen: arguments become required pinned
	 * packs, vanilla is added, and prompt answers come from standard input.
	 */
	public static void main(String[] args) {
		class_3283 manager = new class_3283();
		for (String id : args) {
			manager.profiles.add(new class_3288(new class_9224(id, class_5352.field_25350), true, true));
		}
		manager.profiles.add(new class_3288(new class_9224("vanilla", class_5352.field_25347), false, true));
		manager.method_49427("vanilla");
		manager.method_14445();
		System.out.println(manager.enabled);
		Scanner input = new Scanner(System.in);
		for (class_3288 profile : manager.profiles) {
			if (manager.enabled.contains(profile.method_14463())) {
				class_332 context = new class_332();
				class_521.class_4271 row = new class_521.class_4271(new class_5369.class_5371(manager, profile), new class_521(), 66, 40);
				row.method_25343(context, 270, 46, true, 0);
				System.out.println(profile.method_14463() + " required " + profile.method_14464() + " pinned " + profile.method_14465() + " drew " + context.draws);
				row.method_25402(270, 46, 0);
				if (class_310.method_1551().field_1755 instanceof class_410 confirm) {
					System.out.println(confirm.title().key() + ": " + confirm.message().key());
					confirm.callback().accept(input.nextLine().equals("y"));
				}
				System.out.println(manager.enabled);
			}
		}
		manager.method_14445();
		System.out.println(manager.enabled);
	}
}
