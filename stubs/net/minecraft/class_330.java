// Stand-in for MapRenderer: one quad at z -0.01.
package net.minecraft;

public class class_330 {
    public void method_1773(class_4587 poses, class_4597 buffers, class_9209 id, class_22 data, boolean decorations, int light) {
        class_4588 consumer = buffers.getBuffer(class_1921.method_23576(class_2960.method_60655("minecraft", "map")));
        // Ignores data, decorations and light; emits positions only.
        for (int i = 0; i < 4; i++) consumer.method_56824(poses.method_23760(), i / 2 * 128, i % 2 * 128, -0.01F);
    }
}
