// Stand-in for Forge's HUD overlay events: fired before each overlay draws; cancelling skips it.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RenderGuiOverlayEvent extends Event {
    /**
     * Carries no window or partial tick, both of which Forge's event also gives.
     */
    public static class Pre extends RenderGuiOverlayEvent {
        private final GuiGraphics guiGraphics;
        private final VanillaGuiOverlay overlay;

        public Pre(GuiGraphics guiGraphics, VanillaGuiOverlay overlay) { this.guiGraphics = guiGraphics; this.overlay = overlay; }

        public GuiGraphics getGuiGraphics() { return guiGraphics; }
        public VanillaGuiOverlay getOverlay() { return overlay; }
    }
}
