// Stand-in for Minecraft's Heightmap: field_13203 stops at fluids too, field_13200 at solid blocks only.
package net.minecraft;

public class class_2902 {
    public enum class_2903 { field_13203, field_13200 }
}
