// The game's part: starts the mod, opens worlds, draws a framed map frame by frame.
package example;

import java.util.*;
import java.util.function.Function;

import mc.mental.client.MapDepthClient;
import mc.mental.client.mixin.ItemFrameRendererMixin;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class Game {
    /**
     * First argument is the fluid, empty for none; second is what class_2818's height scan treats
     * as solid.
     */
    public static final class_2680 AIR = new class_2680("", false);
    public static final class_2680 STONE = new class_2680("", true);
    public static final class_2680 LAVA = new class_2680("lava", false);
    public static final class_22 MAP = new class_22();

    /**
     * One press turns the relief off, a second turns it back on.
     */
    public static void main(String[] args) throws Exception {
        new MapDepthClient().onInitializeClient();
        play(false, Game::hills);
        System.out.println("relief: " + frame());
        press();
        System.out.println("key pressed: " + frame());
        press();
        System.out.println("pressed again: " + frame());
        play(false, pos -> pos.y < 70 ? STONE : AIR);
        System.out.println("second world: " + frame());
    }

    /** A hill at (32, 32), lava at (0, 0), the sea from x 160 and chunk (7, 7), not loaded. */
    public static class_2680 hills(class_2338 pos) {
        // At (32, 32) ground is 78, so stone tops out at y 77; at (0, 0) the slope gives 14,
        // lifted to 62; from x 160 the seabed is 52.
        int ground = pos.x >= 160 ? 52 : Math.max(62, 78 - Math.abs(pos.x - 32) - Math.abs(pos.z - 32));
        // Chunk (7, 7), blocks 112 to 127, reads as unloaded; lava sits at y 61 in the 4×4 corner;
        // water fills y 52 to 59 over the sea.
        return pos.x >> 4 == 7 && pos.z >> 4 == 7 ? null
                : pos.y == 61 && pos.x < 4 && pos.z < 4 ? LAVA
                : pos.y < ground ? STONE : pos.y < 60 ? new class_2680("water", false) : AIR;
    }

    /** Map 1 spans x and z 0 to 255. */
    public static class_3218 play(boolean ceiling, Function<class_2338, class_2680> blocks) {
        class_5321 key = new class_5321(class_2960.method_60655("minecraft", "overworld"));
        class_3218 overworld = new class_3218(key, ceiling, -64, 320, blocks, new HashMap<>());
        // Scale exponent 1 is 2 blocks a pixel, so pixels 0 to 127 cover blocks 0 to 254 around
        // centre 128.
        MAP.field_116 = MAP.field_115 = 128;
        MAP.field_119 = 1;
        MAP.field_118 = key;
        overworld.maps().put(new class_9209(1), MAP);
        // A new server object each call makes ClientHeightCache drop its cached heights and
        // textures.
        class_310.method_1551().server = new MinecraftServer(List.of(overworld));
        return overworld;
    }

    public static void press() {
        // Needs MapDepthClient.onInitializeClient first, or get(0) throws on the empty list.
        KeyBindingHelper.KEYS.get(0).presses++;
    }

    /** Vertices and top height per texture. */
    public static String frame() throws Exception {
        var drawn = new LinkedHashMap<class_2960, DoubleSummaryStatistics>();
        class_4597 buffers = type -> new class_4588() {
            public class_4588 method_56824(class_4587.class_4665 pose, float x, float y, float z) {
                // The flat map lies at z -0.01, so it records 0 and raised terrain records
                // positive heights.
                drawn.computeIfAbsent(type.texture(), t -> new DoubleSummaryStatistics()).accept(-0.01F - z);
                return this;
            }
        };
        // Calls the mixin's first declared method directly with the map renderer, then
        // method_1773's arguments in order.
        var redirect = ItemFrameRendererMixin.class.getDeclaredMethods()[0];
        redirect.setAccessible(true);
        redirect.invoke(new ItemFrameRendererMixin(), new class_330(), new class_4587(), buffers, new class_9209(1), MAP, true, 0);
        // Keeps count and max, e.g. {minecraft:map={count=4, max=0.000000}}.
        return drawn.toString().replaceAll("DoubleSummaryStatistics|(sum|min|average)=.*?, ", "");
    }
}
