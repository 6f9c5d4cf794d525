/*
 * Serves extended coupon operations under /v1/coupon/ext by implementing three coupon interfaces
 * and passing most calls straight to injected beans of those same types: invalidating, creating,
 * pushing, releasing, using, transferring and statistics go to ICouponExtApi, lookups, exports and
 * counts go to ICouponExtQueryApi, and order matching goes to ICouponOrderQueryApi. Nothing is
 * transformed, so each delegate's RestResponse reaches the caller as produced, and delegate
 * exceptions propagate out of the request.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.activity.coupon;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponBatchCreateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponBatchSendReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponGifReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponInvalidReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponReleaseReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponSendReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponStatisticReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponUseReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.OrderMatchCouponReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.PersonalizeCouponRefReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponBatchRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponPushRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponSendRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponStatisticDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.ICouponExtApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.ICouponExtQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.ICouponOrderQueryApi;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/coupon/ext")
public class CouponExtRest  implements ICouponExtApi, ICouponExtQueryApi, ICouponOrderQueryApi {

    /**
     * Receives every write-side call; this controller is itself an ICouponExtApi, and when several
     * beans share a type Spring falls back to matching the field name, couponExtApi, to pick one.
     */
    @Autowired
    private ICouponExtApi couponExtApi;

    /**
     * Handles paging, lookups by id or code, exports and counts; resolved by type like the field
     * above.
     */
    @Autowired
    private ICouponExtQueryApi couponExtQueryApi;

    /**
     * Injected by type like the two fields above.
     */
    @Autowired
    private ICouponOrderQueryApi couponOrderQueryApi;

    /**
     * Single-coupon invalidation by path id; the body-based invalid overload further down forwards
     * a CouponInvalidReqDto to the matching overload on the delegate.
     */
    @Override
    public RestResponse<Void> invalid(@PathVariable Long id) {
        return couponExtApi.invalid(id);
    }

    /**
     * The whole id list is handed over in one call; how an empty or partly unknown list is treated
     * is decided by the delegate.
     */
    @Override
    public RestResponse<Void> batchInvalid(@RequestBody List<Long> ids) {
        return couponExtApi.batchInvalid(ids);
    }

    @Override
    public RestResponse<String> batchCreate(@RequestBody CouponBatchCreateReqDto couponBatchCreateReqDto) {
        return couponExtApi.batchCreate(couponBatchCreateReqDto);
    }

    /**
     * Deprecated like spellCoupon below; both still forward the same CouponSendReqDto to the
     * delegate method of the same name.
     */
    @Deprecated
    @Override
    public RestResponse<CouponSendRespDto> receiveCoupon(@RequestBody CouponSendReqDto couponSendReqDto) {
        return couponExtApi.receiveCoupon(couponSendReqDto);
    }

    @Deprecated
    @Override
    public RestResponse<CouponSendRespDto> spellCoupon(@RequestBody CouponSendReqDto couponSendReqDto) {
        return couponExtApi.spellCoupon(couponSendReqDto);
    }

    /**
     * pushCoupon, pushCouponByExternal and reviceCoupon2C all take a CouponBatchSendReqDto and
     * return a CouponPushRespDto; each forwards to the delegate method of its own name, so the
     * path that runs is chosen only by the endpoint called.
     */
    @Override
    public RestResponse<CouponPushRespDto> pushCoupon(@RequestBody CouponBatchSendReqDto couponBatchSendReqDto) {
        return couponExtApi.pushCoupon(couponBatchSendReqDto);
    }

    @Override
    public RestResponse<CouponPushRespDto> pushCouponByExternal(@RequestBody CouponBatchSendReqDto couponBatchSendReqDto) {
        return couponExtApi.pushCouponByExternal(couponBatchSendReqDto);
    }

    @Override
    public RestResponse<CouponPushRespDto> reviceCoupon2C(@RequestBody CouponBatchSendReqDto couponBatchSendReqDto) {
        return couponExtApi.reviceCoupon2C(couponBatchSendReqDto);
    }

    /**
     * filter is forwarded as an unparsed string, and this class sets no default for pageNum or
     * pageSize, so whatever values are bound reach the delegate unchanged.
     */
    @Override
    public RestResponse<PageInfo<CouponExtRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return couponExtQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<CouponExtRespDto>> queryAllInfoByPage(String filter, Integer pageNum, Integer pageSize) {
        return couponExtQueryApi.queryAllInfoByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<CouponExtRespDto> queryById(@PathVariable Long id) {
        return couponExtQueryApi.queryById(id);
    }

    /**
     * Ids and codes arrive as JSON arrays in the request body; the result list is whatever the
     * delegate returns for them.
     */
    @Override
    public RestResponse<List<CouponExtRespDto>> queryByIds(@RequestBody List<Long> ids) {
        return couponExtQueryApi.queryByIds(ids);
    }

    @Override
    public RestResponse<List<CouponExtRespDto>> queryByCodes(@RequestBody List<String> codes) {
        return couponExtQueryApi.queryByCodes(codes);
    }

    @Override
    public RestResponse<CouponExtRespDto> queryByCode(@PathVariable String code) {
        return couponExtQueryApi.queryByCode(code);
    }

    /**
     * The filter is read as the whole request body string, unlike queryByPage, which receives it
     * alongside paging values.
     */
    @Override
    public RestResponse<String> export(@RequestBody String filter) {
        return couponExtQueryApi.export(filter);
    }

    @Override
    public RestResponse<List<String>> exportCoupon(@RequestBody CouponReqDto couponReqDto) {
        return couponExtQueryApi.exportCoupon(couponReqDto);
    }

    /**
     * fileName is a required query parameter, so a request without it is rejected by Spring before
     * delegation.
     */
    @Override
    public RestResponse<Boolean> checkExportCoupon(@RequestParam(value = "fileName") String fileName) {
        return couponExtQueryApi.checkExportCoupon(fileName);
    }

    /**
     * Matches coupons against the order described in the body; this is the only call served by the
     * order query delegate.
     */
    @Override
    public RestResponse<List<CouponExtRespDto>> orderMatch(@RequestBody OrderMatchCouponReqDto orderMatchCouponReqDto) {
        return couponOrderQueryApi.orderMatch(orderMatchCouponReqDto);
    }

    /**
     * Both release variants take the same CouponReleaseReqDto and differ only in the delegate
     * method they invoke, as do invalidCoupon and reverseByOuterOrderCode further down.
     */
    @Override
    public RestResponse<Boolean> releaseCoupon(@RequestBody CouponReleaseReqDto couponReleaseReqDto) {
        return couponExtApi.releaseCoupon(couponReleaseReqDto);
    }

    @Override
    public RestResponse<Boolean> releaseCouponByPaymentCode(@RequestBody CouponReleaseReqDto couponReleaseReqDto) {
        return couponExtApi.releaseCouponByPaymentCode(couponReleaseReqDto);
    }

    /**
     * Returns the affected coupons as a list rather than the Boolean flag the release calls give.
     */
    @Override
    public RestResponse<List<CouponExtRespDto>> useCoupon(@RequestBody CouponUseReqDto couponUseReqDto) {
        return couponExtApi.useCoupon(couponUseReqDto);
    }

    /**
     * 优惠券统计查询
     *
     * @param couponStatisticReqDto
     * @return
     */
    @Override
    public RestResponse<CouponStatisticDto> statisticCoupon(@RequestBody CouponStatisticReqDto couponStatisticReqDto) {
        return couponExtApi.statisticCoupon(couponStatisticReqDto);
    }

    /**
     * 导出优惠券统计
     *
     * @param couponStatisticReqDto
     * @return
     */
    @Override
    public RestResponse<String> exportStatisticCoupon(@RequestBody CouponStatisticReqDto couponStatisticReqDto) {
        return couponExtApi.exportStatisticCoupon(couponStatisticReqDto);
    }

    /**
     * memberId and outerOrderCode are both required query parameters, so leaving out either makes
     * Spring reject the request before the delegate runs.
     */
    @Override
    public RestResponse<List<CouponExtRespDto>> listByOuterOrderCode(@RequestParam(value = "memberId")Long memberId,@RequestParam(value = "outerOrderCode")String outerOrderCode) {
        return couponExtQueryApi.listByOuterOrderCode(memberId,outerOrderCode);
    }

    @Override
    public RestResponse<Boolean> invalidCoupon(@RequestBody CouponReleaseReqDto couponReleaseReqDto) {
        return couponExtApi.invalidCoupon(couponReleaseReqDto);
    }


    @Override
    public RestResponse<List<CouponExtRespDto>> reverseByOuterOrderCode(@RequestBody CouponReleaseReqDto couponReleaseReqDto) {
        return couponExtApi.reverseByOuterOrderCode(couponReleaseReqDto);
    }

    @Override
    public RestResponse<Void> importFileInvalid(String fileUrl) {
        return couponExtApi.importFileInvalid(fileUrl);
    }

    @Override
    public RestResponse<Void> invalid(@RequestBody CouponInvalidReqDto couponInvalidReqDto) {
        return couponExtApi.invalid(couponInvalidReqDto);
    }

    /**
     * Argument order is kept: userId1 goes first and userId2 second, so swapping the path values
     * reverses the call.
     */
    @Override
    public RestResponse<Boolean> shift(@PathVariable Long userId1, @PathVariable Long userId2) {
        return couponExtApi.shift(userId1,userId2);
    }

    /**
     * Both parameters are required; couponStatus is passed as a string, so any status filtering
     * happens in the delegate.
     */
    @Override
    public RestResponse<Integer> getAvailableCouponNum(@RequestParam(value = "memberId")Long memberId,@RequestParam(value = "couponStatus")String couponStatus) {
        return couponExtQueryApi.getAvailableCouponNum(memberId,couponStatus);
    }

    public List<CouponExtRespDto> searchData(@SpringQueryMap CouponReqDto couponReqDto) {
        return null;
    }

    /**
     * filter is a required query parameter here, not a request body as in export.
     */
    @Override
    public RestResponse<Void> repeatUseMq(@RequestParam("filter") String filter) {
        return couponExtQueryApi.repeatUseMq(filter);
    }

    /**
     * Takes the same CouponReqDto type as exportCoupon but forwards it to a count query instead.
     */
    @Override
    public RestResponse<Integer> countCouponNum(@SpringQueryMap CouponReqDto reqDto) {
        return couponExtQueryApi.countCouponNum(reqDto);
    }

    /**
     * Besides couponGif, the only method here declaring its own mapping; couponId and couponCode
     * are both optional, so either, both or neither may be null when forwarded, and the delegate
     * decides which one identifies the coupon.
     */
    @Override
    @GetMapping(value = "/personalized/coupon/items")
    @ApiOperation(value = "根据优惠券id或者券码查询个性化商品范围id列表", notes = "根据优惠券id或者券码查询个性化商品范围id列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "couponCode", value = "优惠券-券码",dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "couponId", value = "优惠券Id",dataType = "Long", paramType = "query")
    })
    public RestResponse<List<Long>> queryPersonalizedCouponItemIds(@RequestParam(value = "couponId",required = false) Long couponId,
                                                                   @RequestParam(value = "couponCode",required = false) String couponCode) {
        return couponExtQueryApi.queryPersonalizedCouponItemIds(couponId, couponCode);
    }

    /**
     * couponTemplateId carries no binding annotation in this class and is passed through; the
     * result is a list of batch records for that template.
     */
    @Override
    public RestResponse<List<CouponBatchRespDto>> listByTemplateId(Long couponTemplateId) {
        return couponExtQueryApi.listByTemplateId(couponTemplateId);
    }

    /**
     * startTime and endTime are required and forwarded as raw strings; any date parsing and range
     * checks belong to the delegate.
     */
    @Override
    public RestResponse<List<CouponRespDto>> queryUseCouponByTime(@RequestParam(value = "startTime") String startTime,@RequestParam(value = "endTime")String endTime) {
        return couponExtQueryApi.queryUseCouponByTime(startTime,endTime);
    }

    @ApiOperation(value="优惠券转赠", notes="优惠券转赠")
    @PostMapping(value = "/gif")
    @Override
    public RestResponse couponGif(@Valid @RequestBody CouponGifReqDto dto){
        return couponExtApi.couponGif(dto);
    }

    @Override
    public RestResponse<Void> addPrsnRefByCouponCode(@RequestBody List<PersonalizeCouponRefReqDto> personalizeCouponRefReqDtos) {
        return couponExtApi.addPrsnRefByCouponCode(personalizeCouponRefReqDtos);
    }

    /**
     * userId, pageNum and pageSize are passed through with no defaults set in this class.
     */
    @Override
    public RestResponse<PageInfo<CouponExtRespDto>> queryUserCoupons(Long userId, Integer pageNum, Integer pageSize) {
        return couponExtQueryApi.queryUserCoupons(userId, pageNum, pageSize);
    }
}
