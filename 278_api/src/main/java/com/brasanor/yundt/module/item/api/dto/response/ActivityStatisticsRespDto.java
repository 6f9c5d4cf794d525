/*
 * Carries the stock and group-buying figures for one activity, adding four fields to what
 * BaseActivityDto already holds. The accessors only read and assign these fields; they do no
 * computation or validation. Nothing here keeps the remaining stock at or below the total stock,
 * so any link between the values depends on the code that fills them.
 */
package com.brasanor.yundt.module.item.api.dto.response;

import com.brasanor.yundt.module.item.api.dto.response.marketing.BaseActivityDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ActivityStatisticsRespDto", description = "活动统计信息dto")
public class ActivityStatisticsRespDto extends BaseActivityDto {
    /**
     * 商品活动总库存
     */
    @ApiModelProperty(name = "originalStock", value = "商品活动总库存")
    private Long originalStock;

    /**
     * 商品活动剩余库存
     */
    @ApiModelProperty(name = "remainingStock", value = "商品活动剩余库存")
    private Long remainingStock;

    /**
     * 商品拼团人数
     */
    @ApiModelProperty(name = "totalGroupNumber", value = "商品拼团人数")
    private Integer totalGroupNumber;

    /**
     * 成团人数
     */
    @ApiModelProperty(name = "groupNumber", value = "成团人数")
    private Integer groupNumber;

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
