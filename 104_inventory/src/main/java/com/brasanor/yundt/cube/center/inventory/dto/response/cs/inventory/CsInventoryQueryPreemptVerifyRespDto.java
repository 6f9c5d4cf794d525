/*
 * Reports, per warehouse tier, whether any preempted stock exists, with one Boolean flag each for
 * channel, logic and physics warehouses. Hand-written getters and setters expose the flags, and
 * the class is Serializable so it can be transported.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "CsInventoryQueryPreemptVerifyRespDto", description = "返回信息Dto")
public class CsInventoryQueryPreemptVerifyRespDto implements Serializable{
    /**
     * Each flag starts as Boolean.FALSE, so a fresh instance reads as having no preemption; a
     * setter can still store null, which would throw a NullPointerException for any caller that
     * unboxes it to boolean.
     */
    @ApiModelProperty(name = "channelPreemptFlag", value = "渠道仓是否有预占库存  true：有预占    false：无预占(默认)")
    private Boolean channelPreemptFlag = Boolean.FALSE;

    @ApiModelProperty(name = "logicPreemptFlag", value = "逻辑仓是否有预占库存  true：有预占    false：无预占(默认)")
    private Boolean logicPreemptFlag = Boolean.FALSE;

    @ApiModelProperty(name = "physicsPreemptFlag", value = "物理仓是否有预占库存  true：有预占    false：无预占(默认)")
    private Boolean physicsPreemptFlag = Boolean.FALSE;

    public Boolean getChannelPreemptFlag() {
        return channelPreemptFlag;
    }

    public void setChannelPreemptFlag(Boolean channelPreemptFlag) {
        this.channelPreemptFlag = channelPreemptFlag;
    }

    public Boolean getLogicPreemptFlag() {
        return logicPreemptFlag;
    }

    public void setLogicPreemptFlag(Boolean logicPreemptFlag) {
        this.logicPreemptFlag = logicPreemptFlag;
    }

    public Boolean getPhysicsPreemptFlag() {
        return physicsPreemptFlag;
    }

    public void setPhysicsPreemptFlag(Boolean physicsPreemptFlag) {
        this.physicsPreemptFlag = physicsPreemptFlag;
    }
}
