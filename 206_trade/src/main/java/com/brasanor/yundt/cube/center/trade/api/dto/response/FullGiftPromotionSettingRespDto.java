/*
 * Promotion setting row of a full-gift campaign: the trigger rule (single or repeating threshold,
 * its size and unit), what is given away and how much, the gift item and SKU, and a stock figure
 * for the activity. All fields are boxed and set through plain accessors, so null means unset and
 * no range or code is checked here.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="FullGiftPromotionSettingRespDto",description="满赠管理促销设置对象")
public class FullGiftPromotionSettingRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键ID" )
    private Long id;

    @ApiModelProperty(name = "fullGiftId", value = "满赠ID" )
    private Long fullGiftId;

    /**
     * Integer code read per the annotation: 1 means the threshold applies once when num is
     * reached, 2 means it repeats for every num reached.
     */
    @ApiModelProperty(name = "conditions", value = "促销条件,1-满，2-每满" )
    private Integer conditions;

    /**
     * Threshold size; with conditions 2, num 3 and conditionsUnit 1 the rule reads as every 3
     * pieces, while conditionsUnit 2 would make it every 3 yuan.
     */
    @ApiModelProperty(name = "num", value = "促销条件数量" )
    private Integer num;

    @ApiModelProperty(name = "conditionsUnit", value = "价格条件单位，1-件，2-元" )
    private Integer conditionsUnit;

    /**
     * The annotation lists only code 1, a gift item; giftNum is how many are given and giftName
     * labels the gift.
     */
    @ApiModelProperty(name = "giftType", value = "赠送类型，1-赠品" )
    private Integer giftType;

    @ApiModelProperty(name = "giftNum", value = "赠送数量" )
    private Integer giftNum;

    @ApiModelProperty(name = "giftName", value = "赠送名称" )
    private String giftName;

    @ApiModelProperty(name = "itemCode", value = "商品编码" )
    private String itemCode;

    @ApiModelProperty(name = "skuCode", value = "SKU编码" )
    private String skuCode;

    /**
     * Stock set aside for the activity; this object only carries the number and never decreases
     * it.
     */
    @ApiModelProperty(name = "activityStock", value = "活动库存" )
    private Integer activityStock;

    public void setId(Long id) {
        this.id = id;
    }
    public Long getId() {
        return this.id;
    }

    public void setFullGiftId(Long fullGiftId) {
        this.fullGiftId = fullGiftId;
    }
    public Long getFullGiftId() {
        return this.fullGiftId;
    }

    public void setConditions(Integer conditions) {
        this.conditions = conditions;
    }
    public Integer getConditions() {
        return this.conditions;
    }

    public void setNum(Integer num) {
        this.num = num;
    }
    public Integer getNum() {
        return this.num;
    }

    public void setConditionsUnit(Integer conditionsUnit) {
        this.conditionsUnit = conditionsUnit;
    }
    public Integer getConditionsUnit() {
        return this.conditionsUnit;
    }

    public void setGiftType(Integer giftType) {
        this.giftType = giftType;
    }
    public Integer getGiftType() {
        return this.giftType;
    }

    public void setGiftNum(Integer giftNum) {
        this.giftNum = giftNum;
    }
    public Integer getGiftNum() {
        return this.giftNum;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }
    public String getGiftName() {
        return this.giftName;
    }

    public void setActivityStock(Integer activityStock) {
        this.activityStock = activityStock;
    }
    public Integer getActivityStock() {
        return this.activityStock;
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

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }
}
