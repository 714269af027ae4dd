/*
 * Turns 128×128 row-major heights into quads in map pixel units. The constructor finds the lowest
 * sampled height and each quad whose four corners are sampled; render lifts each corner off the
 * map plane by its height above that lowest, times scale.
 */
package mc.mental.client.render;

import java.util.Arrays;
import java.util.stream.IntStream;

import mc.mental.height.HeightSampler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4587;
import net.minecraft.class_4588;

/** A vertex at each map pixel's centre, raised by its height; a quad for each 2×2 sampled pixels. */
@Environment(EnvType.CLIENT)
public final class TerrainMesh {
    private final int[] heights;
    private final float scale;
    /**
     * 0 when no pixel is sampled.
     */
    private final int lowest;
    private final int[] quads;

    public TerrainMesh(int[] heights, float scale) {
        this.heights = heights;
        this.scale = scale;
        this.lowest = Arrays.stream(heights).filter(h -> h != HeightSampler.NO_SAMPLE).min().orElse(0);
        // i stops before the last row and skips the last column, so i + 129 stays in range; e.g. i
        // 126 joins 126, 127, 254 and 255.
        this.quads = IntStream.range(0, 127 * 128).filter(i -> i % 128 < 127
                && IntStream.of(i, i + 1, i + 128, i + 129).allMatch(j -> heights[j] != HeightSampler.NO_SAMPLE)).toArray();
    }

    public boolean hasTerrain() {
        return quads.length > 0;
    }

    public void render(class_4587.class_4665 pose, class_4588 consumer, int light, int overlay) {
        for (int quad : quads) {
            for (int i : new int[] {quad + 128, quad + 129, quad + 1, quad}) {
                float x = i % 128 + 0.5F;
                float y = i / 128 + 0.5F;
                // The map lies at z -0.01, seen from -z.
                consumer.method_56824(pose, x, y, -0.01F - (heights[i] - lowest) * scale).method_39415(-1)
                        .method_22913(x / 128, y / 128).method_22922(overlay).method_60803(light).method_60831(pose, 0, 0, -1);
            }
        }
    }
}
