/*
 * Sends a list of player names to clients and hands it to WaitingScreenOverlay.setMissingPlayers
 * on the main thread.
 */
package net.mcreator.waitingscreen.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.mcreator.waitingscreen.client.WaitingScreenOverlay;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class WhitelistSyncMessage {
    private final List<String> missingPlayers;
    public WhitelistSyncMessage(List<String> missingPlayers) { this.missingPlayers = missingPlayers; }

    public static void encode(WhitelistSyncMessage msg, FriendlyByteBuf buf) {
        // The list is length-prefixed: [B, C] goes out as the int 2 followed by the two strings,
        // and an empty list is just 0.
        buf.writeInt(msg.missingPlayers.size());
        for (String s : msg.missingPlayers) buf.m_130070_(s);
    }

    public static WhitelistSyncMessage decode(FriendlyByteBuf buf) {
        int size = buf.readInt();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < size; i++) list.add(buf.m_130277_());
        return new WhitelistSyncMessage(list);
    }

    public static void handle(WhitelistSyncMessage msg, Supplier<NetworkEvent.Context> ctx) {
        // The decoded list is passed on as is, without copying.
        ctx.get().enqueueWork(() -> WaitingScreenOverlay.setMissingPlayers(msg.missingPlayers));
        ctx.get().setPacketHandled(true);
    }
}
