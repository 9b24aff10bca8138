/*
 * While WaitingScreenConfig.enabled is true, blocks three kinds of client input for anyone not in
 * the exempt case: opening an InventoryScreen is cancelled, the F1 key resets mc.f_91066_.f_92062_
 * to false, and each MovementInputUpdateEvent has its input fields cleared. The handlers share no
 * state of their own; each reads the static config on every event and repeats the same exemption
 * test, so a changed config applies from the next event.
 */
package net.mcreator.waitingscreen.client;

import net.mcreator.waitingscreen.config.WaitingScreenConfig;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class ClientTickHandler {

    /**
     * HIGHEST priority lets the cancellation happen before lower-priority listeners handle the
     * opening.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onGuiOpen(ScreenEvent.Opening event) {
        if (WaitingScreenConfig.enabled) {
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ == null) return;
            
            // Exempt only when m_5647_() is non-null and its m_5758_() equals exemptTeam; a null
            // m_5647_() or a null exemptTeam leaves the player blocked.
            boolean isExempt = mc.f_91074_.m_5647_() != null && mc.f_91074_.m_5647_().m_5758_().equals(WaitingScreenConfig.exemptTeam);
            if (!isExempt) {
                // Only InventoryScreen is cancelled; every other screen still opens.
                if (event.getScreen() instanceof InventoryScreen) {
                    event.setCanceled(true);
                }
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onKeyInput(InputEvent.Key event) {
        if (WaitingScreenConfig.enabled) {
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ == null) return;
            
            boolean isExempt = mc.f_91074_.m_5647_() != null && mc.f_91074_.m_5647_().m_5758_().equals(WaitingScreenConfig.exemptTeam);
            if (!isExempt) {
                // F1 no puede ocultar la interfaz
                if (event.getKey() == org.lwjgl.glfw.GLFW.GLFW_KEY_F1) {
                    // The key's action is not checked, so press, repeat and release of F1 all
                    // reset the flag.
                    mc.f_91066_.f_92062_ = false;
                }
            }
        }
    }

    @SubscribeEvent
    public static void onMovement(MovementInputUpdateEvent event) {
        if (WaitingScreenConfig.enabled) {
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ == null) return;
            
            boolean isExempt = mc.f_91074_.m_5647_() != null && mc.f_91074_.m_5647_().m_5758_().equals(WaitingScreenConfig.exemptTeam);
            if (!isExempt) {
                // Numeric fields go to 0 and boolean fields to false on every update, so this
                // event always carries neutral values.
                event.getInput().f_108567_ = 0;
                event.getInput().f_108566_ = 0;
                event.getInput().f_108568_ = false;
                event.getInput().f_108569_ = false;
                event.getInput().f_108570_ = false;
                event.getInput().f_108571_ = false;
                event.getInput().f_108572_ = false;
            }
        }
    }
}
