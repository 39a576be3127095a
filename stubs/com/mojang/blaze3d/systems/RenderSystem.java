// Stand-in for Minecraft 1.16's RenderSystem: render state calls that a stand-in with no renderer has nothing to set for.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void color4f(float red, float green, float blue, float alpha) {}
    public static void enableBlend() {}
    public static void defaultBlendFunc() {}
    public static void disableBlend() {}
}
