/*
 * Release request identified by source number, source type, business type and external order
 * number. Unlike PreemptDto, it carries no CalcDetailDto list, only these identifiers and the
 * emptyForError, isSaleOrder and validNegative flags.
 */
package com.ralrorix.dg.base.center.inventory.dto.calc;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "ReleasePreemptDto", description = "ReleasePreemptDto")
public class ReleasePreemptDto implements Serializable {
    @ApiModelProperty(name = "sourceNo", value = "sourceNo")
    private String sourceNo;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    /**
     * Boxed like the other flags, so null stays distinct from false and nothing here supplies a
     * default.
     */
    @ApiModelProperty(name = "emptyForError", value = "emptyForError")
    private Boolean emptyForError;

    @ApiModelProperty(name = "sourceType", value = "sourceType")
    private String sourceType;

    @ApiModelProperty(name = "isSaleOrder", value = "isSaleOrder")
    private Boolean isSaleOrder;

    @ApiModelProperty(name = "validNegative", value = "validNegative")
    private Boolean validNegative;

    @ApiModelProperty(name = "externalOrderNo", value = "externalOrderNo")
    private String externalOrderNo;
}
