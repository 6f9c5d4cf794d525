/*
 * Extends the shared delivery-item request with the quantities, unit, item code and gift flag for
 * business-customer outbound lines, each a plain field with a getter and setter.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.tob;

import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryItemReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DeliveryItemTobReqDto",description = "")
public class DeliveryItemTobReqDto extends DeliveryItemReqDto {

    /**
     * deliveredNum (already shipped) and payNum (ordered) are separate boxed counts; nothing here
     * computes a remaining quantity or relates the two.
     */
    @ApiModelProperty(name = "deliveredNum", value = "已出库数量")
    private Integer deliveredNum;

    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "payNum", value = "订购数量")
    private Integer payNum;

    /**
     * Per the annotation, gift is 0 for no and 1 for yes, but there is no range check, so null or
     * any other value is stored as given.
     */
    @ApiModelProperty(name = "gift", value = "是否赠品 0-否 1-是")
    private Integer gift;

    public Integer getGift() {
        return gift;
    }

    public void setGift(Integer gift) {
        this.gift = gift;
    }

    public Integer getDeliveredNum() {
        return deliveredNum;
    }

    public void setDeliveredNum(Integer deliveredNum) {
        this.deliveredNum = deliveredNum;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public Integer getPayNum() {
        return payNum;
    }

    public void setPayNum(Integer payNum) {
        this.payNum = payNum;
    }
}
