/*
 * Carries the input fields for a policy template, namely name, checkpoint id and a JSON extension,
 * with plain getters and setters on top of RequestDto. Unlike PolicyQueryReqDto it has no id and
 * no creation-time bounds.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>Description: [策略模版输入参数]</p>
 */
@ApiModel(value = "PolicyReqDto", description = "策略模版请求Dto")
public class PolicyReqDto extends RequestDto {

    /**
     * 序列化成员变量
     */
    private static final long serialVersionUID = -8574652024412554015L;

    /**
     * 策略名称
     */
    @ApiModelProperty(name = "policyName", value = "策略名称")
    private String policyName;

    /**
     * 检查点编号
     */
    @ApiModelProperty(name = "checkpointId", value = "检查点编号")
    private Long checkpointId;

    /**
     * 扩展字段，存放json
     */
    @ApiModelProperty(name = "extension", value = "扩展字段，存放json")
    private String extension;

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

    public String getExtension() {
        return extension;
    }

    /**
     * Keeps the JSON text as an opaque String; it is neither parsed nor checked here, so malformed
     * JSON is stored as given.
     */
    public void setExtension(String extension) {
        this.extension = extension;
    }
}
