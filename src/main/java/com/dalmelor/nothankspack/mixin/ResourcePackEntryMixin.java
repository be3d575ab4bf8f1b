/*
 * Changes a pack-list entry so that entries whose method_29652() is class_5352.field_25350 need
 * confirmation before method_29657 runs. Those entries also get a 16x16 badge with a hover
 * tooltip. The position redirect and the TAIL injection both run inside method_25343, so the badge
 * uses coordinates captured earlier in the same render call.
 */
package com.dalmelor.nothankspack.mixin;

import com.dalmelor.nothankspack.client.NoThanksPackModClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_410;
import net.minecraft.class_437;
import net.minecraft.class_521;
import net.minecraft.class_5352;
import net.minecraft.class_5369;
import net.minecraft.class_7842;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(targets = "net.minecraft.class_521$class_4271")
public abstract class ResourcePackEntryMixin {
	@Shadow @Final private class_5369.class_5371 field_19129;
	@Shadow @Final private class_521 field_19130;
	/**
	 * Per-entry origin for the badge, rewritten on every render. Both stay 0 until the first
	 * method_25343 call.
	 */
	private int capturedX;
	private int capturedY;

	@Redirect(method = "method_25402", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_5369$class_5371;method_29657()V"))
	private void onDisableRedirect(class_5369.class_5371 instance) {
		// Other entries call method_29657 at once. This kind opens a class_410 screen instead and
		// returns before method_29657 has run.
		if (instance.method_29652() == class_5352.field_25350) {
			class_310 client = class_310.method_1551();
			class_437 currentScreen = client.field_1755;
			client.method_1507(new class_410(confirmed -> {
				if (confirmed) {
					// The id is recorded and saved before method_29657 runs, and only on
					// confirmation, so loadConfig picks the choice up again at the next client
					// start.
					NoThanksPackModClient.explicitlyDisabled.add(instance.method_48276());
					NoThanksPackModClient.saveConfig();
					instance.method_29657();
				}
				// Runs for both yes and no, reopening the screen that was showing when the click
				// happened.
				client.method_1507(currentScreen);
			}, class_2561.method_43471("nothankspack.confirm.title"), class_2561.method_43471("nothankspack.confirm.desc")));
		} else {
			instance.method_29657();
		}
	}

	@Redirect(method = "method_25343", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_7842;method_48229(II)V"))
	private void capturePosition(class_7842 instance, int x, int y) {
		// Capture the entry's base position to place the badge later
		this.capturedX = x - 17 - 17;
		this.capturedY = y - 1;
		instance.method_48229(x, y);
	}

	@Inject(method = "method_25343", at = @At("TAIL"))
	private void renderServerBadge(class_332 context, int mouseX, int mouseY, boolean active, float tickDelta, CallbackInfo ci) {
		if (this.field_19129.method_29652() == class_5352.field_25350) {
			// Example: capturedX 66 and a method_25322() of 200 give drawX 246 and drawY 51.
			int drawX = capturedX + this.field_19130.method_25322() - 20;
			int drawY = capturedY + 2;

			class_2960 textureId = class_2960.method_60655("nothankspack", "textures/gui/server_badge.png");
			context.method_25290(class_10799.field_56883, textureId, drawX, drawY, 0.0F, 0.0F, 16, 16, 16, 16);

			// Tooltip when hovering the badge
			if (mouseX >= drawX && mouseX <= drawX + 16 && mouseY >= drawY && mouseY <= drawY + 16) {
				context.method_51438(class_310.method_1551().field_1772, class_2561.method_43471("nothankspack.tooltip.server_pack"), mouseX, mouseY);
			}
		}
	}
}
