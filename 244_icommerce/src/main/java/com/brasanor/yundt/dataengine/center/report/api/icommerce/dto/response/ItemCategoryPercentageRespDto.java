/*
 * Holds one category's share row for item analysis: its Long id, name, paid amount and paid count,
 * each behind a plain getter and setter with no checks. It extends BaseRespDto and so is
 * Serializable. With no serialVersionUID declared, the JVM derives one from the class shape, so
 * adding or renaming fields changes it.
 */
package com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>ItemCategoryPercentageRespDto</p>
 * @description 商品分析类目占比返回dto
 */
@ApiModel(value = "ItemCategoryPercentageRespDto", description = "商品分析类目占比返回dto")
public class ItemCategoryPercentageRespDto extends BaseRespDto {
    /**
     * 类目ID
     */
    @ApiModelProperty(name = "categoryId", value = "类目ID")
    private Long categoryId;
    /**
     * 类目名称
     */
    @ApiModelProperty(name = "categoryName", value = "类目名称")
    private String categoryName;
    /**
     * 支付金额
     */
    @ApiModelProperty(name = "paidAmt", value = "支付金额")
    private BigDecimal paidAmt;
    /**
     * 支付订单量
     */
    @ApiModelProperty(name = "paidItemNum", value = "支付订单量")
    private Long paidItemNum;

    /**
     * categoryId is a Long here, while ItemCategoryRankingRespDto keeps its category id as a
     * String, so moving ids between the two needs a conversion.
     */
    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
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

    public Long getPaidItemNum() {
        return paidItemNum;
    }

    public void setPaidItemNum(Long paidItemNum) {
        this.paidItemNum = paidItemNum;
    }
}
