// Stand-in for Minecraft 1.16's Button: pressed by a click inside it.
package net.minecraft.client.gui.widget.button;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.main.Main;
import net.minecraft.util.text.ITextComponent;

public class Button extends Widget {
    private final IPressable onPress;

    public Button(int x, int y, int width, int height, ITextComponent message, IPressable onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    @Override public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
        Main.print("button \"" + message.getString() + "\"" + where());
    }

    @Override public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        // Any mouse button presses it here, whereas Minecraft's button answers only the left one.
        if (!isInside(mouseX, mouseY))
            return false;
        onPress.onPress(this);
        return true;
    }

    public interface IPressable {
        void onPress(Button button);
    }
}
