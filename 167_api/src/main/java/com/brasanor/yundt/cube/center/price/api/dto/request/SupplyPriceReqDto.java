/*
 * Asks for supply prices of the listed SKU codes for one customer at a given moment; Lombok
 * generates the getters and setters.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;
import java.util.List;

@Setter
@Getter
public class SupplyPriceReqDto {
    @ApiModelProperty(name = "客户编码")
    private String consumerCode;

    @ApiModelProperty(name = "skuCodes", value = "skuCodes")
    private List<String> skuCodes;

    /**
     * As a java.util.Date, this carries both a date and a time of day.
     */
    @ApiModelProperty(name = "effectiveTime", value = "有效时间")
    private Date effectiveTime;
}
