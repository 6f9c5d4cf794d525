/*
 * Outbound counterpart of FormInDto: it shares validNegative and noneLineNo but has ignorePreempt
 * instead of ignoreFutureIn. The flags are boxed with no default, so a missing value arrives as
 * null.
 */
package com.ralrorix.dg.base.center.inventory.dto.calc;

import com.ralrorix.dg.base.center.inventory.dto.calc.base.CalcDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "FormOutDto", description = "FormOutDto")
public class FormOutDto extends CalcDto {
    @ApiModelProperty(name = "ignorePreempt", value = "ignorePreempt")
    private Boolean ignorePreempt;

    @ApiModelProperty(name = "validNegative", value = "validNegative")
    private Boolean validNegative;

    @ApiModelProperty(name = "noneLineNo", value = "noneLineNo")
    private Boolean noneLineNo;
}
