/*
 * Declares a Spring Cloud OpenFeign client for member queries served by a remote member service.
 * Every method maps to one HTTP endpoint under a shared base path and returns the remote result
 * wrapped in RestResponse. Members can be looked up by id, member number, customer number, phone,
 * card number or unionId, returning an id, a detail or summary DTO, or a list. Batch lookups send
 * their keys either as a repeated query parameter on GET or as a JSON list body on POST. Paged
 * lists take a filter JSON string, with pageNum defaulting to 1 and pageSize to 10. The interface
 * holds no state, so its calls need no order among themselves.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.vicutu.commons.mq.dto.member.MemberInfoAndCouponRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.CusReturnVisitReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberCountFilterReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberInfoFilterReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.CusReVisitRecordRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberBaseInfoRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberExtRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberIndexRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoDetailRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberInfoSimpleRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberInfoSurveyRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberMainRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberNumberRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.standard.MemberRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.VctMemberInfoRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name comes from the yundt.cube.center.member.api.name property, or biz-center-member
 * when it is unset. The url property defaults to empty, and OpenFeign then reaches the service by
 * that name through discovery and load balancing instead of a fixed address. The path prefix
 * /v1/memberInfoExt goes before every mapping below, so /{memberId} becomes /v1/memberInfoExt/42
 * for id 42. The path /member/{memberNo} has a fixed first segment, which keeps member-number
 * lookups apart from id lookups.
 */
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/memberInfoExt", url = "${yundt.cube.center.member.api:}")
@Api(tags = {"会员中心：会员信息"})
public interface IMemberInfoExtQueryApi {
    /**
     * 根据会员编号查看会员id
     *
     * @param memberNo 会员编号
     * @return 会员id
     */
    @GetMapping("/queryMemberInfoIdByMemberNo")
    @ApiOperation(value = "根据会员编号查看会员id", notes = "根据会员编号查看会员id")
    RestResponse<Long> queryMemberInfoIdByMemberNo(@RequestParam("memberNo") String memberNo);

    /**
     * 根据会员id查询会员详情
     *
     * @param memberId
     * @return
     */
    @GetMapping("/queryMemberInfoDetail")
    @ApiOperation(value = "根据会员id查询会员详情", notes = "根据会员id查询会员详情")
    RestResponse<MemberInfoDetailRespDto> queryMemberInfoDetail(@RequestParam("memberId") Long memberId);

    /**
     * 根据unionid查询会员信息
     */
    @GetMapping("/queryMemberInfo/byunionid")
    @ApiOperation(value = "根据unionId查询会员信息", notes = "根据unionId查询会员信息")
    RestResponse<MemberInfoDetailRespDto> queryMemberInfoByUnionid(@RequestParam("unionId") String unionid);

    /**
     * 根据unionids查询会员信息
     */
    @PostMapping("/queryMemberInfo/byunionids")
    @ApiOperation(value = "根据unionIds查询会员信息", notes = "根据unionIds查询会员信息")
    RestResponse<List<MemberInfoSimpleRespDto>> queryMemberInfoByUnionids(@RequestBody List<String> unionids);

    /**
     * 通过查找类型查看会员详情
     *
     * @param value      查询值
     * @param type       类型（0会员id1手机号2会员编号3客户编号4根据unnid）
     * @param selectType 查询类型，以逗号做分割（selectMember,selectMemberInfo,selectMemberAttachInfo,selectMemberChannel,selectCycleMoney,selectMemberDefineCode,selectMemberAddress,selectMemberAccount,selectMemberPointAccount）
     * @return
     */
    @GetMapping("/queryMemberInfoDetailBySelectType")
    @ApiOperation(value = "通过查找类型查看会员详情", notes = "通过查找类型查看会员详情{\n" +
            "    \"value\": \"查询值\",\n" +
            "    \"selectType\": \"查询类型，以逗号做分割（selectMember,selectMemberInfo,selectMemberAttachInfo,selectMemberChannel,selectCycleMoney,selectMemberDefineCode,selectMemberAddress,selectMemberAccount,selectMemberPointAccount）\",\n" +
            "    \"type\": \"类型（0会员id1手机号2会员编号3客户编号4根据unnid）\",\n" +
            "}")
    RestResponse<MemberInfoDetailRespDto> queryMemberInfoDetailBySelectType(@RequestParam(name = "value", required = false) String value,
                                                                            @RequestParam(name = "type") Integer type,
                                                                            @RequestParam(name = "selectType") String selectType,
                                                                            @RequestParam(name = "filter", required = false) String filter);

    /**
     * 批量根据会员id查询会员详情
     *
     * @param memberIds
     * @return
     */
    @GetMapping("/batchQueryMemberInfoDetail")
    @ApiOperation(value = "批量根据会员id查询会员详情", notes = "批量根据会员id查询会员详情")
    RestResponse<List<MemberInfoDetailRespDto>> batchQueryMemberInfoDetail(@RequestParam("memberIds") List<Long> memberIds);

