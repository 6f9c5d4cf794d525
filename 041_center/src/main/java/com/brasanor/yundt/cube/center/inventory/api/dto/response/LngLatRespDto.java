/*
 * Response with a latitude and a longitude as BigDecimal, which keeps decimal digits exactly
 * instead of rounding to binary as double does. No range is checked here.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "LngLatRespDto", description = "LngLatRespDto")
public class LngLatRespDto extends BaseRespDto {
    @ApiModelProperty(name = "latitude", value = "latitude")
    private BigDecimal latitude;

    @ApiModelProperty(name = "longitude", value = "longitude")
    private BigDecimal longitude;
}
