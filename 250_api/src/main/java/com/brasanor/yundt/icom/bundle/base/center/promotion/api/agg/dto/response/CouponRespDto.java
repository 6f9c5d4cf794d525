/*
 * Extends the activity-module class that has the same simple name CouponRespDto, so the parent is
 * written fully qualified. It adds usage time, template, category, status, shop and tag fields.
 * Because @Data leaves callSuper false, the generated equals and hashCode compare only the fields
 * declared here.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response;

import java.util.Date;
import io.swagger.annotations.ApiModelProperty;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponUseTimeDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "CouponRespDto")
public class CouponRespDto extends com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponRespDto implements java.io.Serializable {

    @ApiModelProperty(name = "couponUseTimeDto")
    private CouponUseTimeDto couponUseTimeDto;

    @ApiModelProperty(name = "id")
    private Long id;

    @ApiModelProperty(name = "couponTemplateId")
    private Long couponTemplateId;

    @ApiModelProperty(name = "couponCategory")
    private Integer couponCategory;

    /**
     * Begin and end times sit beside couponUseTimeDto. Nothing in this class keeps them in step.
     */
    @ApiModelProperty(name = "couponUseBeginTime")
    private Date couponUseBeginTime;

    @ApiModelProperty(name = "couponUseEndTime")
    private Date couponUseEndTime;

    @ApiModelProperty(name = "statusFlag")
    private Integer statusFlag;

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "shopName")
    private String shopName;

    @ApiModelProperty(name = "tag", value = "标签")
    private String tag;
}
