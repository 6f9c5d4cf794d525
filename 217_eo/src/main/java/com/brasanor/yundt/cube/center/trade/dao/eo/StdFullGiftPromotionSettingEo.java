/*
 * Holds one threshold rule of a gift activity, linked by fullGiftId, as a
 * tr_full_gift_promotion_setting row. The rule gives the condition kind with its amount and unit,
 * and the gift to hand out with its quantity and stock. The class only stores these numbers: it
 * evaluates no threshold and decrements no stock.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>满赠促销设置</p>
 */
@Table(name = "tr_full_gift_promotion_setting")
public class StdFullGiftPromotionSettingEo extends CubeBaseEo {

    /** 满赠ID */
    @Column(name = "full_gift_id")
    private Long fullGiftId;

    /** 促销条件,1-满，2-每满 */
    @Column(name = "conditions")
    private Integer conditions;

    /** 促销条件数量 */
    @Column(name = "num")
    private Integer num;

    /** 价格条件单位 */
    @Column(name = "conditions_unit")
    private Integer conditionsUnit;

    /** 赠送类型，1-赠品 */
    @Column(name = "gift_type")
    private Integer giftType;

    /** 赠送数量 */
    @Column(name = "gift_num")
    private Integer giftNum;

    /** 赠送名称 */
    @Column(name = "gift_name")
    private String giftName;

    /** 商品编码 */
    @Column(name = "item_code")
    private String itemCode;

    /** SKU编码 */
    @Column(name = "sku_code")
    private String skuCode;

    /** 活动库存 */
    @Column(name = "activity_stock")
    private Integer activityStock;

    public Long getFullGiftId() {
        return fullGiftId;
    }

    public void setFullGiftId(Long fullGiftId) {
        this.fullGiftId = fullGiftId;
    }

    public Integer getConditions() {
        return conditions;
    }

    /**
     * conditions selects between the kinds described on the field, 1 and 2; any other Integer, or
     * null, is stored as is.
     */
    public void setConditions(Integer conditions) {
        this.conditions = conditions;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Integer getConditionsUnit() {
        return conditionsUnit;
    }

    /**
     * conditionsUnit qualifies num. Both are boxed Integers, so arithmetic on them must handle
     * null first.
     */
    public void setConditionsUnit(Integer conditionsUnit) {
        this.conditionsUnit = conditionsUnit;
    }

    public Integer getGiftType() {
        return giftType;
    }

    public void setGiftType(Integer giftType) {
        this.giftType = giftType;
    }

    public Integer getGiftNum() {
        return giftNum;
    }

    /**
     * giftNum and activityStock are not linked here; nothing limits the quantity given to the
     * stock left.
     */
    public void setGiftNum(Integer giftNum) {
        this.giftNum = giftNum;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getSkuCode() {
        return skuCode;
    }

    /**
     * itemCode and skuCode name the gift; either may be null, and nothing checks that they agree.
     */
    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public Integer getActivityStock() {
        return activityStock;
    }

    /**
     * activityStock is a plain value, and this class does not coordinate concurrent updates to it.
     */
    public void setActivityStock(Integer activityStock) {
        this.activityStock = activityStock;
    }
}
