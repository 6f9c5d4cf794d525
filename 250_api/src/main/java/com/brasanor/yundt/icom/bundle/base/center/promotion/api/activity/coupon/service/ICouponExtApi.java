/*
 * Declares a Feign client for extended coupon operations under /v1/coupon/ext on the same
 * promotion service as the other coupon clients. Its distinct contextId lets it sit beside them
 * even though they share one service name. It covers voiding coupons one at a time, in batches, by
 * condition or from an imported file. It also covers generating anonymous coupons, several issuing
 * routes (manual, group-buy, internal push, external bulk push and shop self-claim), reversal by
 * coupon code, payment code or outer order code, redemption, usage statistics and their export,
 * moving coupons between members, gifting, and linking coupons to personalized results. Every
 * method returns a RestResponse, and request bodies are sent as JSON.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponBatchCreateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponBatchSendReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponGifReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponInvalidReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponReleaseReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponSendReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponStatisticReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponUseReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.PersonalizeCouponRefReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponPushRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponSendRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponStatisticDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 优惠券 定制
 * </p>
 *
 */
@Api(tags = "促销中心:优惠券定制API")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url="${yundt.cube.center.promotion.api:}", path = "/v1/coupon/ext",contextId = "com-brasanor-yundt-cube-biz-marketing-api-activity-coupon-service-ICouponExtApi")
public interface ICouponExtApi {


    /**
     * Sends PUT to /{id}/invalid with the coupon id in the path and expects no data back. The Java
     * name invalid is overloaded with the POST /invalid method that takes a CouponInvalidReqDto,
     * and Feign tells the two apart by signature.
     */
    @PutMapping("/{id}/invalid")
    @ApiOperation(value = "根据优惠券id查询优惠券详情", notes = "根据优惠券id查询优惠券详情")
    RestResponse<Void> invalid(@PathVariable("id") Long id);

    /**
     * The ids go in the body as a JSON array, for example [11,12], not in the path. The response
     * carries no data.
     */
    @ApiOperation(value = "根据优惠券ids集合批量作废优惠券", notes = "根据优惠券ids集合批量作废优惠券")
    @PostMapping("/batchInvalid")
    RestResponse<Void> batchInvalid(@RequestBody List<Long> ids);

    /**
     * 批量创建匿名优惠券
     */
    @PostMapping("/create")
    @ApiOperation(value = "条件批量生成匿名优惠券", notes = "根据条件批量生成匿名优惠券")
    RestResponse<String> batchCreate(@RequestBody CouponBatchCreateReqDto reqDto);

    /**
     * 优惠券发放（手工领取）
     *
     * @param reqDto 优惠券新增参数
     * @return RestResponse 完整返回参数
     */
    @ApiOperation(value = "优惠券发放（手工领取）", notes = "优惠券发放（手工领取）")
    @PostMapping("/receiveCoupon")
    @Deprecated
    RestResponse<CouponSendRespDto> receiveCoupon(@RequestBody CouponSendReqDto reqDto);

    /**
     * 优惠券-拼团券- 未支付拼团订单的营销券锁定与发放
     *
     * @return CouponSendRespDto
     */
    @ApiOperation(value = "优惠券发放（拼团券）", notes = "优惠券发放（拼团券）")
    @PostMapping("/spellCoupon")
    @Deprecated
    RestResponse<CouponSendRespDto> spellCoupon(@RequestBody CouponSendReqDto reqDto);

    /**
     * 优惠券发放（内部使用）-请谨慎使用
     */
    @ApiOperation(value = "优惠券发放（内部使用,使用方自判断库存来避免多次无用的调用）", notes = "（内部使用,使用方自判断库存来避免多次无用的调用）")
    @PostMapping("/pushCoupon")
    RestResponse<CouponPushRespDto> pushCoupon(@RequestBody CouponBatchSendReqDto reqDto);

    /**
     * 优惠券发放-外部使用（对于大批量推送优惠券场景,提供出新的接口,增加库存判断机制,不需要走引擎去判断库存,提高效率）
     */
    @ApiOperation(value = "优惠券发放（外部使用-对于大批量推送优惠券场景,提供出新的接口,增加库存判断机制,不需要走引擎去判断库存,提高效率）", notes = "优惠券发放（外部使用）-对于大批量推送优惠券场景,提供出新的接口,增加库存判断机制,不需要走引擎去判断库存,提高效率")
    @PostMapping("/pushCoupon/external")
    RestResponse<CouponPushRespDto> pushCouponByExternal(@RequestBody CouponBatchSendReqDto reqDto);

    /*
     * 个人领券（商城）--用户主动领券
     */
    @ApiOperation(value = "个人领券（商城），用户主动领券", notes = "个人领券（商城），用户主动领券")
    @PostMapping("/reviceCoupon2C")
    RestResponse<CouponPushRespDto> reviceCoupon2C(@RequestBody CouponBatchSendReqDto reqDto);

