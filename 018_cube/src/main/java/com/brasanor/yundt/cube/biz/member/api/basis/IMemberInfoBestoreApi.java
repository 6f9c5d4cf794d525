/*
 * Declares a Spring Cloud OpenFeign client for the member service's `/v1/member` REST endpoints,
 * covering registration, lookup, login checks, profile and status changes, marketing queries,
 * birthday scheduling and bulk import. Each method is turned by the Feign proxy into one HTTP
 * call, and the reply comes back wrapped in `RestResponse`. The service name and base URL are read
 * from properties; the URL defaults to empty, which lets Feign resolve the target by the service
 * name instead of a fixed address. No state is shared between methods and no call order is
 * required by this interface. The Swagger annotations only document the endpoints and play no part
 * in building the request.
 */
package com.brasanor.yundt.cube.biz.member.api.basis;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.DavinciExecuteTimeDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.ExecuteTimeDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberExtCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberFreezeLoseReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberInfoBestoreCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberLoginBindReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberModifyReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberUpdateReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberBasicInfoRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberCodeRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberContactInfoRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberIndexRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfo4MarketingRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoBestoreRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberLoginRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberRegisterRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.standard.MemberRespDto;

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

import springfox.documentation.annotations.ApiIgnore;

/**
 * <p>
 * 存量会员接口
 * </p>
 *
 */
@Api(tags ="会员中心：会员信息")
@FeignClient(name="${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        path = "/v1/member",url = "${yundt.cube.center.member.api:}",
        contextId="com-brasanor-yundt-cube-biz-member-api-basis-IMemberInfoBestoreApi")
public interface IMemberInfoBestoreApi {

    /**
     * 会员注册
     *
     * @return
     */
    @PostMapping(value = "/register")
    @ApiOperation(value="会员注册",notes="会员注册")
    public RestResponse<Long> register(@RequestBody MemberInfoBestoreCreateReqDto memberInfoBestore);

    /**
     * Sends the member ids as a JSON array in a PUT body to `/reborn`, which is named after
     * restoring cancelled members in bulk, unlike the method name. The `Integer` in the reply is
     * whatever the server returns; this declaration does not define its meaning. An empty list is
     * still sent as `[]`; the interface itself does not reject it.
     */
    @PutMapping(value = "/reborn")
    @ApiOperation(value="批量恢复注销的会员",notes="批量恢复注销的会员")
    public RestResponse<Integer> repairCancel(@RequestBody List<Long> memberIdList);

    /**
     * 会员注册、绑定功能
     *
     * @return
     */
    @PostMapping(value = "/register-bind")
    @ApiOperation(value="会员注册、绑定功能",notes="会员注册、绑定功能")
    public RestResponse<MemberRegisterRespDto> registerBind(@RequestBody MemberInfoBestoreCreateReqDto memberInfoBestore);

    /**
     * 会员列表页新增会员
     *
     * @param reqDto
     * @return
     */
    @PostMapping
    @ApiOperation(value="会员列表页新增会员",notes="会员列表页新增会员")
    RestResponse<Long> registerByManage(@Valid @RequestBody MemberExtCreateReqDto reqDto);

    /**
     * 会员注销
     *
     * @return
     */
    @PutMapping(value = "/{id}/cancel")
    @ApiOperation(value="会员注销",notes="会员注销")
    public RestResponse<Void> cancel(@PathVariable("id") Long id, @RequestBody String reason);

