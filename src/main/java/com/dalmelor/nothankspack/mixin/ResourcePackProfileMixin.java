/*
 * Makes method_14464 and method_14465 return false for any profile whose
 * method_56933().comp_2331() is class_5352.field_25350. For other profiles both injections return
 * without effect and the original body runs.
 */
package com.dalmelor.nothankspack.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3288;
import net.minecraft.class_5352;
import net.minecraft.class_9224;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_3288.class)
public abstract class ResourcePackProfileMixin {
	@Shadow public abstract class_9224 method_56933();

	@Inject(method = "method_14464", at = @At("HEAD"), cancellable = true)
	private void unforce(CallbackInfoReturnable<Boolean> cir) {
		if (this.method_56933().comp_2331() == class_5352.field_25350) {
			// Setting the return value at HEAD cancels the call, so the original body never runs
			// for these profiles.
			cir.setReturnValue(false);
		}
	}

	@Inject(method = "method_14465", at = @At("HEAD"), cancellable = true)
	private void unpin(CallbackInfoReturnable<Boolean> cir) {
		if (this.method_56933().comp_2331() == class_5352.field_25350) {
			cir.setReturnValue(false);
		}
	}
}
