// Stand-in for Minecraft's Shapes.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

/**
 * m_83124_ appends boxes without the merging Minecraft's union does.
 */
public class Shapes {
    public static final VoxelShape EMPTY = new VoxelShape(List.of());

    public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(List.of(List.of(x1, y1, z1, x2, y2, z2)));
    }

    public static VoxelShape m_83124_(VoxelShape first, VoxelShape... others) {
        List<List<Double>> boxes = new ArrayList<>(first.boxes);
        for (VoxelShape shape : others)
            boxes.addAll(shape.boxes);
        return new VoxelShape(boxes);
    }
}
