// Stand-in for Minecraft 1.16's ResourceLocation, built from "namespace:path".
package net.minecraft.util;

public class ResourceLocation extends net.minecraft.resources.ResourceLocation {
    public ResourceLocation(String id) {
        super(id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1));
    }
}
