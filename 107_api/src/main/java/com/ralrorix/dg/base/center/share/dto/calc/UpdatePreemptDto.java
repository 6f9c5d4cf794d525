/*
 * Bundles two batches into one call: release requests in releasePreemptParamList and new
 * preemptions in preemptParamList. Either list may be null or empty, and this class sets no order
 * between them.
 */
package com.ralrorix.dg.base.center.share.dto.calc;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "UpdatePreemptDto", description = "UpdatePreemptDto")
public class UpdatePreemptDto implements Serializable {
    @ApiModelProperty(name = "releasePreemptParamList", value = "releasePreemptParamList")
    private List<ReleasePreemptDto> releasePreemptParamList;

    @ApiModelProperty(name = "preemptParamList", value = "preemptParamList")
    private List<PreemptDto> preemptParamList;
}
