/*
 * After each method_14445 call, passes the method_14463() id of every listed profile whose
 * method_56933().comp_2331() is class_5352.field_25350 to method_49427. Ids found in
 * NoThanksPackModClient.explicitlyDisabled are skipped.
 */
package com.dalmelor.nothankspack.mixin;

import com.dalmelor.nothankspack.client.NoThanksPackModClient;

import java.util.Collection;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3283;
import net.minecraft.class_3288;
import net.minecraft.class_5352;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_3283.class)
public abstract class ResourcePackManagerMixin {
	@Shadow public abstract boolean method_49427(String id);
	@Shadow public abstract Collection<class_3288> method_14441();

	@Inject(method = "method_14445", at = @At("TAIL"))
	private void autoEnableServerPacks(CallbackInfo ci) {
		for (class_3288 profile : this.method_14441()) {
			if (profile.method_56933().comp_2331() == class_5352.field_25350) {
				// Ids the user confirmed through the entry's confirmation screen are left out, so
				// this pass does not call method_49427 on them again.
				if (!NoThanksPackModClient.explicitlyDisabled.contains(profile.method_14463())) {
					this.method_49427(profile.method_14463());
				}
			}
		}
	}
}
