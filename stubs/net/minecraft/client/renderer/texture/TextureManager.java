// Stand-in for Minecraft's texture manager: registering a dynamic texture gives an id made from its name.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureManager {
    public ResourceLocation m_118490_(String name, DynamicTexture texture) {
        return new ResourceLocation("minecraft", "dynamic/" + name);
    }
}
