// Stand-in for FluidTags.
package net.minecraft;

public interface class_3486 { String field_15518 = "lava"; }