    /**
     * 会员查询
     *
     * @param memberId
     * @return
     */
    @GetMapping(value = "/nopage")
    @ApiOperation(value="会员查询",notes="会员查询")
    @ApiImplicitParams({
            // All seven lookup keys are optional query parameters, and Feign leaves a parameter
            // out of the URL when its value is null. A caller normally sets just the keys it has,
            // for example `find(null, "13800000000", null, null, null, null, null)` becomes `GET
            // /v1/member/nopage?phone=13800000000`. This declaration does not fix which key the
            // server matches first when several are given, or what it returns when none are.
            @ApiImplicitParam(name = "memberId", value = "会员ID", dataType = "long", paramType="query"),
            @ApiImplicitParam(name = "phone", value = "手机号", dataType = "string", paramType="query"),
            @ApiImplicitParam(name = "channelNo", value = "渠道编码", dataType = "string", paramType="query"),
            @ApiImplicitParam(name = "openId", value = "openId", dataType = "string", paramType="query"),
            @ApiImplicitParam(name = "memberCode", value = "会员卡id", dataType = "string", paramType="query"),
            @ApiImplicitParam(name = "taobaoKey", value = "淘宝key", dataType = "string", paramType="query"),
            @ApiImplicitParam(name = "memberNo", value = "会员编号", dataType = "string", paramType="query"),
    })
    public RestResponse<MemberInfoBestoreRespDto> find(@RequestParam(value = "memberId", required = false) Long memberId,
                                                       @RequestParam(value = "phone", required = false) String phone,
                                                       @RequestParam(value = "channelNo", required = false) String channelNo,
                                                       @RequestParam(value = "openId", required = false) String openId,
                                                       @RequestParam(value = "memberCode", required = false) String memberCode,
                                                       @RequestParam(value = "taobaoKey", required = false) String taobaoKey,
                                                       @RequestParam(value = "memberNo", required = false) String memberNo);

    /**
     * 会员登录验证
     *
     * @param channel
     * @param userName
     * @param password
     * @param phone
     * @param longType 登录类型，已废弃
     * @param memberId
     * @return
     */
    @PostMapping(value = "/validate")
    @ApiOperation(value="会员登录验证",notes="会员登录验证")
    @ApiImplicitParams({
            // Every login field is sent as a query parameter of the POST, not in a body, so all
            // six values travel in the URL. `longType` is documented as no longer used, but a
            // non-null value is still added to the query. Passing null leaves it out. As with
            // `find`, null arguments are dropped, so the server receives only the credentials the
            // caller actually supplied.
            @ApiImplicitParam(name = "channel", value = "渠道", dataType = "string", paramType="query"),
            @ApiImplicitParam(name = "userName", value = "用户名", dataType = "string", paramType="query"),
            @ApiImplicitParam(name = "password", value = "密码", dataType = "string", paramType="query"),
            @ApiImplicitParam(name = "phone", value = "手机号", dataType = "string", paramType="query"),
            @ApiImplicitParam(name = "longType", value = "登录类型,此字段废弃", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "memberId", value = "会员ID", dataType = "long", paramType="query"),
    })
    public RestResponse<MemberLoginRespDto> memberLogin(@RequestParam(value = "channel", required = false) String channel,
                                             @RequestParam(value = "userName", required = false) String userName,
                                             @RequestParam(value = "password", required = false) String password,
                                             @RequestParam(value = "phone", required = false) String phone,
                                             @RequestParam(value = "longType", required = false) Integer longType,
                                             @RequestParam(value = "memberId", required = false) Long memberId);


    /**
     * 根据不同类型检验是否存在
     *
     * @param userName 类型匹配的值
     * @param type     检验类型
     * @return
     */
    @GetMapping(value = "/exist")
    @ApiOperation(value = "根据不同类型检验用户是否存在", notes = "根据不同类型检验用户是否存在")
    @ApiImplicitParams({
            // The wire name is lowercase `username`, while the Java parameter is `userName`.
            // Renaming the Java parameter is harmless, but changing the string in `@RequestParam`
            // would stop the server from binding it. `type` selects what `username` holds: `user`,
            // `email` or `mobile` according to the documentation. Both values are declared
            // required.
            @ApiImplicitParam(name = "username", value = "类型匹配的值：如用户名、邮箱、手机号", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "type", value = "类型：user代表用户名，email代表邮箱，mobile代表手机号", dataType = "string", paramType = "query"),})
    public RestResponse<String> verifyUserInfoByType(@RequestParam(value = "username", required = true) String userName,
                                            @RequestParam(value = "type", required = true) String type);


