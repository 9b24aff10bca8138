/*
 * Loads WaitingScreenConfig through load() once, when Forge fires client setup on the mod event
 * bus, so the client handlers that read its static fields start from the stored values.
 */
package net.mcreator.waitingscreen.client;

import net.mcreator.waitingscreen.config.WaitingScreenConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WaitingScreenClientSetup {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        WaitingScreenConfig.load();
    }
}
