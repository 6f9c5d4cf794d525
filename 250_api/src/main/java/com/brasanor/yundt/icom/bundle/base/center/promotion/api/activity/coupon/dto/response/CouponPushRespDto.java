/*
 * Sums up a batch coupon push as two counts plus per-entry lists, CouponPushSuccessDto for
 * successes and CouponPushErrorDto for failures. Lombok's @Data supplies accessors and value
 * equality.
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

@ApiModel(value = "CouponPushRespDto", description = "CouponPushRespDto")
@Data
public class CouponPushRespDto implements java.io.Serializable {

    @ApiModelProperty(name = "successNum")
    private Integer successNum;

    @ApiModelProperty(name = "failNum")
    private Integer failNum;

    @ApiModelProperty(name = "successData")
    private List<CouponPushSuccessDto> successData;

    @ApiModelProperty(name = "failData")
    private List<CouponPushErrorDto> failData;

    public CouponPushRespDto() {
    }

    /**
     * Stores both lists as given and does not derive successNum or failNum from their sizes, so
     * the caller keeps counts and lists in step; two successes and one failure need 2 and 1
     * passed.
     */
    public CouponPushRespDto(Integer successNum, Integer failNum, List<CouponPushSuccessDto> successData, List<CouponPushErrorDto> failData) {
        this.successNum = successNum;
        this.failNum = failNum;
        this.successData = successData;
        this.failData = failData;
    }

}
