/*
 * Carries one displacement request: its displacement number and source type, plus two child lists,
 * one of in/out operation parameters and one of preemption parameters, as a serializable Lombok
 * data bean.
 */
package com.brasanor.yundt.cube.center.inventory.share.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 组件置换库存预占表
 *
 */
@Data
public class ShDisplacePreemptParam implements Serializable {
    @ApiModelProperty(name = "displaceSourceNo", value = "置换单号")
    private String displaceSourceNo;

    @ApiModelProperty(name = "sourceType", value = "来源单据类型")
    private String sourceType;

    @ApiModelProperty(name = "shOperationParams", value = "子单入参")
    private List<ShOperationParam> shOperationParams;

    /**
     * Elements are ShPreemptParam, so each starts with the outbound flag and can carry its own
     * displacement parameter.
     */
    @ApiModelProperty(name = "shPreemptParams", value = "子单入参")
    private List<ShPreemptParam> shPreemptParams;
}
