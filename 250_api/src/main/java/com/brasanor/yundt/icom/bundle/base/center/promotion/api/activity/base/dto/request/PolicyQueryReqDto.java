/*
 * Carries the filter values for a policy template query as private fields with plain getters and
 * setters, adding nothing to RequestDto beyond them. Every field starts null, and no setter
 * validates or converts its input.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>Description: [策略模版查询输入参数]</p>
 */
@ApiModel(value = "PolicyQueryReqDto", description = "策略模版查询请求Dto")
public class PolicyQueryReqDto extends RequestDto {

    /**
     * 序列化成员变量
     */
    private static final long serialVersionUID = 8609228680687136421L;

    /**
     * 策略编号
     */
    @ApiModelProperty(name = "id", value = "策略编号")
    private Long id;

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
     * 创建起始时间
     */
    @ApiModelProperty(name = "createStartTime", value = "创建起始时间")
    private String createStartTime;

    /**
     * 创建结束时间
     */
    @ApiModelProperty(name = "createEndTime", value = "创建结束时间")
    private String createEndTime;

    /**
     * The id is a boxed Long, so an unset id reads back as null rather than 0.
     */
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

    /**
     * Likewise returns null until setCheckpointId is called.
     */
    public Long getCheckpointId() {
        return checkpointId;
    }

    public void setCheckpointId(Long checkpointId) {
        this.checkpointId = checkpointId;
    }

    /**
     * Creation bounds are kept as raw Strings; no parsing, format check or start-before-end
     * comparison happens in this class.
     */
    public String getCreateStartTime() {
        return createStartTime;
    }

    public void setCreateStartTime(String createStartTime) {
        this.createStartTime = createStartTime;
    }

    public String getCreateEndTime() {
        return createEndTime;
    }

    /**
     * Stores the end bound verbatim, so an empty string stays empty rather than becoming null.
     */
    public void setCreateEndTime(String createEndTime) {
        this.createEndTime = createEndTime;
    }
}
