/*
 * A result entry for one matched coupon: shared-discount codes, item range, category, usable item
 * ids, status, use time, shop, activity id, coupon name and a selected flag.
 */
package com.brasanor.yundt.module.marketing.api.dto.response;

import java.util.List;
import io.swagger.annotations.ApiModelProperty;
import com.brasanor.yundt.module.marketing.api.common.CouponUseTimeTobDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "MatchCouponRespDto")
public class MatchCouponRespDto implements java.io.Serializable {

    /**
     * sharedDiscountList holds Integer codes and usableItemIds holds Long ids; either list stays
     * null until it is set.
     */
    @ApiModelProperty(name = "sharedDiscountList")
    private List<Integer> sharedDiscountList;

    @ApiModelProperty(name = "itemRange")
    private String itemRange;

    @ApiModelProperty(name = "couponCategory")
    private Integer couponCategory;

    @ApiModelProperty(name = "usableItemIds")
    private List<Long> usableItemIds;

    @ApiModelProperty(name = "status")
    private Integer status;

    @ApiModelProperty(name = "couponUseTimeDto")
    private CouponUseTimeTobDto couponUseTimeDto;

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "activityId", value = "活动ID")
    private Long activityId;

    @ApiModelProperty(name = "couponName", value = "优惠券名称")
    private String couponName;

    /**
     * As a Boolean wrapper, selected is null rather than false until it is set.
     */
    @ApiModelProperty(name = "selected", value = "是否选中")
    private Boolean selected;
}
