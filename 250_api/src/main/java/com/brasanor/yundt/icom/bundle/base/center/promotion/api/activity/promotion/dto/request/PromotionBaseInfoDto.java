/*
 * Holds an activity's basic attributes, shared by promotion requests through PromotionDto.
 * Validation requires a non-blank name and a non-null activity type. The begin and end times carry
 * no constraints, so nothing here checks that the begin time comes before the end time. The mutex
 * field is a primitive int, so when it is omitted it defaults to 0, which its description marks as
 * non-exclusive. The extFields map holds additional values that have no fixed field of their own.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.Map;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 促销活动基本信息
 */
@Data
public class PromotionBaseInfoDto {

    @NotBlank(message = "活动名称不能为空")
    @ApiModelProperty(name = "activityName", value = "活动名称")
    private String activityName;

    @NotNull(message = "活动类型不能为空")
    @ApiModelProperty(name = "activityType", value = "活动类型")
    private ActivityType activityType;

    @ApiModelProperty(name = "beginTime", value = "开始时间")
    private Date beginTime;

    @ApiModelProperty(name = "endTime", value = "结束时间")
    private Date endTime;

    @ApiModelProperty(name = "desc", value = "活动描述")
    private String desc;

    @ApiModelProperty(name = "mutex", value = "互斥权重，0不互斥")
    private int mutex;

    @ApiModelProperty(name = "promotionPlainId", value = "促销计划id")
    private Long promotionPlainId;

    @ApiModelProperty(name = "promotionType", value = "活动商品范围")
    private String promotionType;

    @ApiModelProperty(name = "o2oChannel", value = "o2o渠道")
    private String o2oChannel;

    @ApiModelProperty(name = "activityCode", value = "活动编码")
    private String activityCode;

    @ApiModelProperty(name = "extFields", value = "扩展字段")
    private Map<String, Object> extFields;
}
