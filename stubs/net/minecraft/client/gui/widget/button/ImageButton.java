// Stand-in for Minecraft 1.16's ImageButton: a button drawn from a texture.
package net.minecraft.client.gui.widget.button;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class ImageButton extends Button {
    private final ResourceLocation texture;
    private final int u, v, hoverOffset, textureWidth, textureHeight;

    public ImageButton(int x, int y, int width, int height, int u, int v, int hoverOffset, ResourceLocation texture, int textureWidth, int textureHeight, IPressable onPress) {
        super(x, y, width, height, null, onPress);
        this.texture = texture;
        this.u = u;
        this.v = v;
        this.hoverOffset = hoverOffset;
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
    }

    /** The lower image of the texture while the mouse is over the button. */
    @Override public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
        func_238463_a_(ms, x, y, u, v + (isInside(mouseX, mouseY) ? hoverOffset : 0), width, height, textureWidth, textureHeight);
    }
}
