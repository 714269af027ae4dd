package mc.mental.height;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2818;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3486;

/**
 * Reads column heights from already loaded chunks (no chunk generation) and rejects lava
 * surfaces. Dimensions with a ceiling are scanned downward instead of using the heightmaps.
 */
public final class HeightSampler {
    /** Returned for columns whose chunk isn't loaded on the server. */
    public static final int NO_SAMPLE = Integer.MIN_VALUE;

    private HeightSampler() {
    }

    /**
     * Surface height at the column, taken from the chunk's heightmaps; a lava surface is
     * replaced by the height beneath it. An unloaded chunk yields {@link #NO_SAMPLE}.
     */
    public static int sample(class_3218 level, int blockX, int blockZ) {
        // Only chunks that are already loaded are read, so an unloaded chunk yields null here. The
        // >> 4 shift floors to the chunk coordinate, so blockX −1 gives chunk −1.
        class_2818 chunk = level.method_14178().method_21730(blockX >> 4, blockZ >> 4);
        if (chunk == null) {
            return NO_SAMPLE;
        }

        // A heightmap would report the ceiling, so these dimensions are scanned instead.
        if (level.method_8597().comp_643()) {
            return scanDownward(level, chunk, blockX, blockZ);
        }

        int localX = blockX & 15;
        int localZ = blockZ & 15;
        // The heightmaps give the Y above the top block, so subtracting one gives the block
        // itself.
        int surface = chunk.method_12005(class_2902.class_2903.field_13203, localX, localZ) - 1;
        int solid = chunk.method_12005(class_2902.class_2903.field_13200, localX, localZ) - 1;
        // Lava is only checked when the surface block sits above the solid height; in that case
        // the solid height replaces it.
        if (surface > solid && isLava(level, chunk, blockX, surface, blockZ)) {
            surface = solid;
        }

        // An empty column gives bottom − 1 from the heightmap; the clamp keeps the result inside
        // the world range.
        return Math.clamp(surface, level.method_31607(), level.method_31600() - 1);
    }

    /**
     * Scans down from y 127 (or the world top, if lower), past any roof, and returns the first
     * block that isn't lava and is either a non-empty fluid or passes the state's solidity check;
     * falls back to the world bottom.
     */
    private static int scanDownward(class_3218 level, class_2818 chunk, int blockX, int blockZ) {
        // The scan starts no higher than 127 and never above the last usable block.
        int top = Math.min(127, level.method_31600() - 1);
        class_2338.class_2339 pos = new class_2338.class_2339();
        boolean open = false;
        for (int y = top; y >= level.method_31607(); y--) {
            pos.method_10103(blockX, y, blockZ);
            class_2680 state = chunk.method_8320(pos);
            // Lava is skipped, and so are blocks with no fluid that fail the solidity check. Water
            // is kept.
            if (state.method_26227().method_15767(class_3486.field_15518)
                    || (state.method_26227().method_15769() && !state.method_51366())) {
                open = true;
            } else if (open) {
                return y;
            }
        }

        return level.method_31607();
    }

    private static boolean isLava(class_3218 level, class_2818 chunk, int blockX, int y, int blockZ) {
        return chunk.method_8320(new class_2338(blockX, y, blockZ)).method_26227().method_15767(class_3486.field_15518);
    }
}
