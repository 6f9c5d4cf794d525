/*
 * Declares a Spring Cloud OpenFeign client for the member center's member-information queries.
 * Each method maps to one GET or POST under /v1/member-info and returns the server's answer
 * wrapped in RestResponse. Single-key lookups by member id, member number, phone, customer number
 * or user id return one MemberInfoDetailRespDto. Batch lookups pass their list in one of two ways:
 * as a repeated query parameter (GET with @RequestParam List) or as a JSON body (@RequestBody, on
 * POST and also on the GET by-member-nos call). In queryMemberInfoDetailBySelectType, per its
 * notes, type says what value holds (0 member id, 1 phone, 2 member number, 3 customer number, 4
 * unionid), and selectType is a comma-separated list of parts to load. The interface holds no
 * state, so calls are independent and need no order.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberNormalReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.QueryMemberByNoReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.AppletMemberSummaryRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberDetailNormalRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoBestoreRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoDetailRespDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.MemberInfoReqDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberInfoRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The Api tag groups these operations in Swagger. The service name comes from
 * yundt.cube.center.member.api.name and falls back to yundt-cube-center-member. The url property
 * falls back to empty, and with an empty url Spring Cloud OpenFeign reaches the service by that
 * name through discovery; setting it pins a fixed address instead. The other clients below use the
 * same service name, so each needs its own contextId, or their Feign bean definitions would
 * collide. The path value is prefixed to every mapping in the interface.
 */
@Api(tags = {"会员中心：会员信息"})
@FeignClient(
        name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        contextId = "com-brasanor-yundt-cube-biz-member-api-basis-query-IMemberInfoExtQueryApi",
        path = "/v1/member-info",
        url = "${yundt.cube.center.member.api:}")
public interface IMemberInfoExtQueryApi {

    /**
     * 根据手机号或者会员编号查询会员信息
     * @param phoneOrMemberNo
     */
    @GetMapping(value = "/queryMemberDetailByPhoneOrMemberNo")
    @ApiOperation(value = "根据手机号或者会员编号查询会员信息",
            notes = "根据手机号或者会员编号查询会员信息")
    RestResponse<MemberInfoDetailRespDto> queryMemberDetailByPhoneOrMemberNo(@RequestParam("phoneOrMemberNo") String phoneOrMemberNo);
    /**
     * 查询会员详情
     */
    @GetMapping(value = "/by-member-id/{memberId}")
    @ApiOperation(value = "根据会员id查询会员详情",
            notes = "根据会员id查询会员详情")
    RestResponse<MemberInfoDetailRespDto> queryMemberInfoDetail(@PathVariable(name = "memberId") Long memberId);

    /**
     * 查询会员详情
     */
    @GetMapping(value = "/by-select-type/{selectType}")
    @ApiOperation(value = "通过查找类型查看会员详情",
            notes = "通过查找类型查看会员详情{\n" +
                    "    \"value\": \"查询值\",\n" +
                    "    \"selectType\": \"查询类型，以逗号做分割（selectMember,selectMemberInfo,selectMemberAttachInfo,selectMemberChannel,selectCycleMoney,selectMemberDefineCode,selectMemberAddress,selectMemberAccount,selectMemberPointAccount）\",\n" +
                    "    \"type\": \"类型（0会员id，1手机号，2会员编号，3客户编号，4根据unionid）\",\n" +
                    "}")
    RestResponse<MemberInfoDetailRespDto> queryMemberInfoDetailBySelectType(@RequestParam(value = "value",required = false) String value,
                                                                                    @RequestParam(name = "type") Integer type,
                                                                                    @PathVariable(name = "selectType") String selectType,
                                                                                    @RequestParam(value = "filter",required = false) String filter);
    /**
     * 根据多个会员id查询会员详情
     */
    @GetMapping(value = "/by-member-ids/agg")
    @ApiOperation(value = "根据批量会员id查询会员详情",
            notes = "根据批量会员id查询会员详情")
    RestResponse<List<MemberInfoDetailRespDto>> batchQueryMemberInfoDetail(@RequestParam("memberIds") List<Long> memberIds);

