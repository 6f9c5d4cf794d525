/*
 * Parameters for displacing preemptions: a source number and type, plus the PreemptDto entries to
 * apply.
 */
package com.ralrorix.dg.base.center.share.dto.calc;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "DisplacePreemptDto", description = "DisplacePreemptDto")
public class DisplacePreemptDto implements Serializable {
    @ApiModelProperty(name = "displaceSourceNo", value = "displaceSourceNo")
    private String displaceSourceNo;

    /**
     * PreemptDto can itself hold a DisplacePreemptDto, so the two types nest. Never link an
     * instance back into its own chain, or the generated toString, equals and hashCode recurse
     * without end.
     */
    @ApiModelProperty(name = "shPreemptParams", value = "shPreemptParams")
    private List<PreemptDto> shPreemptParams;

    @ApiModelProperty(name = "sourceType", value = "sourceType")
    private String sourceType;
}
