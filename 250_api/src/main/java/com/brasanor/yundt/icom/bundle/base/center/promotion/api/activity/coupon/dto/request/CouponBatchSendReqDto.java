/*
 * Request object for sending coupons in batches. It carries the templates to send, the member ids
 * to send them to, and context strings for activity, checkpoint, channel and outer order. Lombok's
 * @Data supplies the accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponSendTemplateReqDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "CouponBatchSendReqDto", description = "CouponBatchSendReqDto")
@Data
public class CouponBatchSendReqDto implements java.io.Serializable {

    @ApiModelProperty(name = "templates")
    private List<CouponSendTemplateReqDto> templates;

    @ApiModelProperty(name = "memberIds")
    private List<Long> memberIds;

    @ApiModelProperty(name = "activityCode")
    private String activityCode;

    @ApiModelProperty(name = "checkPointCode")
    private String checkPointCode;

    @ApiModelProperty(name = "returnSucess")
    private Integer returnSucess;

    @ApiModelProperty(name = "channel")
    private String channel;

    @ApiModelProperty(name = "outerOrderCode")
    private String outerOrderCode;

    /**
     * Because this is a boxed Boolean, Lombok names its accessors getIsValidate and setIsValidate.
     * The value may be null as well as true or false.
     */
    @ApiModelProperty(name = "isValidate")
    private Boolean isValidate;
}
