/*
 * Returns a compact view of a coupon template: its validity dates, template and audit status,
 * type, category and activity id, with accessors generated by @Data.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "CouponTemplateQueryRespDto", description = "CouponTemplateQueryRespDto")
@Data
public class CouponTemplateQueryRespDto implements java.io.Serializable {

    @ApiModelProperty(name = "effectiveTime")
    private Date effectiveTime;

    @ApiModelProperty(name = "invalidTime")
    private Date invalidTime;

    @ApiModelProperty(name = "couponTemplateStatus")
    private String couponTemplateStatus;

    @ApiModelProperty(name = "auditStatus")
    private String auditStatus;

    /**
     * couponType is an Integer and couponCategory a String here, the reverse of
     * CouponTemplateExtRespDto, so mapping between the two classes converts both ways.
     */
    @ApiModelProperty(name = "couponType")
    private Integer couponType;

    @ApiModelProperty(name = "couponCategory")
    private String couponCategory;

    @ApiModelProperty(name = "activityId")
    private Long activityId;
}
