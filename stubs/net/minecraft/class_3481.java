// Stand-in for Minecraft's BlockTags (class_3481).
package net.minecraft;

public class class_3481 {
    /**
     * Membership goes by id suffix here; the game loads tag contents from data.
     */
    public static final class_6862<class_2248> field_15475 = new class_6862<>("logs",
            id -> id.endsWith("_log") || id.endsWith("_wood") || id.endsWith("_stem") || id.endsWith("_hyphae"));
}
