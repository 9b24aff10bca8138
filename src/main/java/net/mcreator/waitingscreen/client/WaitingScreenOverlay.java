/*
 * Replaces the in-game HUD with a full-window waiting screen while the config is enabled and the
 * client is not exempt. onRender cancels every overlay except CHAT_PANEL and uses the HOTBAR
 * overlay's event as the one point where renderExternalScreen draws a black fill, an optional
 * stretched background, a scaled title, the online count and the missing names. The background
 * texture is cached in static fields and reloaded only when the configured name changes, and
 * setMissingPlayers swaps the list that each frame reads.
 */
package net.mcreator.waitingscreen.client;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.waitingscreen.config.WaitingScreenConfig;
import net.mcreator.waitingscreen.util.WaitingScreenImageUtil;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class WaitingScreenOverlay {
    private static ResourceLocation cachedTexture = null;
    private static String lastLoadedImageName = "";
    private static List<String> missingNames = new ArrayList<>();

    /**
     * Keeps the given list itself; it must not be null, since each frame calls isEmpty and
     * String.join on it.
     */
    public static void setMissingPlayers(List<String> names) {
        missingNames = names;
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onRender(RenderGuiOverlayEvent.Pre event) {
        if (!WaitingScreenConfig.enabled) return;
        
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;

        boolean isExempt = mc.f_91074_.m_5647_() != null && mc.f_91074_.m_5647_().m_5758_().equals(WaitingScreenConfig.exemptTeam);
        if (isExempt) return;

        if (mc.f_91066_.f_92062_) {
            // La interfaz oculta con F1 se vuelve a mostrar
            mc.f_91066_.f_92062_ = false;
        }

        // The hotbar overlay is cancelled too, yet its event still triggers the draw below,
        // because the id check comes after the cancel.
        if (!event.getOverlay().id().equals(VanillaGuiOverlay.CHAT_PANEL.id())) {
            event.setCanceled(true);
        }

        if (event.getOverlay().id().equals(VanillaGuiOverlay.HOTBAR.id())) {
            renderExternalScreen(event.getGuiGraphics(), mc);
        }
    }

    private static void renderExternalScreen(GuiGraphics gg, Minecraft mc) {
        int w = mc.m_91268_().m_85445_();
        int h = mc.m_91268_().m_85446_();

        // Fondo base negro para que no se vea el juego detrás
        gg.m_280509_(0, 0, w, h, 0xFF000000);
        
        // Carga de background
        if (WaitingScreenConfig.background != null && !WaitingScreenConfig.background.isEmpty()) {
            // Loads only when the name differs from the last one tried; a failed load leaves
            // cachedTexture null and is not retried until background changes.
            if (!WaitingScreenConfig.background.equals(lastLoadedImageName)) {
                cachedTexture = WaitingScreenImageUtil.loadTexture(WaitingScreenConfig.background);
                lastLoadedImageName = WaitingScreenConfig.background;
            }
            if (cachedTexture != null) {
                // w and h are passed as both the drawn size and the texture size.
                gg.m_280163_(cachedTexture, 0, 0, 0.0F, 0.0F, w, h, w, h);
            }
        }
        
        // The pose is pushed and scaled by 2.5 for the title only, so its coordinates are divided
        // by scale: with w 800, h 600 and an m_92895_ result of 100, x is (320 - 100) / 2 = 110
        // and y is 120 - 15 = 105, which land at 275 and 262.5 in window units. Popping restores
        // the unscaled pose for the count and names.
        gg.m_280168_().m_85836_();
        float scale = 2.5f;
        gg.m_280168_().m_85841_(scale, scale, scale);
        String title = "Esperando jugadores...";
        gg.m_280056_(mc.f_91062_, title, (int)((w / scale - mc.f_91062_.m_92895_(title)) / 2.0f), (int)((h / scale) / 2.0f) - 15, WaitingScreenConfig.titleColor, true);
        gg.m_280168_().m_85849_();
        // Online is the size of m_105142_() on m_91403_(), or 0 while m_91403_() is null; with 3
        // online and maxPlayers 10 the line reads 3 / 10.
        int online = mc.m_91403_() != null ? mc.m_91403_().m_105142_().size() : 0;
        String countText = online + " / " + WaitingScreenConfig.maxPlayers;
        gg.m_280137_(mc.f_91062_, countText, w / 2, h / 2 + 15, WaitingScreenConfig.countColor);
        
        if (WaitingScreenConfig.showMissingPlayers) {
            gg.m_280137_(mc.f_91062_, "Esperando a:", w / 2, h / 2 + 40, 0xFFFFFF);
            
            String playersList;
            if (missingNames.isEmpty()) {
                // Si no hay jugadores faltantes (o no hemos recibido el paquete), mostrar mensaje por defecto
                playersList = "Nadie...";
            } else {
                playersList = String.join(", ", missingNames);
            }

            // Lists longer than 60 characters keep 57 and gain ..., ending at exactly 60; a
            // 70-character list becomes 57 + 3.
            if (playersList.length() > 60) playersList = playersList.substring(0, 57) + "...";
            gg.m_280137_(mc.f_91062_, playersList, w / 2, h / 2 + 52, 0xFF6666);
        }
        
    }
}
