/*
 * Declares a Spring Cloud OpenFeign client whose methods become HTTP calls to the promotion
 * service under the /v1/coupon/ext path. The service name and base URL come from configuration
 * properties: the name has a default, and the URL defaults to empty, so the client is resolved by
 * service name unless a URL is configured. Each method maps to one endpoint and sends its inputs
 * in one of four ways: query parameters, path variables, JSON bodies, or CouponReqDto flattened
 * into query parameters by @SpringQueryMap. Nearly all results come wrapped in RestResponse, and
 * paged lists use PageHelper's PageInfo. The interface keeps no state between calls.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponBatchRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 优惠券定制 查询服务
 * </p>
 */
@Api(tags = "促销中心:优惠券定制查询API")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url = "${yundt.cube.center.promotion.api:}", path = "/v1/coupon/ext", contextId = "com-brasanor-yundt-cube-biz-marketing-api-activity-coupon-service-query-ICouponExtQueryApi")
public interface ICouponExtQueryApi {

    /**
     * 分页查询优惠券定制列表
     *
     * @param condition
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "根据条件查询获取优惠券模板分页列表", notes = "根据条件查询获取优惠券模板分页列表")
    @ApiImplicitParams({@ApiImplicitParam(name = "pageNum", value = "当前页面", dataType = "int", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "页面大小", dataType = "int", paramType = "query"),
            @ApiImplicitParam(name = "filter", value = "查询条件,例如:{\"couponName\":\"test\"},可以拼接多个条件,如果没有查询条件则传入{}", dataType = "String", paramType = "query", required = true),})
    RestResponse<PageInfo<CouponExtRespDto>> queryByPage(@RequestParam("filter") String condition,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 分页获取优惠券模板列表
     *
     * @param condition
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/listAllInfo")
    @ApiOperation(value = "分页获取优惠券模板列表", notes = "分页获取优惠券模板列表,返回的dto信息增加商品与赠品")
    @ApiImplicitParams({@ApiImplicitParam(name = "pageNum", value = "当前页面", dataType = "int", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "页面大小", dataType = "int", paramType = "query"),
            @ApiImplicitParam(name = "filter", value = "查询条件,例如:{\"couponName\":\"test\"},可以拼接多个条件,如果没有查询条件则传入{}", dataType = "String", paramType = "query", required = true),})
    RestResponse<PageInfo<CouponExtRespDto>> queryAllInfoByPage(@RequestParam("filter") String condition,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据优惠券id获取优惠券定制详情
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id获取优惠券详情", notes = "根据id获取优惠券详情")
    @ApiImplicitParams({@ApiImplicitParam(name = "id", value = "优惠券id", dataType = "Long", paramType = "path", required = true),})
    RestResponse<CouponExtRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据优惠券ids获取优惠券详情获取优惠券详情
     *
     * @param couponIds
     * @return
     */
    @PostMapping(value = "/list/ids")
    @ApiOperation(value = "根据优惠券ids获取优惠券详情获取优惠券详情", notes = "根据优惠券ids获取优惠券详情获取优惠券详情")
    RestResponse<List<CouponExtRespDto>> queryByIds(@RequestBody List<Long> couponIds);

    /**
     * 根据优惠券编码集合获取优惠券列表
     *
     * @param codes
     * @return
     */
    @PostMapping(value = "/list/codes")
    @ApiOperation(value = "根据优惠券编码codes获取优惠券详情获取优惠券详情", notes = "根据优惠券编码codes 获取优惠券详情获取优惠券详情")
    RestResponse<List<CouponExtRespDto>> queryByCodes(@RequestBody List<String> codes);

    /**
     * 根据编码获取优惠券详情
     *
     * @param code
     * @return
     */
    @GetMapping(value = "/code/{code}")
    @ApiOperation(value = "根据优惠券编码获取优惠券详情", notes = "根据优惠券编码获取优惠券详情")
    @ApiImplicitParams({@ApiImplicitParam(name = "code", value = "优惠券编码", dataType = "Long", paramType = "path", required = true),})
    RestResponse<CouponExtRespDto> queryByCode(@PathVariable("code") String code);


    /**
     * 根据条件导出优惠券
     *
     * @param condition
     * @return
     */
    @PostMapping(value = "/export")
    @ApiOperation(value = "根据条件导出优惠", notes = "根据条件导出优惠券")
    RestResponse<String> export(@RequestBody String condition);

    /**
     * Unlike searchData and countCouponNum, which send the same CouponReqDto type as query
     * parameters, this call posts the whole DTO as a JSON request body. The reply carries a list
     * of strings, which the operation description calls download links, so one export may yield
     * several entries.
     */
    @PostMapping(value = "/exporCoupon")
    @ApiOperation(value = "条件导出优惠券功能，返回下载链接数组", notes = "条件导出优惠券功能，返回下载链接数组")
    RestResponse<List<String>> exportCoupon(@RequestBody CouponReqDto reqDto);

    @ApiOperation(value = "根据文件名称校验券导出上传oss是否成功", notes = "校验券导出上传oss是否成功")
    @GetMapping(value = "/checkExportCoupon")
    RestResponse<Boolean> checkExportCoupon(@RequestParam("fileName") String fileName);