    /**
     * 根据会员编号查看会员详情
     *
     * @param memberNo
     * @return
     */
    @GetMapping("/queryMemberInfoDetailByMemberNo")
    @ApiOperation(value = "根据会员编号查看会员详情", notes = "根据会员编号查看会员详情")
    RestResponse<MemberInfoDetailRespDto> queryMemberInfoDetailByMemberNo(@RequestParam("memberNo") String memberNo);

    /**
     * 根据手机号查看会员详情(带上周期金额和等级编号)
     *
     * @param telPhone 手机号
     * @return
     */
    @GetMapping("/queryMemberInfoDetailByPhoneWithCycleMoney")
    @ApiOperation(value = "根据手机号查看会员详情(带上周期金额和等级编号)", notes = "根据手机号查看会员详情(带上周期金额和等级编号)")
    RestResponse<MemberInfoDetailRespDto> queryMemberInfoDetailByPhoneWithCycleMoney(@RequestParam("telPhone") String telPhone);

    /**
     * 根据会员手机号查询 会员信息和优惠券
     *
     * @param memberPhone 会员手机号
     * @return
     */
    @GetMapping("/queryMemberInfoAndCoupon")
    @ApiOperation(value = "根据会员手机号查询 会员信息和优惠券", notes = "根据会员手机号查询 会员信息和优惠券")
    RestResponse<MemberInfoAndCouponRespDto> queryMemberInfoAndCoupon(@RequestParam("memberPhone") String memberPhone);

    /**
     * 根据会员编号查询会员详情(带上周期金额和等级编号)
     *
     * @param memberNo
     * @return
     */
    @GetMapping("/queryMemberInfoDetailByMemberNoWithCycleMoney")
    @ApiOperation(value = "根据会员编号查询会员详情(带上周期金额和等级编号)", notes = "根据会员编号查询会员详情(带上周期金额和等级编号)")
    RestResponse<MemberInfoDetailRespDto> queryMemberInfoDetailByMemberNoWithCycleMoney(@RequestParam("memberNo") String memberNo);

    /**
     * 根据会员编号查询会员id
     *
     * @param memberNo 会员编号
     * @return 会员id
     */
    @GetMapping("/queryMemberIdByMemberNo")
    @ApiOperation(value = "根据会员编号查询会员id", notes = "根据会员编号查询会员id")
    RestResponse<Long> queryMemberIdByMemberNo(@RequestParam("memberNo") String memberNo);

    /**
     * 根据客户编号查看会员详情
     *
     * @param customerNo
     * @return
     */
    @GetMapping("/queryMemberInfoDetailByCustomerNo")
    @ApiOperation(value = "根据客户编号查看会员详情", notes = "根据客户编号查看会员详情")
    RestResponse<MemberInfoDetailRespDto> queryMemberInfoDetailByCustomerNo(@RequestParam("customerNo") String customerNo);

    /**
     * 根据客户编号查询会员id
     *
     * @param customerNo 客户编号
     * @return 会员id
     */
    @GetMapping("/queryMemberIdByCustomerNo")
    @ApiOperation(value = "根据客户编号查询会员id", notes = "根据客户编号查询会员id")
    RestResponse<Long> queryMemberIdByCustomerNo(@RequestParam("customerNo") String customerNo);

