// Stand-in for Minecraft 1.16's Screen: its widgets, the focused one, and what it draws.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import org.lwjgl.glfw.GLFW;

public abstract class Screen extends AbstractGui {
    protected final List<Widget> field_230705_e_ = new ArrayList<>();
    protected final List<Widget> buttons = new ArrayList<>();
    protected Minecraft field_230706_i_;
    protected FontRenderer field_230712_o_;
    public int field_230708_k_, field_230709_l_;
    private Widget focused;

    public void func_231158_b_(Minecraft minecraft, int width, int height) {
        field_230706_i_ = minecraft;
        field_230712_o_ = minecraft.font;
        field_230708_k_ = width;
        field_230709_l_ = height;
        // Unlike Minecraft's Screen, this keeps the focused widget and calls no further setup
        // method after filling in the fields.
        field_230705_e_.clear();
        buttons.clear();
    }

    protected <T extends Widget> T func_230480_a_(T button) {
        buttons.add(button);
        field_230705_e_.add(button);
        return button;
    }

    public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
        buttons.forEach(b -> b.func_230430_a_(ms, mouseX, mouseY, partialTicks));
    }

    public void func_230446_a_(MatrixStack ms) {}
    public void func_231023_e_() {}
    public void func_231164_f_() { field_230706_i_.setScreen(null); }

    /** The first widget that takes the click gets the focus. */
    public boolean func_231044_a_(double x, double y, int button) {
        for (Widget widget : field_230705_e_)
            if (widget.func_231044_a_(x, y, button)) {
                focused = widget;
                return true;
            }
        return false;
    }

    public boolean func_231046_a_(int key, int scanCode, int modifiers) {
        // Escape always closes the screen here, whereas Minecraft's Screen first asks whether the
        // screen allows it and moves the focus on Tab.
        if (key == GLFW.GLFW_KEY_ESCAPE) {
            func_231164_f_();
            return true;
        }
        return focused != null && focused.func_231046_a_(key, scanCode, modifiers);
    }

    public boolean func_231042_a_(char c, int modifiers) { return focused != null && focused.func_231042_a_(c, modifiers); }
}
