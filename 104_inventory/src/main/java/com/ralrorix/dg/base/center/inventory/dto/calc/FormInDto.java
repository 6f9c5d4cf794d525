/*
 * Inbound calculation request that adds three Boolean switches to CalcDto. Each switch is boxed,
 * so null is distinct from false and nothing here supplies a default. Equality includes CalcDto's
 * fields through callSuper.
 */
package com.ralrorix.dg.base.center.inventory.dto.calc;

import com.ralrorix.dg.base.center.inventory.dto.calc.base.CalcDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "FormInDto", description = "FormInDto")
public class FormInDto extends CalcDto {
    @ApiModelProperty(name = "ignoreFutureIn", value = "ignoreFutureIn")
    private Boolean ignoreFutureIn;

    @ApiModelProperty(name = "noneLineNo", value = "noneLineNo")
    private Boolean noneLineNo;

    @ApiModelProperty(name = "validNegative", value = "validNegative")
    private Boolean validNegative;
}
