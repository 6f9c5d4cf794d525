/*
 * Holds one add-on purchase condition. It combines the inherited condition code and limit amount
 * with the number of add-on units allowed, the add-on price and the item id string.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.vo;

import java.math.BigDecimal;

public class AdditionalBuyConditionVo extends ConditionBaseVo {
    /**
     * 加购商品数量
     */
    private Integer buyNum;
    /**
     * 加购价格
     */
    private BigDecimal addPrice;
    /**
     * 加购商品 sku 编码 json
     */
    private String itemId;

    /**
     * Fills condition and limitAmount through the base setters because those fields live in
     * ConditionBaseVo. The order here is condition before limitAmount, the reverse of
     * MoneyOffConditionVo's constructor.
     */
    public AdditionalBuyConditionVo(Integer condition, BigDecimal limitAmount, Integer buyNum, BigDecimal addPrice, String itemId) {
        setCondition(condition);
        setLimitAmount(limitAmount);
        this.buyNum = buyNum;
        this.addPrice = addPrice;
        this.itemId = itemId;
    }

    public BigDecimal getAddPrice() {
        return addPrice;
    }

    public void setAddPrice(BigDecimal addPrice) {
        this.addPrice = addPrice;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public Integer getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(Integer buyNum) {
        this.buyNum = buyNum;
    }
}
