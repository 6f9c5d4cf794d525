/*
 * Lock request carrying CalcDetailDto lines with source number, source type, business type and a
 * noneLineNo flag. Its fields match ReleaseLockDto exactly, yet the two never compare equal
 * because Lombok's equals checks the class.
 */
package com.ralrorix.dg.base.center.inventory.dto.calc;

import com.ralrorix.dg.base.center.inventory.dto.calc.base.CalcDetailDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "LockDto", description = "LockDto")
public class LockDto implements Serializable {
    @ApiModelProperty(name = "sourceNo", value = "sourceNo")
    private String sourceNo;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    @ApiModelProperty(name = "details", value = "details")
    private List<CalcDetailDto> details;

    @ApiModelProperty(name = "noneLineNo", value = "noneLineNo")
    private Boolean noneLineNo;

    @ApiModelProperty(name = "sourceType", value = "sourceType")
    private String sourceType;
}
