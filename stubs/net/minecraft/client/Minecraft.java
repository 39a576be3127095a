// Stand-in for Minecraft 1.16's client: its player, the open screen, textures and the keyboard.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientPlayerEntity field_71439_g;
    public final KeyboardListener field_195559_v = new KeyboardListener();
    public final FontRenderer font = new FontRenderer();
    private final TextureManager textures = new TextureManager();
    public Screen screen;

    public static Minecraft func_71410_x() { return INSTANCE; }

    public TextureManager func_110434_K() { return textures; }

    /** Opens the screen at the window's scaled size of 400 by 240, or closes the open one. */
    public void setScreen(Screen screen) {
        // The screen being replaced gets no removal call here, whereas Minecraft calls removed on
        // the old screen before it switches.
        this.screen = screen;
        if (screen != null)
            screen.func_231158_b_(this, 400, 240);
        Main.print(screen == null ? "screen closed" : "screen opened: " + screen.getClass().getSimpleName());
    }

    public static class TextureManager {
        public ResourceLocation bound;

        public void func_110577_a(ResourceLocation texture) {
            bound = texture;
            if (Minecraft.class.getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()) == null)
                Main.print("missing texture " + texture);
        }
    }

    public static class KeyboardListener {
        public boolean repeatEvents;

        public void func_197967_a(boolean repeatEvents) { this.repeatEvents = repeatEvents; }
    }
}
