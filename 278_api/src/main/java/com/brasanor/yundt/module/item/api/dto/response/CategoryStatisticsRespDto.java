/*
 * Describes one entry in a category ranking: category id and name, paid amount, its share and the
 * sales count. The class only stores what the caller sets. It does not derive percentage from
 * paidAmt and does not sort entries, so the ranking order and the scale of percentage both come
 * from the code that builds the list.
 */
package com.brasanor.yundt.module.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 查询商品类目排行统计信息dto
 */
@ApiModel(value = "CategoryStatisticsRespDto", description = "查询商品类目排行统计信息dto")
public class CategoryStatisticsRespDto extends BaseRespDto {
    /**
     * A String here, while CategoryPercentageStatisticsRespDto types its categoryId as Long, so
     * moving data between the two classes needs a conversion.
     */
    @ApiModelProperty(name = "categoryId", value = "后台类目id")
    private String categoryId;
    /**
     * 后台类目名称
     */
    @ApiModelProperty(name = "categoryName", value = "后台类目名称")
    private String categoryName;

    /**
     * 金额
     */
    @ApiModelProperty(name = "paidAmt", value = "支付金额")
    private BigDecimal paidAmt;

    /**
     * 占比
     */
    @ApiModelProperty(name = "percentage", value = "占比")
    private BigDecimal percentage;

    /**
     * Labelled sales volume here, while the same field name is labelled paid order count in
     * CategoryPercentageStatisticsRespDto.
     */
    @ApiModelProperty(name = "paidItemNum", value = "销量")
    private Long paidItemNum;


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

    public void setPercentage(BigDecimal percentage) {
        this.percentage = percentage;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public Long getPaidItemNum() {
        return paidItemNum;
    }

    public void setPaidItemNum(Long paidItemNum) {
        this.paidItemNum = paidItemNum;
    }
}
