// Stand-in for Minecraft's BlockState.
package net.minecraft;

public record class_2680(class_3610 method_26227, boolean method_51366) {}
