package mc.mental;

import static example.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import example.Game;
import mc.mental.client.MapDepthClient;
import mc.mental.client.render.MapColorTexture;
import mc.mental.height.HeightSampler;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class MapDepthTest {
    static final String FLAT = "{minecraft:map={count=4, max=0.000000}";
    static final String RELIEF = FLAT + ", mapdepth:map_relief/1={count=64192, max=9.000000}}";

    @Test
    void framedMapGetsTheReliefOfItsOwnWorld() throws Exception {
        play(Game::hills);
        assertEquals(RELIEF, frame());
        play(pos -> pos.y < 70 ? STONE : AIR);
        assertEquals(FLAT + ", mapdepth:map_relief/1={count=64516, max=0.000000}}", frame());
    }

    @Test
    void withoutHeightsOnlyTheMapIsDrawn() throws Exception {
        class_310.method_1551().server = null;
        assertEquals(FLAT + "}", frame());
        play(Game::hills);
        MAP.field_118 = null;
        assertEquals(FLAT + "}", frame());
        play(Game::hills);
        class_310.method_1551().server.method_30002().maps().clear();
        assertEquals(FLAT + "}", frame());
    }

    @Test
    void keyTogglesTheRelief() throws Exception {
        new MapDepthClient().onInitializeClient();
        play(Game::hills);
        KeyBindingHelper.KEYS.get(0).presses++;
        assertEquals(FLAT + "}", frame());
        KeyBindingHelper.KEYS.get(0).presses++;
        assertEquals(RELIEF, frame());
    }

    @Test
    void fabricFindsTheEntrypointAndTheMixin() throws Exception {
        String json = new String(getClass().getResourceAsStream("/fabric.mod.json").readAllBytes())
                + new String(getClass().getResourceAsStream("/mapdepth.mixins.json").readAllBytes());
        assertTrue(json.matches("(?s).*\"mc.mental.client.MapDepthClient\".*\"mapdepth.mixins.json\".*"
                + "\"mc.mental.client.mixin\".*\"ItemFrameRendererMixin\".*"));
    }

    @Test
    void samplerReadsTheSurface() {
        class_3218 world = level("overworld", false, Game::hills);
        assertEquals(77, HeightSampler.sample(world, 32, 32));
        assertEquals(59, HeightSampler.sample(world, 200, 0));
        assertEquals(60, HeightSampler.sample(world, 32, 96));
        assertEquals(HeightSampler.NO_SAMPLE, HeightSampler.sample(world, 127, 112));
        assertEquals(-64, HeightSampler.sample(level("void", false, pos -> AIR), 0, 0));
        world = level("the_nether", true, pos -> pos.y > 99 ? AIR : pos.y > 94 ? LAVA : STONE);
        assertEquals(94, HeightSampler.sample(world, -1, -1));
    }

    @Test
    void coloursAreRepaintedWhenChangedInPlace() {
        int[] pixels = class_310.method_1551().textures.get(MapColorTexture.forMap(7, MAP)).method_4525().pixels();
        MAP.field_122[300] = 17;
        MapColorTexture.forMap(7, MAP);
        assertEquals(class_3620.method_38480(17), pixels[300]);
        MapColorTexture.clear();
        assertTrue(class_310.method_1551().textures.isEmpty());
    }

    @Test
    void worldHeightOfALevel() {
        class_3218 level = level("the_nether", true, pos -> AIR);
        assertEquals(-64, WorldHeight.lowest(level));
        assertEquals(319, WorldHeight.highest(level));
        assertEquals("minecraft:the_nether", WorldHeight.dimensionName(level));
    }
}
