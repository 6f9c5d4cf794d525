/*
 * Response row for one item in a ranking, a plain bean of fields with getters and setters and no
 * logic. The rank, the totals and the share are computed by the code that fills it.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.tob;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 大B端首页商品排行
 */
@ApiModel(value = "ItemRankingRespDto", description = "大B端首页商品排行")
public class ItemRankingRespDto {

    @ApiModelProperty(name = "id", value = "行id")
    private Long id;

    /**
     * Rank position. Nothing here enforces that ranks start at 1 or are unique.
     */
    @ApiModelProperty(name = "indexNo", value = "排名")
    private Long indexNo;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private String itemId;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     * payTotalNum counts paid pieces as an Integer, while payTotalAmount is the money paid as a
     * BigDecimal.
     */
    @ApiModelProperty(name = "payTotalNum", value = "付款件数")
    private Integer payTotalNum;

    @ApiModelProperty(name = "payTotalAmount", value = "付款金额")
    private BigDecimal payTotalAmount;

    /**
     * Share of the paid amount on a hundred scale, per its annotation. For example, 30 paid out of
     * 120 gives 25, not 0.25.
     */
    @ApiModelProperty(name = "proportion", value = "付款金额占比（百分制）")
    private BigDecimal proportion;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIndexNo() {
        return indexNo;
    }

    public void setIndexNo(Long indexNo) {
        this.indexNo = indexNo;
    }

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

    public Integer getPayTotalNum() {
        return payTotalNum;
    }

    public void setPayTotalNum(Integer payTotalNum) {
        this.payTotalNum = payTotalNum;
    }

    public BigDecimal getPayTotalAmount() {
        return payTotalAmount;
    }

    public void setPayTotalAmount(BigDecimal payTotalAmount) {
        this.payTotalAmount = payTotalAmount;
    }

    public BigDecimal getProportion() {
        return proportion;
    }

    public void setProportion(BigDecimal proportion) {
        this.proportion = proportion;
    }
}
