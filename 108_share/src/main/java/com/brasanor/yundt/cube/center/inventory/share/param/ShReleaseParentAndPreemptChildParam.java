/*
 * Pairs one release-preemption parameter with a list of preemption parameters, the reverse shape
 * of the child-release param; Lombok's @Data supplies accessors and equality.
 */
package com.brasanor.yundt.cube.center.inventory.share.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class ShReleaseParentAndPreemptChildParam {

    @ApiModelProperty(name = "releasePreemptParam", value = "释放主单对象")
    private ShReleasePreemptParam releasePreemptParam;

    @ApiModelProperty(name = "preemptParamList", value = "预占对象集合")
    private List<ShPreemptParam> preemptParamList;
}
