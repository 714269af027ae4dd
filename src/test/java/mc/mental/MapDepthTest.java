/*
 * JUnit checks of the mod through Game's world and frame(). They cover the relief following the
 * current server's world and vanishing without map data, dimension or server; the key toggle; the
 * Fabric metadata naming the entrypoint and mixin; height samples on built terrain; and map
 * colours repainted in place.
 */
package mc.mental;

import static example.Game.*;
import static mc.mental.height.HeightSampler.*;
import static org.junit.jupiter.api.Assertions.*;

import example.Game;
import mc.mental.client.MapDepthClient;
import mc.mental.client.render.MapColorTexture;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class MapDepthTest {
    static final String FLAT = "{minecraft:map={count=4, max=0.000000}";
    /**
     * 64192 vertices are 16048 quads: the full 127 × 127 = 16129 less 81, since chunk (7, 7)
     * leaves pixels 56 to 63 on both axes unsampled and 9 × 9 quads touch them.
     */
    static final String RELIEF = FLAT + ", mapdepth:map_relief/1={count=64192, max=9.000000}}";

    @Test
    void framedMapGetsTheReliefOfItsOwnWorld() throws Exception {
        play(false, Game::hills);
        assertEquals(RELIEF, frame());
        play(false, pos -> pos.y < 70 ? STONE : AIR);
        // Flat stone keeps all 16129 quads, each at height 0.
        assertEquals(FLAT + ", mapdepth:map_relief/1={count=64516, max=0.000000}}", frame());
        play(false, Game::hills).maps().clear();
        assertEquals(FLAT + "}", frame());
        play(false, Game::hills);
        MAP.field_118 = null;
        assertEquals(FLAT + "}", frame());
        class_310.method_1551().server = null;
        assertEquals(FLAT + "}", frame());
    }

    @Test
    void keyTogglesTheRelief() throws Exception {
        new MapDepthClient().onInitializeClient();
        play(false, Game::hills);
        press();
        // The relief starts on, so one press hides it.
        assertEquals(FLAT + "}", frame());
        press();
        assertEquals(RELIEF, frame());
    }

    @Test
    void fabricFindsTheEntrypointAndTheMixin() throws Exception {
        String json = new String(getClass().getResourceAsStream("/fabric.mod.json").readAllBytes())
                + new String(getClass().getResourceAsStream("/mapdepth.mixins.json").readAllBytes());
        assertTrue(json.matches("(?s).*mc.mental.client.MapDepthClient.*mapdepth.mixins.json.*client.mixin.*ItemFrameRendererMixin.*"));
    }

    @Test
    void samplerAndWorldHeightReadTheLevel() {
        class_3218 world = play(false, Game::hills);
        assertEquals(77, sample(world, 32, 32));
        assertEquals(59, sample(world, 200, 0));
        // Lava at y 61 gives the stone under it, 60.
        assertEquals(60, sample(world, 0, 0));
        assertEquals(NO_SAMPLE, sample(world, 127, 112));
        assertEquals(-64, sample(play(false, pos -> AIR), 0, 0));
        // Under a ceiling, 94 is the stone below the lava at y 95 to 99.
        world = play(true, pos -> pos.y % 128 > 120 || pos.y < 95 ? STONE : pos.y < 100 ? LAVA : AIR);
        assertEquals(94, sample(world, -1, -1));
        assertEquals(-64, WorldHeight.lowest(world));
        assertEquals(319, WorldHeight.highest(world));
        assertEquals("minecraft:overworld", WorldHeight.dimensionName(world));
    }

    @Test
    void coloursAreRepaintedWhenChangedInPlace() {
        int[] pixels = class_310.method_1551().textures.get(MapColorTexture.forMap(7, MAP)).method_4525().pixels();
        // Changed in place; calling forMap again must repaint the same pixel array.
        MAP.field_122[300] = 17;
        MapColorTexture.forMap(7, MAP);
        assertEquals(class_3620.method_38480(17), pixels[300]);
        MapColorTexture.clear();
        assertTrue(class_310.method_1551().textures.isEmpty());
    }
}
