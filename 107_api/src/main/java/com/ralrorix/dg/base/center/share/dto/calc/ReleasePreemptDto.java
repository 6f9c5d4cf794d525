/*
 * Request to release the preemption recorded under a source number and type, optionally tagged
 * with an external order number. It has no detail lines or quantities, so it names a whole source.
 * Both Boolean flags have no default and stay null until set.
 */
package com.ralrorix.dg.base.center.share.dto.calc;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "ReleasePreemptDto", description = "ReleasePreemptDto")
public class ReleasePreemptDto implements Serializable {
    @ApiModelProperty(name = "sourceNo", value = "sourceNo")
    private String sourceNo;

    @ApiModelProperty(name = "sourceType", value = "sourceType")
    private String sourceType;

    @ApiModelProperty(name = "validNegative", value = "validNegative")
    private Boolean validNegative;

    @ApiModelProperty(name = "isErrorForNotFoundPreempt", value = "isErrorForNotFoundPreempt")
    private Boolean isErrorForNotFoundPreempt;

    @ApiModelProperty(name = "externalOrderNo", value = "externalOrderNo")
    private String externalOrderNo;
}
