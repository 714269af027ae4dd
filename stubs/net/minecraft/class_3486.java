// Stand-in for Minecraft's FluidTags.
package net.minecraft;

public interface class_3486 { String field_15518 = "lava"; }
