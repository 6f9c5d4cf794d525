/*
 * Holds one row of the category ranking: category id and name, paid amount, share and sales count,
 * as nullable fields with plain accessors. It is Serializable through BaseRespDto. Nothing here
 * computes percentage from paidAmt, so the code that builds each row must set both and keep them
 * consistent.
 */
package com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>ItemCategoryRankingRespDto</p>
 * @description 商品分析类目排行请求dto
 */
@ApiModel(value = "ItemCategoryRankingRespDto", description = "商品分析类目排行请求dto")
public class ItemCategoryRankingRespDto extends BaseRespDto {
    /**
     * 后台类目id
     */
    @ApiModelProperty(name = "categoryId", value = "后台类目id")
    private String categoryId;
    /**
     * 后台类目名称
     */
    @ApiModelProperty(name = "categoryName", value = "后台类目名称")
    private String categoryName;
    /**
     * 支付金额
     */
    @ApiModelProperty(name = "paidAmt", value = "支付金额")
    private BigDecimal paidAmt;
    /**
     * 占比
     */
    @ApiModelProperty(name = "percentage", value = "占比")
    private BigDecimal percentage;
    /**
     * 销量
     */
    @ApiModelProperty(name = "paidItemNum", value = "销量")
    private Long paidItemNum;

    /**
     * The id is kept as a String, so a value such as "12" is stored as text; if callers sort by
     * it, string order puts "100" before "20".
     */
    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public BigDecimal getPaidAmt() {
        return paidAmt;
    }

    public void setPaidAmt(BigDecimal paidAmt) {
        this.paidAmt = paidAmt;
    }

    public BigDecimal getPercentage() {
        return percentage;
    }

    /**
     * No bound is checked, so any scale or sign passes through unchanged.
     */
    public void setPercentage(BigDecimal percentage) {
        this.percentage = percentage;
    }

    public Long getPaidItemNum() {
        return paidItemNum;
    }

    public void setPaidItemNum(Long paidItemNum) {
        this.paidItemNum = paidItemNum;
    }
}
