/*
 * Declares the Feign client for member-maintenance features under /v1/member, split into two
 * groups. The /maintain endpoints read and edit the maintenance rule configuration: its
 * dimensions, their on/off status and their script content. The /market endpoints serve a
 * shopping-guide view: standard dimensions for a guide and store, paged members to revisit by
 * dimension or by custom filter, the script for a dimension, a coupon list for filtering, and a
 * display switch. Write calls return RestResponse<Void>, so callers learn only success or failure
 * from the wrapper.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.CustomFliterMemberMaintainReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberMainEditReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.ReturnVisitStandardMarketReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.UpdateAssistSwitchReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.CouponAssistantRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.CusReVisitRecordRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberMainContentRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberMainEditRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 会员详情维护 Query查询
 * </p>
 */
@Api(tags = "会员中心：会员操作日志")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/member", url = "${yundt.cube.center.member.api:}")
public interface IMemberMainQueryApi {

    /**
     * Takes no parameters and returns the whole rule configuration as a list.
     */
    @GetMapping(value = "/maintain/query", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "会员维系规则配置查询", notes = "会员维系规则配置查询")
    RestResponse<List<MemberMainEditRespDto>> queryMemberMainDetail();

    /**
     * Sends the full list of edited entries as one JSON body in a single call.
     */
    @PostMapping(value = "/maintain/update", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "会员维系数据更新", notes = "会员维系数据更新")
    RestResponse<Void> updateMainValueId(@RequestBody List<MemberMainEditReqDto> reqDto);

    /**
     * The dimension id goes in the path and the status goes in a query parameter. Status uses 0
     * for open and 1 for closed.
     */
    @PutMapping(value = "/maintain/status/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "更改维度状态 0开启 1关闭", notes = "更改维度状态 0开启 1关闭")
    RestResponse<Void> updateStatusDimension(@PathVariable("id") Long id, @RequestParam("status") Integer status);

    /**
     * The script text is sent as a query parameter rather than a body, so longer text makes the
     * URL longer.
     */
    @PutMapping(value = "/maintain/content/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "更改话术内容", notes = "更改话术内容")
    RestResponse<Void> updateContentDimension(@PathVariable("id") Long id, @RequestParam("trickContent") String trickContent);

    @GetMapping(value = "/maintain/dimension", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "查询话术维度列表", notes = "查询话术维度列表")
    RestResponse<List<MemberMainContentRespDto>> queryMainDimension();


    /**
     * Both the guide code and the store code are required query parameters. The implicit-param
     * annotations only document them for Swagger.
     */
    @GetMapping(value = "/market/standard", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "标准维度界面列表展示", notes = "标准维度界面列表展示")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "shopperCode", value = "导购编码", required = true),
            @ApiImplicitParam(name = "shopCode", value = "门店编码", required = true)
    })
    RestResponse<MemberMainEditRespDto> queryStandardDimenList(@RequestParam(value = "shopperCode", required = true) String shopperCode,
                                                               @RequestParam(value = "shopCode", required = true) String shopCode);

    /**
     * The criteria come in a JSON body, so this read uses POST.
     */
    @PostMapping(value = "/market/queryMarketMemberReturnVisit", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "查询指定维度回访会员数据", notes = "查询指定维度回访会员数据")
    RestResponse<PageInfo<CusReVisitRecordRespDto>> queryMarketMemberReturnVisit(@RequestBody ReturnVisitStandardMarketReqDto reqDto);

    /**
     * dicId is the id of the maintenance dimension the script belongs to. The script comes back as
     * a plain string.
     */
    @GetMapping(value = "/market/trickContent", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "会员维系查看话术", notes = "会员维系查看话术")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "dicId", value = "所属维系维度id(mainTopicId)", required = true)
    })
    RestResponse<String> queryMarketTrickContent(@RequestParam(value = "dicId", required = true) Long dicId);

    /**
     * Returns the same paged revisit records as the dimension query, but the criteria come from a
     * custom-filter body.
     */
    @PostMapping(value = "/market/customFliterMarket", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "自定义筛选", notes = "自定义筛选")
    RestResponse<PageInfo<CusReVisitRecordRespDto>> customFliterMarket(@RequestBody CustomFliterMemberMaintainReqDto reqDto);

    /**
     * All three codes are required query parameters, and the login code is passed separately from
     * the guide code.
     */
    @GetMapping(value = "/market/fliterCouponList", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "自定义筛选优惠券列表", notes = "自定义筛选优惠券列表")
    RestResponse<List<CouponAssistantRespDto>> customFliterCouponList(@RequestParam(value = "shopCode") String shopCode,
                                                                      @RequestParam(value = "shopperCode") String shopperCode,
                                                                      @RequestParam(value = "shopperLoginCode") String shopperLoginCode);

    /**
     * The switch value travels inside the body DTO, with 0 for open and 1 for closed as the notes
     * state.
     */
    @PostMapping(value = "/market/updateAssistantSwitch", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "导购助手维系展示开关", notes = "导购助手维系展示开关 status 0开启 1关闭")
    RestResponse<Void> updateAssistantSwitch(@RequestBody UpdateAssistSwitchReqDto reqDto);
}
