/*
 * Holds the relief switch, on at start and flipped by each press of its key binding.
 */
package mc.mental.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_304;

@Environment(EnvType.CLIENT)
public final class ReliefToggle {
    /** J (GLFW key code 74); each press flips the relief. */
    static final class_304 KEY = new class_304("key.mapdepth.toggle", 74, "key.categories.mapdepth");
    private static boolean enabled = true;

    private ReliefToggle() {
    }

    public static boolean isEnabled() {
        // Drains every queued press, so two presses since the last call cancel out.
        while (KEY.method_1436()) {
            enabled = !enabled;
        }
        return enabled;
    }
}
