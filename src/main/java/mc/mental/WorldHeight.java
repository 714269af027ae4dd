package mc.mental;

import net.minecraft.class_1937;

public final class WorldHeight {
    private WorldHeight() {
    }

    /** Lowest block-Y a column may reach. */
    public static int lowest(class_1937 level) {
        return level.method_31607();
    }

    /** Highest block-Y a column may reach. */
    public static int highest(class_1937 level) {
        // The level's top bound is one past the last usable block, so subtracting one gives the
        // highest block-Y.
        return level.method_31600() - 1;
    }

    /** Registry id of the level's dimension, e.g. {@code minecraft:overworld}. */
    public static String dimensionName(class_1937 level) {
        return level.method_27983().method_29177().toString();
    }
}
