/*
 * Response model for one policy: its id, name and checkpoint id, the triggers attached to it and a
 * JSON extension string. It extends RequestDto and holds no logic; each accessor reads or writes
 * one field.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 策略Dto
 * </p>
 */
@ApiModel(value = "PolicyRespDto", description = "策略Dto")
public class PolicyRespDto extends RequestDto {

    /**
     * Fixed serialization version; keep it unless a field change breaks compatibility with stored
     * or transmitted forms.
     */
    private static final long serialVersionUID = 3181987562115217012L;

    @ApiModelProperty(name = "id", value = "策略编号")
    private Long id;

    @ApiModelProperty(name = "policyName", value = "策略名称")
    private String policyName;

    @ApiModelProperty(name = "checkpointId", value = "检查点编号")
    private Long checkpointId;

    /**
     * The trigger list is kept by reference, so changes a caller makes to it after setting it show
     * up in this object.
     */
    @ApiModelProperty(name = "triggerList", value = "触发器集合")
    private List<TriggerRespDto> triggerList;

    /**
     * Holds JSON as raw text; nothing here parses or validates it.
     */
    @ApiModelProperty(name = "extension", value = "扩展字段，存放json")
    private String extension;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public Long getCheckpointId() {
        return checkpointId;
    }

    public void setCheckpointId(Long checkpointId) {
        this.checkpointId = checkpointId;
    }

    public List<TriggerRespDto> getTriggerList() {
        return triggerList;
    }

    public void setTriggerList(List<TriggerRespDto> triggerList) {
        this.triggerList = triggerList;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
