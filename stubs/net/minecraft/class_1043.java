// Stand-in for DynamicTexture.
package net.minecraft;

public class class_1043 {
    private class_1011 pixels;

    public class_1043(int width, int height, boolean clear) { pixels = new class_1011(width, new int[width * height]); }
    public class_1011 method_4525() { return pixels; }
    /**
     * Empty, unlike Minecraft's, which uploads the pixels.
     */
    public void method_4524() {}
    public void close() { pixels = null; }
}
