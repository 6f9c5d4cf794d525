/*
 * Declares a Spring Cloud OpenFeign client for gift card operations on the member service, rooted
 * at /v1/gift-card. The service name comes from the yundt.cube.center.member.api.name property
 * (default biz-center-member), and the target URL comes from yundt.cube.center.member.api, which
 * defaults to empty. With OpenFeign, an empty URL means the name is resolved through service
 * discovery instead of a fixed host. POST methods send their DTO or DTO list as a JSON request
 * body, while GET methods send scalar arguments as query parameters named by @RequestParam. Every
 * call returns a RestResponse wrapper, whose payload ranges from Void to a BigDecimal amount or a
 * list of per-card results for batch operations. The calls cover member binding and rebinding,
 * single and batch activation, status changes, payment and reversal, batch freeze, unfreeze and
 * void, and card updates and exchange.
 */
package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.GiftCardActivateAndBindMemByCodeReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.GiftCardActivateAnonymousReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.GiftCardBestoreMultipleDisableReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.GiftCardBindMemberReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.GiftCardExchangeReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.GiftCardMultipleActivateReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.GiftCardMultipleDisableReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.GiftCardMultipleFreezeReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.GiftCardMultipleOptAddReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.GiftCardMultipleRebindReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.GiftCardMultipleUnfreezeReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.GiftCardPayBackReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.GiftCardPayReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.GiftCardRebindMemberReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.GiftCardUnbindMemberReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.GiftCardUpdateReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.GiftCardActivateRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.GiftCardBestoreDisableRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.GiftCardCheckMultipleActivateRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.GiftCardDisableRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.GiftCardFreezeRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.GiftCardInfoDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.GiftCardMultipleActivateRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.GiftCardPayBackRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.GiftCardPayRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.GiftCardRebindRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.GiftCardUnbindRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.GiftCardUnfreezeRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 礼品卡主表 API接口
 * </p>
 *
 */
@Api(tags = "礼品卡操作接口")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/gift-card", url = "${yundt.cube.center.member.api:}")
public interface IGiftCardApi{

    /**
     * 礼品卡绑定会员
     * @param giftCardBindMemberReqDto
     * @return
     */
    @PostMapping(value = "/bind/member",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "礼品卡绑定会员", notes = "礼品卡绑定会员")
    RestResponse<Void> bindMember(@RequestBody GiftCardBindMemberReqDto giftCardBindMemberReqDto);

    /**
     * 礼品卡(密码)绑定会员
     * @param giftCardBindMemberReqDto
     * @return
     */
    @PostMapping(value = "/bind/member/password",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "礼品卡绑定会员", notes = "礼品卡绑定会员")
    RestResponse<Void> bindMemberWithPassword(@RequestBody GiftCardBindMemberReqDto giftCardBindMemberReqDto);

    /**
     * 礼品卡解绑
     * @param giftCardUnbindMemberReqDto
     * @return
     */
    @PostMapping(value = "/unbind/member",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "礼品卡解绑", notes = "礼品卡解绑")
    RestResponse<GiftCardUnbindRespDto> unbindMember(@RequestBody GiftCardUnbindMemberReqDto giftCardUnbindMemberReqDto);

    /**
     * 礼品卡重新绑定
     * @param giftCardRebindMemberReqDto
     * @return
     */
    @PostMapping(value = "/rebind/member",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "礼品卡重新绑定", notes = "礼品卡重新绑定")
    RestResponse<GiftCardRebindRespDto> rebindMember(@RequestBody GiftCardRebindMemberReqDto giftCardRebindMemberReqDto);

    /**
     * 激活匿名礼品卡
     * @param giftCardActivateAnonymousDto
     * @return
     */
    @PostMapping(value = "/activate/anonymous",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "激活匿名礼品卡", notes = "激活匿名礼品卡")
    RestResponse<BigDecimal> activateAnonymous(@RequestBody GiftCardActivateAnonymousReqDto giftCardActivateAnonymousDto);

    /**
     * 批量激活匿名礼品卡
     * @param giftCardActivateAnonymousDtoList
     * @return
     */
    @PostMapping(value = "/multiple/activate/anonymous/",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "批量激活匿名礼品卡", notes = "批量激活匿名礼品卡")
    RestResponse<List<GiftCardActivateRespDto>> activateAnonymousMultiple(@RequestBody List<GiftCardActivateAnonymousReqDto> giftCardActivateAnonymousDtoList);

