/*
 * Opens the waiting_screen:main channel and registers both message types on it. The send helpers
 * build a fresh ConfigSyncMessage, so each send carries the config values current at that moment,
 * to every client or to one player.
 */
package net.mcreator.waitingscreen.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both sides accept the connection only when the remote version string equals "1".
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("waiting_screen", "main"),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
    private static int id = 0;

    /**
     * Discriminators follow registration order, 0 then 1, so both sides must call this once, in
     * the same order.
     */
    public static void register() {
        INSTANCE.registerMessage(id++, WhitelistSyncMessage.class, WhitelistSyncMessage::encode, WhitelistSyncMessage::decode, WhitelistSyncMessage::handle);
        INSTANCE.registerMessage(id++, ConfigSyncMessage.class, ConfigSyncMessage::encode, ConfigSyncMessage::decode, ConfigSyncMessage::handle);
    }

    public static void sendToAll() {
        INSTANCE.send(PacketDistributor.ALL.noArg(), new ConfigSyncMessage());
    }

    public static void sendToPlayer(ServerPlayer player) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), new ConfigSyncMessage());
    }
}
