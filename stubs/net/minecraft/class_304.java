// Stand-in for KeyMapping, counting presses.
package net.minecraft;

public class class_304 {
    public int presses;

    public class_304(String name, int key, String category) {}
    public boolean method_1436() { return presses > 0 && presses-- > 0; }
}