    /**
     * 优惠券冲正
     *
     * @param reqDto 优惠券冲正参数
     * @return RestResponse
     */
    @ApiOperation(value = "优惠券冲正（根据优惠券编码进行冲正）", notes = "优惠券冲正（根据券编码进行冲正）")
    @PostMapping("/releaseCoupon")
    RestResponse<Boolean> releaseCoupon(@RequestBody CouponReleaseReqDto reqDto);


    /**
     * 根据支付编号冲正
     *
     * @param reqDto 优惠券冲正参数
     * @return RestResponse
     */
    @ApiOperation(value = "券支付冲正（根据支付编号进行冲正）", notes = "券支付冲正（根据支付编号进行冲正）")
    @PostMapping("/releaseCouponByPaymentCode")
    RestResponse<Boolean> releaseCouponByPaymentCode(@RequestBody CouponReleaseReqDto reqDto);

    /**
     * 优惠券核销
     *
     * @param reqDto 优惠券核销参数
     * @return CouponExtRespDto 列表
     */
    @ApiOperation(value = "优惠券核销", notes = "优惠券核销")
    @PostMapping("/useCoupon")
    @Deprecated
    RestResponse<List<CouponExtRespDto>> useCoupon(@RequestBody CouponUseReqDto reqDto);

    /**
     * 券使用总览统计
     *
     * @param reqDto 券使用总览统计参数
     * @return CouponStatisticDto
     */
    @ApiOperation(value = "券使用总览统计", notes = "券使用总览统计")
    @PostMapping("/statisticCoupon")
    RestResponse<CouponStatisticDto> statisticCoupon(@RequestBody CouponStatisticReqDto reqDto);

    /**
     * Takes the same CouponStatisticReqDto as statisticCoupon, but returns a String instead of a
     * CouponStatisticDto.
     */
    @ApiOperation(value = "导出券使用总览统计", notes = "导出券使用总览统计")
    @PostMapping("/exportStatisticCoupon")
    RestResponse<String> exportStatisticCoupon(@RequestBody CouponStatisticReqDto reqDto);

    /**
     * Uses CouponReleaseReqDto, which is also the body for releaseCoupon,
     * releaseCouponByPaymentCode and reverseByOuterOrderCode. The endpoint path, not the body
     * type, selects which action runs.
     */
    @ApiOperation(value = "根据条件作废优惠券", notes = "根据条件作废优惠券")
    @PostMapping("/invalidCoupon")
    RestResponse<Boolean> invalidCoupon(@RequestBody CouponReleaseReqDto reqDto);

    /**
     * 根据外部订单号outerOrderCode回滚优惠券
     */
    @ApiOperation(value = "根据外部订单编号outerOrderCode回滚优惠券", notes = "根据outerOrderCode回滚优惠券")
    @PostMapping("/reverseByOuterOrderCode")
    RestResponse<List<CouponExtRespDto>> reverseByOuterOrderCode(@RequestBody CouponReleaseReqDto outerOrderCode);

    /**
     * 优惠券导入批量作废
     *
     * @param fileUrl 文件url
     */
    @ApiOperation(value = "根据文件路径 优惠券导入批量作废", notes = "根据文件路径 优惠券导入批量作废")
    @PostMapping("/import/file/invalid")
    RestResponse<Void> importFileInvalid(@RequestParam("fileUrl") String fileUrl);

    /**
     * 作废优惠券
     *
     * @param reqDto 优惠券信息
     */
    @ApiOperation(value = "作废优惠券", notes = "作废优惠券")
    @PostMapping("/invalid")
    RestResponse<Void> invalid(@RequestBody CouponInvalidReqDto reqDto);

    /**
     * 会员转移券
     *
     * @param userId1 ,userId2
     */
    @ApiOperation(value = "会员转移券", notes = "会员转移券")
    @PostMapping("/shift/{userId1}/{userId2}")
    @ApiImplicitParams({
            // Swagger labels both ids as query parameters, but they are bound with @PathVariable
            // and so are sent in the path in this order: new member first, old member second. For
            // example, POST /shift/200/100 names 200 as the new member and 100 as the old one.
            @ApiImplicitParam(name = "userId1", value = "新的会员id", dataType = "Long", paramType = "query", required = true),
            @ApiImplicitParam(name = "userId2", value = "旧的会员id", dataType = "Long", paramType = "query", required = true)
    })
    RestResponse<Boolean> shift(@PathVariable("userId1") Long userId1, @PathVariable("userId2") Long userId2);

    /**
     * 优惠券转赠
     */
    @ApiOperation(value = "优惠券转赠", notes = "优惠券转赠")
    @PostMapping("/gif")
    RestResponse couponGif(@Valid @RequestBody CouponGifReqDto reqDto);

    /**
     * 新增优惠券与个性化计算结果 关联(包括商品/折扣)
     */
    @ApiOperation(value = "新增优惠券与个性化计算结果 关联(包括商品/折扣)", notes = "新增优惠券与个性化计算结果 关联(包括商品/折扣)")
    @PostMapping("/add/prsn/ref")
    RestResponse<Void> addPrsnRefByCouponCode(@RequestBody List<PersonalizeCouponRefReqDto> reqDto);
}
