/*
 * Carries a template message request that serves both to create or edit a notice template and to
 * filter template lists by push time and creation time ranges. Per its documentation, whether id
 * is set decides between create and edit. The audience is described by officeVisible together with
 * comma-separated office and store code lists. Fields are private, with getters and setters and no
 * checks, so callers and the service must enforce the documented rules.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value="NoticeTemplateMessageReqDto", description="模板消息请求Dto")
public class NoticeTemplateMessageReqDto extends RequestDto {

	/**
	 * Left empty when adding a template and required when changing one, though nothing here
	 * enforces it.
	 */
	@ApiModelProperty(name = "id", value = "id(修改必填,新增为空)")
    private Long id;
	
	/**
	 * The documented codes are 1 for an activity notice and 2 for a points reset expiry notice,
	 * held as a Long.
	 */
	@ApiModelProperty(name = "type", value = "模板类型:1活动通知,2积分清零到期通知")
    private Long type;

	@ApiModelProperty(name = "title", value = "小标题")
	private String title;

	@ApiModelProperty(name = "activityName", value = "活动名称")
	private String activityName;

	/**
	 * Free text in a year-month-day to year-month-day form, not a parsed date range.
	 */
	@ApiModelProperty(name = "activityTime", value = "活动时间:x年x月x号至x年x月x号")
	private String activityTime;

	@ApiModelProperty(name = "activityVenue", value = "活动地点")
	private String activityVenue;

	@ApiModelProperty(name = "detail", value = "报名详情")
	private String detail;

	@ApiModelProperty(name = "effectTime", value = "生效时间:年月日时")
	private Date effectTime;

	/**
	 * A value of 1 makes office members visible: send the chosen office codes, or every office
	 * code when none is ticked. A value of 2 hides them, and stores must then be chosen.
	 */
	@ApiModelProperty(name = "officeVisible", value = "可见办事处会员:1可见(有勾选办事处传办事处编号,无勾选办事处传所有办事处编号),2不可见(必须勾选门店)")
	private Long officeVisible;

	/**
	 * Several office codes joined into one comma-separated string, which readers must split
	 * themselves.
	 */
	@ApiModelProperty(name = "officeCode", value = "办事处编号多个以逗号分隔")
	private String officeCode;

	@ApiModelProperty(name = "storeCode", value = "门店编号:门店编号多个以逗号分隔")
	private String storeCode;

	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;

	/**
	 * The documented codes are 1 executed, 2 awaiting approval, 3 rejected, 4 awaiting execution
	 * and 5 voided.
	 */
	@ApiModelProperty(name = "status", value = "模板状态:1已执行,2待审批,3已驳回,4待执行,5已作废")
	private Long status;

	/**
	 * The start and end of a push-time filter are kept as Strings, so their format is whatever
	 * caller and service agree on.
	 */
	@ApiModelProperty(name = "pushTimeStart", value = "推送时间开始")
	private String pushTimeStart;

	@ApiModelProperty(name = "pushTimeEnd", value = "推送时间结束")
	private String pushTimeEnd;
	
	/**
	 * The creation-time filter bounds are also plain Strings and are independent of the push-time
	 * pair.
	 */
	@ApiModelProperty(name = "createTimeStart", value = "创建时间开始")
	private String createTimeStart;
	
	@ApiModelProperty(name = "createTimeEnd", value = "创建时间结束")
	private String createTimeEnd;

	public String getStoreCode() {
		return storeCode;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getType() {
		return type;
	}

	public void setType(Long type) {
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public String getActivityTime() {
		return activityTime;
	}

	public void setActivityTime(String activityTime) {
		this.activityTime = activityTime;
	}

	public String getActivityVenue() {
		return activityVenue;
	}

	public void setActivityVenue(String activityVenue) {
		this.activityVenue = activityVenue;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public Date getEffectTime() {
		return effectTime;
	}

	public void setEffectTime(Date effectTime) {
		this.effectTime = effectTime;
	}

	public Long getOfficeVisible() {
		return officeVisible;
	}

	public void setOfficeVisible(Long officeVisible) {
		this.officeVisible = officeVisible;
	}

	public String getOfficeCode() {
		return officeCode;
	}

	public void setOfficeCode(String officeCode) {
		this.officeCode = officeCode;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Long getStatus() {
		return status;
	}

	public void setStatus(Long status) {
		this.status = status;
	}

	public String getPushTimeStart() {
		return pushTimeStart;
	}

	public void setPushTimeStart(String pushTimeStart) {
		this.pushTimeStart = pushTimeStart;
	}

	public String getPushTimeEnd() {
		return pushTimeEnd;
	}

	public void setPushTimeEnd(String pushTimeEnd) {
		this.pushTimeEnd = pushTimeEnd;
	}
	
	public String getCreateTimeStart() {
		return createTimeStart;
	}

	public void setCreateTimeStart(String createTimeStart) {
		this.createTimeStart = createTimeStart;
	}

	public String getCreateTimeEnd() {
		return createTimeEnd;
	}

	public void setCreateTimeEnd(String createTimeEnd) {
		this.createTimeEnd = createTimeEnd;
	}
}
