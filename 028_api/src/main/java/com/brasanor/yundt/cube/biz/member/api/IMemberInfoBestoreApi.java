/*
 * Declares a Spring Cloud OpenFeign client for the member service's member-information endpoints,
 * which share the "/v1/memberInfoBestore" prefix. Callers inject the interface, and each call
 * becomes an HTTP request built from the mapping, parameter and body annotations. The reply is
 * decoded into a RestResponse wrapping the declared DTO, String, JSONObject or collection. The
 * interface keeps no state, and no method depends on another having been called first. Swagger
 * annotations document each operation and its query parameters for generated API docs.
 */
package com.brasanor.yundt.cube.biz.member.api;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberExtCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberInfoBestoreCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberModifyReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberRegisterReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberUpdateReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberWechatCardAddReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.event.marketing.ExecuteTimeDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberBindRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberChannelAttachRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberCodeRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberContactInfoRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberInfo4MarketingRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoBestoreRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberLoginRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberRegisterRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.standard.MemberRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberTaoBaoBindRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberWecharCardAddRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.Collection;
import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name comes from the yundt.cube.center.member.api.name property and defaults to
 * biz-center-member. The url property defaults to an empty string, so OpenFeign looks the host up
 * by service name unless a fixed address is configured.
 */
@Api(tags = "会员中心：会员信息")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/memberInfoBestore", url = "${yundt.cube.center.member.api:}")
public interface IMemberInfoBestoreApi {

    /**
     * The whole MemberRegisterReqDto is serialized as the JSON body. Only the DTO type separates
     * this from registerBind and registerByManage.
     */
    @PostMapping("/register")
    @ApiOperation(value = "会员注册", notes = "会员注册")
    RestResponse<MemberRegisterRespDto> register(@RequestBody MemberRegisterReqDto memberRegisterReqDto);
    
    /**
     * Uses a different request DTO from register, MemberInfoBestoreCreateReqDto, but the same
     * response type, so callers of both read the result the same way.
     */
    @PostMapping("registerBind")
    @ApiOperation(value = "会员注册带绑定逻辑", notes = "会员注册带绑定逻辑")
    RestResponse<MemberRegisterRespDto> registerBind(@RequestBody MemberInfoBestoreCreateReqDto memberInfoBestoreCreateReqDto);
    
    @PostMapping("/manage")
    @ApiOperation(value = "会员列表页新增会员", notes = "会员列表页新增会员")
    RestResponse<Long> registerByManage(@Valid @RequestBody MemberExtCreateReqDto memberExtCreateReqDto);

    /**
     * PUT on "/{id}" with the id in the path and the description sent as the raw request body. It
     * is the only method here that takes a plain String as its body.
     */
    @PutMapping("/{id}")
    @ApiOperation(value = "会员注销", notes = "会员注销")
    RestResponse<Void> cancel(@PathVariable("id") Long id, @RequestBody String description);

    /**
     * Every lookup key is optional. A null argument is left out of the query string, so a caller
     * sets only the keys it has, for example find(null, "13800000000", null, null, null, null,
     * null). Which key the service honours when several are given is decided by the provider, not
     * by this client.
     */
    @GetMapping("/find")
    @ApiOperation(value = "会员查询", notes = "会员查询")
    RestResponse<MemberInfoBestoreRespDto> find(@RequestParam(value = "memberId", required = false) Long memberId,
                                                @RequestParam(value = "phone", required = false) String phone,
                                                @RequestParam(value = "channelNo", required = false) String channelNo,
                                                @RequestParam(value = "openId", required = false) String openId,
                                                @RequestParam(value = "memberCode", required = false) String memberCode,
    		                                    @RequestParam(value = "taobaoKey", required = false) String taobaoKey,
    		                                    @RequestParam(value = "memberNo", required = false) String memberNo);

