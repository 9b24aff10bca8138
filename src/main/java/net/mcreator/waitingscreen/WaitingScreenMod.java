package net.mcreator.waitingscreen;

import net.mcreator.waitingscreen.network.NetworkHandler;
import net.minecraftforge.fml.common.Mod;

@Mod("waiting_screen")
public class WaitingScreenMod {
    public WaitingScreenMod() {
        // Both sides register the messages once, in the same order.
        NetworkHandler.register();
    }
}
