// Stand-in for Minecraft 1.16's Widget: a box on a screen that takes clicks and keys.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.text.ITextComponent;

public abstract class Widget extends AbstractGui {
    public final int x, y, width, height;
    protected final ITextComponent message;

    protected Widget(int x, int y, int width, int height, ITextComponent message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    protected boolean isInside(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    protected String where() { return " at " + x + "," + y + " " + width + "x" + height; }

    public abstract void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks);
    /**
     * This returns false here, whereas Minecraft's widget takes a click inside it when active and
     * visible and runs its click action.
     */
    public boolean func_231044_a_(double mouseX, double mouseY, int button) { return false; }
    public boolean func_231046_a_(int key, int scanCode, int modifiers) { return false; }
    public boolean func_231042_a_(char c, int modifiers) { return false; }
}
