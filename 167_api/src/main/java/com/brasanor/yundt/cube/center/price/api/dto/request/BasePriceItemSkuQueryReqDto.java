/*
 * Request for a query over price item SKUs, filtered by organization, shop, SKU and type id lists
 * and bounded by a renew-time window. Lombok generates every accessor.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import java.util.List;
import lombok.Data;

/**
 * BasePriceItemSkuQueryReqDto
 */
@Data
@ApiModel(value = "BasePriceItemSkuQueryReqDto", description = "BasePriceItemSkuQueryReqDto")
public class BasePriceItemSkuQueryReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "organizationIdList", value = "organizationIdList")
    private List<Long> organizationIdList;

    @ApiModelProperty(name = "shopIdList", value = "shopIdList")
    private List<Long> shopIdList;

    @ApiModelProperty(name = "skuIdList", value = "skuIdList")
    private List<Long> skuIdList;

    /**
     * Lower bound of the renew-time window paired with endRenewTime. Nothing in this type checks
     * that the start comes before the end.
     */
    @ApiModelProperty(name = "startRenewTime", value = "startRenewTime")
    private Date startRenewTime;

    @ApiModelProperty(name = "endRenewTime", value = "endRenewTime")
    private Date endRenewTime;

    @ApiModelProperty(name = "typeIdList", value = "typeIdList")
    private List<Long> typeIdList;
}
