/*
 * Defines, as a Spring Cloud OpenFeign client, the HTTP contract for gift card operations on the
 * member center service. It covers binding and unbinding members, activation, status changes,
 * payment and payback, batch jobs driven by imported files or code lists, updates, exchange and
 * amount returns. Callers inject the interface and call its methods. The generated proxy turns
 * each call into a request under /v1/gift-card and decodes the JSON reply into a RestResponse.
 * Object arguments travel as JSON bodies through @RequestBody, scalar arguments become query
 * parameters through @RequestParam, and the interface holds no state, so its calls need no fixed
 * order on the client side.
 */
package com.brasanor.yundt.cube.biz.member.api.card;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardActivateAndBindMemByCodeReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardActivateAnonymousReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardActivateReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardBatchPayReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardExchangeReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardMultipleActivateReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardMultipleDisableByCodeReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardMultipleDisableFileReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardMultipleDisableReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardMultipleFreezeReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardMultipleOptAddReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardMultipleRebindReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardMultipleUnfreezeReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardPayBackReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardQrCodePayReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardReturnAmountReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardUpdateReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.response.GiftCardActivateRespDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.response.GiftCardBatchPayRespDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.response.GiftCardCheckMultipleActivateRespDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.response.GiftCardDisableByCodeRespDto;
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
import com.brasanor.yundt.cube.biz.member.api.dto.response.GiftCardRebindRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.GiftCardUnbindRespDto;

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

@Api(tags = "礼品卡操作接口")
@FeignClient(
        contextId = "com-brasanor-yundt-cube-biz-member-api-card-IGiftCardApi",
        name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        path = "/v1/gift-card",
        url = "${yundt.cube.center.member.api:}")
public interface IGiftCardApi {

