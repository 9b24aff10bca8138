package net.mcreator.waitingscreen.event;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.waitingscreen.config.WaitingScreenConfig;
import net.mcreator.waitingscreen.network.NetworkHandler;
import net.mcreator.waitingscreen.network.WhitelistSyncMessage;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

/**
 * Keeps each client's list of missing names up to date when a player logs in or out.
 */
@Mod.EventBusSubscriber
public class ServerEvents {
    @SubscribeEvent
    public static void onServerStarting(ServerStartingEvent event) {
        // The server reads the saved settings too, so they survive a restart.
        WaitingScreenConfig.load();
    }

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            // The joining player gets the config first. After that, every client gets the
            // refreshed missing list.
            NetworkHandler.sendToPlayer(serverPlayer);
            updateWhitelistClients(event.getEntity().m_20194_(), null);
        }
    }

    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        // The event fires before the player leaves the online list.
        updateWhitelistClients(event.getEntity().m_20194_(), event.getEntity());
    }

    /**
     * Name matching is exact and case-sensitive. Example: names [A, B, C] with only A online sends
     * [B, C] to every client. The leaving player, if any, counts as missing.
     */
    public static void updateWhitelistClients(MinecraftServer server, Player leaving) {
        if (server == null) return;
        String[] whitelisted = server.m_6846_().m_11306_();
        List<String> online = server.m_6846_().m_11314_().stream().filter(p -> p != leaving)
                .map(p -> p.m_36316_().getName()).toList();
        List<String> missing = new ArrayList<>();
        for (String name : whitelisted) {
            if (!online.contains(name)) missing.add(name);
        }
        NetworkHandler.INSTANCE.send(PacketDistributor.ALL.noArg(),
                new WhitelistSyncMessage(missing));
    }
}
