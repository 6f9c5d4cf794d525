/*
 * Plain holder for a base price keyed by shop, organization, SKU code and item code, with the
 * price and renew time. Unlike the request classes here, it does not extend RequestDto and
 * declares no serial version id.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

/**
 * BasePriceItemDto
 */
@Data
@ApiModel(value = "BasePriceItemDto", description = "BasePriceItemDto")
public class BasePriceItemDto {

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "itemPrice", value = "itemPrice")
    private BigDecimal itemPrice;

    @ApiModelProperty(name = "renewTime", value = "renewTime")
    private Date renewTime;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;
}
