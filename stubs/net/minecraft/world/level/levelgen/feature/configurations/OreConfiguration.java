// Stand-in for Minecraft's OreConfiguration: vein size and which block replaces what.
package net.minecraft.world.level.levelgen.feature.configurations;

import static net.minecraft.data.DataProvider.json;

import java.util.List;

import com.google.gson.JsonObject;
import net.minecraft.data.DataProvider;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

/**
 * Unlike the game's, keeps no discard chance on air exposure, which the game's shorter
 * constructors set to zero, so toJson never writes one.
 */
public class OreConfiguration implements FeatureConfiguration {
    public record TargetBlockState(RuleTest target, BlockState state) {
    }

    public final List<TargetBlockState> targetStates;
    public final int size;

    public OreConfiguration(List<TargetBlockState> targetStates, int size) {
        this.targetStates = targetStates;
        this.size = size;
    }

    public OreConfiguration(RuleTest target, BlockState state, int size) {
        this(List.of(m_161021_(target, state)), size);
    }

    // target
    public static TargetBlockState m_161021_(RuleTest target, BlockState state) {
        return new TargetBlockState(target, state);
    }

    @Override
    public JsonObject toJson() {
        return json("size", size, "targets", DataProvider.array(targetStates.stream().map(t -> json("target", t.target().toJson(),
                "state", json("Name", DataProvider.blockKey(t.state().getBlock())))).toArray()));
    }
}
