/*
 * Describes a matched coupon by shop, category, status and item range, with the IDs of items it
 * may be used on, a list of shared-discount integers and its use time. Lombok @Data generates the
 * accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response;

import java.util.List;
import io.swagger.annotations.ApiModelProperty;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponUseTimeDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "MatchCouponRespDto")
public class MatchCouponRespDto implements java.io.Serializable {

    @ApiModelProperty(name = "sharedDiscountList")
    private List<Integer> sharedDiscountList;

    /**
     * itemRange is free text here; this class does not check it against usableItemIds.
     */
    @ApiModelProperty(name = "itemRange")
    private String itemRange;

    @ApiModelProperty(name = "couponCategory")
    private Integer couponCategory;

    @ApiModelProperty(name = "usableItemIds")
    private List<Long> usableItemIds;

    @ApiModelProperty(name = "status")
    private Integer status;

    @ApiModelProperty(name = "couponUseTimeDto")
    private CouponUseTimeDto couponUseTimeDto;

    @ApiModelProperty(name = "shopId")
    private Long shopId;
}
