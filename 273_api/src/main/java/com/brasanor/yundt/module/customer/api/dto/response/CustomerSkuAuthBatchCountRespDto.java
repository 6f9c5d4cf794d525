/*
 * Result of counting customer SKU authorizations for several SKUs at once. The list constructor
 * fills the per-SKU results and derives both totals from the list size, while the setters change
 * each field on its own.
 */
package com.brasanor.yundt.module.customer.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 客户SKU授权批量数量统计响应DTO
 * 用于返回多个SKU的授权数量统计结果
 */
@ApiModel(value = "客户SKU授权批量数量统计响应DTO")
public class CustomerSkuAuthBatchCountRespDto implements Serializable {

    /**
     * Needed because the class implements Serializable.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "SKU授权统计列表")
    private List<CustomerSkuAuthCountRespDto> skuAuthCounts;

    @ApiModelProperty(value = "查询的SKU总数")
    private Integer totalSkuCount;

    @ApiModelProperty(value = "查询成功的SKU数量")
    private Integer successCount;

    public CustomerSkuAuthBatchCountRespDto() {
    }

    /**
     * Derives both counters from the list passed in, so they agree with it at construction time.
     */
    public CustomerSkuAuthBatchCountRespDto(List<CustomerSkuAuthCountRespDto> skuAuthCounts) {
        this.skuAuthCounts = skuAuthCounts;
        // A null list counts as 0 instead of throwing; a list of 3 entries gives 3.
        this.totalSkuCount = skuAuthCounts != null ? skuAuthCounts.size() : 0;
        // Every entry in the list counts as a success, so a list of 3 gives successCount 3.
        this.successCount = this.totalSkuCount;
    }

    public List<CustomerSkuAuthCountRespDto> getSkuAuthCounts() {
        return skuAuthCounts;
    }

    /**
     * Replaces the list only; totalSkuCount and successCount keep their old values, so callers
     * must set them too if the size changes.
     */
    public void setSkuAuthCounts(List<CustomerSkuAuthCountRespDto> skuAuthCounts) {
        this.skuAuthCounts = skuAuthCounts;
    }

    public Integer getTotalSkuCount() {
        return totalSkuCount;
    }

    public void setTotalSkuCount(Integer totalSkuCount) {
        this.totalSkuCount = totalSkuCount;
    }

    public Integer getSuccessCount() {
        return successCount;
    }

    public void setSuccessCount(Integer successCount) {
        this.successCount = successCount;
    }

    @Override
    public String toString() {
        return "CustomerSkuAuthBatchCountRespDto{" +
                "skuAuthCounts=" + skuAuthCounts +
                ", totalSkuCount=" + totalSkuCount +
                ", successCount=" + successCount +
                '}';
    }
}
