package com.ralrorix.dg.base.center.inventory.dto.calc;

import com.ralrorix.dg.base.center.inventory.dto.calc.base.CalcDetailDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "FormOutDto", description = "FormOutDto")
public class FormOutDto implements Serializable {
    @ApiModelProperty(name = "ignorePreempt", value = "ignorePreempt")
    private Boolean ignorePreempt;

    @ApiModelProperty(name = "validNegative", value = "validNegative")
    private Boolean validNegative;

    @ApiModelProperty(name = "noneLineNo", value = "noneLineNo")
    private Boolean noneLineNo;

    @ApiModelProperty(name = "sourceNo", value = "sourceNo")
    private String sourceNo;

    @ApiModelProperty(name = "sourceType", value = "sourceType")
    private String sourceType;

    @ApiModelProperty(name = "details", value = "details")
    private List<CalcDetailDto> details;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    @ApiModelProperty(name = "externalOrderNo", value = "externalOrderNo")
    private String externalOrderNo;
}
