/*
 * Describes what a recharge grants once its condition is met. It holds a return type, a num ratio,
 * a gift group id with its object type, and a nested RechargeGiftConfigVo. There is only the
 * implicit no-argument constructor, so every field starts null and must be filled through setters.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.vo;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.ObjectType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.ReturnType;

import java.math.BigDecimal;

public class RechargeGiftConditionVo extends ConditionBaseVo {

    /**
     * 返回方式，是积分，优惠券等等
     */
    private ReturnType returnType;
    /**
     * 返现比例 %
     */
    private BigDecimal num;
    /**
     * 根据 必要Id ，查赠品信息
     */
    private Long objGroupId;

    /**
     * Paired with objGroupId. Both start null and are only set through their setters.
     */
    private ObjectType objectType;

    /**
     * Nothing in this class fills or reads the nested config. It stays null until
     * setRechargeGiftConfigVo is called.
     */
    private RechargeGiftConfigVo rechargeGiftConfigVo;


    public ReturnType getReturnType() {
        return returnType;
    }

    public void setReturnType(ReturnType returnType) {
        this.returnType = returnType;
    }

    public BigDecimal getNum() {
        return num;
    }

    public void setNum(BigDecimal num) {
        this.num = num;
    }

    public RechargeGiftConfigVo getRechargeGiftConfigVo() {
        return rechargeGiftConfigVo;
    }

    public void setRechargeGiftConfigVo(RechargeGiftConfigVo rechargeGiftConfigVo) {
        this.rechargeGiftConfigVo = rechargeGiftConfigVo;
    }

    public Long getObjGroupId() {
        return objGroupId;
    }

    public void setObjGroupId(Long objGroupId) {
        this.objGroupId = objGroupId;
    }

    public ObjectType getObjectType() {
        return objectType;
    }

    public void setObjectType(ObjectType objectType) {
        this.objectType = objectType;
    }
}
