/*
 * Feign client for member lookups under /v1/member-info on the member center service, resolved
 * through the same name and url properties as the other member query clients. Single lookups are
 * keyed by a phone, member number, customer number, member id or user id. Batch lookups take
 * lists, either in the query string or in a request body. One paged search takes many conditions.
 * Each call returns its payload wrapped in RestResponse, which callers must unwrap themselves. The
 * interface keeps no state and needs no order of calls.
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
 * <p>
 * 会员信息 服务接口
 * </p>
 *
 */
@Api(tags = "会员中心：会员信息")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-basis-query-IMemberInfoExtQueryApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/member-info", url = "${yundt.cube.center.member.api:}")
public interface IMemberInfoExtQueryApi{

    /**
     * The one phoneOrMemberNo value goes out unchanged as a query parameter, and nothing on this
     * side tells the two kinds of key apart.
     */
    @GetMapping("/queryMemberDetailByPhoneOrMemberNo")
    @ApiOperation(value = "根据手机号或者会员编号查询会员信息",notes ="根据手机号或者会员编号查询会员信息")
    RestResponse<MemberInfoDetailRespDto> queryMemberDetailByPhoneOrMemberNo(@RequestParam("phoneOrMemberNo") String phoneOrMemberNo);

    /**
     * 根据会员ID查询会员详情
     * @param memberId
     * @return
     */
    @GetMapping("/by-member-id/{memberId}")
    @ApiOperation(value = "根据会员id查询会员详情",notes ="根据会员id查询会员详情")
    RestResponse<MemberInfoDetailRespDto> queryMemberInfoDetail(@PathVariable(value = "memberId") Long memberId);

    /**
     * 通过查找类型查看会员详情
     * @param selectType
     * @return
     */
    @GetMapping("/by-select-type/{selectType}")
    @ApiOperation(value = "通过查找类型查看会员详情",notes ="通过查找类型查看会员详情{\n" +
            "    \"value\": \"查询值\",\n" +
            "    \"selectType\": \"查询类型，以逗号做分割（selectMember,selectMemberInfo,selectMemberAttachInfo,selectMemberChannel,selectCycleMoney,selectMemberDefineCode,selectMemberAddress,selectMemberAccount,selectMemberPointAccount）\",\n" +
            "    \"type\": \"类型（0会员id，1手机号，2会员编号，3客户编号，4根据unionid）\",\n" +
            "}")
    RestResponse<MemberInfoDetailRespDto> queryMemberInfoDetailBySelectType(@RequestParam(name = "value", required = false) String value, @RequestParam(name = "type") Integer type, @PathVariable(name = "selectType") String selectType,@RequestParam(name = "filter",required = false) String filter);

    /**
     * The id list is expanded into the query string, so a long list makes a long URL. The POST
     * batch calls further down put their keys in the body instead.
     */
    @GetMapping("/by-member-ids/agg")
    @ApiOperation(value = "根据批量会员id查询会员详情",notes ="根据批量会员id查询会员详情")
    RestResponse<List<MemberInfoDetailRespDto>> batchQueryMemberInfoDetail(@RequestParam("memberIds") List<Long> memberIds);

    /**
     * Plain detail by member number. The /agg/release variant below is the one whose operation
     * text adds cycle amount and level number.
     */
    @GetMapping("/by-member-no/{memberNo}")
    @ApiOperation(value = "根据会员编号查询会员详情",notes ="根据会员编号查询会员详情")
    RestResponse<MemberInfoDetailRespDto> queryMemberInfoDetailByMemberNo(@PathVariable("memberNo") String memberNo);

    /**
     * Same phone key as /by-phone/{phone} further down, but the /agg path picks the variant whose
     * result also carries the cycle amount and level number.
     */
    @GetMapping("/by-phone/{phone}/agg")
    @ApiOperation(value = "根据手机号查询会员详情(附带周期金额和等级编号)", notes = "根据手机号查询会员详情(附带周期金额和等级编号)")
    RestResponse<MemberInfoDetailRespDto> queryMemberInfoDetailByPhoneWithCycleMoney(@PathVariable("phone") String phone);

    /**
     * Member-number counterpart of the phone lookup with cycle amount above. The /release suffix
     * is what separates its path from /by-member-no/{memberNo}/agg, which queryMemberInfo maps.
     */
    @GetMapping("/by-member-no/{memberNo}/agg/release")
    @ApiOperation(value = "根据会员编号查询会员详情(附带周期金额和等级编号)", notes = "根据会员编号查询会员详情(附带周期金额和等级编号)")
    RestResponse<MemberInfoDetailRespDto> queryMemberInfoDetailByMemberNoWithCycleMoney(@PathVariable("memberNo") String memberNo);

    /**
     * The customer number is its own key, separate from the member number, and is placed in the
     * URL path.
     */
    @GetMapping("/by-customer-no/{customerNo}")
    @ApiOperation(value = "根据客户编号查询会员详情", notes = "根据客户编号查询会员详情")
    RestResponse<MemberInfoDetailRespDto> queryMemberInfoDetailByCustomerNo(@PathVariable("customerNo") String customerNo);

    /**
     * Unlike the other batch GET calls here, the member numbers travel in the request body, not in
     * the query string.
     */
    @GetMapping("/by-member-nos")
    @ApiOperation(value = "根据批量会员编号查询会员详情", notes = "根据批量会员编号查询会员详情")
    RestResponse<List<MemberInfoDetailRespDto>> batchQueryMemberInfoDetailByMemberNos(@RequestBody List<String> memberNos);

