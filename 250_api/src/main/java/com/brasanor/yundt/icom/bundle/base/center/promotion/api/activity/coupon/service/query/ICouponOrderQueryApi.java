/*
 * Declares a Feign client that calls the promotion service to find the coupons an order may use.
 * Callers send an OrderMatchCouponReqDto as the JSON body and get back a RestResponse wrapping a
 * list of CouponExtRespDto. The service name and base URL come from configuration properties. When
 * the URL property is empty, Spring Cloud OpenFeign locates the service by its name.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.OrderMatchCouponReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The contextId keeps this client's bean apart from other Feign clients that share the same
 * service name. The path prefix applies to every method, so the endpoint below resolves to
 * /v1/coupon/ext/order/match.
 */
@Api(tags = "促销中心：订单优惠券查询服务")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url = "${yundt.cube.center.promotion.api:}", path = "/v1/coupon/ext", contextId = "com-brasanor-yundt-cube-biz-marketing-api-activity-coupon-service-query-ICouponOrderQueryApi")
public interface ICouponOrderQueryApi {

    /**
     * Declared as a POST so the whole match request, which holds member, items, amount and time,
     * travels as the request body rather than as query parameters.
     */
    @PostMapping("/order/match")
    @ApiOperation(value = "订单匹配可用优惠券", notes = "按会员、订单商品、金额和时间匹配可用优惠券")
    RestResponse<List<CouponExtRespDto>> orderMatch(@RequestBody OrderMatchCouponReqDto orderMatchCouponReqDto);
}
