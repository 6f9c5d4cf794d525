/*
 * Describes a return or gift granted when a condition is met. Besides the inherited condition and
 * limit amount, it holds a return type, a quantity, a gift group id with its object type, and
 * whether the gift is chosen at random.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.vo;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.ObjectType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.ReturnType;

import java.math.BigDecimal;

public class ReturnAndGiftConditionVo extends ConditionBaseVo {

    private ReturnType returnType;

    /**
     * A primitive double, so with the no-argument constructor it starts at 0.0, and an unset value
     * cannot be told apart from an explicit zero.
     */
    private double returnNum;

    /**
     * Not set by either constructor, so it stays null until setObjGroupId is called. The same
     * holds for objectType.
     */
    private Long objGroupId;

    private ObjectType objectType;

    /**
     * 是否随机赠送
     */
    private boolean random = true;

    public ReturnAndGiftConditionVo() {
    }

    /**
     * Sets the base fields through the inherited setters, with condition before limitAmount, as
     * AdditionalBuyConditionVo does.
     */
    public ReturnAndGiftConditionVo(Integer condition, BigDecimal limitAmount, ReturnType returnType, double returnNum, boolean random) {
        setCondition(condition);
        setLimitAmount(limitAmount);
        this.returnType = returnType;
        this.returnNum = returnNum;
        this.random = random;
    }

    public ObjectType getObjectType() {
        return objectType;
    }

    public void setObjectType(ObjectType objectType) {
        this.objectType = objectType;
    }

    public ReturnType getReturnType() {
        return returnType;
    }

    public void setReturnType(ReturnType returnType) {
        this.returnType = returnType;
    }

    public double getReturnNum() {
        return returnNum;
    }

    public void setReturnNum(double returnNum) {
        this.returnNum = returnNum;
    }

    public boolean isRandom() {
        return random;
    }

    public void setRandom(boolean random) {
        this.random = random;
    }

    public Long getObjGroupId() {
        return objGroupId;
    }

    public void setObjGroupId(Long objGroupId) {
        this.objGroupId = objGroupId;
    }
}
