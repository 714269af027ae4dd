// Stand-in for Minecraft's client, its own texture manager.
package net.minecraft;

import java.util.*;
import java.util.concurrent.Executor;

import net.minecraft.server.MinecraftServer;

public class class_310 implements Executor {
    private static final class_310 CLIENT = new class_310();
    public final Map<class_2960, class_1043> textures = new HashMap<>();
    public MinecraftServer server;

    public static class_310 method_1551() { return CLIENT; }
    public class_310 method_1531() { return this; }
    public void method_4616(class_2960 id, class_1043 texture) { textures.put(id, texture); }
    public void method_4615(class_2960 id) { textures.remove(id); }
    public MinecraftServer method_1576() { return server; }
    /**
     * Runs at once; Minecraft's queues tasks sent from other threads.
     */
    public void execute(Runnable task) { task.run(); }
}