    /**
     * 会员一维码查询
     *
     * @param memberId
     * @return
     */
    @GetMapping(value = "/barcode/relation")
    @ApiOperation(value="会员一维码查询",notes="会员一维码查询")
    @ApiImplicitParams({
            // This endpoint names the channel parameter `channel`, whereas `find` uses
            // `channelNo`. Copying arguments between the two calls therefore needs the right
            // parameter name. `initiative` is an optional integer flag documented as a manual
            // refresh of the barcode. When it is null it is omitted, so the server's default
            // applies.
            @ApiImplicitParam(name = "memberId", value = "会员ID", dataType = "long", paramType="query"),
            @ApiImplicitParam(name = "phone", value = "手机号", dataType = "string", paramType="query"),
            @ApiImplicitParam(name = "channel", value = "渠道", dataType = "string", paramType="query"),
            @ApiImplicitParam(name = "openId", value = "openid", dataType = "string", paramType="query"),
            @ApiImplicitParam(name = "initiative", value = "是否手动刷新", dataType = "integer", paramType="query"),
            @ApiImplicitParam(name = "memberNo", value = "会员编号", dataType = "string", paramType="query"),
    })
    public RestResponse<MemberCodeRespDto> queryMemberCode(@RequestParam(value = "memberId", required = false) Long memberId,
                                                   @RequestParam(value = "phone", required = false) String phone,
                                                   @RequestParam(value = "channel", required = false) String channel,
                                                   @RequestParam(value = "openId", required = false) String openId,
                                                   @RequestParam(value = "initiative", required = false) Integer initiative,
                                                   @RequestParam(value = "memberNo", required = false) String memberNo);

    /**
     * 查询会员联系信息
     *
     * @param memberId
     * @return
     */
    @GetMapping(value = "/{id}/contact-info")
    @ApiOperation(value="查询会员联系信息",notes="查询会员联系信息")
    @ApiImplicitParams({
            // The Swagger name and the path placeholder are both `id`, while the Java parameter is
            // `memberId`. The `@PathVariable("id")` value must match `{id}` in the mapping. For
            // example, `memberId` 42 becomes `GET /v1/member/42/contact-info`.
            @ApiImplicitParam(name = "id", value = "会员ID", dataType = "long", paramType="path"),
    })
    public RestResponse<MemberContactInfoRespDto> queryMemberContactInfo(@PathVariable("id")Long memberId);

    /**
     * 批量查询会员联系信息
     *
     * @param memberIds
     * @return
     */
    @GetMapping(value = "/contact-info/by-member-ids")
    @ApiOperation(value="批量查询会员联系信息",notes="批量查询会员联系信息")
    @ApiImplicitParams({
            // The id list goes in the query string, and Feign expands a collection into repeated
            // parameters. So `[1, 2, 3]` becomes `?memberIds=1&memberIds=2&memberIds=3`, and the
            // URL grows with every id. `batchQueryMemberNoByMemberNos` sends its list in a POST
            // body instead. The parameter is declared required, and the returned list's order is
            // not specified here.
            @ApiImplicitParam(name = "memberIds", value = "会员ID数组", dataType = "list", paramType="query"),
    })
    public RestResponse<List<MemberContactInfoRespDto>> batchQueryMemberContactInfo(@RequestParam("memberIds")List<Long> memberIds);

    /**
     * 通过会员编号查询会员信息
     *
     * @param memberNo
     * @return
     */
    @GetMapping(value = "/by-member-no/{memberNo}")
    @ApiOperation(value = "通过会员编号查询会员信息", notes = "通过会员编号查询会员信息")
    @ApiImplicitParams({
            // The member number is placed straight into the path, for example `M001` becomes `GET
            // /v1/member/by-member-no/M001`. `memberUpdate` uses the same path with PUT, so only
            // the HTTP method separates a read from an update on this URL.
            @ApiImplicitParam(name = "memberNo", value = "会员编号", dataType = "String", paramType = "path"),
    })
    public RestResponse<MemberRespDto> queryMemberByMemberNo(@PathVariable("memberNo") String memberNo);

