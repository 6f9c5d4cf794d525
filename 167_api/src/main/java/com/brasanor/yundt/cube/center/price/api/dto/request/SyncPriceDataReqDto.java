/*
 * Carries one price record for syncing: supplier and applier ids as Strings, an easNo string, and
 * a base price and a result price as BigDecimal. Lombok @Data generates the accessors.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;

/**
 * SyncPriceDataReqDto
 */
@Data
@ApiModel(value = "SyncPriceDataReqDto", description = "SyncPriceDataReqDto")
public class SyncPriceDataReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "supplierId", value = "supplierId")
    private String supplierId;

    @ApiModelProperty(name = "applierId", value = "applierId")
    private String applierId;

    @ApiModelProperty(name = "easNo", value = "easNo")
    private String easNo;

    /**
     * BigDecimal keeps decimal prices exact, where a double would round values such as 0.1.
     */
    @ApiModelProperty(name = "basePrice", value = "basePrice")
    private BigDecimal basePrice;

    @ApiModelProperty(name = "resultPrice", value = "resultPrice")
    private BigDecimal resultPrice;
}
