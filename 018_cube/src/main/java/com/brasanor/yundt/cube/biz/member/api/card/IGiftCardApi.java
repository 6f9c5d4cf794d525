/*
 * Declares the member service's gift-card HTTP contract as a Spring Cloud OpenFeign client.
 * Callers invoke Java methods, and each method becomes a GET or POST under /v1/gift-card that
 * declares a JSON response. The target service name comes from the
 * yundt.cube.center.member.api.name property and falls back to yundt-cube-center-member. The url
 * property defaults to empty, which leaves Feign to locate the service by that name. Single-card
 * calls for binding, activation, status change, payment and reversal sit beside batch calls that
 * take a list or a batch request object. Every method wraps its payload in RestResponse.
 */
package com.brasanor.yundt.cube.biz.member.api.card;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardActivateAndBindMemByCodeReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardActivateAnonymousReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardActivateReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardBestoreMultipleDisableReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardExchangeReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardMultipleActivateReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardMultipleDisableFileReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardMultipleDisableReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardMultipleFreezeReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardMultipleOptAddReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardMultipleRebindReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardMultipleUnfreezeReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardPayBackReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardUpdateReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.response.GiftCardActivateRespDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.response.GiftCardBestoreDisableRespDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.response.GiftCardCheckMultipleActivateRespDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.response.GiftCardDisableRespDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.response.GiftCardFreezeRespDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.response.GiftCardMultipleActivateRespDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.response.GiftCardMultipleDisableFileRespDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.response.GiftCardPayBackRespDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.response.GiftCardUnfreezeRespDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.request.GiftCardBindMemberReqDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.request.GiftCardPayReqDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.request.GiftCardRebindMemberReqDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.request.GiftCardUnbindMemberReqDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.response.GiftCardInfoDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.response.GiftCardPayRespDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.response.GiftCardRebindRespDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.response.GiftCardUnbindRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId gives this client its own Spring bean and configuration, because the template
 * client uses the same service name property.
 */
@Api(tags = "礼品卡操作接口")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-card-IGiftCardApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/gift-card", url = "${yundt.cube.center.member.api:}")
public interface IGiftCardApi {
    /**
     * Posts the bind request body and gets back a response with no payload.
     */
    @PostMapping(value = "/bind/member", produces = {"application/json"})
    @ApiOperation(value = "礼品卡绑定会员", notes = "礼品卡绑定会员")
    RestResponse<Void> bindMember(@RequestBody GiftCardBindMemberReqDto bindMemberReqDto);

    /**
     * Marked deprecated, so new callers get a compiler warning. It posts the same
     * GiftCardBindMemberReqDto type as bindMember, but to the /password path.
     */
    @PostMapping(value = "/bind/member/password", produces = {"application/json"})
    @ApiOperation(value = "礼品卡绑定会员", notes = "礼品卡绑定会员")
    @Deprecated
    RestResponse<Void> bindMemberWithPassword(@RequestBody GiftCardBindMemberReqDto bindMemberReqDto);

    /**
     * Unlike binding, unbinding returns a typed GiftCardUnbindRespDto payload.
     */
    @PostMapping(value = "/unbind/member", produces = {"application/json"})
    @ApiOperation(value = "礼品卡解绑", notes = "礼品卡解绑")
    RestResponse<GiftCardUnbindRespDto> unbindMember(@RequestBody GiftCardUnbindMemberReqDto unbindMemberReqDto);

    /**
     * Rebinding posts its own request type and returns a GiftCardRebindRespDto.
     */
    @PostMapping(value = "/rebind/member", produces = {"application/json"})
    @ApiOperation(value = "礼品卡重新绑定", notes = "礼品卡重新绑定")
    RestResponse<GiftCardRebindRespDto> rebindMember(@RequestBody GiftCardRebindMemberReqDto rebindMemberReqDto);

    /**
     * The payload is a bare BigDecimal rather than a DTO.
     */
    @PostMapping(value = "/activate/anonymous", produces = {"application/json"})
    @ApiOperation(value = "激活匿名礼品卡", notes = "激活匿名礼品卡")
    RestResponse<BigDecimal> activateAnonymous(@RequestBody GiftCardActivateAnonymousReqDto activateAnonymousReqDto);

    /**
     * Batch form of activateAnonymous that returns one GiftCardActivateRespDto list instead of a
     * single BigDecimal. The path ends in a slash, and Feign sends it exactly as written.
     */
    @PostMapping(value = "/multiple/activate/anonymous/", produces = {"application/json"})
    @ApiOperation(value = "批量激活匿名礼品卡", notes = "批量激活匿名礼品卡")
    RestResponse<List<GiftCardActivateRespDto>> activateAnonymousMultiple(@RequestBody List<GiftCardActivateAnonymousReqDto> activateAnonymousReqDtos);

