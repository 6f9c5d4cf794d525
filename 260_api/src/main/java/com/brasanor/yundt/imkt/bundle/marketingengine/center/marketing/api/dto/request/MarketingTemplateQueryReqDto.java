/*
 * Carries the filter fields a caller sends when querying active-marketing templates, as a plain
 * bean with one getter and one setter per field, and inherits whatever RequestDto adds. Every
 * field is a boxed number or a String, so a filter left unset stays null rather than becoming 0.
 * The coded fields use the same value tables as the template response DTO, so a value sent here,
 * such as type 2 for coupon, means the same thing there.
 */
package com.brasanor.yundt.imkt.bundle.marketingengine.center.marketing.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 主动营销模板查询DTO信息
 */
@ApiModel(value = "MarketingTemplateQueryReqDto", description = "主动营销模板信息QueryReqDto")
public class MarketingTemplateQueryReqDto extends RequestDto {

    /**
     * Boxed Long, so an id the caller never sets stays null instead of 0.
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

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
     * Each accessor pair below reads or writes one field directly, with no checks. Ranges from the
     * field docs, such as notLimit being only 0 or 1, are left to whatever code consumes this DTO.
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
     * Stores the code exactly as given. When it is 1 (specified crowd), the three target group
     * fields are documented as required, but this setter neither fills nor checks them. A caller
     * setting 1 must also call setTargetGroupsInfoId, setTargetGroupId and setTargetGroupName.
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
    /**
     * targetGroupId is the tag-center id held on the mk_groups_info row whose key is
     * targetGroupsInfoId. Both ids point at the same crowd, so they should be set together.
     */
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
    public Integer getTimeType() {
        return timeType;
    }
    /**
     * Codes 3 (every 7 days) and 4 (a fixed day each month) mark recurring schedules, while 0 to 2
     * mark one-off times. This DTO has no field for the day number or the offset itself.
     */
    public void setTimeType(Integer timeType) {
        this.timeType = timeType;
    }
    public String getRemark() {
        return remark;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public Long getId() {
        return id;
    }
    public void setId(Long id) {
        this.id = id;
    }


}
