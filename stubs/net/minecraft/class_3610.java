// Stand-in for Minecraft's FluidState: the fluid's name, empty for none.
package net.minecraft;

public record class_3610(String fluid) {
    public boolean method_15767(String tag) { return fluid.equals(tag); }
    public boolean method_15769() { return fluid.isEmpty(); }
}
