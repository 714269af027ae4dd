/*
 * Keeps one 128×128 dynamic texture per map id in a static cache and repaints it from the map's
 * colour bytes only when they differ from the last upload. clear closes every cached texture and
 * empties the cache.
 */
package mc.mental.client.render;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import mc.mental.ModId;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_22;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3620;

/**
 * Re-uploads a map's colour bytes into a 128×128 dynamic texture, one per map id.
 */
@Environment(EnvType.CLIENT)
public final class MapColorTexture implements AutoCloseable {
    /**
     * Keyed by map id. forMap creates and registers an entry on first use.
     */
    private static final Map<Integer, MapColorTexture> TEXTURES = new HashMap<>();

    private final class_2960 textureId;
    private final class_1043 texture;
    /**
     * Copy of the bytes last painted. It is null until the first repaint, so the first forMap call
     * always paints.
     */
    private byte[] uploaded;

    private MapColorTexture(int mapId) {
        this.textureId = ModId.of("map_relief/" + mapId);
        this.texture = new class_1043(128, 128, true);
        class_310.method_1551().method_1531().method_4616(this.textureId, this.texture);
    }

    /** Returns the texture id for {@code mapId}, uploading {@code data} into it on change. */
    public static class_2960 forMap(int mapId, class_22 data) {
        MapColorTexture entry = TEXTURES.computeIfAbsent(mapId, MapColorTexture::new);
        if (!Arrays.equals(entry.uploaded, data.field_122)) {
            entry.repaint(data.field_122);
            // A clone is kept because comparing against the live array would treat its in-place
            // edits as already uploaded.
            entry.uploaded = data.field_122.clone();
        }
        return entry.textureId;
    }

    public static void clear() {
        TEXTURES.values().forEach(MapColorTexture::close);
        TEXTURES.clear();
    }

    private void repaint(byte[] colors) {
        class_1011 pixels = this.texture.method_4525();
        if (pixels == null) {
            return;
        }
        for (int i = 0; i < colors.length; i++) {
            int packed = colors[i] & 0xFF;
            // Bytes 0 to 3 give quotient 0 and become pixel 0.
            int colour = packed / 4 == 0 ? 0 : class_3620.method_38480(packed);
            // Row-major layout: index 300 lands at x 44, y 2.
            pixels.method_4305(i % 128, i / 128, colour);
        }
        this.texture.method_4524();
    }

    @Override
    public void close() {
        class_310.method_1551().method_1531().method_4615(this.textureId);
        this.texture.close();
    }
}
