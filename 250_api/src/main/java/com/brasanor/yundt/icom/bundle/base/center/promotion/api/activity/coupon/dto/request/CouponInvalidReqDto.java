/*
 * Request object for invalidating coupons. It holds an invalidation type enum, a user id and four
 * separate selector lists: ids, codes, template codes and activity codes. @Data generates plain
 * accessors with no validation.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponInvalidTypeEnum;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "CouponInvalidReqDto", description = "CouponInvalidReqDto")
@Data
public class CouponInvalidReqDto implements java.io.Serializable {

    /**
     * The enum is declared elsewhere, and this class does not tie any of its values to which list
     * below must be filled. Any list may be null, empty or hold duplicates.
     */
    @ApiModelProperty(name = "couponInvalidTypeEnum")
    private CouponInvalidTypeEnum couponInvalidTypeEnum;

    @ApiModelProperty(name = "ids")
    private List<Long> ids;

    @ApiModelProperty(name = "codes")
    private List<String> codes;

    @ApiModelProperty(name = "userId")
    private Long userId;

    @ApiModelProperty(name = "couponTemplateCodes")
    private List<String> couponTemplateCodes;

    @ApiModelProperty(name = "activityCodes")
    private List<String> activityCodes;

}
