/*
 * Declares coupon handling around orders: lookup by coupon code, locking that yields
 * promotion-engine parameters, folding those back into an order request, use and release for an
 * order, and price calculation.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderSplitReqDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderCouponEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;

import java.util.List;

public interface IOrderCouponService {

    OrderCouponEo getByCoupon(String coupon);
    /**
     * The three lockCoupon overloads and lockNewCoupon all return EngineParams, starting from an
     * order request, a coupon code, or existing engine parameters.
     */
    EngineParams lockCoupon(OrderReqDto orderRequestDto);
    EngineParams lockCoupon(String coupon);
    EngineParams lockCoupon(EngineParams context);
    EngineParams lockNewCoupon(EngineParams engineParams);
    OrderReqDto resolveCouponData(OrderReqDto orderRequestDto, EngineParams engineParams);
    void updateOrderCouponData(OrderReqDto orderRequestDto);
    /**
     * Use and release both take the order entity plus a list of coupon-user ids.
     */
    void useCoupon(OrderEo order, List<Long> couponUserIds);
    void releaseCoupon(OrderEo order, List<Long> couponUserIds);

    void updateSubOrderCouponData(OrderReqDto originOrder, OrderSplitReqDto splitReqDto);

    /**
     * 使用营销中心计算订单价格
     * @param orderRequestDto
     * @return
     * @param params
     */
    OrderReqDto calculatePrice(OrderReqDto orderRequestDto, List<EngineParams> params);
}
