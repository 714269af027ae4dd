// Stand-in for Level.
package net.minecraft;

public interface class_1937 {
    int method_31607();
    int method_31600();
    class_5321 method_27983();
}
