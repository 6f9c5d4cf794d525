/*
 * One product line of a CSP push order: a product code and an Integer quantity, so only whole
 * units.
 */
package com.brasanor.tcbj.center.openapi.api.biz.csp.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * CSP订单商品行
 */
@Data
@ApiModel(value = "CspDropshipOrderItemDto", description = "CSP订单商品行")
public class CspDropshipOrderItemDto {

    @ApiModelProperty(name = "productNo", value = "商品编码")
    private String productNo;

    /**
     * Integer wrapper, null if the caller omits it.
     */
    @ApiModelProperty(name = "quantity", value = "数量")
    private Integer quantity;
}
