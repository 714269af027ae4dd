// Stand-in for Minecraft's ItemFrameRenderer.
package net.minecraft;

public class class_915 {}
