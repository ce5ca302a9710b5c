// Stand-in for Minecraft's BlockMatchTest: one block.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.data.DataProvider;
import net.minecraft.world.level.block.Block;

public class BlockMatchTest extends RuleTest {
    public BlockMatchTest(Block block) {
        super("minecraft:block_match");
        json.addProperty("block", DataProvider.blockKey(block).toString());
    }
}
