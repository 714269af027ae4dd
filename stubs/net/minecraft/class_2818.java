// Stand-in for LevelChunk.
package net.minecraft;

public record class_2818(class_3218 level, int x, int z) {
    public class_2680 method_8320(class_2338 pos) { return level.blocks().apply(pos); }
    /**
     * Scans blocks downward; Minecraft's reads stored heightmaps.
     */
    public int method_12005(class_2902.class_2903 type, int localX, int localZ) {
        for (int y = level.method_31600() - 1; y >= level.method_31607(); y--) {
            class_2680 state = method_8320(new class_2338(x * 16 + localX, y, z * 16 + localZ));
            if (state.method_51366() || type == class_2902.class_2903.field_13203 && !state.method_15769()) return y + 1;
        }
        return level.method_31607();
    }
}