    /**
     * 会员信息分页列表
     */
    @GetMapping(value = "/listByPage")
    @ApiOperation(value = "会员信息分页列表", notes = "会员信息分页列表 \t\n filter分页查询会员封装对象JSON{\"phone\":\"手机号\",\"memberNo\":\"会员编号\",\"areaCode\":\"所属区域编码\",\"officeCode\":\"办事处编码\",\"storeCode\":\"所属门店编码\",\"shopperCodes\":\"所属导购编码集合\"}")
    RestResponse<PageInfo<MemberExtRespDto>> queryMemberInfoByPage(@RequestParam(name = "filter") String filter,
                                                                   @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * 会员品牌积分等级信息分页列表
     */
    @GetMapping(value = "/integral/listByPage")
    @ApiOperation(value = "会员品牌积分等级信息分页列表", notes = "会员品牌积分等级信息分页列表 \t\n filter分页查询会员封装对象JSON{\"phone\":\"手机号\",\"memberNo\":\"会员编号\",\"brandId\":\"品牌id\"}")
    RestResponse<PageInfo<MemberBaseInfoRespDto>> queryMemberBrandByPage(@RequestParam(name = "filter") String filter,
                                                                         @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                                         @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * 根据会员id和品牌id查询会员品牌基础信息
     */
    @GetMapping(value = "/integral/detail")
    @ApiOperation(value = "根据会员id和品牌id查询会员品牌基础信息", notes = "根据会员id和品牌id查询会员品牌基础信息")
    RestResponse<MemberBaseInfoRespDto> queryMemberBrandBaseInfo(@RequestParam(name = "memberId") Long memberId,
                                                                 @RequestParam(name = "brandId") Long brandId);

    /**
     * 批量根据会员编号查询会员详情
     *
     * @param memberNos 会员编号集合
     * @return 会员详情
     */
    @GetMapping(value = "/batchQueryMemberInfoDetailByMemberNos")
    @ApiOperation(value = "批量根据会员编号查询会员详情", notes = "批量根据会员编号查询会员详情")
    RestResponse<List<MemberInfoDetailRespDto>> batchQueryMemberInfoDetailByMemberNos(@RequestParam("memberNos") List<String> memberNos);

    /**
     * 根据手机号查询会员id
     *
     * @param phone
     * @return
     */
    @GetMapping("/queryMemberIdByPhone")
    @ApiOperation(value = "根据手机号查询会员id", notes = "根据手机号查询会员id")
    RestResponse<Long> queryMemberIdByPhone(@RequestParam("phone") String phone);

    /**
     * 根据手机号查询会员索引表信息
     */
    @GetMapping("/queryMemberIndexByPhone")
    @ApiOperation(value = "根据手机号查询会员索引表信息", notes = "根据手机号查询会员索引表信息")
    RestResponse<MemberIndexRespDto> queryMemberIndexByPhone(@RequestParam("phone") String phone);

    /**
     * 根据会员手机号查看会员详情
     *
     * @param phone
     * @return
     */
    @GetMapping("/queryMemberInfoDetailByPhone")
    @ApiOperation(value = "根据手机号查看会员详情", notes = "根据手机号查看会员详情")
    RestResponse<MemberInfoDetailRespDto> queryMemberInfoDetailByPhone(@RequestParam("phone") String phone);

    /**
     * 批量根据会员编号查看会员编号
     *
     * @param memberNos
     * @return
     */
    @PostMapping("/batchQueryMemberNoByMemberNos")
    @ApiOperation(value = "批量根据会员编号查询查询会员", notes = "批量根据会员编号查询查询会员")
    @ApiImplicitParam(name = "memberNos", value = "会员编号列表", dataType = "Array", paramType = "query")
    RestResponse<List<String>> batchQueryMemberNoByMemberNos(@RequestBody List<String> memberNos);

    /**
     * 批量根据手机号查询会员手机号，过滤脏数据
     *
     * @param phones 手机号列表
     * @return 过滤后的会员手机号
     */
    @PostMapping("/batchMemberNoQueryPhoneByPhones")
    @ApiOperation(value = "批量根据手机号查询过滤存在的手机号", notes = "批量根据手机号查询过滤存在的手机号")
    @ApiImplicitParam(name = "phones", value = "手机号列表", dataType = "Array", paramType = "query")
    RestResponse<List<String>> batchMemberNoQueryPhoneByPhones(@RequestBody List<String> phones);

    /**
     * 批量根据手机号查询会员信息，过滤脏数据
     *
     * @param phones 手机号列表
     * @return 过滤后的会员数据
     */
    @PostMapping("/batchQueryPhoneByPhones")
    @ApiOperation(value = "批量根据手机号查询过滤存在的手机号", notes = "批量根据手机号查询过滤存在的手机号")
    @ApiImplicitParam(name = "phones", value = "手机号列表", dataType = "Array", paramType = "query")
    RestResponse<List<MemberInfoDetailRespDto>> batchQueryPhoneByPhones(@RequestBody List<String> phones);

    /**
     * 根据会员卡号查询会员id
     *
     * @param memberCardNo 会员卡号
     * @return 会员id
     */
    @GetMapping("/queryMemberIdByMemberCardNo")
    @ApiOperation(value = "根据会员卡号查询会员id", notes = "根据会员卡号查询会员id")
    RestResponse<Long> queryMemberIdByMemberCardNo(@RequestParam("memberCardNo") String memberCardNo);

    /**
     * 根据ids查询用戶信息
     *
     * @param ids
     * @return
     */
    @PostMapping("/queryByIds")
    @ApiOperation(value = "根据ids查询会员信息", notes = "根据ids查询会员信息")
    RestResponse<List<MemberExtRespDto>> queryByIds(@RequestBody List<Long> ids);

    /**
     * 批量根据手机号查询会员id
     *
     * @param phones
     * @return
     */
    @PostMapping("/batchMemberIdQueryByPhones")
    @ApiOperation(value = "批量根据手机号查询会员id", notes = "批量根据手机号查询会员id")
    RestResponse<List<MemberRespDto>> batchMemberIdQueryByPhones(@RequestBody List<String> phones);


    /**
     * 根据会员编号查询会员信息汇总
     *
     * @param memberNo 会员编号
     * @return 会员信息汇总dto
     */
    @GetMapping("/queryMemberDetailsByMemberNo")
    @ApiOperation(value = "根据会员编号查询会员信息橄榄", notes = "根据会员编号查询会员信息橄榄")
    RestResponse<MemberInfoSurveyRespDto> queryMemberDetailsByMemberNo(@RequestParam(value = "memberNo") String memberNo);

    // Returns one page of member data for handing out coupons in marketing tasks. Unlike the other
    // POST methods, the filter parameter has no @RequestBody, so the client and the implementing
    // controller must agree on how it is carried. A mismatch leaves the filter fields unbound on
    // the server. @Valid asks Bean Validation to check the constraints declared on
    // MemberInfoFilterReqDto before the query runs.
    @PostMapping("/queryMemberInfos")
    @ApiOperation(value = "查询营销任务发券需要的会员信息")
    RestResponse<PageInfo<VctMemberInfoRespDto>> queryMemberInfos(@Valid MemberInfoFilterReqDto memberInfoFilter);

    // This no-argument queryMemberCount overloads the one below it. Java tells the two apart by
    // their parameters, and they map to different paths (/count/query here, /queryMemberCount
    // there), so renaming or merging either one changes which endpoint a caller reaches. The
    // result is a single MemberNumberRespDto with the total member count and the number of members
    // added today, not a map.
    @GetMapping("/count/query")
    @ApiOperation(value = "查询会员总量和当日新增会员数量")
    RestResponse<MemberNumberRespDto> queryMemberCount();

    // The filter goes in the JSON body, and the answer is a map from channel key to member count
    // for the current month. The keys are Strings, so callers must look up "0", "1" or "2" and not
    // the integers 0, 1 or 2; an integer lookup returns null. For example, a result of
    // {"0":120,"1":45} yields 120 for direct-operated stores and 45 for the micro-mall. Key "2" is
    // missing in that case, so callers should treat a missing key as zero rather than unbox it.
    @ApiOperation(value = "仪表盘->查询当月有消费记录的会员人数，key=0：直营门店人数，key=1：微商城人数，key=2：其他")
    @PostMapping("/queryMemberCount")
    RestResponse<Map<String,Long>>queryMemberCount(@RequestBody MemberCountFilterReqDto memberCountFilter);

    /**
     * 根据会员编号查询会员id
     * @param memberNo
     * @return
     */
    @GetMapping("/member/{memberNo}")
    @ApiOperation(value = "根据会员编号查询会员id", notes = "根据会员编号查询会员id")
    RestResponse<MemberMainRespDto> queryMemberMain(@PathVariable("memberNo") String memberNo);

    /**
     * 根据会员id查询会员名称和等级
     * @param memberId
     * @return
     */
    @GetMapping("/{memberId}")
    @ApiOperation(value = "根据会员id查询会员名称和等级", notes = "根据会员id查询会员名称和等级")
    RestResponse<MemberMainRespDto> queryMemberMainById(@PathVariable("memberId") Long memberId);

    /**
     * 根据会员id查看会员状态
     * @param memberId
     * @return
     */
    @GetMapping("/queryMemberStatus")
    @ApiOperation(value = "根据会员id查看会员状态", notes = "根据会员id查看会员状态")
    RestResponse<Integer> queryMemberStatus(@RequestParam("memberId") Long memberId);

    /**
     * 根据会员手机号查询会员信息
     *
     * @param phone 会员手机号
     * @return
     */
    @GetMapping("/queryMemberInfoByPhone")
    @ApiOperation(value = "根据会员手机号查询会员信息", notes = "根据会员手机号查询会员信息")
    RestResponse<MemberExtRespDto> queryMemberInfoByPhone(@RequestParam("phone") String phone);

    /**
     * 根据会员id同步drp
     * @param memberIds
     * @return
     */
    @PostMapping("/listToDrp")
    @ApiOperation(value = "根据会员id同步drp", notes = "根据会员id同步drp")
    RestResponse<Void> listToDrp(@RequestBody List<Long> memberIds);

    /**
     * 取消订单积分补偿
     * @param tradeNo
     * @return
     */
    @GetMapping("/jifenbuchang")
    @ApiOperation(value = "取消订单积分补偿", notes = "取消订单积分补偿")
    RestResponse<Void> jifenbuchang(@RequestParam("tradeNo")String tradeNo);

    /**
     * 查询会员回访列表
     */
    @PostMapping(value = "/queryMemberReturnVisit")
    @ApiOperation(value = "查询会员回访列表", notes = "查询会员回访列表")
    RestResponse<PageInfo<CusReVisitRecordRespDto>> queryMemberReturnVisit(@RequestBody CusReturnVisitReqDto returnVisitReq);
}
