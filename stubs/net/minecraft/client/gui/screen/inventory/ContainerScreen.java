// Stand-in for Minecraft 1.16's ContainerScreen: a screen for a menu, centred in the window.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> extends Screen {
    protected final T container;
    protected int field_146999_f = 176, field_147000_g = 166, field_147003_i, field_147009_r;

    public ContainerScreen(T container, PlayerInventory inventory, ITextComponent title) { this.container = container; }

    @Override public void func_231158_b_(Minecraft minecraft, int width, int height) {
        super.func_231158_b_(minecraft, width, height);
        field_147003_i = (width - field_146999_f) / 2;
        field_147009_r = (height - field_147000_g) / 2;
    }

    /** The background, the widgets, then the labels, which sit relative to the panel's corner. */
    @Override public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
        func_230450_a_(ms, partialTicks, mouseX, mouseY);
        super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
        func_230451_b_(ms, mouseX, mouseY);
    }

    protected abstract void func_230450_a_(MatrixStack ms, float partialTicks, int x, int y);
    /**
     * This is empty here, whereas Minecraft's ContainerScreen by default draws the title and the
     * player inventory's name.
     */
    protected void func_230451_b_(MatrixStack ms, int x, int y) {}
    protected void func_230459_a_(MatrixStack ms, int x, int y) {}
}
