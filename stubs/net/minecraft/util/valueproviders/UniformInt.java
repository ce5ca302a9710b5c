// Stand-in for Minecraft's UniformInt: an inclusive int range.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public class UniformInt {
    private final int min, max;

    private UniformInt(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public static UniformInt of(int min, int max) { return new UniformInt(min, max); }
    public static UniformInt m_146622_(int min, int max) { return of(min, max); }

    public int getMinValue() { return min; }
    public int getMaxValue() { return max; }

    public int sample(RandomSource random) { return min + random.nextInt(max - min + 1); }
}
