/*
 * Filter criteria for coupon receive records: phone, a receive-time window, status, code, template
 * id and customer name. Every field is a reference type, so an unset criterion stays null.
 */
package com.brasanor.yundt.module.marketing.api.dto.request.coupon;

import java.util.Date;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "CouponReceiveRecordReqDto")
public class CouponReceiveRecordReqDto implements java.io.Serializable {

    @ApiModelProperty(name = "userPhone")
    private String userPhone;

    /**
     * receiveTimeBegin and receiveTimeEnd bound the receive time; this class does not check that
     * begin comes before end.
     */
    @ApiModelProperty(name = "receiveTimeBegin")
    private Date receiveTimeBegin;

    @ApiModelProperty(name = "receiveTimeEnd")
    private Date receiveTimeEnd;

    @ApiModelProperty(name = "couponStatus")
    private String couponStatus;

    @ApiModelProperty(name = "couponCode")
    private String couponCode;

    @ApiModelProperty(name = "couponTemplateId")
    private Long couponTemplateId;

    @ApiModelProperty(name = "customerName")
    private String customerName;
}