    /**
     * 根据礼品卡编号进行激活并绑定会员
     * @param giftCardActivateAndBindMemByCodeReqDto
     * @return
     */
    @PostMapping(value = "/activate/bind/code",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据礼品卡编号进行激活并绑定会员", notes = "根据礼品卡编号进行激活并绑定会员")
    RestResponse<BigDecimal> activateAndBindMemByCode(@RequestBody GiftCardActivateAndBindMemByCodeReqDto giftCardActivateAndBindMemByCodeReqDto);

    /**
     * 根据礼品卡编码激活已经绑定的礼品卡
     * @param code
     * @return
     */
    @GetMapping(value = "/activate/code",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据礼品卡编码激活已经绑定的礼品卡", notes = "根据礼品卡编码激活已经绑定的礼品卡（同时增加帐户总额）")
    @ApiImplicitParam(name = "code", value = "礼品卡编码", required = true)
    RestResponse<Void> activateAfterBindMem(@RequestParam(value = "code") String code);


    /**
     * 根据礼品卡编码和卡密激活礼品卡
     * @param code
     * @param password
     * @return
     */
    @GetMapping(value = "/activate/code/psd",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据礼品卡编码和卡密激活礼品卡", notes = "根据礼品卡编码和卡密激活礼品卡，激活并绑定会员并增加对应的礼品卡帐户总额")
    @ApiImplicitParams({
            // These Swagger entries only document the three query parameters of this GET call, so
            // their names must stay in step with the @RequestParam values code, password and
            // memberId. Feign builds the actual request from the @RequestParam annotations, not
            // from these entries. @RequestParam is required by default, so the receiving side
            // expects all three parameters. According to the endpoint notes, the call activates
            // the card, binds it to the member and adds to that member's gift card account total.
            // The separate activateAfterBindMem call, by contrast, takes only a code for a card
            // that is already bound.
            @ApiImplicitParam(name = "code", value = "礼品卡编码", required = true),
            @ApiImplicitParam(name = "password", value = "卡密", required = true),
            @ApiImplicitParam(name = "memberId", value = "会员Id", required = true)
    })
    RestResponse<Void> activate(@RequestParam(value = "code") String code,@RequestParam(value = "password")String password, @RequestParam(value = "memberId")Long memberId);

    /**
     * 根据卡Id变更礼品卡的状态
     * @param id
     * @param status
     * @return
     */
    @GetMapping(value = "/status/change",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据卡Id变更礼品卡的状态", notes = "根据卡Id变更礼品卡的状态")
    @ApiImplicitParams({
            // The status documentation lists 10 as created, 30 as activated, 50 as voided and 60
            // as cancelled. The parameter is a plain Integer, so nothing in this interface
            // restricts it to those values. This overload selects the card by its numeric id and
            // calls /status/change, while the String overload below calls /status/change/code.
            // Java picks between them by the static type of the first argument: statusChange(5L,
            // 30) goes to the id endpoint, and a String first argument goes to the code endpoint.
            // A bare statusChange(null, 30) does not compile, because neither Long nor String is
            // more specific than the other.
            @ApiImplicitParam(name = "id", value = "礼品卡Id", required = true),
            @ApiImplicitParam(name = "status", value = "变更状态:10-已创建，30-已激活，50作废，60-已取消", required = true)
    })
    RestResponse<Void> statusChange(@RequestParam(value = "id") Long id, @RequestParam(value = "status")Integer status);

    /**
     * 根据卡编号变更礼品卡的状态
     * @param code
     * @param status
     * @return
     */
    @GetMapping(value = "/status/change/code",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据卡编号变更礼品卡的状态", notes = "根据卡编号变更礼品卡的状态")
    @ApiImplicitParams({
            // The status codes are the same as in the id-based overload, but here the card is
            // located by its code instead of its database id. The request is sent as query
            // parameters code and status on /status/change/code. Callers that hold only the
            // printed card code should use this variant. A caller passing a Long still reaches the
            // id endpoint, because the choice is made at compile time from the argument type and
            // not from the value.
            @ApiImplicitParam(name = "code", value = "礼品卡编码", required = true),
            @ApiImplicitParam(name = "status", value = "变更状态:10-已创建，30-已激活，50作废，60-已取消", required = true)
    })
    RestResponse<Void> statusChange(@RequestParam(value = "code") String code, @RequestParam(value = "status")Integer status);
    /**
     * 礼品卡支付
     * @param giftCardPayReqDto
     * @return
     */
    @PostMapping(value = "/pay",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "礼品卡支付", notes = "礼品卡支付")
    RestResponse<GiftCardPayRespDto> pay(@Valid @RequestBody GiftCardPayReqDto giftCardPayReqDto);

    /**
     * 礼品卡充正
     * @param giftCardPayBackReqDto
     * @return
     */
    @PostMapping(value = "/payback",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "礼品卡充正", notes = "礼品卡充正")
    RestResponse<GiftCardPayBackRespDto> payBack(@RequestBody GiftCardPayBackReqDto giftCardPayBackReqDto);

    /**
     * 添加批量操作
     * @param giftCardMultipleOptAddReqDto
     * @return
     */
    @PostMapping(value = "/multipleOpt/add",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "添加批量操作", notes = "添加批量操作")
    RestResponse<Void>  addMultipleOpt(@RequestBody GiftCardMultipleOptAddReqDto giftCardMultipleOptAddReqDto);

    /**
     * 检验批量激活文件数据
     * @param fileUrl
     * @return
     */
    @GetMapping(value = "/multipleOpt/check/active/file",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "检验批量激活文件数据", notes = "检验批量激活文件数据")
    RestResponse<GiftCardCheckMultipleActivateRespDto> checkMultipleActivateFile(@RequestParam("fileUrl") String fileUrl);

    /**
     * 批量激活
     * @param giftCardMultipleActivateReqDto
     * @return
     */
    @PostMapping(value = "/multipleOpt/activate",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "批量激活", notes = "批量激活")
    RestResponse<List<GiftCardMultipleActivateRespDto>> multipleActivate(@RequestBody GiftCardMultipleActivateReqDto giftCardMultipleActivateReqDto);

    /**
     * 通过单任务执行批量激活
     * @return
     */
    @GetMapping(value = "/multipleOpt/activate/single/task",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "批量激活", notes = "批量激活")
    @ApiImplicitParams({
            // This call runs batch activation for a single batch task, identified by
            // multipleOptId. It returns one GiftCardMultipleActivateRespDto, not the list that
            // multipleActivate returns. Its Swagger title is the same text as multipleActivate's,
            // so in the generated docs the two can only be told apart by path. Both parameters are
            // sent on the query string of a GET request. The operator value is passed as a plain
            // String, and this interface applies no format check to it.
            @ApiImplicitParam(name = "multipleOptId", value = "批量操作任务Id", required = true),
            @ApiImplicitParam(name = "operator", value = "操作人", required = true)
    })
    RestResponse<GiftCardMultipleActivateRespDto> multipleActivateBySingleTask(@RequestParam("multipleOptId") Long multipleOptId, @RequestParam("operator") String operator);

    /**
     * 批量作废
     * @param giftCardMultipleDisableReqDto
     * @return
     */
    @PostMapping(value = "/multipleOpt/disable",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "批量作废礼品卡", notes = "批量作废礼品卡")
    RestResponse<List<GiftCardDisableRespDto>> multipleDisable(@RequestBody GiftCardMultipleDisableReqDto giftCardMultipleDisableReqDto);

    /**
     * 更新礼品卡小票
     * @param giftCardUpdateReqDto
     * @return
     */
    @PostMapping(value = "/update/billNo",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "更新礼品卡小票", notes = "更新礼品卡小票")
    RestResponse<Void> updateBillNo(@RequestBody GiftCardUpdateReqDto giftCardUpdateReqDto);

    /**
     * 更新礼品卡
     * @param giftCardInfoDto
     * @return
     */
    @PostMapping(value = "/update/giftCard",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "更新礼品卡", notes = "更新礼品卡")
    RestResponse<Void> updateGiftCard(@RequestBody GiftCardInfoDto giftCardInfoDto);

    /**
     * 更换礼品卡
     * @param giftCardExchangeReqDto
     * @return
     */
    @PostMapping(value = "/exchange",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "更换礼品卡", notes = "更换礼品卡")
    RestResponse<Void> exchange(@RequestBody GiftCardExchangeReqDto giftCardExchangeReqDto);

    /**
     * 批量重新绑定礼品卡
     * @param giftCardMultipleRebindReqDto
     * @return
     */
    @PostMapping(value = "/multiple/rebind",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "批量重新绑定礼品卡", notes = "批量重新绑定礼品卡")
    RestResponse<List<GiftCardRebindRespDto>> multipleRebindMember(@RequestBody GiftCardMultipleRebindReqDto giftCardMultipleRebindReqDto);

    /**
     * 批量作废礼品卡
     * @param giftCardBestoreMultipleDisableReqDto
     * @return
     */
    @PostMapping(value = "/multiple/disable",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "批量作废礼品卡:供示例商户调用接口", notes = "批量作废礼品卡:供示例商户调用接口")
    RestResponse<List<GiftCardBestoreDisableRespDto>> bestoreMultipleDisable(@RequestBody GiftCardBestoreMultipleDisableReqDto giftCardBestoreMultipleDisableReqDto);

    /**
     * 批量冻结礼品卡
     * @param giftCardMultipleFreezeReqDto
     * @return
     */
    @PostMapping(value = "/multiple/freeze",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "批量冻结礼品卡", notes = "批量冻结礼品卡")
    RestResponse<List<GiftCardFreezeRespDto>> multipleFreeze(@RequestBody GiftCardMultipleFreezeReqDto giftCardMultipleFreezeReqDto);

    /**
     * 批量解冻礼品卡
     * @param giftCardMultipleUnfreezeReqDto
     * @return
     */
    @PostMapping(value = "/multiple/unfreeze",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "批量解冻礼品卡", notes = "批量解冻礼品卡")
    RestResponse<List<GiftCardUnfreezeRespDto>> multipleUnfreeze(@RequestBody GiftCardMultipleUnfreezeReqDto giftCardMultipleUnfreezeReqDto);
}
