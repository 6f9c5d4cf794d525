/*
 * Paged filter for SKU policy prices: page number and size, customer id, SKU code, shop id, sub
 * type, a gift box value, a list of brand ids, a policy code and a price type id. Lombok @Data
 * generates the accessors.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

/**
 * SkuPolicyPriceQueryReqDto
 */
@Data
@ApiModel(value = "SkuPolicyPriceQueryReqDto", description = "SkuPolicyPriceQueryReqDto")
public class SkuPolicyPriceQueryReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "subType", value = "subType")
    private Integer subType;

    /**
     * An Integer, so it may be null or any number; this class does not limit it to particular
     * values.
     */
    @ApiModelProperty(name = "giftBox", value = "giftBox")
    private Integer giftBox;

    /**
     * A list, so several brands can be sent at once; a null list and an empty list are different
     * values here.
     */
    @ApiModelProperty(name = "brandIds", value = "brandIds")
    private List<Long> brandIds;

    @ApiModelProperty(name = "policyCode", value = "policyCode")
    private String policyCode;

    @ApiModelProperty(name = "priceTypeId", value = "priceTypeId")
    private Long priceTypeId;
}