    /**
     * 查询会员详情,by会员No
     */
    @GetMapping(value = "/by-member-no/{memberNo}")
    @ApiOperation(value = "根据会员编号查询会员详情",
            notes = "根据会员编号查询会员详情")
    RestResponse<MemberInfoDetailRespDto> queryMemberInfoDetailByMemberNo(@PathVariable(name = "memberNo") String memberNo);




    /**
     * 根据手机号查询会员详情
     */
    @GetMapping(value = "/by-phone/{phone}/agg")
    @ApiOperation(value = "根据手机号查询会员详情(附带周期金额和等级编号)",
            notes = "根据手机号查询会员详情(附带周期金额和等级编号)")
    RestResponse<MemberInfoDetailRespDto> queryMemberInfoDetailByPhoneWithCycleMoney(@PathVariable(name = "phone") String phone);

    /**
     * 根据会员No查询会员详情
     */
    @GetMapping(value = "/by-member-no/{memberNo}/agg/release")
    @ApiOperation(value = "根据会员编号查询会员详情(附带周期金额和等级编号)",
            notes = "根据会员编号查询会员详情(附带周期金额和等级编号)")
    RestResponse<MemberInfoDetailRespDto> queryMemberInfoDetailByMemberNoWithCycleMoney(@PathVariable(name = "memberNo") String memberNo);

    /**
     * 查询会员详情,by客户编码
     */
    @GetMapping(value = "/by-customer-no/{customerNo}")
    @ApiOperation(value = "根据客户编号查询会员详情",
            notes = "根据客户编号查询会员详情")
    RestResponse<MemberInfoDetailRespDto> queryMemberInfoDetailByCustomerNo(@PathVariable(name = "customerNo") String customerNo);

    /**
     * 根据多个会员编号查询会员详情
     */
    @GetMapping(value = "/by-member-nos")
    @ApiOperation(value = "根据批量会员编号查询会员详情",
            notes = "根据批量会员编号查询会员详情")
    RestResponse<List<MemberInfoDetailRespDto>> batchQueryMemberInfoDetailByMemberNos(@RequestBody List<String> memberNos);

    /**
     * 根据多个会员编号或会员id查询会员详情
     */
    @PostMapping(value = "/batchQueryMemberInfoDetailByMemberNosByPost")
    @ApiOperation(value = "根据批量会员编号或会员id查询会员详情",
            notes = "根据批量会员编号或会员id查询会员详情")
    RestResponse<List<MemberInfoDetailRespDto>> batchQueryMemberInfoDetailByMemberNosByPost(@RequestBody QueryMemberByNoReqDto queryMemberByNoReqDto);

    /**
     * 根据手机号查询会员详情
     */
    @GetMapping(value = "/by-phone/{phone}")
    @ApiOperation(value = "根据手机号查询会员详情",
            notes = "根据手机号查询会员详情")
    RestResponse<MemberInfoDetailRespDto> queryMemberInfoDetailByPhone(@PathVariable(name = "phone") String phone);

    /**
     * 批量根据手机号查询会员编号
     */
    @PostMapping(value = "/batchMemberNoQueryPhoneByPhones")
    @ApiOperation(value = "根据批量手机号查询会员编号",
            notes = "根据批量手机号查询会员编号")
    RestResponse<List<String>> batchMemberNoQueryPhoneByPhones(@RequestBody List<String> phones);

    /**
     * 批量根据手机号查询会员详情
     */
    @PostMapping(value = "/batchQueryPhoneByPhones")
    @ApiOperation(value = "根据批量手机号查询会员详情",
            notes = "根据批量手机号查询会员详情")
    RestResponse<List<MemberInfoDetailRespDto>> batchQueryPhoneByPhones(@RequestBody List<String> phones);