    /**
     * 礼品卡绑定会员
     *
     * @param giftCardBindMemberReqDto
     * @return
     */
    @ApiOperation(value = "礼品卡绑定会员", notes = "礼品卡绑定会员")
    @PostMapping(value = "/bind/member", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> bindMember(@RequestBody GiftCardBindMemberReqDto giftCardBindMemberReqDto);

    /**
     * 礼品卡绑定会员
     *
     * @param giftCardBindMemberReqDto
     * @return
     */
    @Deprecated
    @ApiOperation(value = "礼品卡绑定会员", notes = "礼品卡绑定会员")
    @PostMapping(value = "/bind/member/password", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> bindMemberWithPassword(@RequestBody GiftCardBindMemberReqDto giftCardBindMemberReqDto);

    /**
     * 礼品卡解绑
     *
     * @param urt 解绑请求参数
     */
    @ApiOperation(value = "礼品卡解绑", notes = "礼品卡解绑")
    @PostMapping(value = "/unbind/member", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<GiftCardUnbindRespDto> unbindMember(@RequestBody GiftCardUnbindMemberReqDto urt);

    /**
     * 礼品卡重新绑定
     *
     * @param rt 重新绑定请求参数
     */
    @ApiOperation(value = "礼品卡重新绑定", notes = "礼品卡重新绑定")
    @PostMapping(value = "/rebind/member", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<GiftCardRebindRespDto> rebindMember(@RequestBody GiftCardRebindMemberReqDto rt);

    /**
     * 激活匿名礼品卡
     *
     * @param giftCardActivateAnonymousReqDto
     * @return
     */
    @ApiOperation(value = "激活匿名礼品卡", notes = "激活匿名礼品卡")
    @PostMapping(value = "/activate/anonymous", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<BigDecimal> activateAnonymous(@RequestBody GiftCardActivateAnonymousReqDto giftCardActivateAnonymousReqDto);


    /**
     * 激活批量匿名礼品卡
     *
     * @return
     */
    @ApiOperation(value = "批量激活匿名礼品卡", notes = "批量激活匿名礼品卡")
    @PostMapping(value = "/multiple/activate/anonymous/", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<List<GiftCardActivateRespDto>> activateAnonymousMultiple(@RequestBody List<GiftCardActivateAnonymousReqDto> activateReqDtoList);

    /**
     * 根据礼品卡编号进行激活并绑定会员
     *
     * @return
     */
    @ApiOperation(value = "根据礼品卡编号进行激活并绑定会员", notes = "根据礼品卡编号进行激活并绑定会员")
    @PostMapping(value = "/activate/bind/code", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<BigDecimal> activateAndBindMemByCode(@RequestBody GiftCardActivateAndBindMemByCodeReqDto activateAndBindMemByCodeReqDto);

    /**
     * 根据礼品卡编码激活已经绑定的礼品卡
     *
     * @param code
     * @return
     */
    @ApiOperation(value = "根据礼品卡编码激活已经绑定的礼品卡", notes = "根据礼品卡编码激活已经绑定的礼品卡（同时增加帐户总额）")
    @GetMapping(value = "/activate/code", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiImplicitParam(name = "code", value = "礼品卡编码", required = true)
    RestResponse<Void> activateAfterBindMem(@RequestParam("code") String code);

    /**
     * 根据礼品卡编码和卡密激活礼品卡
     *
     * @param activateReqDto
     * @return
     */
    @ApiOperation(value = "根据礼品卡编码和卡密激活礼品卡", notes = "根据礼品卡编码和卡密激活礼品卡，激活并绑定会员并增加对应的礼品卡帐户总额,必校验卡密")
    @PostMapping(value = "/activate/code/psd", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> activate(@RequestBody GiftCardActivateReqDto activateReqDto);

    /**
     * 根据卡Id变更礼品卡的状态
     *
     * @param id
     * @param status
     * @return
     */
    @ApiOperation(value = "根据卡Id变更礼品卡的状态", notes = "根据卡Id变更礼品卡的状态")
    @GetMapping(value = "/status/change", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiImplicitParams({
            // Both statusChange overloads take the target status as a bare Integer. The accepted
            // codes appear only in this Swagger text: 10 created, 30 activated, 50 voided, 60
            // cancelled; nothing on the client rejects other values. The id overload is a GET on
            // /status/change, so statusChange(5L, 30) requests
            // /v1/gift-card/status/change?id=5&status=30. Java picks the overload from the first
            // argument's static type, Long here and String in the code variant below. A call such
            // as statusChange(5, 30), without the L suffix, compiles against neither, because an
            // int is not boxed to Long.
            @ApiImplicitParam(name = "id", value = "礼品卡Id", required = true),
            @ApiImplicitParam(name = "status", value = "变更状态:10-已创建，30-已激活，50作废，60-已取消", required = true)
    })
    RestResponse<Void> statusChange(@RequestParam("id") Long id, @RequestParam("status") Integer status);

    /**
     * 根据卡编号变更礼品卡的状态
     *
     * @param code
     * @param status
     * @return
     */
    @ApiOperation(value = "根据卡编号变更礼品卡的状态", notes = "根据卡编号变更礼品卡的状态")
    @GetMapping(value = "/status/change/code", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiImplicitParams({
            // This overload shares the method name and status codes with the id one but is mapped
            // to /status/change/code, so the server tells the two apart by path, not by parameter
            // type. For example, statusChange("GC001", 50) becomes a GET on
            // /v1/gift-card/status/change/code?code=GC001&status=50.
            @ApiImplicitParam(name = "code", value = "礼品卡编码", required = true),
            @ApiImplicitParam(name = "status", value = "变更状态:10-已创建，30-已激活，50作废，60-已取消", required = true)
    })
    RestResponse<Void> statusChange(@RequestParam("code") String code, @RequestParam("status") Integer status);

    /**
     * 礼品卡支付
     *
     * @param pay 礼品卡支付参数
     */
    @ApiOperation(value = "礼品卡支付", notes = "礼品卡支付")
    @PostMapping(value = "/pay", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<GiftCardPayRespDto> pay(@Valid @RequestBody GiftCardPayReqDto pay);

    /**
     * 批量礼品卡支付
     *
     * @param giftCardBatchPayReqDto 批量礼品卡支付参数
     */
    @ApiOperation(value = "批量礼品卡支付", notes = "批量礼品卡支付")
    @PostMapping(value = "/batchPay", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<List<GiftCardBatchPayRespDto>> batchPay(@RequestBody GiftCardBatchPayReqDto giftCardBatchPayReqDto);

    /**
     * 礼品卡充正
     *
     * @param payBackReq 礼品卡充正参数
     */
    @ApiOperation(value = "礼品卡充正", notes = "礼品卡充正")
    @PostMapping(value = "/payback", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<List<GiftCardPayBackRespDto>> payBack(@RequestBody GiftCardPayBackReqDto payBackReq);


    /**
     * 批量礼品卡充正
     *
     * @param payBackReqList
     */
    @ApiOperation(value = "批量礼品卡充正", notes = "批量礼品卡充正")
    @PostMapping(value = "/batchPayBack", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> batchPayBack(@RequestBody List<GiftCardPayBackReqDto> payBackReqList);

    /**
     * 添加批量操作
     */
    @ApiOperation(value = "添加批量操作", notes = "添加批量操作")
    @PostMapping(value = "/multipleOpt/add", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> addMultipleOpt(@RequestBody GiftCardMultipleOptAddReqDto request);

    /**
     * 检验文件数据
     *
     * @param fileUrl
     * @return
     */
    @ApiOperation(value = "检验批量激活文件数据", notes = "检验批量激活文件数据")
    @GetMapping(value = "/multipleOpt/check/active/file", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<GiftCardCheckMultipleActivateRespDto> checkMultipleActivateFile(@RequestParam("fileUrl") String fileUrl);

    /**
     * 检验文件数据
     *
     * @param fileUrl
     * @return
     */
    @ApiOperation(value = "检验批量作废文件数据", notes = "检验批量作废文件数据")
    @GetMapping(value = "/multipleOpt/check/disable/file", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> checkMultipleDisableFile(@RequestParam("fileUrl") String fileUrl);

    /**
     * 批量作废导入礼品卡、根据段号作废
     *
     * @param request
     * @return
     */
    @ApiOperation(value = "批量作废导入礼品卡、根据段号作废", notes = "批量作废导入礼品卡、根据段号作废")
    @PostMapping(value = "/multipleOpt/disable/file", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<GiftCardMultipleDisableFileRespDto> multipleDisableByFile(@RequestBody GiftCardMultipleDisableFileReqDto request);


    /**
     * 批量激活导入礼品卡
     *
     * @param request
     * @return
     */
    @ApiOperation(value = "批量激活", notes = "批量激活")
    @PostMapping(value = "/multipleOpt/activate", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<List<GiftCardMultipleActivateRespDto>> multipleActivate(@RequestBody GiftCardMultipleActivateReqDto request);

    /**
     * 批量激活子任务执行
     *
     * @param multipleOptId
     * @param operator
     * @return
     */
    @ApiOperation(value = "批量激活", notes = "批量激活")
    @GetMapping(value = "/multipleOpt/activate/single/task", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiImplicitParams({
            // Unlike multipleActivate, which posts a whole GiftCardMultipleActivateReqDto and gets
            // back a list, this variant sends only a batch operation task id and an operator as
            // GET query parameters and receives a single GiftCardMultipleActivateRespDto. For
            // example, calling it with 12L and "admin" requests
            // /v1/gift-card/multipleOpt/activate/single/task?multipleOptId=12&operator=admin. Both
            // parameters are marked required only in the Swagger text, and the client does not
            // check them. Its Swagger title is the same as multipleActivate's, so in the generated
            // docs the two are told apart by path.
            @ApiImplicitParam(name = "multipleOptId", value = "批量操作任务Id", required = true),
            @ApiImplicitParam(name = "operator", value = "操作人", required = true)
    })
    RestResponse<GiftCardMultipleActivateRespDto> multipleActivateBySingleTask(@RequestParam("multipleOptId") Long multipleOptId,
                                                                               @RequestParam("operator") String operator);

    /**
     * 批量作废礼品卡
     *
     * @param giftCardMultipleDisableReqDto
     * @return
     */
    @ApiOperation(value = "批量作废礼品卡", notes = "批量作废礼品卡")
    @PostMapping(value = "/multipleOpt/disable", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<List<GiftCardDisableRespDto>> multipleDisable(@RequestBody GiftCardMultipleDisableReqDto giftCardMultipleDisableReqDto);

    /**
     * 更新礼品卡小票
     *
     * @param giftCardUpdateReqDto
     */
    @ApiOperation(value = "更新礼品卡小票", notes = "更新礼品卡小票")
    @PostMapping(value = "/update/billNo", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> updateBillNo(@RequestBody GiftCardUpdateReqDto giftCardUpdateReqDto);


    /**
     * 更新礼品卡
     *
     * @param request
     */
    @ApiOperation(value = "更新礼品卡", notes = "更新礼品卡")
    @PostMapping(value = "/update/giftCard", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> updateGiftCard(@RequestBody GiftCardInfoDto request);

    /**
     * 更换礼品卡
     *
     * @param request
     */
    @ApiOperation(value = "更换礼品卡", notes = "更换礼品卡")
    @PostMapping(value = "/exchange", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> exchange(@RequestBody GiftCardExchangeReqDto request);

    /**
     * 批量重新绑定礼品卡
     *
     * @return
     */
    @ApiOperation(value = "批量重新绑定礼品卡", notes = "批量重新绑定礼品卡")
    @PostMapping(value = "/multiple/rebind", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<List<GiftCardRebindRespDto>> multipleRebindMember(@RequestBody GiftCardMultipleRebindReqDto giftCardMultipleUnbindReqDto);

    /**
     * 批量作废礼品卡
     *
     * @return
     */
    @ApiOperation(value = "批量作废礼品卡", notes = "批量作废礼品卡")
    @PostMapping(value = "/multiple/disable", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<List<GiftCardDisableByCodeRespDto>> multipleDisableByCode(@RequestBody GiftCardMultipleDisableByCodeReqDto giftCardMultipleUnbindReqDto);

    /**
     * 批量冻结礼品卡
     *
     * @return
     */
    @ApiOperation(value = "批量冻结礼品卡", notes = "批量冻结礼品卡")
    @PostMapping(value = "/multiple/freeze", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<List<GiftCardFreezeRespDto>> multipleFreeze(@RequestBody GiftCardMultipleFreezeReqDto giftCardMultipleUnbindReqDto);

    /**
     * 批量解冻礼品卡
     *
     * @return
     */
    @ApiOperation(value = "批量解冻礼品卡", notes = "批量解冻礼品卡")
    @PostMapping(value = "/multiple/unfreeze", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<List<GiftCardUnfreezeRespDto>> multipleUnfreeze(@RequestBody GiftCardMultipleUnfreezeReqDto giftCardMultipleUnbindReqDto);

    @ApiOperation(value = "订单作废指定数量礼品卡", notes = "订单作废指定数量礼品卡")
    @PostMapping(value = "/disable/by-order-no", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> disabledGiftCardByOrder(@RequestParam("userId") Long userId, @RequestParam("orderNo") String orderNo, @RequestParam("num") Integer num);

    /**
     * 退还金额
     *
     * @return
     */
    @ApiOperation(value = "退还金额", notes = "退还金额")
    @PostMapping(value = "/return/amount", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> returnAmount(@RequestBody GiftCardReturnAmountReqDto req);

    /**
     * Takes a JSON array of the same request type as returnAmount, so one POST covers several
     * amount returns instead of one request each. An empty list is still sent, as []. Like
     * returnAmount, it answers with RestResponse<Void>, so the caller gets no per-item data back.
     * By contrast, batchPay returns a list of GiftCardBatchPayRespDto.
     */
    @ApiOperation(value = "批量退还金额", notes = "批量退还金额")
    @PostMapping(value = "/batch/return/amount", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> batchReturnAmount(@RequestBody List<GiftCardReturnAmountReqDto> reqList);

    /**
     * 二维码支付
     *
     * @param pay 礼品卡支付参数
     */
    @ApiOperation(value = "二维码支付", notes = "二维码支付")
    @PostMapping(value = "/pay/qrCode", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<GiftCardPayRespDto> payByQrCode(@RequestBody GiftCardQrCodePayReqDto pay);


}
