// Stand-in for BlockPos and MutableBlockPos.
package net.minecraft;

public class class_2338 {
    /**
     * Public mutable fields in this stub, unlike BlockPos.
     */
    public int x, y, z;

    public class_2338(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public static class class_2339 extends class_2338 {
        public class_2339() { super(0, 0, 0); }
        public class_2339 method_10103(int x, int y, int z) { this.x = x; this.y = y; this.z = z; return this; }
    }
}
