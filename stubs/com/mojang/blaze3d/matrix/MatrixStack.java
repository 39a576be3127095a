// Stand-in for Minecraft 1.16's MatrixStack; nothing is rendered here.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
