// Stand-in for Forge's packet targets: every player, or one player.
package net.minecraftforge.network;

import java.util.function.Supplier;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>("ALL");
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>("PLAYER");

    private final String name;

    private PacketDistributor(String name) { this.name = name; }

    public PacketTarget noArg() { return new PacketTarget(name); }
    /**
     * Builds only a label, the distributor's name and then the player's; Forge's target also
     * delivers the packet.
     */
    public PacketTarget with(Supplier<T> target) {
        return new PacketTarget(name + " " + ((ServerPlayer) target.get()).m_36316_().getName());
    }

    public record PacketTarget(String target) {
        @Override
        public String toString() { return target; }
    }
}
