// Stand-in for Minecraft's client connection: the players the client knows to be online.
package net.minecraft.client.multiplayer;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ClientPacketListener {
    public final List<GameProfile> onlinePlayers = new ArrayList<>();

    public Collection<GameProfile> m_105142_() { return onlinePlayers; }
}
