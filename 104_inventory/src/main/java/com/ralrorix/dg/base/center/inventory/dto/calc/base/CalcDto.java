/*
 * A calculation request header. It holds source and business identifiers plus its CalcDetailDto
 * lines. Lombok generates accessors, equals and hashCode over every field.
 */
package com.ralrorix.dg.base.center.inventory.dto.calc.base;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "CalcDto", description = "CalcDto")
public class CalcDto implements Serializable {
    /**
     * This field is not initialised here, so it stays null until set. Generated equals compares
     * the lines in list order.
     */
    @ApiModelProperty(name = "details", value = "details")
    private List<CalcDetailDto> details;

    @ApiModelProperty(name = "sourceType", value = "sourceType")
    private String sourceType;

    @ApiModelProperty(name = "externalOrderNo", value = "externalOrderNo")
    private String externalOrderNo;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    @ApiModelProperty(name = "sourceNo", value = "sourceNo")
    private String sourceNo;
}
