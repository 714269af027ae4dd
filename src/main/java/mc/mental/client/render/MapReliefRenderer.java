package mc.mental.client.render;

import mc.mental.client.ClientHeightCache;
import mc.mental.client.ReliefToggle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_22;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_9209;

/** Glues the pieces together for one map: request heights, build/cache the mesh, draw it. */
@Environment(EnvType.CLIENT)
public final class MapReliefRenderer {
    /** Vertical exaggeration passed to the cached mesh. */
    private static final float EXAGGERATION = 1.0F;

    private MapReliefRenderer() {
    }

    /**
     * Draws the relief for {@code mapId}'s map. Does nothing while the relief is disabled, the
     * heights aren't available yet, or the mesh has no terrain.
     */
    public static void render(class_4587 poseStack, class_4597 buffers, class_9209 mapId, class_22 data, int light) {
        if (!ReliefToggle.isEnabled()) {
            return;
        }

        // Null means the heights haven't arrived yet. Drawing is skipped this frame and tried
        // again on a later one.
        ClientHeightCache.Entry entry = ClientHeightCache.getOrRequest(mapId.comp_2315());
        if (entry == null) {
            return;
        }

        TerrainMesh mesh = entry.mesh(EXAGGERATION);
        if (!mesh.hasTerrain()) {
            return;
        }

        // The mesh is textured with the map's own colours, so the relief shows what the flat map
        // shows.
        mesh.render(poseStack.method_23760(),
                buffers.getBuffer(
                        class_1921.method_23576(MapColorTexture.forMap(mapId.comp_2315(), data))),
                light,
                class_4608.field_21444
        );
    }
}