    // This is a customer-facing (C-side) endpoint for the mini program. It returns the smaller
    // AppletMemberSummaryRespDto rather than the full detail DTO, keyed by the member id in the
    // path.
    @GetMapping(value = "/applet/member-info/{memberId}")
    @ApiOperation(value = "获取会员详情for小程序（C端接口）",
            notes = "获取会员详情for小程序（C端接口）")
    RestResponse<AppletMemberSummaryRespDto> queryMemberInfoForApplet(@PathVariable(name = "memberId") Long memberId);

    // The member numbers travel as a JSON array in the POST body, so a long list is not limited by
    // URL length. The member ids come back as a List of String, not of Long, so callers must parse
    // them before using them as numeric ids.
    @PostMapping(value = "/batchMemberIdQueryByMemberNos")
    @ApiOperation(value = "批量根据会员编号查询会员id",
            notes = "批量根据会员编号查询会员id")
    RestResponse<List<String>> batchMemberIdQueryByMemberNos(@RequestBody List<String> memberNos);

    /**
     * 根据用户id 查询会员信息
     * @param userId
     */
    @GetMapping(value = "/by-user-id/{userId}")
    @ApiOperation(value = "根据用户id查询会员详情",
            notes = "根据用户id查询会员详情")
    RestResponse<MemberInfoDetailRespDto> queryMemberInfoDetailByUserId(@PathVariable(name = "userId") Long userId);

    // Unlike queryMemberInfoDetailByUserId on the same /v1/member-info prefix, this returns only
    // the member id as a Long, for callers that need the key but not the detail.
    @GetMapping(value = "/queryMemberIdByUserId/{userId}")
    @ApiOperation(value = "根据用户id查询会员id",
            notes = "根据用户id查询会员id")
    RestResponse<Long> queryMemberIdByUserId(@PathVariable(name = "userId")Long userId);

    // @SpringQueryMap flattens the fields of MemberNormalReqDto into separate query parameters, so
    // no JSON body is sent on this GET. pageNum and pageSize are optional, with declared defaults
    // of 1 and 10; for example, leaving both out asks for the first ten matches. The result comes
    // back in a PageInfo wrapping MemberDetailNormalRespDto rows.
    @GetMapping(value = "/agg")
    @ApiOperation(value = "多条件分页查询会员详情（标准）",
            notes = "多条件分页查询会员详情（标准）")
    RestResponse<PageInfo<MemberDetailNormalRespDto>> queryMemberDetailByPage(
            @SpringQueryMap MemberNormalReqDto memberNormalReqDto,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据会员手机号查找需要的会员INFO列表
     */
    @GetMapping(value = "/by-mobile/{mobile}")
    @ApiOperation(value = "根据手机号查询会员INFO列表",
            notes = "根据手机号查询会员INFO列表")
    RestResponse<List<MemberInfoReqDto>> queryByMobile(@PathVariable(name = "mobile") String mobile);

    /**
     * 根据会员手机号列表查找需要的会员INFO列表
     */
    @GetMapping(value = "/by-mobiles")
    @ApiOperation(value = "根据手机号列表查询会员INFO列表",
            notes = "根据手机号查询会员INFO列表")
    RestResponse<List<MemberInfoRespDto>> queryByMobiles(@RequestParam("mobiles") List<String> mobiles);

    /**
     * 根据会员IDS查找需要的会员INFO列表
     */
    @GetMapping(value = "/by-member-ids")
    @ApiOperation(value = "根据会员ID列表查询会员INFO列表",
            notes = "根据会员ID列表查询会员INFO列表")
    RestResponse<List<MemberInfoReqDto>> queryByMemberIds(@RequestParam("memberIds") List<Long> memberIds);

    /**
     * 查询会员详情,by会员No
     */
    @RequestMapping(value = "/by-member-no/{memberNo}/agg", method = RequestMethod.GET)
    @ApiOperation(value = "根据会员编号查询会员",
            notes = "根据会员编号查询会员")
    RestResponse<MemberInfoBestoreRespDto> queryMemberInfo(@RequestParam(value = "memberNo") String memberNo);

}
