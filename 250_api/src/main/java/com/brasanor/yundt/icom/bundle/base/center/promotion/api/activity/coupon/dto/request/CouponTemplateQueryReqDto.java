/*
 * Query object for coupon templates that filters by range, status, audit status, type, category,
 * tenant, instance and organization, plus a receive time window. @Data supplies the accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "CouponTemplateQueryReqDto", description = "CouponTemplateQueryReqDto")
@Data
public class CouponTemplateQueryReqDto implements java.io.Serializable {

    /**
     * couponRanges is a single String, while statuses and categories arrive as lists; how several
     * ranges are written into it is not given here.
     */
    @ApiModelProperty(name = "couponRanges")
    private String couponRanges;

    /**
     * Status can arrive both as a list and as a single value, and the class does not say how the
     * two combine when both are set.
     */
    @ApiModelProperty(name = "couponTemplateStatusList")
    private List<String> couponTemplateStatusList;

    @ApiModelProperty(name = "couponTemplateStatus")
    private String couponTemplateStatus;

    @ApiModelProperty(name = "auditStatus")
    private String auditStatus;

    @ApiModelProperty(name = "couponType")
    private String couponType;

    @ApiModelProperty(name = "couponCategoryList")
    private List<Integer> couponCategoryList;

    @ApiModelProperty(name = "instanceId")
    private Long instanceId;

    @ApiModelProperty(name = "tenantId")
    private Long tenantId;

    @ApiModelProperty(name = "organizationId")
    private Long organizationId;

    /**
     * The receive window is two nullable Dates with no ordering check.
     */
    @ApiModelProperty(name = "receiveStartTime")
    private Date receiveStartTime;

    @ApiModelProperty(name = "receiveEndTime")
    private Date receiveEndTime;
}
