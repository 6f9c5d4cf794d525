package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Request body for one action instance. It ties an action template and its JSON parameters to an
 * activity and a trigger.
 */
@ApiModel(value = "ActionReqDto", description = "动作请求Dto")
public class ActionReqDto extends RequestDto {

    /**
     * Fixed so that serialized instances stay readable after compatible field changes. Changing it
     * makes older serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = -3368283607539350992L;

    /**
     * 主键id
     */
    @ApiModelProperty(name = "id", value = "动作实例ID")
    private Long id;

    /**
     * 动作模板id
     */
    @ApiModelProperty(name = "actionTemplateId", value = "动作模板id")
    private Long actionTemplateId;

    /**
     * 动作模版实例参数
     */
    @ApiModelProperty(name = "actionParams", value = "动作模版实例参数，JSON格式")
    private String actionParams;

    /**
     * 活动编号
     */
    @ApiModelProperty(name = "activityId", value = "活动编号")
    private Long activityId;

    /**
     * 触发器ID
     */
    @ApiModelProperty(name = "triggerId", value = "触发器ID")
    private Long triggerId;

    /**
     * 扩展字段
     */
    @ApiModelProperty(name = "extension", value = "扩展字段")
    private String extension;

    /**
     * 创建开始时间
     */
    @ApiModelProperty(name = "createStartTime", value = "创建起始时间")
    private String createStartTime;
    /**
     * 创建结束时间
     */
    @ApiModelProperty(name = "createEndTime", value = "创建结束时间")
    private String createEndTime;
    /**
	 * @return the id
	 */
	public Long getId() {
		// The ID fields are boxed Longs and stay null until set, so callers must check before
		// unboxing.
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return the actionTemplateId
	 */
	public Long getActionTemplateId() {
		return actionTemplateId;
	}

	/**
	 * @param actionTemplateId
	 *            the actionTemplateId to set
	 */
	public void setActionTemplateId(Long actionTemplateId) {
		this.actionTemplateId = actionTemplateId;
	}

	/**
	 * @return the actionParams
	 */
	public String getActionParams() {
		return actionParams;
	}

	/**
	 * @param actionParams
	 *            the actionParams to set
	 */
	public void setActionParams(String actionParams) {
		// Stored as raw JSON text. This class does not parse or validate it.
		this.actionParams = actionParams;
	}

	/**
	 * @return the activityId
	 */
	public Long getActivityId() {
		return activityId;
	}

	/**
	 * @param activityId
	 *            the activityId to set
	 */
	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}

	/**
	 * @return the triggerId
	 */
	public Long getTriggerId() {
		return triggerId;
	}

	/**
	 * @param triggerId
	 *            the triggerId to set
	 */
	public void setTriggerId(Long triggerId) {
		this.triggerId = triggerId;
	}

	/**
	 * @return the extension
	 */
	public String getExtension() {
		return extension;
	}

	/**
	 * @param extension
	 *            the extension to set
	 */
	public void setExtension(String extension) {
		this.extension = extension;
	}

	/**
	 * The creation time bounds are plain Strings. No format is checked, and nothing checks that
	 * the start comes before the end.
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

    public void setCreateEndTime(String createEndTime) {
        this.createEndTime = createEndTime;
    }
}
