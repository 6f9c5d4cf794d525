/*
 * Carries one row of an item ranking result: the item's id and name, the amount paid for it and
 * the number sold. It is a plain bean over BaseRespDto with no logic, and every field stays null
 * until a setter fills it.
 */
package com.brasanor.yundt.module.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "ItemStatisticsRespDto", description = "查询商品排行统计信息dto")
public class ItemStatisticsRespDto extends BaseRespDto{

    @ApiModelProperty(name = "itemId", value = "商品Id")
    private String itemId;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     * Money is held as BigDecimal so totals stay exact rather than binary floating point.
     */
    @ApiModelProperty(name = "paidAmt", value = "支付金额")
    private BigDecimal paidAmt;

    /**
     * A boxed Long, so an unset count reads as null, not zero, and callers must check before
     * unboxing.
     */
    @ApiModelProperty(name = "paidItemNum", value = "销量")
    private Long paidItemNum;


    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public BigDecimal getPaidAmt() {
        return paidAmt;
    }

    public void setPaidAmt(BigDecimal paidAmt) {
        this.paidAmt = paidAmt;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public Long getPaidItemNum() {
        return paidItemNum;
    }

    public void setPaidItemNum(Long paidItemNum) {
        this.paidItemNum = paidItemNum;
    }
}
