// Stand-in for BlockState, its own FluidState.
package net.minecraft;

public record class_2680(String fluid, boolean method_51366) {
    public class_2680 method_26227() { return this; }
    public boolean method_15767(String tag) { return fluid.equals(tag); }
    public boolean method_15769() { return fluid.isEmpty(); }
}
