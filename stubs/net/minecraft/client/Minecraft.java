// Stand-in for Minecraft's client: the one instance, its local player, options, font, window,
// connection and texture manager.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer f_91074_;
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    /**
     * The window is fixed at 427 by 240 GUI pixels here.
     */
    public Window window = new Window(427, 240);
    public ClientPacketListener connection;
    private final TextureManager textureManager = new TextureManager();

    public static Minecraft m_91087_() { return INSTANCE; }
    public Window m_91268_() { return window; }
    public ClientPacketListener m_91403_() { return connection; }
    public TextureManager m_91097_() { return textureManager; }
}
