package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Request and query body for a condition instance. Every field is nullable.
 */
@ApiModel(value = "ConditionReqDto", description = "条件请求查询请求Dto")
public class ConditionReqDto extends RequestDto {

	/**
	 * Keeps the serialized form stable. A new value breaks deserialization of older instances.
	 */
	private static final long serialVersionUID = 1638797522204303070L;

	/**
	 * 主键id
	 */
	@ApiModelProperty(name = "id", value = "id")
	private Long id;

	/**
	 * 活动id
	 */
	@ApiModelProperty(name = "activityId", value = "活动编号")
	private Long activityId;

	/**
	 * 条件模板id
	 */
	@ApiModelProperty(name = "conditionTemplateId", value = "条件模板编号")
	private Long conditionTemplateId;

	/**
	 * 参数配置
	 */
	@ApiModelProperty(name = "conditionParams", value = "参数配置")
	private String conditionParams;

	/**
	 * 规则ID
	 */
	@ApiModelProperty(name = "ruleId", value = "规则编号")
	private Long ruleId;

	/**
	 * 扩展字段
	 */
	@ApiModelProperty(name = "extension", value = "扩展字段，存放json")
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
     * The creation time bounds are Strings. Their format is not checked, and no order between
     * start and end is enforced.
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
	/**
	 * @return the id
	 */
	public Long getId() {
		// The ID fields are boxed Longs and are null when unset, so unboxing one without a check
		// throws NullPointerException.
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
	 * @return the conditionTemplateId
	 */
	public Long getConditionTemplateId() {
		return conditionTemplateId;
	}

	/**
	 * @param conditionTemplateId
	 *            the conditionTemplateId to set
	 */
	public void setConditionTemplateId(Long conditionTemplateId) {
		this.conditionTemplateId = conditionTemplateId;
	}

	/**
	 * @return the conditionParams
	 */
	public String getConditionParams() {
		return conditionParams;
	}

	/**
	 * @param conditionParams
	 *            the conditionParams to set
	 */
	public void setConditionParams(String conditionParams) {
		// Condition parameters are raw text that this class does not parse.
		this.conditionParams = conditionParams;
	}

	/**
	 * @return the ruleId
	 */
	public Long getRuleId() {
		return ruleId;
	}

	/**
	 * @param ruleId
	 *            the ruleId to set
	 */
	public void setRuleId(Long ruleId) {
		this.ruleId = ruleId;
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
		// Holds JSON as an opaque String.
		this.extension = extension;
	}
}
