// Stand-in for ServerLevel, its own chunk cache and DimensionType.
package net.minecraft;

import java.util.Map;
import java.util.function.Function;

public record class_3218(class_5321 method_27983, boolean comp_643, int method_31607, int method_31600,
        Function<class_2338, class_2680> blocks, Map<class_9209, class_22> maps) implements class_1937 {
    public class_3218 method_14178() { return this; }
    public class_3218 method_8597() { return this; }
    public class_2818 method_21730(int x, int z) {
        // Unloaded when blocks gives null at the chunk corner.
        return blocks.apply(new class_2338(x << 4, method_31607, z << 4)) == null ? null : new class_2818(this, x, z);
    }
    public class_22 method_17891(class_9209 id) { return maps.get(id); }
}
