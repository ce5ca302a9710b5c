// Stand-in for Minecraft's MobEffects: the vanilla effects DemiCraft names; SRG and readable names hold the same object.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19591_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0xF3CFB9);
    public static final MobEffect f_19592_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0x1DC2D1);
    public static final MobEffect f_19593_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0x88A3BE);
    /**
     * No attribute modifiers are attached here, unlike Minecraft, whose speed, haste, strength and
     * health boost change attributes.
     */
    public static final MobEffect MOVEMENT_SPEED = new MobEffect(MobEffectCategory.BENEFICIAL, 0x7CAFC6);
    public static final MobEffect f_19596_ = MOVEMENT_SPEED;
    public static final MobEffect DIG_SPEED = new MobEffect(MobEffectCategory.BENEFICIAL, 0xD9C043);
    public static final MobEffect f_19598_ = DIG_SPEED;
    public static final MobEffect DAMAGE_BOOST = new MobEffect(MobEffectCategory.BENEFICIAL, 0x932423);
    public static final MobEffect f_19600_ = DAMAGE_BOOST;
    /**
     * A plain MobEffect here; Minecraft's instant health is an instantaneous effect class applied
     * at once.
     */
    public static final MobEffect HEAL = new MobEffect(MobEffectCategory.BENEFICIAL, 0xF82423);
    public static final MobEffect f_19601_ = HEAL;
    public static final MobEffect JUMP = new MobEffect(MobEffectCategory.BENEFICIAL, 0x22FF4C);
    public static final MobEffect f_19603_ = JUMP;
    public static final MobEffect REGENERATION = new MobEffect(MobEffectCategory.BENEFICIAL, 0xCD5CAB);
    public static final MobEffect f_19605_ = REGENERATION;
    public static final MobEffect DAMAGE_RESISTANCE = new MobEffect(MobEffectCategory.BENEFICIAL, 0x99453A);
    public static final MobEffect f_19606_ = DAMAGE_RESISTANCE;
    public static final MobEffect FIRE_RESISTANCE = new MobEffect(MobEffectCategory.BENEFICIAL, 0xE49A3A);
    public static final MobEffect f_19607_ = FIRE_RESISTANCE;
    public static final MobEffect f_19608_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0x2E5299);
    public static final MobEffect INVISIBILITY = new MobEffect(MobEffectCategory.BENEFICIAL, 0x7F8392);
    public static final MobEffect NIGHT_VISION = new MobEffect(MobEffectCategory.BENEFICIAL, 0x1F1FA1);
    public static final MobEffect f_19611_ = NIGHT_VISION;
    public static final MobEffect HEALTH_BOOST = new MobEffect(MobEffectCategory.BENEFICIAL, 0xF87D23);
    public static final MobEffect f_19616_ = HEALTH_BOOST;
    public static final MobEffect ABSORPTION = new MobEffect(MobEffectCategory.BENEFICIAL, 0x2552A5);
    public static final MobEffect f_19617_ = ABSORPTION;
    public static final MobEffect SATURATION = new MobEffect(MobEffectCategory.BENEFICIAL, 0xF82423);
    public static final MobEffect f_19618_ = SATURATION;
}