    /**
     * 根据外部单号查询优惠券
     *
     * @param memberId
     * @param outerOrderCode
     * @return
     */
    @GetMapping(value = "/listByOuterOrderCode")
    @ApiOperation(value = "根据外部订单号查询优惠券", notes = "根据外部订单号查询优惠券")
    @ApiImplicitParams({@ApiImplicitParam(name = "memberId", value = "会员id", dataType = "Long", paramType = "query", required = true),
            @ApiImplicitParam(name = "outerOrderCode", value = "外部订单编号", dataType = "String", paramType = "query", required = true),})
    RestResponse<List<CouponExtRespDto>> listByOuterOrderCode(@RequestParam("memberId") Long memberId,
                                                              @RequestParam("outerOrderCode") String outerOrderCode);

    /**
     * 根据用户查询可用优惠券数量
     *
     * @param memberId
     * @return
     */
    @GetMapping("/getAvailableCouponNum")
    @ApiOperation(value = "查询某用户下的可用优惠券数", notes = "查询某用户下的可用优惠券数")
    @ApiImplicitParams({@ApiImplicitParam(name = "memberId", value = "会员id", dataType = "Long", paramType = "query", required = true),
            @ApiImplicitParam(name = "couponStatus", value = "状态（NOT_CONSUMED：未消费、HAS_CONSUMED：已消费、FREEZE：冻结）", dataType = "String", paramType = "query", required = true),})
    RestResponse<Integer> getAvailableCouponNum(@RequestParam("memberId") Long memberId, @RequestParam("couponStatus") String couponStatus);

    @GetMapping(value = "/searchData")
    @ApiOperation(value = "条件查询优惠券列表(通过es查询优惠券信息)", notes = "条件查询优惠券列表(通过es查询优惠券信息)")
    List<CouponExtRespDto> searchData(@SpringQueryMap CouponReqDto coupon);

    /**
     * The filter string is a required query parameter. The Void payload means callers learn only
     * whether the request succeeded, from the RestResponse envelope, and receive no data back.
     */
    @GetMapping(value = "/repeat/use/mq")
    @ApiOperation(value = "重发核销MQ", notes = "重发核销MQ")
    RestResponse<Void> repeatUseMq(@RequestParam("filter") String filter);

    @GetMapping(value = "/countCouponNum")
    @ApiOperation(value = "根据多个条件统计优惠券数量", notes = "根据多个条件统计优惠券数量")
    RestResponse<Integer> countCouponNum(@SpringQueryMap CouponReqDto query);

    /**
     * Both parameters are marked required=false, so a caller may pass only the id or only the
     * code. Feign leaves a null argument out of the query string rather than sending an empty
     * value.
     */
    @GetMapping(value = "/personalized/coupon/items")
    @ApiOperation(value = "根据优惠券id或者券码查询个性化优惠券商品范围id列表", notes = "根据优惠券id或者券码查询个性化优惠券商品范围id列表")
    @ApiImplicitParams({@ApiImplicitParam(name = "couponCode", value = "优惠券-券码", dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "couponId", value = "优惠券Id", dataType = "Long", paramType = "query")})
    RestResponse<List<Long>> queryPersonalizedCouponItemIds(@RequestParam(value = "couponId", required = false) Long couponId,
                                                            @RequestParam(value = "couponCode", required = false) String couponCode);

    /**
     * 获取优惠券模板下的批次列表
     *
     * @param templateId
     * @return
     */
    @GetMapping(value = "/list/byTemplate")
    @ApiOperation(value = "获取优惠券模板下的批次列表", notes = "获取优惠券模板下的批次列表")
    @ApiImplicitParams(value = {@ApiImplicitParam(name = "couponTemplateId", value = "券模板ID", dataType = "Long", paramType = "query", required = true)})
    RestResponse<List<CouponBatchRespDto>> listByTemplateId(@RequestParam(value = "couponTemplateId") Long templateId);

    /**
     * Both bounds are required and travel as plain strings, so this client does not check or
     * convert their format. A caller must already format them the way the server parses them, or
     * the request may be rejected.
     */
    @GetMapping("/time/use")
    @ApiOperation(value = "按时间范围查询优惠券使用情况报表数据", notes = "按时间范围查询优惠券使用情况报表数据")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "startTime", value = "优惠券使用的开始时间", dataType = "string", paramType = "query", required = true),
            @ApiImplicitParam(name = "endTime", value = "优惠券使用的开始结束", dataType = "string", paramType = "query", required = true)})
    RestResponse<List<CouponRespDto>> queryUseCouponByTime(@RequestParam("startTime") String startTime, @RequestParam("endTime") String endTime);

    /**
     * Unlike queryByPage, this method takes the member id from the path, not from a filter string.
     * If pageNum or pageSize is passed as null, Feign omits that parameter, and whichever default
     * the receiving side declares then applies (1 and 10 in these annotations).
     */
    @ApiOperation(value = "分页查询会员可用优惠券列表", notes = "分页查询会员的优惠券列表，当前的userId为会员id")
    @GetMapping(value = "/{userId}/coupons")
    RestResponse<PageInfo<CouponExtRespDto>> queryUserCoupons(@PathVariable("userId") Long userId,
                                                              @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                              @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
