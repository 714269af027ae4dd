// Stand-in for ItemFrameRenderer.
package net.minecraft;

public class class_915 {}
