// Stand-in for Minecraft's server.
package net.minecraft.server;

import java.util.List;
import java.util.concurrent.Executor;

import net.minecraft.class_3218;
import net.minecraft.class_5321;

public record MinecraftServer(List<class_3218> levels) implements Executor {
    public class_3218 method_30002() { return levels.get(0); }
    public class_3218 method_3847(class_5321 key) {
        return levels.stream().filter(level -> level.method_27983().equals(key)).findAny().orElse(null);
    }
    /**
     * Runs at once; Minecraft's queues off-thread tasks.
     */
    public void execute(Runnable task) { task.run(); }
}
