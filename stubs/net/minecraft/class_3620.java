// Stand-in for MapColor, with a rule of its own.
package net.minecraft;

public class class_3620 {
    public static int method_38480(int packed) { return 0xFF000000 | packed * 0x010101; }
}