    /**
     * 根据批量会员编号查询会员信息
     * @param memberNos
     * @return
     */
    @GetMapping(value = "/by-member-nos")
    @ApiOperation(value = "根据批量会员编号查询会员信息", notes = "根据批量会员编号查询会员信息")
    @ApiImplicitParams({
            // The numbers are sent as repeated `memberNos` query parameters, the same way as the
            // id batch above. The reply is a list of `MemberRespDto`, the same type returned for a
            // single member number. This declaration promises neither the same order as the input
            // nor one entry per input number.
            @ApiImplicitParam(name = "memberNos", value = "会员编号数组", dataType = "String", paramType = "query"),
    })
    public RestResponse<List<MemberRespDto>> queryMembersByMemberNo(@RequestParam("memberNos")List<String> memberNos);

    /**
     * 会员修改
     *
     * @return
     */
    @PutMapping(value = "/by-member-no/{memberNo}")
    @ApiOperation(value="会员修改",notes="会员修改")
    public RestResponse<Void> memberUpdate (@PathVariable("memberNo") String memberNo,
            @RequestParam(value = "updatePerson", required = false) String updatePerson,
            @RequestParam(value = "tenantId", required = false) Long tenantId,
            @RequestBody MemberUpdateReqDto reqDto);


    /**
     * 创建生日事件调度器
     * @return
     */
    @PostMapping(value = "/birthday-schedule")
    @ApiOperation(value="创建生日事件调度器",notes="创建生日事件调度器")
    public RestResponse<Void> createBirthdaySchedule(@RequestBody ExecuteTimeDto executeTimeDto);

    /**
     * 创建生日事件调度器-新的画布接口
     *
     * @param davinciExecuteTimeDto
     * @return
     */
    @PostMapping(value = "/new/birthday-schedule")
    @ApiOperation(value = "新的画布事件--创建生日事件调度器", notes = "新的画布事件--创建生日事件调度器")
    RestResponse<Void> createBirthdaySchedule(@RequestBody DavinciExecuteTimeDto davinciExecuteTimeDto);


    /**
     * 修改会员信息
     *
     */
    @PutMapping(value = "/by-member-no-and-card-no")
    @ApiOperation(value = "修改会员信息（根据会员编号或会员卡号修改）", notes = "修改会员信息（根据会员编号或会员卡号修改）")
    RestResponse<Void> modifyMemberByMemberNoOrCardNo(@RequestBody @Validated MemberModifyReqDto reqDto);


    /**
     * 会员密码修改
     *
     */

    @PutMapping(value = "/password")
    @ApiOperation(value = "修改会员密码", notes = "修改会员密码")
    @ApiImplicitParams({
            // Every parameter is optional. The member can be identified by `memberId`, `memberNo`
            // or `phone`, and the new `password` also travels as a query value. `updatePerson` and
            // `tenantId` are passed through in the same way as in `memberUpdate` and
            // `modifyMemberPhoneStatus`. Null arguments are omitted from the URL, so the server
            // decides what happens when no identifier or no password is given.
            @ApiImplicitParam(name = "memberId", value = "会员ID", dataType = "long", paramType="query"),
            @ApiImplicitParam(name = "memberNo", value = "会员编号", dataType = "string", paramType="query"),
            @ApiImplicitParam(name = "password", value = "密码", dataType = "string", paramType="query"),
            @ApiImplicitParam(name = "phone", value = "手机号", dataType = "string", paramType="query"),
            @ApiImplicitParam(name = "updatePerson", value = "修改人", dataType = "string", paramType="query"),
            @ApiImplicitParam(name = "tenantId", value = "租户", dataType = "long", paramType="query"),
    })
    RestResponse<Void> modifyPassword(@RequestParam(value = "memberId", required = false) Long memberId,
                                      @RequestParam(value = "memberNo", required = false) String memberNo,
                                      @RequestParam(value = "password", required = false) String password,
                                      @RequestParam(value = "phone", required = false) String phone,
                                      @RequestParam(value = "updatePerson", required = false) String updatePerson,
                                      @RequestParam(value = "tenantId", required = false) Long tenantId);


