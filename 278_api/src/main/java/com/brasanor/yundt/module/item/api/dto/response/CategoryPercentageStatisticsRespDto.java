/*
 * Holds one row of per-category payment statistics: a category id and name, the paid amount and
 * the paid order count. Each field is a nullable wrapper set through a plain setter. Unlike
 * CategoryStatisticsRespDto, it has no percentage field, and it keys the category by a Long.
 */
package com.brasanor.yundt.module.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "CategoryPercentageStatisticsRespDto", description = "查询类目占比统计信息dto")
public class CategoryPercentageStatisticsRespDto extends BaseRespDto {

    @ApiModelProperty(name = "categoryId", value = "类目ID")
    private Long categoryId;

    @ApiModelProperty(name = "categoryName", value = "后台类目名称")
    private String categoryName;


    /**
     * BigDecimal keeps the amount exact; compare amounts with compareTo, because equals also
     * compares scale, so 1.0 and 1.00 are not equal.
     */
    @ApiModelProperty(name = "paidAmt", value = "支付金额")
    private BigDecimal paidAmt;

    @ApiModelProperty(name = "paidItemNum", value = "支付订单量")
    private Long paidItemNum;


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
