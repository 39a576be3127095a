// Stand-in for Minecraft 1.16's TextFieldWidget: text typed at a cursor while focused, with a hint while empty.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.main.Main;
import net.minecraft.util.text.ITextComponent;

/**
 * Only typed characters edit the text here, whereas Minecraft's field also handles backspace,
 * delete and the arrow keys.
 */
public class TextFieldWidget extends Widget {
    private String text = "", suggestion;
    private int maxLength = 32, cursor;
    private boolean focused;

    public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent message) { super(x, y, width, height, message); }

    public String func_146179_b() { return text; }

    /** Inserts at the cursor, cut to what the maximum length leaves room for. */
    public void func_146191_b(String added) {
        added = added.substring(0, Math.min(added.length(), maxLength - text.length()));
        text = text.substring(0, cursor) + added + text.substring(cursor);
        cursor += added.length();
    }

    public void func_146190_e(int position) { cursor = Math.max(0, Math.min(position, text.length())); }
    /**
     * Text already longer than the new limit is not cut here, unlike in Minecraft.
     */
    public void func_146203_f(int maxLength) { this.maxLength = maxLength; }
    public void func_195612_c(String suggestion) { this.suggestion = suggestion; }
    public void func_146178_a() {}
    public boolean func_230999_j_() { return focused; }

    @Override public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
        Main.print("field \"" + message.getString() + "\" text \"" + text + "\"" + (suggestion == null ? "" : " hint \"" + suggestion + "\"") + where() + (focused ? " focused" : ""));
    }

    @Override public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        focused = isInside(mouseX, mouseY);
        return focused;
    }

    @Override public boolean func_231042_a_(char c, int modifiers) {
        if (!focused || Character.isISOControl(c))
            return false;
        func_146191_b(String.valueOf(c));
        return true;
    }
}
