// Stand-in for Minecraft's PoseStack, with one pose.
package net.minecraft;

public class class_4587 {
    private final class_4665 pose = new class_4665();

    public class_4665 method_23760() { return pose; }

    public static class class_4665 {}
}
