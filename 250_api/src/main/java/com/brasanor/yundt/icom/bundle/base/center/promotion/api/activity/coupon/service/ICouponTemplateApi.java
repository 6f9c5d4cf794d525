/*
 * Declares a Feign client for the promotion service's coupon-template endpoints under
 * /v2/coupon-template: create, modify, status change, logical removal, disable and enable. Each
 * method maps to one HTTP request, and its result comes back wrapped in RestResponse. The service
 * name comes from yundt.cube.center.promotion.api.name, which defaults to
 * yundt-cube-center-promotion. A fixed URL can be set with yundt.cube.center.promotion.api; it
 * defaults to empty, and in that case Spring Cloud OpenFeign resolves the target by the service
 * name. Every method here is marked deprecated, and ICouponTemplateExtApi offers comparable
 * template operations under /v1/couponTemplate/ext.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.AuditStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponTemplateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 优惠券模版 服务接口
 * </p>
 */
@Api(tags = "促销中心:优惠券模版管理接口")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-promotion-api-activity-coupon-service-ICouponTemplateApi",
        name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}",
        path = "/v2/coupon-template", url = "${yundt.cube.center.promotion.api:}")
public interface ICouponTemplateApi {

    /**
     * 创建优惠券模版
     * 后续改造不建议使用
     *
     * @param itemIds              可使用该优惠券的商品集（覆盖式更新）
     * @param userIds              可领取该优惠券的用户集（覆盖式更新）
     */
    @PostMapping
    @ApiOperation(value = "创建优惠券模版", notes = "创建优惠券模版")
    @ApiImplicitParams({
        // The template travels as the JSON body and is bean-validated before the handler runs.
        // itemIds and userIds are optional query parameters, sent as repeated values such as
        // itemIds=1&itemIds=2. By the documented rule, a supplied list overwrites the template's
        // current item or user set rather than adding to it.
        @ApiImplicitParam(name = "couponTemplateReqDto", value = "模版内容", dataType = "CouponTemplateReqDto", paramType = "body"),
        @ApiImplicitParam(name = "itemIds", value = "可使用该优惠券的商品集（覆盖式更新）"),
        @ApiImplicitParam(name = "userIds", value = "可领取该优惠券的用户集（覆盖式更新）")
    })
    @Deprecated
    RestResponse<Long> createCouponTemplate(@Valid @RequestBody CouponTemplateReqDto couponTemplateReqDto,
                                            @RequestParam(name = "itemIds", required = false) List<Long> itemIds,
                                            @RequestParam(name = "userIds", required = false) List<Long> userIds);

    /**
     * 修改优惠券模版
     * 后续改造不建议使用
     *
     * @param itemIds              可使用该优惠券的商品集（覆盖式更新）
     * @param userIds              可领取该优惠券的用户集（覆盖式更新）
     */
    @PutMapping(value = "/{id}")
    @ApiOperation(value = "修改优惠券模版", notes = "修改优惠券模版")
    @ApiImplicitParams({
        // The template id comes from the URL path, the new content from the body, and the optional
        // item and user lists from query parameters. The lists carry the same overwrite meaning as
        // on create, so one call can change the template and both sets together. The id is a
        // primitive long, so a caller cannot pass null for it.
        @ApiImplicitParam(name = "couponTemplateReqDto", value = "模版内容"),
        @ApiImplicitParam(name = "itemIds", value = "可使用该优惠券的商品集（覆盖式更新）"),
        @ApiImplicitParam(name = "userIds", value = "可领取该优惠券的用户集（覆盖式更新）")
    })
    @Deprecated
    RestResponse<String> modifyCouponTemplate(@PathVariable(value = "id") long id, @RequestBody CouponTemplateReqDto couponTemplateReqDto,
                                              @RequestParam(name = "itemIds", required = false) List<Long> itemIds,
                                              @RequestParam(name = "userIds", required = false) List<Long> userIds);


    /**
     * 修改优惠券模版状态
     * 后续改造不建议使用
     *
     * @param couponTemplateStatus 优惠券模版状态
     */
    @Deprecated
    @PutMapping(value = "/{couponTemplateId}/status/{couponTemplateStatus}")
    @ApiOperation(value = "修改优惠券模版状态", notes = "修改优惠券模版状态")
    RestResponse<String> modifyCouponTemplateStatus(@PathVariable(value = "couponTemplateId") long couponTemplateId,
                                      @PathVariable(value = "couponTemplateStatus") AuditStatusEnum couponTemplateStatus);


    /**
     * 删除优惠券模版（逻辑）
     * 后续改造不建议使用
     */
    @DeleteMapping(value = "/{couponTemplateId}")
    @ApiOperation(value = "根据优惠券模板id删除优惠券模版（逻辑）", notes = "删除优惠券模版（逻辑）")
    @Deprecated
    RestResponse<String> removeCouponTemplate(@PathVariable(value = "couponTemplateId") long couponTemplateId);

    /**
     * 根据优惠券模板id禁用该优惠价模版
     * 后续改造不建议使用
     *
     * @param couponTemplateId 被禁用的优惠券模板的id
     */
    @PutMapping(value = "disable/{couponTemplateId}")
    @ApiOperation(value = "根据优惠券模板id禁用该优惠价模版", notes = "禁用该优惠价模版")
    @Deprecated
    RestResponse<String> disable(@PathVariable(value = "couponTemplateId") long couponTemplateId);

    /**
     * 根据优惠券模板id启用该优惠价模版
     * 后续改造不建议使用
     *
     * @param couponTemplateId 被启用的优惠券模板的id
     */
    @PutMapping(value = "enable/{couponTemplateId}")
    @ApiOperation(value = "根据优惠券模板id启用该优惠价模版", notes = "启用该优惠价模版")
    @Deprecated
    RestResponse<String> enable(@PathVariable(value = "couponTemplateId") long couponTemplateId);
}
