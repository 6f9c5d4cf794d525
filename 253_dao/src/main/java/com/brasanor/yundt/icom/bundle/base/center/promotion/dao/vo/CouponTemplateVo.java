/*
 * Coupon-template query model that pairs list and single forms of two properties:
 * couponCategoryList beside couponCategory, and couponRanges (List<Integer>) beside couponRange
 * (String).
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.vo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "CouponTemplateVo", description = "CouponTemplateVo")
@Data
public class CouponTemplateVo implements java.io.Serializable {

    /**
     * The elements are typed Object, so readers must check or cast each one. The String
     * couponCategory places no constraint on them.
     */
    @ApiModelProperty(name = "couponCategoryList")
    private List<Object> couponCategoryList;

    @ApiModelProperty(name = "couponCategory")
    private String couponCategory;

    @ApiModelProperty(name = "couponRanges")
    private List<Integer> couponRanges;

    @ApiModelProperty(name = "couponRange")
    private String couponRange;

}
