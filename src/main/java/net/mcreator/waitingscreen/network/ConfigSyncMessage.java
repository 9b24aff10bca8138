/*
 * Carries seven of the config values from server to client and writes them into
 * WaitingScreenConfig on arrival; blockedTeam is not carried. The no-argument constructor
 * snapshots the static fields at construction time. encode writes them in a fixed order, decode
 * reads them back in that same order, and handle applies them on the main thread.
 */
package net.mcreator.waitingscreen.network;

import java.util.function.Supplier;

import net.mcreator.waitingscreen.config.WaitingScreenConfig;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class ConfigSyncMessage {
    private final boolean enabled; private final int maxPlayers;
    private final String exemptTeam; private final int titleColor, countColor;
    private final String background; private final boolean showMissingPlayers;

    public ConfigSyncMessage() {
        this.enabled = WaitingScreenConfig.enabled; this.maxPlayers = WaitingScreenConfig.maxPlayers;
        this.exemptTeam = WaitingScreenConfig.exemptTeam; this.titleColor = WaitingScreenConfig.titleColor;
        this.countColor = WaitingScreenConfig.countColor; this.background = WaitingScreenConfig.background;
        this.showMissingPlayers = WaitingScreenConfig.showMissingPlayers;
    }

    public ConfigSyncMessage(boolean enabled, int maxPlayers, String exemptTeam, int titleColor, int countColor, String background, boolean showMissingPlayers) {
        this.enabled = enabled; this.maxPlayers = maxPlayers; this.exemptTeam = exemptTeam;
        this.titleColor = titleColor; this.countColor = countColor;
        this.background = background; this.showMissingPlayers = showMissingPlayers;
    }

    /**
     * Null strings are replaced with the config defaults, so the buffer always gets a string. The
     * field order here must match decode exactly.
     */
    public static void encode(ConfigSyncMessage msg, FriendlyByteBuf buf) {
        buf.writeBoolean(msg.enabled); buf.writeInt(msg.maxPlayers);
        buf.m_130070_(msg.exemptTeam != null ? msg.exemptTeam : "staff");
        buf.writeInt(msg.titleColor); buf.writeInt(msg.countColor);
        buf.m_130070_(msg.background != null ? msg.background : "");
        buf.writeBoolean(msg.showMissingPlayers);
    }

    public static ConfigSyncMessage decode(FriendlyByteBuf buf) {
        // Java evaluates arguments left to right, so the reads occur in encode's order and line up
        // with the constructor's parameter order.
        return new ConfigSyncMessage(buf.readBoolean(), buf.readInt(), buf.m_130277_(), buf.readInt(), buf.readInt(), buf.m_130277_(), buf.readBoolean());
    }

    public static void handle(ConfigSyncMessage msg, Supplier<NetworkEvent.Context> ctx) {
        // The assignments are queued onto the main thread rather than applied where the handler
        // runs, and the packet is marked handled immediately.
        ctx.get().enqueueWork(() -> {
            WaitingScreenConfig.enabled = msg.enabled; WaitingScreenConfig.maxPlayers = msg.maxPlayers;
            WaitingScreenConfig.exemptTeam = msg.exemptTeam; WaitingScreenConfig.titleColor = msg.titleColor;
            WaitingScreenConfig.countColor = msg.countColor; WaitingScreenConfig.background = msg.background;
            WaitingScreenConfig.showMissingPlayers = msg.showMissingPlayers;
        });
        ctx.get().setPacketHandled(true);
    }
}