    /**
     * Unlike find, both channel and openId are required query parameters. The operation notes mark
     * this lookup as deprecated.
     */
    @GetMapping("/findMemberAndAssociateMember")
    @ApiOperation(value = "查询会员或潜客信息，如果存在会员则返回会员，否则继续查潜客", notes = "会员查询(废弃)")
    RestResponse<MemberInfoBestoreRespDto> findMemberAndAssociateMember(@RequestParam("channel") String channel, @RequestParam("openId") String openId);

    /**
     * Credentials travel as query parameters on a POST with no body, and all four are optional.
     * Callers pass either password or verifycode, each with a phone. The uniqueId is the one
     * returned when the code was sent.
     */
    @PostMapping("/memberLogin")
    @ApiOperation(value = "会员登录验证", notes = "会员登录验证")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "verifycode", value = "验证码", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "password", value = "密码", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "uniqueId", value = "传发送验证码成功后返回的字符串即是uniqueid", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "phone", value = "手机号", dataType = "string", paramType = "query")})
    RestResponse<MemberLoginRespDto> memberLogin(@RequestParam(value = "verifycode", required = false) String verifycode,
                                                 @RequestParam(value = "password", required = false) String password,
                                                 @RequestParam(value = "uniqueId", required = false) String uniqueId,
                                                 @RequestParam(value = "phone", required = false) String phone);

    /**
     * Returns a String rather than a DTO, so callers interpret the text the provider sends back.
     * Both username and type are optional on the wire.
     */
    @GetMapping("/verifyUser")
    @ApiOperation(value = "检验用户是否存在", notes = "检验用户是否存在")
    RestResponse<String> verifyUserInfoByType(@RequestParam(value = "username", required = false) String username,
                                              @RequestParam(value = "type", required = false) String type);

    /**
     * A single endpoint serves both directions, selected by the type string documented as "1" to
     * bind and "2" to unbind. The member can be identified by memberId or memberNo, and the
     * channel, openId and unionId describe the account being linked.
     */
    @PostMapping("/memberBind")
    @ApiOperation(value = "会员绑定手机号", notes = "会员绑定手机号")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "memberId", value = "会员ID", dataType = "long", paramType = "query"),
            @ApiImplicitParam(name = "phone", value = "手机号", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "channel", value = "渠道", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "openId", value = "openid", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "unionId", value = "unionid", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "memberNo", value = "会员编号", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "type", value = "类型（1绑定、2解绑）", dataType = "string", paramType = "query")})
    RestResponse<MemberBindRespDto> memberBind(@RequestParam(value = "memberId", required = false) Long memberId,
                                               @RequestParam(value = "phone", required = false) String phone,
                                               @RequestParam(value = "channel", required = false) String channel,
                                               @RequestParam(value = "openId", required = false) String openId,
                                               @RequestParam(value = "unionId", required = false) String unionId,
                                               @RequestParam(value = "memberNo", required = false) String memberNo,
                                               @RequestParam(value = "type", required = false) String type);

    /**
     * Same bind/unbind type convention as memberBind, but the external account is identified by
     * pin instead of openId, and the response type is the same MemberBindRespDto.
     */
    @PostMapping("/jingDongBind")
    @ApiOperation(value = "京东会员绑定手机号", notes = "京东会员绑定手机号")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "phone", value = "手机号", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pin", value = "京东唯一标识", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "type", value = "类型（1绑定、2解绑）", dataType = "string", paramType = "query")})
    RestResponse<MemberBindRespDto> jingDongBind(@RequestParam(value = "phone", required = false) String phone,
                                                 @RequestParam(value = "pin", required = false) String pin,
                                                 @RequestParam(value = "type", required = false) String type);

    /**
     * Mapped as a GET even though it can bind or unbind, so the type argument ("1" or "2") alone
     * decides whether state changes. All seven parameters are optional and passed in the query
     * string.
     */
    @GetMapping("/taoBind")
    @ApiOperation(value = "淘宝渠道绑定", notes = "淘宝渠道绑定")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "sellerNickName", value = "卖家昵称", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "taoNickName", value = "淘宝昵称", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "phone", value = "手机号", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "memberNo", value = "会员编号", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "type", value = "类型（1绑定、2解绑）", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "channel", value = "注册来源", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "channelNo", value = "渠道标识", dataType = "string", paramType = "query")})
    RestResponse<MemberTaoBaoBindRespDto> taoBind(@RequestParam(value = "sellerNickName", required = false) String sellerNickName,
                                                  @RequestParam(value = "taoNickName", required = false) String taoNickName,
                                                  @RequestParam(value = "phone", required = false) String phone,
                                                  @RequestParam(value = "memberNo", required = false) String memberNo,
                                                  @RequestParam(value = "type", required = false) String type,
                                                  @RequestParam(value = "channel", required = false) String channel,
                                                  @RequestParam(value = "channelNo", required = false) String channelNo);

    /**
     * Resolves the member from memberId, phone, channel with openId, or memberNo, all optional.
     * The Integer initiative flag marks a manual refresh request; leaving it null drops it from
     * the query.
     */
    @GetMapping("/queryMemberCode")
    @ApiOperation(value = "会员一维码查询", notes = "会员一维码查询")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "memberId", value = "会员ID", dataType = "long", paramType = "query"),
            @ApiImplicitParam(name = "phone", value = "手机号", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "channel", value = "渠道", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "openId", value = "openid", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "initiative", value = "是否手动刷新", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "memberNo", value = "会员编号", dataType = "string", paramType = "query")})
    RestResponse<MemberCodeRespDto> queryMemberCode(@RequestParam(value = "memberId", required = false) Long memberId,
                                                    @RequestParam(value = "phone", required = false) String phone,
                                                    @RequestParam(value = "channel", required = false) String channel,
                                                    @RequestParam(value = "openId", required = false) String openId,
                                                    @RequestParam(value = "initiative", required = false) Integer initiative,
                                                    @RequestParam(value = "memberNo", required = false) String memberNo);

    /**
     * memberId is required, so passing null leaves the parameter out and a provider enforcing the
     * mapping rejects the request.
     */
    @GetMapping("/queryMemberContactInfo")
    @ApiOperation(value = "查询会员联系信息", notes = "查询会员联系信息")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "memberId", value = "会员ID", dataType = "long", paramType = "query")})
    RestResponse<MemberContactInfoRespDto> queryMemberContactInfo(@RequestParam("memberId") Long memberId);

    /**
     * The list is sent as repeated query parameters, for example ids 1 and 2 become
     * memberIds=1&memberIds=2. The result is a List, but nothing in the signature ties its order
     * or size to the input ids.
     */
    @GetMapping("/batchQueryMemberContactInfo")
    @ApiOperation(value = "批量查询会员联系信息", notes = "批量查询会员联系信息")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "memberIds", value = "会员ID数组", dataType = "list", paramType = "query")})
    RestResponse<List<MemberContactInfoRespDto>> batchQueryMemberContactInfo(@RequestParam("memberIds") List<Long> memberIds);

    /**
     * memberName is optional, and a single MemberInfoBestoreRespDto is returned, so how the
     * provider handles several members with the same name is up to it.
     */
    @GetMapping("/queryMemberInfoByName")
    @ApiOperation(value = "通过会员名称查询会员信息", notes = "通过会员名称查询会员信息")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "memberName", value = "会员名称", dataType = "String", paramType = "query")})
    RestResponse<MemberInfoBestoreRespDto> queryMemberInfoByName(@RequestParam(value = "memberName", required = false) String memberName);

    /**
     * Returns the standard MemberRespDto rather than MemberInfoBestoreRespDto, unlike find.
     * memberNo is required.
     */
    @GetMapping("/queryMemberByMemberNo")
    @ApiOperation(value = "通过会员编号查询会员信息", notes = "通过会员编号查询会员信息")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "memberNo", value = "会员编号", dataType = "String", paramType = "query")})
    RestResponse<MemberRespDto> queryMemberByMemberNo(@RequestParam("memberNo") String memberNo);

    /**
     * The Java method name differs from the path "/queryMemberByMemberNos"; the path and the
     * "memberNos" parameter name are what must match the provider. Renaming the method changes
     * nothing on the wire.
     */
    @GetMapping("/queryMemberByMemberNos")
    @ApiOperation(value = "通过会员编号批量查询会员信息", notes = "通过会员编号批量查询会员信息")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "memberNos", value = "会员编号数组", dataType = "String", paramType = "query")})
    RestResponse<List<MemberRespDto>> queryMembersByMemberNo(@RequestParam("memberNos") List<String> memberNos);


    /**
     * Same shape as queryMembersByMemberNo, but keyed by member card numbers sent as repeated
     * memberCardNos query parameters.
     */
    @GetMapping("/queryMemberByMemberCardNos")
    @ApiOperation(value = "通过会员卡号批量查询会员信息", notes = "通过会员卡号批量查询会员信息")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "memberCardNos", value = "会员卡号数组", dataType = "String", paramType = "query")})
    RestResponse<List<MemberRespDto>> queryMembersByMemberCards(@RequestParam("memberCardNos") List<String> memberCardNos);

    /**
     * Everything is passed as optional query parameters on a body-less POST. The response reuses
     * MemberBindRespDto, the same type the bind endpoints return.
     */
    @PostMapping("/thirdLogin")
    @ApiOperation(value = "第三方登录接口", notes = "第三方登录接口")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "openId", value = "openid", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "channel", value = "渠道", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "avatar", value = "头像", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "nickName", value = "昵称", dataType = "string", paramType = "query")})
    RestResponse<MemberBindRespDto> thirdLogin(@RequestParam(value = "openId", required = false) String openId,
                                               @RequestParam(value = "channel", required = false) String channel,
                                               @RequestParam(value = "avatar", required = false) String avatar,
                                               @RequestParam(value = "nickName", required = false) String nickName);

    /**
     * All three parameters are required, unlike taoBind, which makes every parameter optional. The
     * notes name "taobao" as the expected channel value.
     */
    @GetMapping("/taoBindQuery")
    @ApiOperation(value = "淘宝渠道绑定查询", notes = "淘宝渠道绑定查询,示例客户定制，查询不匹配需要解绑")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "taoNickName", value = "淘宝昵称", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "phone", value = "手机号", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "channel", value = "渠道，目前淘宝的渠道为“taobao", dataType = "string", paramType = "query")})
    RestResponse<MemberTaoBaoBindRespDto> taoBindQuery(@RequestParam(value = "taoNickName") String taoNickName,
                                                       @RequestParam(value = "phone") String phone,
                                                       @RequestParam(value = "channel") String channel);
    
    /**
     * Combines three inputs: memberNo from the path, updatePerson and tenantId from the query, and
     * the field changes in the JSON body. updatePerson and tenantId may be null and are then
     * omitted.
     */
    @PutMapping("/update/{memberNo}")
    @ApiOperation(value = "会员修改", notes = "会员修改")
    RestResponse<Void> memberUpdate(@PathVariable("memberNo") String memberNo,
            @RequestParam(value = "updatePerson", required = false) String updatePerson,
            @RequestParam(value = "tenantId", required = false) Long tenantId,
            @RequestBody MemberUpdateReqDto memberUpdateReqDto);
    
    /**
     * One of two overloads named getMemberByOpenid; this two-String form maps to
     * "/getMemberByOpenid" with both unionId and channelNo required.
     */
    @GetMapping("/getMemberByOpenid")
    @ApiOperation(value = "根据Unionid和OutIdType查找三方关联信息", notes = "根据Unionid和OutIdType查找三方关联信息")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "unionId", value = "unionId", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "channelNo", value = "渠道编号（如：ZCM005）", dataType = "string", paramType = "query")})
    RestResponse<MemberChannelAttachRespDto> getMemberByOpenid(
            @RequestParam(value = "unionId") String unionId,
            @RequestParam(value = "channelNo") String channelNo);
    
    /**
     * The four-argument overload maps to a different path, so Java overload resolution picks the
     * endpoint, and a two-argument call never reaches this one. openId and unionId are both
     * Strings in that order, so swapping them compiles but sends each value under the other's
     * name. channelNos goes out as repeated query parameters.
     */
    @GetMapping("/getMemberByOpenidOrMemberNo")
    @ApiOperation(value = "根据Unionid、OutIdType和会员编号查找三方关联信息", notes = "根据Unionid、OutIdType和会员编号查找三方关联信息")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "unionId", value = "unionId", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "openId", value = "openId", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "memberNo", value = "memberNo", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "channelNos", value = "渠道编号（如：ZCM005）", dataType = "string", paramType = "query")})
    RestResponse<MemberChannelAttachRespDto> getMemberByOpenid(
            @RequestParam(value = "openId", required = false) String openId,
            @RequestParam(value = "unionId", required = false) String unionId,
            @RequestParam(value = "channelNos", required = false) List<String> channelNos,
            @RequestParam(value = "memberNo", required = false) String memberNo);
    
    /**
     * Takes no input at all, so what the event covers is decided entirely by the provider. It is
     * mapped as a GET although it triggers an action.
     */
    @GetMapping("/sendBirthdayEvent")
    @ApiOperation(value = "触发生日事件", notes = "触发生日事件")
    RestResponse<Void> sendBirthdayEvent();
    
    /**
     * The ExecuteTimeDto body carries the schedule timing and is sent as JSON, and nothing comes
     * back except the RestResponse wrapper.
     */
    @PostMapping("/createBirthdaySchedule")
    @ApiOperation(value = "创建生日事件调度器", notes = "创建生日事件调度器")
    RestResponse<Void> createBirthdaySchedule(@RequestBody ExecuteTimeDto executeTimeDto);
    
    /**
     * The answer is a String, so callers must compare against "1" and "-1" as text rather than
     * parse an integer. Both memberNo and payPassword are required.
     */
    @GetMapping("/isPayCode")
    @ApiOperation(value = "支付密碼-判断支付密码是否正确", notes = "支付密碼-判断支付密码是否正确,返回值：1正确，-1不正确")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "memberNo", value = "会员编号", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "payPassword", value = "支付密码", dataType = "string", paramType = "query")})
    RestResponse<String> isPayCode(@RequestParam(value = "memberNo") String memberNo,@RequestParam(value = "payPassword") String payPassword);
    
    /**
     * Also returns a String code ("0" or "1") rather than a boolean, with memberNo as the only,
     * required, input.
     */
    @GetMapping("/getPayCodeStatus")
    @ApiOperation(value = "支付密碼-获取用户是否有初始支付密码", notes = "支付密碼-获取用户是否有初始支付密码 0没有 1有")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "memberNo", value = "会员编号", dataType = "string", paramType = "query")})
    RestResponse<String> getPayCodeStatus(@RequestParam(value = "memberNo") String memberNo);
    
    /**
     * memberNo and newPassword are required, but the old password is optional, so a null password
     * is simply omitted from the query. Whether that is accepted is decided by the provider.
     */
    @PutMapping("/modifyPayCode")
    @ApiOperation(value = "修改支付密码", notes = "修改支付密码")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "memberNo", value = "会员编号", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "password", value = "旧支付密码", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "newPassword", value = "新支付密码", dataType = "string", paramType = "query")})
    RestResponse<String> modifyPayCode(@RequestParam(value = "memberNo") String memberNo,@RequestParam(value = "password", required = false) String password,
            @RequestParam(value = "newPassword") String newPassword);
    
    @PutMapping("/modifyMember")
    @ApiOperation(value = "修改会员信息（根据会员编号或会员卡号修改）", notes = "修改会员信息（根据会员编号或会员卡号修改）")
    RestResponse<Void> modifyMemberByMemberNoOrCardNo(@RequestBody @Validated MemberModifyReqDto memberModifyReqDto);
    
    /**
     * Every parameter is optional. The member can be named by memberId, memberNo or phone, and the
     * verifycode/uniqueId pair follows the same convention as memberLogin. The Java parameter
     * order differs from the documented order, so callers must follow the signature.
     */
    @PutMapping("/modifyPassword")
    @ApiOperation(value = "修改会员密码", notes = "修改会员密码")
    @ApiImplicitParams(value = {
        @ApiImplicitParam(name = "memberId", value = "会员ID", dataType = "long", paramType = "query"),
        @ApiImplicitParam(name = "memberNo", value = "会员编号", dataType = "string", paramType = "query"),
        @ApiImplicitParam(name = "password", value = "密码", dataType = "string", paramType = "query"),
        @ApiImplicitParam(name = "phone", value = "手机号", dataType = "string", paramType = "query"),
        @ApiImplicitParam(name = "updatePerson", value = "修改人", dataType = "string", paramType = "query"),
        @ApiImplicitParam(name = "verifycode", value = "验证码", dataType = "string", paramType = "query"),
        @ApiImplicitParam(name = "uniqueId", value = "传发送验证码成功后返回的字符串即是uniqueid", dataType = "string", paramType = "query"),
        @ApiImplicitParam(name = "tenantId", value = "租户", dataType = "long", paramType = "query")})
    RestResponse<Void> modifyPassword(@RequestParam(value = "memberId",required = false) Long memberId,
            @RequestParam(value = "memberNo", required = false) String memberNo,
            @RequestParam(value = "verifycode", required = false) String verifycode,
            @RequestParam(value = "uniqueId",required = false) String uniqueId,
            @RequestParam(value = "password", required = false) String password,
            @RequestParam(value = "phone", required = false) String phone,
            @RequestParam(value = "updatePerson", required = false) String updatePerson,
            @RequestParam(value = "tenantId", required = false) Long tenantId);
    
    /**
     * Returns a Collection rather than a List, so callers should match results to member numbers
     * by content, not by position. memberNos is sent as repeated query parameters.
     */
    @GetMapping("/info-4-marketing/batch")
    @ApiOperation(value = "批量查询会员用于营销的信息", notes = "批量查询会员用于营销的信息")
    @ApiImplicitParams(value = @ApiImplicitParam(name = "memberNos", value = "会员编号数组", dataType = "list", paramType = "query"))
    RestResponse<Collection<MemberInfo4MarketingRespDto>> batchQueryMemberInfo4Marketing(@RequestParam("memberNos") List<String> memberNos);
    
    /**
     * The memberId comes from the path rather than the query, so a null id would produce an
     * unusable URL instead of an omitted parameter.
     */
    @GetMapping("{memberId}/info-4-marketing")
    @ApiOperation(value = "查询会员用于营销的信息", notes = "查询会员用于营销的信息")
    @ApiImplicitParams(value = @ApiImplicitParam(name = "memberId", value = "会员id", dataType = "Long", paramType = "path"))
    RestResponse<MemberInfo4MarketingRespDto> queryMemberInfo4Marketing(@PathVariable("memberId") Long memberId);
    
    /**
     * dyncrcodeNo is required and returns the same MemberInfoBestoreRespDto shape as find.
     */
    @GetMapping("/findByDyncrcodeNo")
    @ApiOperation(value = "根据一维码查询会员信息", notes = "根据一维码查询会员信息")
    RestResponse<MemberInfoBestoreRespDto> findByDyncrcodeNo(@RequestParam(value = "dyncrcodeNo") String dyncrcodeNo);
    
    /**
     * memberNo and tenantId are required, while status and phone are optional, so one call can
     * change either value or both. The Java type of tenantId is Long, and that is what Feign
     * sends.
     */
    @PutMapping("/modifyMemberPhoneStatus")
    @ApiOperation(value = "修改会员手机号或状态", notes = "修改会员手机号或状态")
    @ApiImplicitParams(value = {
        @ApiImplicitParam(name = "memberNo", value = "会员编号", dataType = "string", paramType = "query"),
        @ApiImplicitParam(name = "status", value = "状态", dataType = "int", paramType = "query"),
        @ApiImplicitParam(name = "phone", value = "手机号", dataType = "string", paramType = "query"),
        @ApiImplicitParam(name = "updatePerson", value = "修改人", dataType = "string", paramType = "query"),
        @ApiImplicitParam(name = "tenantId", value = "租户", dataType = "string", paramType = "query")})
    RestResponse<Void> modifyMemberPhoneStatus(@RequestParam(value = "memberNo") String memberNo,
            @RequestParam(value = "status", required = false) Integer status,
            @RequestParam(value = "phone", required = false) String phone,
            @RequestParam(value = "updatePerson", required = false) String updatePerson,
            @RequestParam(value = "tenantId") Long tenantId);

    /**
     * Validated JSON body in, MemberWecharCardAddRespDto out. The response type name is spelled
     * differently from the request type, and both must be used as they stand.
     */
    @PostMapping("/wechatCardAdd")
    @ApiOperation(value = "微信会员卡注册", notes = "微信会员卡注册")
    RestResponse<MemberWecharCardAddRespDto> memberWechatCardAdd(@RequestBody @Validated MemberWechatCardAddReqDto memberWechatCardAddReqDto);
    
    /**
     * channel and phone are required, while openId and unionId may be omitted. It returns
     * MemberLoginRespDto, the same type as memberLogin.
     */
    @PostMapping("/youZanRegisterValid")
    @ApiOperation(value = "youZanRegisterValid", notes = "youZanRegisterValid")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "channel", value = "渠道", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "phone", value = "手机号", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "openId", value = "openid", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "unionId", value = "unionid", dataType = "string", paramType = "query")
    })
    RestResponse<MemberLoginRespDto> youZanRegisterValid(@RequestParam(value = "channel") String channel,@RequestParam(value = "phone") String phone,
            @RequestParam(value = "openId", required = false) String openId,
            @RequestParam(value = "unionId", required = false) String unionId);
    
    /**
     * phone and openId are required and unionId is optional, and a plain String is returned whose
     * meaning is set by the provider.
     */
    @PostMapping("/youZanMemberBind")
    @ApiOperation(value = "youZanMemberBind", notes = "youZanMemberBind")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "phone", value = "手机号", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "openId", value = "openid", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "unionId", value = "unionid", dataType = "string", paramType = "query")
    })
    RestResponse<String> youZanMemberBind(@RequestParam(value = "phone") String phone,@RequestParam(value = "openId") String openId,
            @RequestParam(value = "unionId", required = false) String unionId);
    
    /**
     * The query parameter is named phoneNo here, not phone as in jingDongBind, so callers must use
     * this exact name. The reply is an untyped fastjson JSONObject, so callers read its keys
     * directly.
     */
    @PostMapping("/jdMemberBindQuery")
    @ApiOperation(value = "jdMemberBindQuery", notes = "jdMemberBindQuery")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "phoneNo", value = "手机号", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pin", value = "pin", dataType = "string", paramType = "query")
    })
    RestResponse<JSONObject> jdBindQuery(@RequestParam(value = "phoneNo") String phoneNo,@RequestParam(value = "pin") String pin);
    
    /**
     * Takes the same two required inputs as jdBindQuery but posts to "/jdMemberBind"; both return
     * a raw JSONObject rather than a DTO.
     */
    @PostMapping("/jdMemberBind")
    @ApiOperation(value = "jdMemberBind", notes = "jdMemberBind")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "phoneNo", value = "手机号", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pin", value = "pin", dataType = "string", paramType = "query")
    })
    RestResponse<JSONObject> jdBind(@RequestParam(value = "phoneNo") String phoneNo,@RequestParam(value = "pin") String pin);
}
