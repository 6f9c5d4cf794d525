/*
 * Serves as the abstract base class for promotion requests. It combines the activity id, the
 * validated basic information, and the shop, item and member scope. The activity id is a primitive
 * long, so a missing id reads as 0, which marks a new activity. @Valid cascades validation into
 * infoDto. The scope starts as an empty BaseConditionDto, so it is never null unless it is
 * explicitly set to null.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 促销活动请求基类：活动基本信息与店铺、商品、人群范围
 */
@Data
public abstract class PromotionDto {

    @ApiModelProperty(name = "activityId", value = "活动id，新增时为0")
    private long activityId;

    @Valid
    @NotNull(message = "活动基本信息不能为空")
    @ApiModelProperty(name = "infoDto", value = "促销活动基本信息")
    private PromotionBaseInfoDto infoDto;

    @ApiModelProperty(name = "baseConditionDto", value = "店铺、商品、人群范围")
    private BaseConditionDto baseConditionDto = new BaseConditionDto();
}