    /**
     * POST form of the batch lookup taking a QueryMemberByNoReqDto. Its operation text says the
     * request may hold member numbers or member ids.
     */
    @PostMapping("/batchQueryMemberInfoDetailByMemberNosByPost")
    @ApiOperation(value = "根据批量会员编号或会员id查询会员详情", notes = "根据批量会员编号或会员id查询会员详情")
    RestResponse<List<MemberInfoDetailRespDto>> batchQueryMemberInfoDetailByMemberNosByPost(@RequestBody QueryMemberByNoReqDto request);

    /**
     * Returns full detail for one phone, without the cycle amount and level number that the /agg
     * variant adds.
     */
    @GetMapping("/by-phone/{phone}")
    @ApiOperation(value = "根据手机号查询会员详情", notes = "根据手机号查询会员详情")
    RestResponse<MemberInfoDetailRespDto> queryMemberInfoDetailByPhone(@PathVariable("phone") String phone);

    /**
     * Returns a flat list of member-number strings with no phone beside each one. The response
     * alone therefore cannot pair a result with the phone it came from.
     */
    @PostMapping("/batchMemberNoQueryPhoneByPhones")
    @ApiOperation(value = "根据批量手机号查询会员编号", notes = "根据批量手机号查询会员编号")
    RestResponse<List<String>> batchMemberNoQueryPhoneByPhones(@RequestBody List<String> phones);

    /**
     * Takes the same phone batch in the body as the call above, but returns full detail objects
     * instead of bare member numbers.
     */
    @PostMapping("/batchQueryPhoneByPhones")
    @ApiOperation(value = "根据批量手机号查询会员详情", notes = "根据批量手机号查询会员详情")
    RestResponse<List<MemberInfoDetailRespDto>> batchQueryPhoneByPhones(@RequestBody List<String> phones);

    /**
     * Returns the smaller AppletMemberSummaryRespDto meant for the mini-program (C-side), not the
     * full detail object.
     */
    @GetMapping("/applet/member-info/{memberId}")
    @ApiOperation(value = "获取会员详情for小程序（C端接口）", notes = "获取会员详情for小程序（C端接口）")
    RestResponse<AppletMemberSummaryRespDto> queryMemberInfoForApplet(@PathVariable("memberId") Long memberId);

    /**
     * Member ids come back as strings, while the other calls here take ids as Long, so callers
     * must convert before reusing them.
     */
    @PostMapping("/batchMemberIdQueryByMemberNos")
    @ApiOperation(value = "批量根据会员编号查询会员id", notes = "批量根据会员编号查询会员id")
    RestResponse<List<String>> batchMemberIdQueryByMemberNos(@RequestBody List<String> memberNo);

    /**
     * The user id is a key distinct from the member id, and this call returns full member detail
     * for it.
     */
    @GetMapping("/by-user-id/{userId}")
    @ApiOperation(value = "根据用户id查询会员详情", notes = "根据用户id查询会员详情")
    RestResponse<MemberInfoDetailRespDto> queryMemberInfoDetailByUserId(@PathVariable("userId") Long userId);

    /**
     * Returns only the member id for a user id, without the detail payload of the call above.
     */
    @GetMapping("/queryMemberIdByUserId/{userId}")
    @ApiOperation(value = "根据用户id查询会员id", notes = "根据用户id查询会员id")
    RestResponse<Long> queryMemberIdByUserId(@PathVariable("userId") Long userId);

    @GetMapping("/agg")
    @ApiOperation(value = "多条件分页查询会员详情（标准）", notes = "多条件分页查询会员详情（标准）")
    RestResponse<PageInfo<MemberDetailNormalRespDto>> queryMemberDetailByPage(@SpringQueryMap MemberNormalReqDto filter,
                                                                              @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                              @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * The result is a list, so one mobile number may give several entries. Each entry is of type
     * MemberInfoReqDto.
     */
    @GetMapping("/by-mobile/{mobile}")
    @ApiOperation(value = "根据手机号查询会员INFO列表", notes = "根据手机号查询会员INFO列表")
    RestResponse<List<MemberInfoReqDto>> queryByMobile(@PathVariable("mobile") String mobile);

    /**
     * Batch form of the mobile lookup, with the list in the query string. Unlike the single-mobile
     * call, its entries are of type MemberInfoRespDto.
     */
    @GetMapping("/by-mobiles")
    @ApiOperation(value = "根据手机号列表查询会员INFO列表", notes = "根据手机号查询会员INFO列表")
    RestResponse<List<MemberInfoRespDto>> queryByMobiles(@RequestParam("mobiles") List<String> mobiles);

    /**
     * Returns MemberInfoReqDto entries for an id list. batchQueryMemberInfoDetail above returns
     * full detail objects for the same kind of input.
     */
    @GetMapping("/by-member-ids")
    @ApiOperation(value = "根据会员ID列表查询会员INFO列表", notes = "根据会员ID列表查询会员INFO列表")
    RestResponse<List<MemberInfoReqDto>> queryByMemberIds(@RequestParam("memberIds") List<Long> memberIds);

    /**
     * Returns MemberInfoBestoreRespDto, a different shape from the detail object that the other
     * member-number lookups return.
     */
    @RequestMapping(value = "/by-member-no/{memberNo}/agg", method = RequestMethod.GET)
    @ApiOperation(value = "根据会员编号查询会员", notes = "根据会员编号查询会员")
    RestResponse<MemberInfoBestoreRespDto> queryMemberInfo(@RequestParam("memberNo") String memberNo);
}
