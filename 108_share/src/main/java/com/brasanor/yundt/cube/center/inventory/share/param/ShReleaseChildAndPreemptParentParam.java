/*
 * Holds a list of release-preemption parameters together with one preemption parameter; Lombok's
 * @Data generates the accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.inventory.share.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class ShReleaseChildAndPreemptParentParam {


    @ApiModelProperty(name = "releasePreemptParamList", value = "释放预占对象集合")
    private List<ShReleasePreemptParam> releasePreemptParamList;

    @ApiModelProperty(name = "preemptParam", value = "预占对象")
    private ShPreemptParam preemptParam;
}
