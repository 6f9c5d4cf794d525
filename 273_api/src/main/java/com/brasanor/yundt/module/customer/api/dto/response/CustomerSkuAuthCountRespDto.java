/*
 * Reports, for one SKU, how many customers are authorized, how many are not, and the total.
 */
package com.brasanor.yundt.module.customer.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 客户SKU授权数量统计响应DTO
 */
@ApiModel(value = "客户SKU授权数量统计响应DTO")
public class CustomerSkuAuthCountRespDto implements Serializable {

    /**
     * Fixed version id for Java serialization, so instances written earlier still deserialize
     * after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "SKU ID")
    private Long skuId;

    @ApiModelProperty(value = "已授权客户数")
    private Long authorizedCount;

    /**
     * All three counts are boxed Long values set independently; this class neither computes the
     * total nor checks that authorized plus unauthorized equals it.
     */
    @ApiModelProperty(value = "未授权客户数")
    private Long unauthorizedCount;

    @ApiModelProperty(value = "客户总数")
    private Long totalCount;

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Long getAuthorizedCount() {
        return authorizedCount;
    }

    public void setAuthorizedCount(Long authorizedCount) {
        this.authorizedCount = authorizedCount;
    }

    public Long getUnauthorizedCount() {
        return unauthorizedCount;
    }

    public void setUnauthorizedCount(Long unauthorizedCount) {
        this.unauthorizedCount = unauthorizedCount;
    }

    public Long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }
}
