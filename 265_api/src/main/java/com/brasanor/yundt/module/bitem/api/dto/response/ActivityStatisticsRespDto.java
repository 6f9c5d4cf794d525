/*
 * Extends the inherited activity data with the stock and group-buy counts used in an activity
 * statistics response. All four added fields are boxed and start null until a setter runs. The
 * class imposes no relation between them, so remaining stock is not bounded by original stock and
 * the two group counts are not tied together.
 */
package com.brasanor.yundt.module.bitem.api.dto.response;

import com.brasanor.yundt.module.bitem.api.dto.response.marketing.BaseActivityDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description: 活动统计信息dto
 */
@ApiModel(value = "ActivityStatisticsRespDto", description = "活动统计信息dto")
public class ActivityStatisticsRespDto extends BaseActivityDto {

    /**
     * Stock values use Long while the group counts use Integer, so callers converting between them
     * should mind the types.
     */
    @ApiModelProperty(name = "originalStock", value = "商品活动总库存")
    private Long originalStock;

    @ApiModelProperty(name = "remainingStock", value = "商品活动剩余库存")
    private Long remainingStock;

    @ApiModelProperty(name = "totalGroupNumber", value = "商品拼团人数")
    private Integer totalGroupNumber;

    @ApiModelProperty(name = "groupNumber", value = "成团人数")
    private Integer groupNumber;

    /**
     * Leaves all four added fields null, so readers must handle null rather than assume zero.
     */
    public ActivityStatisticsRespDto() {
    }

    public Long getOriginalStock() {
        return originalStock;
    }

    public void setOriginalStock(Long originalStock) {
        this.originalStock = originalStock;
    }

    public Long getRemainingStock() {
        return remainingStock;
    }

    public void setRemainingStock(Long remainingStock) {
        this.remainingStock = remainingStock;
    }

    public Integer getTotalGroupNumber() {
        return totalGroupNumber;
    }

    public void setTotalGroupNumber(Integer totalGroupNumber) {
        this.totalGroupNumber = totalGroupNumber;
    }

    public Integer getGroupNumber() {
        return groupNumber;
    }

    public void setGroupNumber(Integer groupNumber) {
        this.groupNumber = groupNumber;
    }
}
