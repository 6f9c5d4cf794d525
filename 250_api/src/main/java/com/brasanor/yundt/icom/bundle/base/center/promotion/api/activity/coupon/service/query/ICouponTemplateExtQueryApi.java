/*
 * Declares a Feign client for the extended coupon-template query endpoints under
 * /v1/couponTemplate/ext on the promotion service. Templates can be looked up by id, by code, by a
 * batch of ids, by member, or page by page. Most lookups return CouponTemplateExtRespDto, so
 * callers see one response shape across them. Paged queries return a PageHelper PageInfo. The
 * calls share no state and can be made in any order.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponTemplateQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateQueryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Same service-name and url resolution as the other promotion clients. The distinct contextId and
 * path give this client its own Feign configuration.
 */
@Api(tags = "促销中心:优惠券模板定制API")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}",
        url = "${yundt.cube.center.promotion.api:}",
        path = "/v1/couponTemplate/ext",
        contextId = "com-brasanor-yundt-cube-biz-marketing-api-activity-coupon-service-query-ICouponTemplateExtQueryApi")
public interface ICouponTemplateExtQueryApi {

    /**
     * Full template detail by numeric id, given as a path segment.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据优惠券模板Id获取优惠券模板详情", notes = "根据优惠券模板Id获取优惠券模板详情")
    RestResponse<CouponTemplateExtRespDto> queryById(@PathVariable(name = "id") Long id);

    /**
     * Full template detail by template code. The code is a path segment, so it must survive URL
     * path encoding.
     */
    @GetMapping(value = "/code/{code}")
    @ApiOperation(value = "根据优惠券模板编码获取优惠券模板详情", notes = "根据优惠券模板编码获取优惠券模板详情")
    RestResponse<CouponTemplateExtRespDto> queryByCode(@PathVariable(name = "code") String code);

    /**
     * Resolves a template code to its id only, which is cheaper for callers that need just the
     * key.
     */
    @GetMapping(value = "/code/temp/{code}")
    @ApiOperation(value = "根据模板编码换取模板id", notes = "根据模板编码换取模板id")
    RestResponse<Long> queryTempIdByCode(@PathVariable(name = "code") String code);

    /**
     * filter is a required JSON object string, such as {"couponName":"test"}. Callers with no
     * conditions must still send {}. pageNum and pageSize are required Integers with no defaults,
     * so leaving either null breaks the request.
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "分页条件获取优惠券模板列表", notes = "分页条件获取优惠券模板列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pageNum", value = "当前页面", paramType = "query", dataType = "int"),
            @ApiImplicitParam(name = "pageSize", value = "页面大小", paramType = "query", dataType = "int"),
            @ApiImplicitParam(name = "filter", value = "查询条件,例如:{\"couponName\":\"test\"},可以拼接多个条件,如果没有查询条件则传入{}", required = true, paramType = "query", dataType = "String")
    })
    RestResponse<PageInfo<CouponTemplateExtRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                 @RequestParam("pageNum") Integer pageNum,
                                                                 @RequestParam("pageSize") Integer pageSize);

    @PostMapping(value = "/ids")
    @ApiOperation(value = "根据优惠券模板ids批量获取优惠券模板列表", notes = "根据优惠券模板ids批量获取优惠券模板列表")
    RestResponse<List<CouponTemplateExtRespDto>> queryByIds(@Valid @RequestBody List<Long> ids);

    /**
     * Same key as queryByCode, but per the operation notes the service reads only the main
     * template table. Fields that need joined data may therefore be absent.
     */
    @GetMapping(value = "/code/simple/{code}")
    @ApiOperation(value = "根据优惠券模板编码获取优惠券模板详情,只是查单表", notes = "根据优惠券模板编码获取优惠券模板详情,只是查单表数据")
    RestResponse<CouponTemplateExtRespDto> queryByCodeSimple(@PathVariable(name = "code") String code);

    /**
     * Returns the templates a member can still claim, keyed by the member id in the path.
     */
    @GetMapping(value = "/member/{memberId}/receive/list")
    @ApiOperation(value = "通过会员id 查询会员的待领取优惠券模板列表", notes = "通过会员id 查询会员的待领取优惠券模板列表")
    RestResponse<List<CouponTemplateExtRespDto>> queryByMemberId(@PathVariable("memberId") Long memberId);

    /**
     * Although it is a POST, both inputs are request parameters, not a body. activityGroupCode is
     * optional. Per the notes, filling it in makes the claimable quantity default to 1 for
     * marketing coupon activities.
     */
    @PostMapping(value = "/receive/detail")
    @ApiOperation(value = "根据优惠券模板编号查询优惠券模板到领取信息", notes = "查询优惠券模板到领取信息, activityGroupCode暂未做逻辑, 若填写了activityGroupCode, 在营销优惠券活动中到可领取数量默认为1")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "couponTemplateCode", value = "优惠券模板编码", paramType = "query", dataType = "String", required = true),
            @ApiImplicitParam(name = "activityGroupCode", value = "活动分组编码", paramType = "query", dataType = "String")
    })
    RestResponse<CouponTemplateExtRespDto> queryReceiveDetailByCode(@RequestParam("couponTemplateCode") String couponTemplateCode,
                                                                    @RequestParam(value = "activityGroupCode", required = false) String activityGroupCode);

    /**
     * Unlike queryByPage, the filter is a typed DTO flattened into query parameters rather than a
     * JSON string. It returns CouponTemplateQueryRespDto pages. Both paging parameters are
     * required.
     */
    @GetMapping(value = "/with-activity")
    @ApiOperation(value = "分页条件获取优惠券模板列表", notes = "分页条件获取优惠券模板列表")
    RestResponse<PageInfo<CouponTemplateQueryRespDto>> queryWithActivity(@SpringQueryMap CouponTemplateQueryReqDto reqDto,
                                                                         @RequestParam("pageNum") Integer pageNum,
                                                                         @RequestParam("pageSize") Integer pageSize);
}
