/*
 * The private constructor leaves newStair as the only way to get an instance; hit starts false,
 * and the flag is mutable and unsynchronised.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.enums;

/**
 * 阶梯命中标记：一次条件计算中的各阶梯共用一个实例，命中一个阶梯后其余阶梯不再计算
 */
public class Stair {

    private boolean hit;

    private Stair() {
    }

    public static Stair newStair() {
        return new Stair();
    }

    public boolean isHit() {
        return hit;
    }

    public void setHit(boolean hit) {
        this.hit = hit;
    }
}
