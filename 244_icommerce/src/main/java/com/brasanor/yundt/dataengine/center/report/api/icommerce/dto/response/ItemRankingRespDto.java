/*
 * Holds one item ranking row: item id and name, paid amount and sales count, behind plain getters
 * and setters. It is Serializable through BaseRespDto, and every field stays null until its setter
 * runs.
 */
package com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>ItemRankingRespDto</p>
 * @description 商品分析类目排行返回dto
 */
@ApiModel(value = "ItemRankingRespDto", description = "商品分析类目排行返回dto")
public class ItemRankingRespDto extends BaseRespDto {
    /**
     * 商品Id
     */
    @ApiModelProperty(name = "itemId", value = "商品Id")
    private String itemId;
    /**
     * 商品名称
     */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;
    /**
     * 支付金额
     */
    @ApiModelProperty(name = "paidAmt", value = "支付金额")
    private BigDecimal paidAmt;
    /**
     * 销量
     */
    @ApiModelProperty(name = "paidItemNum", value = "销量")
    private Long paidItemNum;

    /**
     * itemId is a String here but a Long in ItemRecommendRespDto, so ids passed between them need
     * parsing or formatting.
     */
    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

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

    /**
     * Returns the boxed count; auto-unboxing a null result throws NullPointerException.
     */
    public Long getPaidItemNum() {
        return paidItemNum;
    }

    public void setPaidItemNum(Long paidItemNum) {
        this.paidItemNum = paidItemNum;
    }
}
