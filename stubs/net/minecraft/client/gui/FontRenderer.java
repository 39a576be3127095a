// Stand-in for Minecraft 1.16's FontRenderer: a drawn string is listed.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.main.Main;

public class FontRenderer {
    public int func_238421_b_(MatrixStack ms, String text, float x, float y, int colour) {
        Main.print("label \"" + text + "\" at " + (int) x + "," + (int) y);
        return 0;
    }
}
