/*
 * Intercepts client key presses at the start of KeyboardHandler.keyPress while the waiting screen
 * is enabled and a local player exists. For a player who is not exempt, it swallows F1, Escape and
 * the key matched by the f_92092_ mapping, so the game never handles them. action is not checked,
 * so presses, repeats and releases are all dropped.
 */
package net.mcreator.waitingscreen.mixins;

import net.mcreator.waitingscreen.config.WaitingScreenConfig;
import net.minecraft.client.KeyboardHandler;
import net.minecraft.client.Minecraft;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = KeyboardHandler.class, priority = 9999)
public abstract class KeyboardMixin {

    @Inject(method = "keyPress", at = @At("HEAD"), cancellable = true)
    private void onKeyPress(long window, int key, int scancode, int action, int modifiers, CallbackInfo ci) {
        if (!WaitingScreenConfig.enabled) return;
        
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;

        // Check if player is exempt
        boolean isExempt = mc.f_91074_.m_5647_() != null && 
                          mc.f_91074_.m_5647_().m_5758_().equals(WaitingScreenConfig.exemptTeam);
        
        // Exemption needs a non-null m_5647_ whose m_5758_ equals exemptTeam exactly, case
        // included. Otherwise the three checks below run.
        if (!isExempt) {
            // F1 (HUD toggle)
            if (key == GLFW.GLFW_KEY_F1) ci.cancel();
            
            // ESC key check
            if (key == GLFW.GLFW_KEY_ESCAPE) {
                ci.cancel();
            }
            
            // Inventory check using KeyMapping
            if (mc.f_91066_.f_92092_.m_90832_(key, scancode)) {
                ci.cancel();
            }
        }
    }
}
