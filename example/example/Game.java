// The game's part: starts the mod, opens worlds on a server and draws a framed map, frame after frame.
package example;

import java.util.*;
import java.util.function.Function;

import mc.mental.client.MapDepthClient;
import mc.mental.client.mixin.ItemFrameRendererMixin;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class Game {
    public static final class_2680 AIR = new class_2680(new class_3610(""), false);
    public static final class_2680 STONE = new class_2680(new class_3610(""), true);
    public static final class_2680 LAVA = new class_2680(new class_3610("lava"), false);
    public static final class_22 MAP = new class_22();

    public static void main(String[] args) throws Exception {
        new MapDepthClient().onInitializeClient();
        play(Game::hills);
        System.out.println("relief: " + frame());
        KeyBindingHelper.KEYS.get(0).presses++;
        System.out.println("key pressed: " + frame() + "\nthen: " + frame());
        KeyBindingHelper.KEYS.get(0).presses++;
        System.out.println("pressed again: " + frame());
        play(pos -> pos.y < 70 ? STONE : AIR);
        System.out.println("second world: " + frame());
    }

    /** A hill at (32, 32), a lava pool at (32, 96), the sea from x 160; chunk (7, 7) isn't loaded. */
    public static class_2680 hills(class_2338 pos) {
        int ground = pos.x >= 160 ? 52 : Math.max(62, 78 - Math.abs(pos.x - 32) - Math.abs(pos.z - 32));
        return pos.x >> 4 == 7 && pos.z >> 4 == 7 ? null
                : pos.y == 61 && Math.abs(pos.x - 32) < 4 && Math.abs(pos.z - 96) < 4 ? LAVA
                : pos.y < ground ? STONE : pos.y < 60 ? new class_2680(new class_3610("water"), false) : AIR;
    }

    public static class_3218 level(String name, boolean ceiling, Function<class_2338, class_2680> blocks) {
        class_5321 key = new class_5321(class_2960.method_60655("minecraft", name));
        return new class_3218(key, new class_2874(ceiling), -64, 320, blocks, new HashMap<>());
    }

    /** A new server for a world of these blocks, with map 1 over x and z 0 to 255, two blocks a pixel. */
    public static void play(Function<class_2338, class_2680> blocks) {
        class_3218 overworld = level("overworld", false, blocks);
        MAP.field_116 = MAP.field_115 = 128;
        MAP.field_119 = 1;
        MAP.field_118 = overworld.method_27983();
        overworld.maps().put(new class_9209(1), MAP);
        class_310.method_1551().server = new MinecraftServer(List.of(overworld));
    }

    /** Draws the framed map through the mixin's redirect; tells the vertices and top height of each texture. */
    public static String frame() throws Exception {
        Map<class_2960, DoubleSummaryStatistics> drawn = new LinkedHashMap<>();
        class_4597 buffers = type -> new class_4588() {
            public class_4588 method_56824(class_4587.class_4665 pose, float x, float y, float z) {
                drawn.computeIfAbsent(type.texture(), t -> new DoubleSummaryStatistics()).accept(-0.01F - z);
                return this;
            }
        };
        var redirect = ItemFrameRendererMixin.class.getDeclaredMethods()[0];
        redirect.setAccessible(true);
        redirect.invoke(new ItemFrameRendererMixin(), new class_330(), new class_4587(), buffers, new class_9209(1), MAP, true, 0);
        return drawn.toString().replaceAll("DoubleSummaryStatistics|(sum|min|average)=.*?, ", "");
    }
}