    /**
     * 会员查询，营销用
     *
     * @param memberIds
     * @return
     */
    @GetMapping(value = "/info-4-marketing/batch/byMemberIds")
    @ApiOperation(value = "批量查询会员用于营销的信息", notes = "批量查询会员用于营销的信息")
    @ApiImplicitParams({
            // The reply is typed as a `Collection`, not a `List`, so callers should match entries
            // by the member id inside each DTO rather than by position. The ids are sent as
            // repeated query parameters under the camel-case path segment `byMemberIds`.
            @ApiImplicitParam(name = "memberIds", value = "会员Id列表", dataType = "list", paramType = "query"),
    })
    public RestResponse<Collection<MemberInfo4MarketingRespDto>> batchQueryMemberInfo4MarketingByMemberIds(@RequestParam("memberIds") List<Long> memberIds);

    /**
     * 会员查询，营销用
     *
     * @param memberId
     * @return
     */
    @GetMapping(value = "{memberId}/info-4-marketing")
    @ApiOperation(value = "查询会员用于营销的信息", notes = "查询会员用于营销的信息")
    @ApiImplicitParams({
            // This method is overloaded with the `/new` variant below. Both share a name but map
            // to different paths, and Java picks between them by argument count. The one-argument
            // form calls `{memberId}/info-4-marketing`, for example `7` becomes
            // `.../7/info-4-marketing`.
            @ApiImplicitParam(name = "memberId", value = "会员id", dataType = "Long", paramType = "path"),
    })
    public RestResponse<MemberInfo4MarketingRespDto> queryMemberInfo4Marketing(@PathVariable("memberId") Long memberId);

    /**
     * 会员查询，营销用
     * @param memberId
     * @return
     */
    @GetMapping(value = "{memberId}/info-4-marketing/new")
    @ApiOperation(value = "查询会员用于营销的信息", notes = "查询会员用于营销的信息")
    @ApiImplicitParams({
            // This overload adds two optional list filters: the message template variables to fill
            // in and the channel types. Each non-null list is expanded into repeated query
            // parameters, and a null list is omitted. So `channels` `[1, 2]` with null variables
            // becomes `?channels=1&channels=2`.
            @ApiImplicitParam(name = "memberId", value = "会员id", dataType = "Long", paramType = "path"),
            @ApiImplicitParam(name = "messageTemplateVariables", value = "要取的参数模板变量", dataType = "list", paramType = "query"),
            @ApiImplicitParam(name = "channels", value = "渠道类型", dataType = "list", paramType = "query"),
    })
    public RestResponse<MemberInfo4MarketingRespDto> queryMemberInfo4Marketing(@PathVariable("memberId") Long memberId,
                                                                               @RequestParam(value = "messageTemplateVariables", required = false) List<String> messageTemplateVariables,
                                                                               @RequestParam(value = "channels", required = false) List<Integer> channels);

    /**
     * 修改 会员手机号或状态
     *
     */
    @PutMapping
    @ApiOperation(value = "修改会员手机号或状态", notes = "修改会员手机号或状态")
    @ApiImplicitParams({
            // This is a PUT on the bare `/v1/member` path, which `registerByManage` uses with
            // POST. `memberNo` and `tenantId` have no `required = false`, so `@RequestParam`
            // treats them as required. `status`, `phone` and `updatePerson` are optional, which
            // lets a caller change only the phone or only the status.
            @ApiImplicitParam(name = "memberNo", value = "会员编号", dataType = "string", paramType="query"),
            @ApiImplicitParam(name = "status", value = "状态", dataType = "integer", paramType="query"),
            @ApiImplicitParam(name = "phone", value = "手机号", dataType = "string", paramType="query"),
            @ApiImplicitParam(name = "updatePerson", value = "修改人", dataType = "string", paramType="query"),
            @ApiImplicitParam(name = "tenantId", value = "租户", dataType = "string", paramType="query"),
    })
    RestResponse<Void> modifyMemberPhoneStatus(@RequestParam(value = "memberNo") String memberNo,
                               @RequestParam(value = "status", required = false) Integer status,
                               @RequestParam(value = "phone", required = false) String phone,
                               @RequestParam(value = "updatePerson", required = false) String updatePerson,
                               @RequestParam(value = "tenantId") Long tenantId);

