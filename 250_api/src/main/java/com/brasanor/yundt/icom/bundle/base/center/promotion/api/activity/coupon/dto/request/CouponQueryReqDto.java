/*
 * Query object holding three time windows for coupons, each a begin/end pair: effective time,
 * invalid time and creation time. @Data supplies the accessors.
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

@ApiModel(value = "CouponQueryReqDto", description = "CouponQueryReqDto")
@Data
public class CouponQueryReqDto implements java.io.Serializable {

    /**
     * Each pair is two independent nullable Dates, and nothing here enforces that begin is not
     * after end. The Date objects are kept by reference, so mutating one after setting it changes
     * the request.
     */
    @ApiModelProperty(name = "effectiveTimeBeginTime")
    private Date effectiveTimeBeginTime;

    @ApiModelProperty(name = "effectiveTimeEndTime")
    private Date effectiveTimeEndTime;

    @ApiModelProperty(name = "invalidTimeBeginTime")
    private Date invalidTimeBeginTime;

    @ApiModelProperty(name = "invalidTimeEndTime")
    private Date invalidTimeEndTime;

    @ApiModelProperty(name = "createBeginTime")
    private Date createBeginTime;

    @ApiModelProperty(name = "createEndTime")
    private Date createEndTime;

}
