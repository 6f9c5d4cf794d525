/*
 * Activity query request that extends ActivityExtDto with shop, customer, organization, type,
 * status and template filters; Lombok @Data supplies the accessors, and any field may be left
 * null.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.ext.request;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityExtDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>活动查询请求扩展dto</p>
 */
@ApiModel(value = "ActivityBizExtQueryReqDto", description = "活动查询请求扩展dto")
@Data
public class ActivityBizExtQueryReqDto extends ActivityExtDto {

    @ApiModelProperty(name = "shopCode", value = "店铺code查询")
    private String shopCode;

    @ApiModelProperty(name = "thirdPartyId", value = "客户-第三方id")
    private String thirdPartyId;

    @ApiModelProperty(name = "orgId", value = "组织id")
    private String orgId;

    /**
     * Swagger documents this field as activityType and marks it required, but its Lombok accessors
     * are getActivityTypeStr and setActivityTypeStr; the required flag only shapes the docs and is
     * not enforced here.
     */
    @ApiModelProperty(name = "activityType", required = true, value =
            "活动类型: 拼团活动GROUP_ACTIVITYPE,限时折扣TIME_DISCOUNT_ACTIVITY，满折满减FULL_REDUCTION_ACTIVITY，满返FULL_RETURNING_ACTIVITY，满赠FULL_PRESENT_ACTIVITY")
    private String activityTypeStr;

    @ApiModelProperty(name = "overlapSource", value = "活动叠加来源：限时特价1，换购2")
    private Integer overlapSource;

    /**
     * 活动状态集合
     */
    @ApiModelProperty(name = "activityStatus", value = "活动状态集合")
    private List<String> activityStatus;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * Independent of the String orgId; neither is filled from the other.
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * Documented as activityTypeName, unlike the activityTypeStr field that the docs call
     * activityType.
     */
    @ApiModelProperty(name = "activityTypeName", value = "活动类型名称")
    private String activityType;

    @ApiModelProperty(name = "activityTemplateId", value = "活动模板id")
    private Long activityTemplateId;

}
