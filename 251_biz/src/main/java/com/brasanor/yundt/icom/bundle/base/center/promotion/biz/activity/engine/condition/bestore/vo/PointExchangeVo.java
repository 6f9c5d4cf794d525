/*
 * Describes one item or coupon offered in exchange for points. It records the target's code and
 * id, its original sale price, the points it costs and the price the activity asks. It extends
 * BaseVo directly, not ConditionBaseVo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.vo;

import com.brasanor.vo.BaseVo;

import java.math.BigDecimal;

public class PointExchangeVo extends BaseVo {

    /**
     * 对象code，可能是优惠券，可能是商品 sku code ,根据 exchangeType 判断
     */
    private String objCode;

    /**
     * 对象Id，可能是优惠券，可能是商品 sku id ，根据 exchangeType 判断
     */
    private Long objId;

    /**
     * 零售价，原价
     */
    private BigDecimal salePrice;

    /**
     * 所需积分分值
     */
    private BigDecimal points;

    /**
     * 活动要求的价格
     */
    private BigDecimal price;

    public String getObjCode() {
        return objCode;
    }

    public void setObjCode(String objCode) {
        this.objCode = objCode;
    }

    public Long getObjId() {
        return objId;
    }

    public void setObjId(Long objId) {
        this.objId = objId;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public BigDecimal getPoints() {
        return points;
    }

    public void setPoints(BigDecimal points) {
        this.points = points;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }
}
