// Stand-in for NativeImage.
package net.minecraft;

/**
 * Pixel writes go straight to the array with no bounds check in this stub, unlike NativeImage.
 */
public record class_1011(int width, int[] pixels) {
    public void method_4305(int x, int y, int color) { pixels[x + y * width] = color; }
}
