/*
 * Builds ids in the mapdepth namespace: of("x") gives mapdepth:x.
 */
package mc.mental;

import net.minecraft.class_2960;

public final class ModId {
    private ModId() {
    }

    public static class_2960 of(String path) {
        return class_2960.method_60655("mapdepth", path);
    }
}
