/*
 * Declares a Spring Cloud OpenFeign client for the member center's coupon-task endpoints under
 * /v1/couponTask, called when marketing tasks issue coupons to members. The service name comes
 * from a property that defaults to biz-center-member. The url property defaults to empty, and then
 * Feign locates the service by that name instead of a fixed address. Each method is a separate
 * remote call, with no shared state and no required call order.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberInfoBirthdayTaskReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberInfoFilterReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.BirthdayCouponExcludeRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.SmsMemberInfoRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.VctMemberInfoRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "会员中心：营销任务发券时查询会员信息的服务")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/couponTask", url = "${yundt.cube.center.member.api:}")
public interface ICouponMemberDetailQueryApi {

    @PostMapping(value = "/queryMemberInfos", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "查询营销任务发券需要的会员信息")
    RestResponse<PageInfo<VctMemberInfoRespDto>> listMemberInfos(@Valid @RequestBody MemberInfoFilterReqDto memberInfoFilterReqDto);


    /**
     * Unlike the other queries, the response type is Void, so this call returns no member list to
     * the caller, only the RestResponse wrapper.
     */
    @ApiOperation(value = "查询本月生日会员列表")
    @PostMapping("/queryMemberInfosByBirthday")
    RestResponse<Void> queryMemberInfosByBirthday(@RequestBody MemberInfoBirthdayTaskReqDto memberInfoBirthdayTaskReqDto);

    /**
     * 查询待发短信的会员信息
     */
    @ApiOperation(value = "查询待发短信的会员信息")
    @PostMapping("/querySmsMemberInfo")
    RestResponse<SmsMemberInfoRespDto> querySmsMemberInfo(@RequestParam("extMemberCode") String extMemberCode);

    /**
     * 查询生日券剔除名单列表
     */
    @GetMapping("/queryBirthdayCouponExclude")
    @ApiOperation(value = "生日券剔除名单,列表查询", notes = "生日券剔除名单,列表查询")
    @ApiImplicitParams({
            // Both paging parameters keep @RequestParam's default of required=true, so a request
            // missing either one is not a valid call. The result arrives as a PageInfo page.
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")})
    RestResponse<PageInfo<BirthdayCouponExcludeRespDto>> queryBirthdayCouponExclude(@RequestParam(value = "pageNum") Integer pageNum, @RequestParam(value = "pageSize") Integer pageSize);


    /**
     * 生生日券剔除名单,列表导出
     *
     * @param dateStr 查询时间(X年X月)
     */
    @GetMapping("/queryBirthdayCouponExcludeExport")
    @ApiOperation(value = "生生日券剔除名单,列表导出", notes = "生日券剔除名单,列表导出")
    @ApiImplicitParams({
            // The export takes no paging parameters, so its result comes back as a single List
            // rather than a page. dateStr is sent as plain text and is not parsed on this side.
            @ApiImplicitParam(name = "dateStr", value = "X年X月", dataType = "string", paramType = "query")})
    RestResponse<List<BirthdayCouponExcludeRespDto>> queryBirthdayCouponExcludeExport(@RequestParam(value = "dateStr") String dateStr);

}
