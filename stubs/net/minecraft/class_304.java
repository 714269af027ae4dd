// Stand-in for Minecraft's KeyMapping: counts presses until they are taken.
package net.minecraft;

public class class_304 {
    public int presses;

    public class_304(String name, int key, String category) {}
    public boolean method_1436() { return presses > 0 && presses-- > 0; }
}
