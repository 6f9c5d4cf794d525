/*
 * Carries the order facts used to match coupons: the member, the order time and amount, the usage
 * level to match at, and the ordered items as ItemVo entries. Lombok @Data generates the getters,
 * setters, equals, hashCode and toString from these fields, so the class itself holds only data.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@ApiModel(value = "OrderMatchCouponReqDto", description = "订单匹配优惠券请求对象")
@Data
public class OrderMatchCouponReqDto implements java.io.Serializable {

    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    @ApiModelProperty(name = "orderDate", value = "订单时间")
    private Date orderDate;

    @ApiModelProperty(name = "orderAmount", value = "订单金额")
    private BigDecimal orderAmount;

    /**
     * The value is held as a plain String, so a value other than the four listed codes passes
     * through this class unchecked.
     */
    @ApiModelProperty(name = "hierarchy", value = "使用层级：GENERAL 通用，ITEM 商品，ORDER 订单，CATEGORY 品类")
    private String hierarchy;

    @ApiModelProperty(name = "itemVos", value = "订单商品")
    private List<ItemVo> itemVos;
}
