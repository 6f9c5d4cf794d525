/*
 * Declares an OpenFeign client that fetches coupon template data for the promotion service's
 * activities. Calls go under the /v1/couponTemplate/bizExt path on the service named by the
 * yundt.cube.center.promotion.api.name property. That property defaults to
 * yundt-cube-center-promotion, and an explicit url can be set through
 * yundt.cube.center.promotion.api.
 */
package com.brasanor.yundt.cube.center.promotion.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.CouponTemplateBizExtReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 优惠券模板查询服务类
 * </p>
 *
 */
@Api(tags = "促销中心:优惠券模板定制API-扩展api")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-promotion-api-query-ICouponTemplateBizExtQueryApi", name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url = "${yundt.cube.center.promotion.api:}", path = "/v1/couponTemplate/bizExt")
public interface ICouponTemplateBizExtQueryApi {


    /**
     * The resolved route is POST /v1/couponTemplate/bizExt/queryByActivityIds. The parameter is
     * named groupInfo but carries the request DTO that holds the activity ids, and it is
     * serialized whole as the JSON body.
     */
    @PostMapping(value = "/queryByActivityIds")
    @ApiOperation(value = "根据活动id查询模板对象", notes = "根据活动id查询模板对象")
    RestResponse<List<CouponTemplateExtRespDto>> queryByActivityIds(@RequestBody CouponTemplateBizExtReqDto groupInfo);



}