    /**
     * Activation and member binding happen in one call keyed by the card code in the body, and the
     * result is a BigDecimal.
     */
    @PostMapping(value = "/activate/bind/code", produces = {"application/json"})
    @ApiOperation(value = "根据礼品卡编号进行激活并绑定会员", notes = "根据礼品卡编号进行激活并绑定会员")
    RestResponse<BigDecimal> activateAndBindMemByCode(@RequestBody GiftCardActivateAndBindMemByCodeReqDto activateAndBindMemByCodeReqDto);


    /**
     * The card code goes in a required query parameter, not a body. According to its notes, this
     * call also raises the account total.
     */
    @GetMapping(value = "/activate/code", produces = {"application/json"})
    @ApiOperation(value = "根据礼品卡编码激活已经绑定的礼品卡", notes = "根据礼品卡编码激活已经绑定的礼品卡（同时增加帐户总额）")
    @ApiImplicitParam(name = "code", value = "礼品卡编码", required = true)
    RestResponse<Void> activateAfterBindMem(@RequestParam(required = true, value = "code") String code);

    /**
     * According to its notes, this call activates the card, binds it and raises the account total,
     * and the card password is always checked.
     */
    @PostMapping(value = "/activate/code/psd", produces = {"application/json"})
    @ApiOperation(value = "根据礼品卡编码和卡密激活礼品卡", notes = "根据礼品卡编码和卡密激活礼品卡，激活并绑定会员并增加对应的礼品卡帐户总额,必校验卡密")
    RestResponse<Void> activate(@RequestBody GiftCardActivateReqDto activateReqDto);

