/*
 * Finds PNG files in the waiting_screen config folder and turns one, chosen by name, into a
 * texture registered with the client. listPngImages returns bare file names, which loadTexture
 * accepts with or without the .png suffix.
 */
package net.mcreator.waitingscreen.util;

import com.mojang.blaze3d.platform.NativeImage;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.loading.FMLPaths;

public class WaitingScreenImageUtil {
    private static final Path CONFIG_DIR = FMLPaths.CONFIGDIR.get().resolve("waiting_screen");

    public static List<String> listPngImages() {
        List<String> images = new ArrayList<>();
        File dir = CONFIG_DIR.toFile();
        if (dir.exists() && dir.isDirectory()) {
            // The suffix match ignores case; a missing folder or a null listing gives an empty
            // list.
            File[] files = dir.listFiles((d, name) -> name.toLowerCase().endsWith(".png"));
            if (files != null) {
                for (File f : files) images.add(f.getName());
            }
        }
        return images;
    }

    public static ResourceLocation loadTexture(String imageName) {
        if (imageName == null || imageName.isEmpty()) return null;
        
        // This suffix check is case-sensitive: "bg" becomes "bg.png", while "bg.PNG" is kept as
        // is.
        String fileName = imageName.endsWith(".png") ? imageName : imageName + ".png";
        Path baseDir = CONFIG_DIR.toAbsolutePath().normalize();
        Path imagePath = baseDir.resolve(fileName).normalize();
        // A name such as "../x.png" normalizes to a path outside the folder and yields null.
        if (!imagePath.startsWith(baseDir)) return null;
        
        if (!Files.exists(imagePath)) return null;
        
        try (InputStream stream = new FileInputStream(imagePath.toFile())) {
            NativeImage nativeImage = NativeImage.m_85058_(stream);
            DynamicTexture dynamicTexture = new DynamicTexture(nativeImage);

            // Each call builds a new DynamicTexture; any read or decode failure is printed and
            // yields null.
            return Minecraft.m_91087_().m_91097_().m_118490_("ws_external_" + fileName.toLowerCase(), dynamicTexture);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
