/*
 * Freight response carrying the amount, a BigDecimal spec value and a compute mode string.
 * Lombok's equals relies on BigDecimal.equals, which compares scale, so 1.0 and 1.00 count as
 * different.
 */
package com.brasanor.yundt.cube.center.shipping.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "FreightForOperatorRespDto", description = "FreightForOperatorRespDto")
public class FreightForOperatorRespDto extends BaseRespDto {
    @ApiModelProperty(name = "freight", value = "freight")
    private BigDecimal freight;

    @ApiModelProperty(name = "spec", value = "spec")
    private BigDecimal spec;

    @ApiModelProperty(name = "computeMode", value = "computeMode")
    private String computeMode;
}
