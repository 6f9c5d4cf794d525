/*
 * Declares a Feign client for the promotion service's extended coupon-template endpoints under
 * /v1/couponTemplate/ext, and shares its service-name and fixed-URL properties with
 * ICouponTemplateApi. It covers the template life cycle: creating and editing templates,
 * invalidating, enabling or disabling, postponing, batch activation, deletion, stock
 * initialisation, and a raw-string synchronisation of external templates. It also adds and removes
 * the lists of coupons that members are waiting to claim. Each method is one HTTP call returning a
 * RestResponse, and calls that only change state return RestResponse<Void>.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponTemplateCreateExtReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponTemplateDelayReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponTemplateUpdateExtReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.TaskCustomerCouponTemplateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;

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

/**
 * <p>
 * 优惠券定制化API
 * </p>
 */
@Api(tags = "促销中心:优惠券模板定制API")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-marketing-api-activity-coupon-service-ICouponTemplateExtApi",name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}",url = "${yundt.cube.center.promotion.api:}",path = "/v1/couponTemplate/ext")
public interface ICouponTemplateExtApi {


    /**
     * 新增优惠券活动
     */
    @PostMapping
    @ApiOperation(value = "新增优惠券活动", notes = "新增优惠券活动")
    RestResponse<Long> addCouponTemplate(@RequestBody @Valid CouponTemplateCreateExtReqDto couponTemplateCreateExtReqDto);

    /**
     * 根据优惠券模板id编辑优惠券活动
     */
    @PutMapping(value = "/{id}")
    @ApiOperation(value = "根据优惠券模板id编辑优惠券活动", notes = "编辑优惠券活动")
    @ApiImplicitParams({
        // The path id and the body are both required. The body is the same DTO type that
        // addCouponTemplate takes and is validated the same way. Literal PUT paths in this
        // interface, such as /edit, /delay, /activate and /init/stock, do not collide with /{id},
        // because Spring MVC prefers an exact pattern over one holding a variable.
        @ApiImplicitParam(name = "id",value = "优惠券模板id",dataType = "Long",paramType = "path",required = true),
        @ApiImplicitParam(name = "ActivityCreateReqDto",value = "活动商品DTO",dataType = "CouponTemplateCreateExtReqDto",paramType = "body",required = true)
    })
    RestResponse<Void> modifyCouponTemplateById(@PathVariable(name = "id") Long id, @RequestBody @Valid CouponTemplateCreateExtReqDto couponTemplateCreateExtReqDto);



    /**
     * 外部优惠券模板同步
     * 后续改造不建议使用
     */
    @Deprecated
    @PostMapping(value = "/sync")
    @ApiOperation(value = "外部优惠券模板同步", notes = "外部优惠券模板同步")
    RestResponse<List<CouponTemplateExtRespDto>> syncCouponTemplate(@RequestBody @Valid String syncContent);

    /**
     * 编辑优惠券模板
     */
    @PutMapping(value = "/edit")
    @ApiOperation(value = "编辑优惠券模板",notes = "编辑优惠券模板")
    RestResponse<Void> editCouponTemplate(@RequestBody @Valid CouponTemplateUpdateExtReqDto couponTemplateUpdateExtReqDto);

    /**
     * 作废指定优惠券模板
     */
    @PutMapping(value = "/{id}/invalid")
    @ApiOperation(value = "根据模板id作废优惠券模板",notes = "根据模板id作废优惠券模板")
    RestResponse<Void> invalid(@PathVariable(value = "id") Long id);

    /**
     * 根据模板id启用/停用优惠券模板
     * @param status ENABLE：启用，DISABLE：停用
     */
    @PutMapping(value = "/{id}/status/{status}")
    @ApiOperation(value = "根据模板id启用/停用优惠券模板",notes = "根据模板id启用/停用优惠券模板")
    @ApiImplicitParams({
            // Status is passed as a plain string in the path rather than as an enum, so nothing in
            // this declaration limits its value. The documented values are ENABLE to enable the
            // template and DISABLE to disable it.
            @ApiImplicitParam(name = "id",value = "优惠券模板id",dataType = "Long",paramType = "path",required = true),
            @ApiImplicitParam(name = "status",value = "状态（ENABLE：启用、DISABLE：停用",dataType = "String",paramType = "path",required = true)
    })
    RestResponse<Void> setStatus(@PathVariable(value = "id") Long id, @PathVariable(value = "status") String status);

    /**
     * 根据条件优惠券模板延期
     */
    @PutMapping(value = "/delay")
    @ApiOperation(value = "根据条件优惠券模板延期",notes = "根据条件优惠券模板延期")
    RestResponse<Void> delay(@RequestBody CouponTemplateDelayReqDto couponTemplateDelayReqDto);

    /**
     * 根据优惠券模板id集合 批量激活优惠券模板
     */
    @PutMapping(value = "/activate")
    @ApiOperation(value = "根据优惠券模板id集合 批量激活优惠券模板",notes = "根据优惠券模板id集合 批量激活优惠券模板")
    RestResponse<Void> batchActivate(@RequestBody @Valid List<Long> ids);

    /**
     * 根据优惠券模板id删除优惠券模板
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "根据优惠券模板id删除优惠券模板",notes = "根据优惠券模板id删除优惠券模板")
    RestResponse<Void> delete(@PathVariable(value = "id") Long id);


    /**
     * 初始化优惠券库存
     */
    @PutMapping(value = "/init/stock")
    @ApiOperation(value = "初始化优惠券库存",notes = "初始化优惠券库存")
    RestResponse<Void> initStock();

    /**
     * Posts a whole list of member coupon-template entries in one request, for distribution
     * through the coupon-claim centre. deleteCustTmplByTaskId below removes such pending lists by
     * proactive-marketing task id, under the same /cust/tmpl base path.
     */
    @PostMapping(value = "/cust/tmpl")
    @ApiOperation(value = "新增会员待领取优惠券列表----领券中心的发放",notes = "新增会员待领取优惠券列表----领券中心的发放")
    RestResponse<Long> addCustTmplByMember(@RequestBody List<TaskCustomerCouponTemplateReqDto> taskCustomerCouponTemplateReqDtos);
    /**
     * 根据主动营销id删除待领取优惠券列表(内部使用)
     * 后续改造不建议使用
     */
    @Deprecated
    @DeleteMapping(value = "/cust/tmpl/{taskId}")
    @ApiOperation(value = "根据主动营销id删除待领取优惠券列表(内部使用)",notes = "根据主动营销id删除待领取优惠券列表(内部使用)")
    RestResponse<Void> deleteCustTmplByTaskId(@PathVariable(value = "taskId") Long taskId);
}
