/*
 * Paged request for price-limit SKU lookups that combines page number and size with filters on
 * customer id, SKU code, item name and policy code; Lombok @Data generates the accessors.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * PriceLimitSkuQueryReqDto
 */
@Data
@ApiModel(value = "PriceLimitSkuQueryReqDto", description = "PriceLimitSkuQueryReqDto")
public class PriceLimitSkuQueryReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    /**
     * Both paging fields are boxed Integers with no default, so an unset page number or size
     * reaches the receiver as null.
     */
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "policyCode", value = "policyCode")
    private String policyCode;
}
