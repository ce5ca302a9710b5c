/*
 * Defines a tamable mob that fights for its owner and plays a looping idle animation. The
 * constructor only forwards to TamableAnimal, and m_8099_ fills two goal selectors: one steers
 * movement and the other picks targets, with lower priority numbers taking precedence. m_8119_
 * runs the parent's update and then, when the level's f_46443_ flag is set, advances the idle
 * countdown. m_267689_ passes a pose-based value into f_267362_. createAttributes supplies the
 * base stats, and the remaining overrides return fixed sounds and no offspring.
 */
package net.zalnorex.demicraft.entity.custom;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NonTameRandomTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class FranksZombieEntity extends TamableAnimal {
    public FranksZombieEntity(EntityType<? extends TamableAnimal> entityType, Level level) {
        super(entityType, level);

    }

    @Override
    protected void m_8099_() {
        // Priority decides precedence, not the order of these calls. FloatGoal at 0 comes first.
        // FollowOwnerGoal at 3 outranks the melee goal at 4 and the leap at 5, and the two look
        // goals share 10.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(5, new LeapAtTargetGoal(this, 0.4F));
        this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(3, new FollowOwnerGoal(this, 0.5D, 20.0F, 8.0F, false));
        this.f_21345_.m_25352_(8, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Player.class, 8));
        this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));
        //Targeting AI
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(1, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(2, (new HurtByTargetGoal(this)).m_26044_());
        // The filter is isAngryAt, which returns false for every entity, so this goal never
        // accepts a player.
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, this::isAngryAt));
        // NonTameRandomTargetGoal acts only while this mob is untamed. The Wolf.f_30357_ and
        // Turtle.f_30122_ predicates narrow which animals qualify.
        this.f_21346_.m_25352_(5, new NonTameRandomTargetGoal<>(this, Animal.class, false, Wolf.f_30357_));
        this.f_21346_.m_25352_(6, new NonTameRandomTargetGoal<>(this, Turtle.class, false, Turtle.f_30122_));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractSkeleton.class, false));
        // Accepts any Mob that implements Enemy except Creeper. AbstractSkeleton also has its own
        // goal at the same priority 3.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Mob.class, 5, false, false, (target) -> {
            return target instanceof Enemy && !(target instanceof Creeper);
        }));
    }

    // Animation States
    public final AnimationState idleAnimationState = new AnimationState();
    /**
     * Counts down between idle restarts. It starts at 0, so the first pass that meets the f_46443_
     * check starts the animation at once.
     */
    private int idleAnimationTimeout = 0;

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_) {
            setupAnimationStates();
        }
    }

    // Set animation states
    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            // The reload is 80 plus the value of f_19796_.m_188503_(40). If that value is 20, the
            // timeout becomes 100, the next 100 passes decrement it to 0, and the 101st pass
            // restarts idleAnimationState at f_19797_.
            this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeout;  // Decrease the timeout for idle animations.
        }
    }

    @Override
    protected void m_267689_(float pPartialTick) {
        float f;

        if(this.m_20089_() == Pose.STANDING) {
            // The value scales with pPartialTick and is capped at 1. A value of 0.1 gives 0.6,
            // while 0.5 gives 3, which is clamped to 1. Any pose other than STANDING sends 0.
            f = Math.min(pPartialTick * 6F, 1f);
        } else {
            f = 0f;
        }

        this.f_267362_.m_267566_(f, 0.2f);
    }
    private boolean isAngryAt(LivingEntity livingEntity) {
        return false;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Layers seven attribute values onto the builder returned by TamableAnimal.m_21183_().
        return TamableAnimal.m_21183_()
                .m_22268_(Attributes.f_22276_, 30.0)
                .m_22268_(Attributes.f_22281_, 10.0D)
                .m_22268_(Attributes.f_22279_, 0.30D)
                .m_22268_(Attributes.f_22283_, 0.75D)
                .m_22268_(Attributes.f_22285_, 2D)
                .m_22268_(Attributes.f_22277_, 15D)
                .m_22268_(Attributes.f_22282_, 0.4D);
    }

    @Nullable
    @Override
    public LivingEntity m_269323_() {
        return super.m_269323_();
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // Yields no offspring for any partner.
        return null;
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12598_;
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        // Returns the same sound for every damage source, since pDamageSource is not read.
        return SoundEvents.f_12608_;
    }

    @Nullable
    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12603_;
    }
}
