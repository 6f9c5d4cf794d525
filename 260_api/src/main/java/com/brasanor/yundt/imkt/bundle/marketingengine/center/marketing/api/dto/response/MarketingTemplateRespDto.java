/*
 * Carries an active-marketing template back to callers. It mirrors the query DTO's fields and code
 * tables, so a value read here means the same as one sent in a query. Each field is a boxed type
 * or String with a plain getter and setter, so absent values stay null. Fields shared by all
 * responses come from BaseRespDto rather than being declared here.
 */
package com.brasanor.yundt.imkt.bundle.marketingengine.center.marketing.api.dto.response;

import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 主动营销模板响应DTO信息
 */
@ApiModel(value = "MarketingTemplateRespDto", description = "主动营销模板信息RespDto")
public class MarketingTemplateRespDto extends BaseRespDto {

    /**
     * 营销模板名称(主动营销名称+时分秒)
     */
    @ApiModelProperty(name = "name", value = "营销模板名称(主动营销名称+时分秒)")
    private String name;

    /**
     * 不受营销限制(0：受,默认值 1：不受)
     */
    @ApiModelProperty(name = "notLimit", value = "不受营销限制(0：受,默认值 1：不受)")
    private Integer notLimit;

    /**
     * 类型(0仅通知 1活动 2优惠券）
     */
    @ApiModelProperty(name = "type", value = "类型（0仅通知 1活动 2优惠券）")
    private Integer type;

    /**
     * 目标人群范围(0:所有会员 1：指定人群 2：指定等级 3指定会籍）
     */
    @ApiModelProperty(name = "targetRange", value = "目标人群范围（0:所有会员 1：指定人群 2：指定等级 3指定会籍）")
    private Integer targetRange;

    /**
     * 对应分组表id
     */
    @ApiModelProperty(name = "targetGroupsInfoId", value = "人群包id（range=1时必填，mk_groups_info表主键）")
    private Long targetGroupsInfoId;

    /**
     * 目标人群分组id
     */
    @ApiModelProperty(name = "targetGroupId", value = "目标人群分组id（range=1时必填，mk_groups_info表的remote_group_id标签中心的id）")
    private Long targetGroupId;

    /**
     * 目标人群分组名称
     */
    @ApiModelProperty(name = "targetGroupName", value = "目标人群分组名称（range=1时必填）")
    private String targetGroupName;

    /**
     * 时间类型(0：指定时间 1：活动开始前 2：活动结束前 3：每7天循环 4：每月固定第几号循环）
     */
    @ApiModelProperty(name = "timeType", value = "时间类型(0：指定时间 1：活动开始前 2：活动结束前 3：每7天循环 4：每月固定第几号循环)")
    private Integer timeType;

    /**
     * 模板备注说明
     */
    @ApiModelProperty(name = "remark", value = "模板备注说明")
    private String remark;

    /**
     * The accessors copy values in and out directly, without validation. For example, setType(5)
     * is stored as 5 even though the documented codes are only 0, 1 and 2.
     */
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public Integer getNotLimit() {
        return notLimit;
    }
    public void setNotLimit(Integer notLimit) {
        this.notLimit = notLimit;
    }
    public Integer getType() {
        return type;
    }
    public void setType(Integer type) {
        this.type = type;
    }
    public Integer getTargetRange() {
        return targetRange;
    }
    /**
     * With targetRange 1, the three group fields that follow are documented as required, while 0
     * (all members) needs none of them. These setters act independently, so callers must keep the
     * fields consistent with each other.
     */
    public void setTargetRange(Integer targetRange) {
        this.targetRange = targetRange;
    }
    public Long getTargetGroupsInfoId() {
        return targetGroupsInfoId;
    }
    public void setTargetGroupsInfoId(Long targetGroupsInfoId) {
        this.targetGroupsInfoId = targetGroupsInfoId;
    }
    public Long getTargetGroupId() {
        return targetGroupId;
    }
    public void setTargetGroupId(Long targetGroupId) {
        this.targetGroupId = targetGroupId;
    }
    public String getTargetGroupName() {
        return targetGroupName;
    }
    public void setTargetGroupName(String targetGroupName) {
        this.targetGroupName = targetGroupName;
    }
    /**
     * Returns the schedule code as stored: 0 to 2 mean a one-off time, while 3 and 4 mean a weekly
     * or monthly recurrence.
     */
    public Integer getTimeType() {
        return timeType;
    }
    public void setTimeType(Integer timeType) {
        this.timeType = timeType;
    }
    public String getRemark() {
        return remark;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }

}
