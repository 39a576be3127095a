// Stand-in for Minecraft's VoxelShape: boxes in sixteenths of a block.
package net.minecraft.world.phys.shapes;

import java.util.List;

public class VoxelShape {
    public final List<List<Double>> boxes;

    VoxelShape(List<List<Double>> boxes) { this.boxes = boxes; }

    @Override public String toString() { return boxes.toString(); }
}
