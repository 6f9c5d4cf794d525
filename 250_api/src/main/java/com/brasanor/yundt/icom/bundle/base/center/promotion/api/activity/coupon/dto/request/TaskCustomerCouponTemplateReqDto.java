/*
 * Names one coupon template to hand out to one member under a marketing task, together with the
 * push method, how many coupons, a type code and the organization. Lombok @Data supplies the
 * accessors.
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

@ApiModel(value = "TaskCustomerCouponTemplateReqDto", description = "TaskCustomerCouponTemplateReqDto")
@Data
public class TaskCustomerCouponTemplateReqDto implements java.io.Serializable {

    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    @ApiModelProperty(name = "taskId", value = "主动营销任务id")
    private Long taskId;

    @ApiModelProperty(name = "couponTemplateId", value = "优惠券模板id")
    private Long couponTemplateId;

    @ApiModelProperty(name = "couponPushMethod", value = "推送方式")
    private Integer couponPushMethod;

    /**
     * Every number here is a boxed Integer or Long, so an unset count reads as null rather than
     * zero, and unboxing it to an int throws NullPointerException.
     */
    @ApiModelProperty(name = "count", value = "张数")
    private Integer count;

    @ApiModelProperty(name = "type", value = "类型")
    private Integer type;

    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;
}