    /**
     * Both the id and the target status go in required query parameters. The parameter docs list
     * the status codes 10 created, 30 activated, 50 voided and 60 cancelled. The client does not
     * check the Integer, so it is passed through as given.
     */
    @GetMapping(value = "/status/change", produces = {"application/json"})
    @ApiOperation(value = "根据卡Id变更礼品卡的状态", notes = "根据卡Id变更礼品卡的状态")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "id", value = "礼品卡Id", required = true),
            @ApiImplicitParam(name = "status", value = "变更状态:10-已创建，30-已激活，50作废，60-已取消", required = true)
    })
    RestResponse<Void> statusChange(@RequestParam(required = true, value = "id") Long id,
                                    @RequestParam(required = true, value = "status") Integer status);

    /**
     * This overload is chosen at compile time by argument type: a Long id selects the method
     * above, and a String code selects this one. The two map to different paths, /status/change
     * and /status/change/code.
     */
    @GetMapping(value = "/status/change/code", produces = {"application/json"})
    @ApiOperation(value = "根据卡编号变更礼品卡的状态", notes = "根据卡编号变更礼品卡的状态")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "code", value = "礼品卡编码", required = true),
            @ApiImplicitParam(name = "status", value = "变更状态:10-已创建，30-已激活，50作废，60-已取消", required = true)
    })
    RestResponse<Void> statusChange(@RequestParam(required = true, value = "code") String code,
                                    @RequestParam(required = true, value = "status") Integer status);

    @PostMapping(value = "/pay", produces = {"application/json"})
    @ApiOperation(value = "礼品卡支付", notes = "礼品卡支付")
    RestResponse<GiftCardPayRespDto> pay(@Valid @RequestBody GiftCardPayReqDto payReqDto);

    /**
     * According to its notes, this call reverses a gift-card payment, and it returns a
     * GiftCardPayBackRespDto.
     */
    @PostMapping(value = "/payback", produces = {"application/json"})
    @ApiOperation(value = "礼品卡充正", notes = "礼品卡充正")
    RestResponse<GiftCardPayBackRespDto> payBack(@RequestBody GiftCardPayBackReqDto payBackReqDto);

    /**
     * Registers a batch operation. The response has no payload, so the caller gets no id back
     * here.
     */
    @PostMapping(value = "/multipleOpt/add", produces = {"application/json"})
    @ApiOperation(value = "添加批量操作", notes = "添加批量操作")
    RestResponse<Void> addMultipleOpt(@RequestBody GiftCardMultipleOptAddReqDto multipleOptAddReqDto);

    /**
     * Only the file URL is sent, as a query parameter. The check result comes back as a
     * GiftCardCheckMultipleActivateRespDto.
     */
    @GetMapping(value = "/multipleOpt/check/active/file", produces = {"application/json"})
    @ApiOperation(value = "检验批量激活文件数据", notes = "检验批量激活文件数据")
    RestResponse<GiftCardCheckMultipleActivateRespDto> checkMultipleActivateFile(@RequestParam(required = true, value = "fileUrl") String fileUrl);

    /**
     * Unlike the activation check, this call returns no payload, so the RestResponse wrapper alone
     * carries the outcome.
     */
    @GetMapping(value = "/multipleOpt/check/disable/file", produces = {"application/json"})
    @ApiOperation(value = "检验批量作废文件数据", notes = "检验批量作废文件数据")
    RestResponse<Void> checkMultipleDisableFile(@RequestParam(required = true, value = "fileUrl") String fileUrl);

    /**
     * According to its notes, this call voids cards either from an imported file or by segment
     * number.
     */
    @PostMapping(value = "/multipleOpt/disable/file", produces = {"application/json"})
    @ApiOperation(value = "批量作废导入礼品卡、根据段号作废", notes = "批量作废导入礼品卡、根据段号作废")
    RestResponse<GiftCardMultipleDisableFileRespDto> multipleDisableByFile(@RequestBody GiftCardMultipleDisableFileReqDto multipleDisableFileReqDto);

    /**
     * Returns one GiftCardMultipleActivateRespDto per entry in the result list.
     */
    @PostMapping(value = "/multipleOpt/activate", produces = {"application/json"})
    @ApiOperation(value = "批量激活", notes = "批量激活")
    RestResponse<List<GiftCardMultipleActivateRespDto>> multipleActivate(@RequestBody GiftCardMultipleActivateReqDto multipleActivateReqDto);

    /**
     * Shares its description with multipleActivate but runs a single task. It sends the batch task
     * id and the operator as required query parameters and returns one result, not a list.
     */
    @GetMapping(value = "/multipleOpt/activate/single/task", produces = {"application/json"})
    @ApiOperation(value = "批量激活", notes = "批量激活")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "multipleOptId", value = "批量操作任务Id", required = true),
            @ApiImplicitParam(name = "operator", value = "操作人", required = true)
    })
    RestResponse<GiftCardMultipleActivateRespDto> multipleActivateBySingleTask(@RequestParam(required = true, value = "multipleOptId") Long multipleOptId, @RequestParam(required = true, value = "operator") String operator);

    /**
     * Shares its description with bestoreMultipleDisable but uses the /multipleOpt/disable path
     * and different request and response types.
     */
    @PostMapping(value = "/multipleOpt/disable", produces = {"application/json"})
    @ApiOperation(value = "批量作废礼品卡", notes = "批量作废礼品卡")
    RestResponse<List<GiftCardDisableRespDto>> multipleDisable(@RequestBody GiftCardMultipleDisableReqDto multipleDisableReqDto);

    /**
     * Updates the card's receipt (bill number) field from the request DTO, with no payload
     * returned.
     */
    @PostMapping(value = "/update/billNo", produces = {"application/json"})
    @ApiOperation(value = "更新礼品卡小票", notes = "更新礼品卡小票")
    RestResponse<Void> updateBillNo(@RequestBody GiftCardUpdateReqDto updateReqDto);

    /**
     * The request body is GiftCardInfoDto, the same type other calls return, so a fetched card can
     * be sent back as the update.
     */
    @PostMapping(value = "/update/giftCard", produces = {"application/json"})
    @ApiOperation(value = "更新礼品卡", notes = "更新礼品卡")
    RestResponse<Void> updateGiftCard(@RequestBody GiftCardInfoDto giftCardInfoDto);

    /**
     * Exchanges a card using GiftCardExchangeReqDto and returns no payload.
     */
    @PostMapping(value = "/exchange", produces = {"application/json"})
    @ApiOperation(value = "更换礼品卡", notes = "更换礼品卡")
    RestResponse<Void> exchange(@RequestBody GiftCardExchangeReqDto exchangeReqDto);

    /**
     * Batch counterpart of rebindMember that returns one GiftCardRebindRespDto per entry.
     */
    @PostMapping(value = "/multiple/rebind", produces = {"application/json"})
    @ApiOperation(value = "批量重新绑定礼品卡", notes = "批量重新绑定礼品卡")
    RestResponse<List<GiftCardRebindRespDto>> multipleRebindMember(@RequestBody GiftCardMultipleRebindReqDto multipleRebindReqDto);


    /**
     * Posts to /multiple/disable, which differs from multipleDisable's /multipleOpt/disable path.
     */
    @PostMapping(value = "/multiple/disable", produces = {"application/json"})
    @ApiOperation(value = "批量作废礼品卡", notes = "批量作废礼品卡")
    RestResponse<List<GiftCardBestoreDisableRespDto>> bestoreMultipleDisable(@RequestBody GiftCardBestoreMultipleDisableReqDto bestoreMultipleDisableReqDto);

    /**
     * Freezes a batch of cards and returns a list of GiftCardFreezeRespDto results.
     */
    @PostMapping(value = "/multiple/freeze", produces = {"application/json"})
    @ApiOperation(value = "批量冻结礼品卡", notes = "批量冻结礼品卡")
    RestResponse<List<GiftCardFreezeRespDto>> multipleFreeze(@RequestBody GiftCardMultipleFreezeReqDto multipleFreezeReqDto);

    /**
     * Mirrors multipleFreeze, with unfreeze request and response types.
     */
    @PostMapping(value = "/multiple/unfreeze", produces = {"application/json"})
    @ApiOperation(value = "批量解冻礼品卡", notes = "批量解冻礼品卡")
    RestResponse<List<GiftCardUnfreezeRespDto>> multipleUnfreeze(@RequestBody GiftCardMultipleUnfreezeReqDto multipleUnfreezeReqDto);


}
