// Stand-in for the game's image in memory: decodes the stream with javax.imageio.
package com.mojang.blaze3d.platform;

import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

public class NativeImage {
    public static NativeImage m_85058_(InputStream stream) throws IOException {
        if (ImageIO.read(stream) == null) throw new IOException("Not an image");
        return new NativeImage();
    }
}
