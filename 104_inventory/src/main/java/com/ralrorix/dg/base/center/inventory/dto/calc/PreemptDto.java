/*
 * Preemption request: CalcDetailDto lines identified by source number, source type, business type
 * and external order number. It adds six Boolean switches: noneLineNo, validNegative, noneBatch,
 * isSaleOrder, shoutBatch and lendEnable.
 */
package com.ralrorix.dg.base.center.inventory.dto.calc;

import com.ralrorix.dg.base.center.inventory.dto.calc.base.CalcDetailDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "PreemptDto", description = "PreemptDto")
public class PreemptDto implements Serializable {
    @ApiModelProperty(name = "noneLineNo", value = "noneLineNo")
    private Boolean noneLineNo;

    @ApiModelProperty(name = "details", value = "details")
    private List<CalcDetailDto> details;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    @ApiModelProperty(name = "validNegative", value = "validNegative")
    private Boolean validNegative;

    @ApiModelProperty(name = "sourceNo", value = "sourceNo")
    private String sourceNo;

    @ApiModelProperty(name = "sourceType", value = "sourceType")
    private String sourceType;

    @ApiModelProperty(name = "externalOrderNo", value = "externalOrderNo")
    private String externalOrderNo;

    @ApiModelProperty(name = "noneBatch", value = "noneBatch")
    private Boolean noneBatch;

    /**
     * Because the field is a boxed Boolean, Lombok names the accessors getIsSaleOrder and
     * setIsSaleOrder rather than dropping the is prefix.
     */
    @ApiModelProperty(name = "isSaleOrder", value = "isSaleOrder")
    private Boolean isSaleOrder;

    @ApiModelProperty(name = "shoutBatch", value = "shoutBatch")
    private Boolean shoutBatch;

    /**
     * All six flags are boxed and have no default, so consumers must handle null separately from
     * false.
     */
    @ApiModelProperty(name = "lendEnable", value = "lendEnable")
    private Boolean lendEnable;
}
