/*
 * Bundles release-preemption parameters with new preemption parameters, so one object carries both
 * lists; it is a Lombok data class but does not implement Serializable.
 */
package com.brasanor.yundt.cube.center.inventory.share.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 释放子单并预占子单参数
 *
 */
@Data
public class ShReleaseChildAndPreemptChildParam {
    @ApiModelProperty(name = "releasePreemptParamList", value = "释放预占对象集合")
    private List<ShReleasePreemptParam> releasePreemptParamList;

    @ApiModelProperty(name = "preemptParamList", value = "预占对象集合")
    private List<ShPreemptParam> preemptParamList;
}