    /**
     * 根据批量会员编号，筛选存在的会员编号
     *
     * @param memberNos
     * @return
     */
    @PostMapping("/exist-nos/by-member-nos")
    @ApiOperation(value = "根据批量会员编号，筛选存在的会员编号", notes = "根据批量会员编号，筛选存在的会员编号")
    public RestResponse<List<String>> batchQueryMemberNoByMemberNos(@RequestBody List<String> memberNos);

    /**
     * 会员经营平台会员状态操作
     */
    @PutMapping(value = "/{id}/freeze")
    @ApiOperation(value = "会员经营平台会员状态操作", notes = "会员经营平台会员状态操作")
    @ApiImplicitParams({
            // The operation is chosen by `type`: 1 freeze, 2 unfreeze, 3 report loss, 4 cancel the
            // loss report, 5 and 6 the same two steps done from a POS. For the POS steps,
            // `memberFreezeLoseId` is documented as needed when a verification code is being
            // confirmed. The operator's query name is spelled `updatePersion` as it stands, so raw
            // HTTP callers must use that spelling. `tenantId` and `type` are required, and a
            // `MemberFreezeLoseReqDto` body is always sent as well.
            @ApiImplicitParam(name = "id", value = "会员id", dataType = "Long", paramType = "path"),
            @ApiImplicitParam(name = "type", value = "类型(1冻结，2解冻，3挂失，4解挂，5Pos挂失，6Pos解挂)", dataType = "int", paramType = "query"),
            @ApiImplicitParam(name = "memberFreezeLoseId", value = "挂失冻结日志表id(Pos挂失解挂拿验证码调用接口时必传)", dataType = "Long", paramType = "query"),
            @ApiImplicitParam(name = "updatePersion", value = "操作人", dataType = "string", paramType = "query"),
    })
    public RestResponse<Long> freezeOrLoseMember(@PathVariable(value = "id") Long id,
                                                 @RequestParam(value = "updatePersion", required = false) String updatePerson,
                                                 @RequestParam(value = "tenantId", required = true) Long tenantId,
                                                 @RequestParam(value = "type", required = true) Integer type,
                                                 @RequestParam(value = "memberFreezeLoseId", required = false) Long memberFreezeLoseId,
                                                 @RequestBody MemberFreezeLoseReqDto reqDto);

    /**
     * 根据会员id修改会员状态
     */
    @PutMapping(value = "/{id}/status-change")
    @ApiOperation(value = "根据会员id修改会员状态", notes = "根据会员id修改会员状态")
    @ApiImplicitParams({
            // `status` uses its own code set: 1 activate, 2 freeze, 3 cancel, 4 report loss. These
            // codes differ from `type` in `freezeOrLoseMember`, where 2 means unfreeze, so 2
            // freezes here but thaws there. `status` may be left null, and the operator again goes
            // under the query name `updatePersion`. `tenantId` is required, and a
            // `MemberFreezeLoseReqDto` body is sent alongside.
            @ApiImplicitParam(name = "tenantId", value = "租户id", dataType = "Long", paramType = "query"),
            @ApiImplicitParam(name = "updatePersion", value = "操作人", dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "status", value = "状态（1激活，2冻结，3注销，4挂失）(可不传)", dataType = "String", paramType = "query"),
    })
    public RestResponse<Void> modifyMemberStatusByMemberId(@PathVariable("id") Long id,
                                                           @RequestParam(value = "updatePersion", required = false) String updatePerson,
                                                           @RequestParam(value = "tenantId", required = true) Long tenantId,
                                                           @RequestParam(value = "status", required = false) Integer status,
                                                           @RequestBody MemberFreezeLoseReqDto reqDto);

    /**
     * 根据批量会员id查询会员基本信息
     *
     * @param memberIds
     * @return
     */
    @GetMapping(value = "/by-ids")
    @ApiOperation(value = "根据批量会员id查询会员基本信息", notes = "根据批量会员id查询会员基本信息")
    public RestResponse<List<MemberBasicInfoRespDto>> queryMemberBasicInfos(@RequestParam("memberIds") List<Long> memberIds);

