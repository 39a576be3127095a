// Stand-in for Minecraft 1.16's AbstractGui: a drawn image is listed.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

public abstract class AbstractGui {
    public void func_238463_a_(MatrixStack ms, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        Main.print("image " + Minecraft.func_71410_x().func_110434_K().bound + " at " + x + "," + y + " " + width + "x" + height);
    }
}
