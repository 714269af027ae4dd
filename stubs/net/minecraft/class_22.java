// Stand-in for MapItemSavedData.
package net.minecraft;

public class class_22 {
    /**
     * Mutable and set by no constructor here; final in MapItemSavedData.
     */
    public int field_116, field_115;
    public byte field_119;
    public class_5321 field_118;
    public byte[] field_122 = new byte[128 * 128];
}
