package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 权益折扣价信息CreateReqDto
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "RightsDiscCreateReqDto", description = "权益折扣价信息CreateReqDto")
public class RightsDiscCreateReqDto extends BaseReqDto {

    /**
     * 权益id
     */
    @ApiModelProperty(name = "rightsId", value = "权益id")
    private Long rightsId;

    /**
     * 商品标签
     */
    @NotNull
    @ApiModelProperty(name = "itemLabel", value = "商品标签")
    private String itemLabel;

    /**
     * 生效时间类型：1永久有效，2每天，3每周，4每月
     */
    @NotNull
    @ApiModelProperty(name = "timeType", value = "生效时间类型：1永久有效，2每天，3每周，4每月")
    private Integer timeType;

    /**
     * 开始时间：格式HH:mm:ss
     */
    @ApiModelProperty(name = "startTime", value = "开始时间：格式HH:mm:ss")
    private String startTime;

    /**
     * 结束时间：格式HH:mm:ss
     */
    @ApiModelProperty(name = "endTime", value = "结束时间：格式HH:mm:ss")
    private String endTime;

    /**
     * 星期几：星期一至星期日（多选逗号分隔）
     */
    @ApiModelProperty(name = "weekDay", value = "星期几：星期一至星期日（多选逗号分隔）")
    private String weekDay;

    /**
     * 日期
     */
    @ApiModelProperty(name = "day", value = "日期")
    private Integer day;

    /**
     * 优惠方式：1折扣，2会员价
     */
    @NotNull
    @ApiModelProperty(name = "discountType", value = "优惠方式：1折扣，2会员价")
    private Integer discountType;

    /**
     * 适用商品范围：1全部商品，2指定商品
     */
    @NotNull
    @ApiModelProperty(name = "itemScope", value = "适用商品范围：1全部商品，2指定商品")
    private Integer itemScope;

    /**
     * 全局优惠折扣（单位：1折=0.1）
     */
    @ApiModelProperty(name = "overallDiscount", value = "全局优惠折扣（单位：1折=0.1）")
    private Double overallDiscount;

    /**
     * 活动叠加的id（多选逗号分隔）
     */
    @ApiModelProperty(name = "activityIds", value = "活动叠加的id（多选逗号分隔）")
    private String activityIds;

    /**
     * 权益折扣与商品关联关系CreateReqDto数组
     */
    @ApiModelProperty(name = "discItemCreateReqDtos", value = "权益折扣与商品关联关系CreateReqDto数组")
    private List<RightsDiscItemCreateReqDto> discItemCreateReqDtos = new ArrayList<>();
}
