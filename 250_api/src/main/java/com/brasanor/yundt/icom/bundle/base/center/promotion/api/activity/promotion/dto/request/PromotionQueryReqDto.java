/*
 * Holds the filters for a paged activity query. Every field is optional. The status filter takes a
 * list, so one query can match several statuses.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 促销活动分页查询条件（按名称与活动字段同名复制）
 */
@Data
public class PromotionQueryReqDto {

    @ApiModelProperty(name = "activityName", value = "活动名称")
    private String activityName;

    @ApiModelProperty(name = "activityCode", value = "活动编码")
    private String activityCode;

    @ApiModelProperty(name = "activityTemplateId", value = "活动模板id")
    private Long activityTemplateId;

    @ApiModelProperty(name = "activityStatus", value = "活动状态")
    private List<String> activityStatus;
}