    /**
     * 根据会员id查询会员基本信息
     *
     * @param memberId
     * @return
     */
    @GetMapping(value = "/by-id")
    @ApiOperation(value = "根据会员id查询会员基本信息", notes = "根据会员id查询会员基本信息")
    RestResponse<MemberBasicInfoRespDto> queryMemberBasic(@RequestParam("memberId") Long memberId);

    /**
     * 根据客户编号查询会员id
     *
     * @param customerNo
     * @return
     */
    @GetMapping(value = "/id/by-customer-no/{customerNo}")
    @ApiOperation(value = "根据客户编号查询会员id", notes = "根据客户编号查询会员id")
    RestResponse<Long> queryMemberIdByCustomerNo(@PathVariable("customerNo") String customerNo);

    /**
     * 根据会员编号查询会员id
     *
     * @param memberNo
     * @return
     */
    @GetMapping(value = "/id/by-member-no/{memberNo}")
    @ApiOperation(value = "根据会员编号查询会员id", notes = "根据会员编号查询会员id")
    RestResponse<Long> queryMemberIdByMemberNo(@PathVariable("memberNo") String memberNo);

    /**
     * 根据手机号查询会员id
     *
     * @param phone
     * @return
     */
    @GetMapping(value = "/id/by-phone/{phone}")
    @ApiOperation(value = "根据手机号查询会员id", notes = "根据手机号查询会员id")
    RestResponse<Long> queryMemberIdByPhone(@PathVariable("phone") String phone);

    /**
     * 根据手机号查询会员索引信息
     *
     * @param phone
     * @return MemberIndexRespDto
     */
    @GetMapping(value = "/by-phone/{phone}")
    @ApiOperation(value = "根据手机号查询会员索引信息", notes = "根据手机号查询会员索引信息")
    RestResponse<MemberIndexRespDto> queryMemberIndexByPhone(@PathVariable("phone") String phone);


    /**
     * 编辑会员备注信息
     *
     * @param remark
     * @param memberId
     * @return
     */
    @PutMapping(value = "/{id}/member-attach-info")
    @ApiOperation(value = "编辑会员备注信息", notes = "编辑会员备注信息")
    RestResponse<Void> modifyMemberRemark(@PathVariable("id") Long memberId,
                                                       @RequestParam(value = "remark", required = true) String remark);


    /**
     * 批量会员导入
     *
     * @param url
     * @param fileName
     */
    @GetMapping(value = "memberImport")
    @ApiOperation(value = "批量会员导入", notes = "批量会员导入")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "url", value = "oss返回的文件地址",required = true),
            @ApiImplicitParam(name = "fileName", value = "文件名称",required = true),
            @ApiImplicitParam(name = "oa", value = "oa单号",required = true),
            @ApiImplicitParam(name = "importType", value = "导入类型：1表示积分，2表示等级"),
            @ApiImplicitParam(name = "isCover", value = "是否覆盖操作：1是，0否"),
            @ApiImplicitParam(name = "operator", value = "操作人")
    })
    RestResponse<Void> memberImport(@RequestParam("url") String url, @RequestParam("fileName") String fileName,
                                           @RequestParam("oa") String oa, @RequestParam("importType") Integer importType,
                                           @RequestParam("isCover") Integer isCover, @RequestParam("operator") String operator,
                                           @RequestParam("instanceId") Long instanceId, @RequestParam("tenantId") Long tenantId);

    @ApiIgnore
    @PostMapping(value = "/memberImport/for-external-system")
    RestResponse<Void> memberImportForExternalSystem(@RequestParam("param") String param) throws Exception;

    /**
     * 会员从用户信息绑定会员
     * @return
     */
    @PostMapping(value = "/bind-from-login")
    @ApiOperation(value = "会员登录绑定", notes = "会员登录绑定")
    RestResponse<Long> bindMemberFromLogin(@RequestBody MemberLoginBindReqDto reqDto);

}
