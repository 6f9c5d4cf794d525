/*
 * Request recording the use of one coupon: the coupon code, payment and order codes, member id,
 * number and phone, store code, channel, amount, tenant and instance. Lombok @Data supplies the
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

@ApiModel(value = "CouponUseReqDto", description = "CouponUseReqDto")
@Data
public class CouponUseReqDto implements java.io.Serializable {

    @ApiModelProperty(name = "paymentCode")
    private String paymentCode;

    @ApiModelProperty(name = "instanceId")
    private Long instanceId;

    @ApiModelProperty(name = "tenantId")
    private Long tenantId;

    /**
     * The member can be given by id, by number or by phone, and nothing here requires any one of
     * them or checks that they match.
     */
    @ApiModelProperty(name = "useMemberId")
    private Long useMemberId;

    @ApiModelProperty(name = "useMemberNo")
    private String useMemberNo;

    @ApiModelProperty(name = "orderCode")
    private String orderCode;

    @ApiModelProperty(name = "useStoreCode")
    private String useStoreCode;

    /**
     * useAmount is a nullable BigDecimal with no sign or scale check.
     */
    @ApiModelProperty(name = "useAmount")
    private BigDecimal useAmount;

    @ApiModelProperty(name = "couponCode")
    private String couponCode;

    @ApiModelProperty(name = "useChannel")
    private String useChannel;

    @ApiModelProperty(name = "usePhone")
    private String usePhone;

}
