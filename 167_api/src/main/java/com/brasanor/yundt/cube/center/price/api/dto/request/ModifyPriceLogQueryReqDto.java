/*
 * Finds price-change log entries by price type (given by code or id), by SKU, and by an
 * approval-time window from approvedStartTime to approvedEndTime.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;

/**
 * ModifyPriceLogQueryReqDto
 */
@Data
@ApiModel(value = "ModifyPriceLogQueryReqDto", description = "ModifyPriceLogQueryReqDto")
public class ModifyPriceLogQueryReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    /**
     * Price type can be given by code or by id. Both may be set, and this type does not say which
     * one takes precedence.
     */
    @ApiModelProperty(name = "priceTypeCode", value = "priceTypeCode")
    private String priceTypeCode;

    @ApiModelProperty(name = "priceTypeId", value = "priceTypeId")
    private Long priceTypeId;

    @ApiModelProperty(name = "approvedStartTime", value = "approvedStartTime")
    private Date approvedStartTime;

    @ApiModelProperty(name = "approvedEndTime", value = "approvedEndTime")
    private Date approvedEndTime;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;
}
