/*
 * Keeps, per map id, the surface heights of a map's 128×128 pixels and the meshes built from them,
 * sampled once through the integrated server. getOrRequest returns null until the server task's
 * result is posted back on the client executor, and the null placeholder stops repeat requests.
 * Every entry and every map colour texture is dropped when the client's server object changes.
 */
package mc.mental.client;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.IntStream;

import mc.mental.client.render.MapColorTexture;
import mc.mental.client.render.TerrainMesh;
import mc.mental.height.HeightSampler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_22;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_9209;
import net.minecraft.server.MinecraftServer;

/** Map heights from the server of the world being played, asked for once. */
@Environment(EnvType.CLIENT)
public final class ClientHeightCache {
    /** Null for a map id that was asked for and has no heights (yet). */
    private static final Map<Integer, Entry> ENTRIES = new HashMap<>();
    private static MinecraftServer server;

    private ClientHeightCache() {
    }

    public static Entry getOrRequest(int mapId) {
        class_310 client = class_310.method_1551();
        MinecraftServer current = client.method_1576();
        // Another world reuses the map ids.
        if (current != server) {
            ENTRIES.clear();
            MapColorTexture.clear();
            server = current;
        }
        // With no server nothing is requested, and the map is empty then, so the result is null.
        if (current != null && !ENTRIES.containsKey(mapId)) {
            // A map with no data or level stays null until the server changes.
            ENTRIES.put(mapId, null);
            current.execute(() -> {
                Entry entry = sample(current, current.method_30002().method_17891(new class_9209(mapId)));
                // Written back through the client executor, so the HashMap is changed on the
                // client's thread.
                client.execute(() -> ENTRIES.put(mapId, entry));
            });
        }
        return ENTRIES.get(mapId);
    }

    /** On the server's thread. */
    private static Entry sample(MinecraftServer server, class_22 data) {
        class_3218 level = data == null ? null : server.method_3847(data.field_118);
        if (level == null) {
            return null;
        }
        int scale = 1 << data.field_119;
        // Pixel i is column i % 128, row i / 128; with centre 128 and scale 2, i 0 samples (0, 0)
        // and i 127 samples (254, 0).
        return new Entry(IntStream.range(0, 128 * 128).map(i -> HeightSampler.sample(level,
                data.field_116 + (i % 128 - 64) * scale, data.field_115 + (i / 128 - 64) * scale)).toArray(), scale, new HashMap<>());
    }

    public record Entry(int[] heights, int scale, Map<Float, TerrainMesh> meshes) {
        public TerrainMesh mesh(float exaggeration) {
            // One mesh per exaggeration; dividing by scale keeps heights in map pixels, e.g.
            // exaggeration 2 at scale 2 lifts each block 1 pixel unit.
            return meshes.computeIfAbsent(exaggeration, e -> new TerrainMesh(heights, e / scale));
        }
    }
}
