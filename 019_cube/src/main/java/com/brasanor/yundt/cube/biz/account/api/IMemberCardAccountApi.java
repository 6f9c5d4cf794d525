/*
 * Declares a Feign client for money and status operations on member card accounts: paying,
 * reversing a payment, refunding, refunding a recharge, refunding online, and changing account
 * status. Pay returns a MemberCardPayRespDto, and both refund and rechargeRefund return a
 * MemberCardRefundRespDto. The remaining calls return an empty RestResponse. Reversal is keyed
 * only by a paymentNo query parameter, so the caller needs the payment number of the payment it
 * wants to reverse.
 */
package com.brasanor.yundt.cube.biz.account.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.account.api.dto.request.MemberCardAppRefundReqDto;
import com.brasanor.yundt.cube.biz.account.api.dto.request.MemberCardPayReqDto;
import com.brasanor.yundt.cube.biz.account.api.dto.request.MemberCardRechargeRefundReqDto;
import com.brasanor.yundt.cube.biz.account.api.dto.request.MemberCardRefundReqDto;
import com.brasanor.yundt.cube.biz.account.api.dto.response.MemberCardPayRespDto;
import com.brasanor.yundt.cube.biz.account.api.dto.response.MemberCardRefundRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Every method maps under /v1/account. On each POST mapping, OpenFeign sends the produces value as
 * the Accept header, asking for JSON. The service name and URL resolve from the same properties as
 * the other account-center clients.
 */
@Api(tags = "会员卡账户操作接口")
@FeignClient(
		name = "${yundt.cube.center.account.api.name:yundt-cube-center-account}",
		path = "/v1/account",
		url = "${yundt.cube.center.account.api:}",
        contextId = "src-main-com-brasanor-yundt-cube-biz-account-api-IMemberCardAccountApi")
public interface IMemberCardAccountApi {

	/**
	 * 会员卡支付
	 * @param cardPayDto
	 * @return
	 */
	@PostMapping(value = "/pay", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "会员卡支付", notes = "会员卡支付")
	RestResponse<MemberCardPayRespDto> pay(@Valid @RequestBody MemberCardPayReqDto cardPayDto);

	/**
	 * 会员卡支付冲正
	 * @param paymentNo
	 * @return
	 */
	@PostMapping(value = "/pay-rtn", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "会员卡支付冲正", notes = "会员卡支付冲正")
	RestResponse<Void> payRtn(@Valid @RequestParam("paymentNo")String paymentNo);

	/**
	 * 会员卡退款
	 * @return
	 */
	@PostMapping(value = "/refund", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "会员卡退款", notes = "会员卡退款")
	RestResponse<MemberCardRefundRespDto> refund(@Valid @RequestBody MemberCardRefundReqDto reqDto);

	/**
	 * 会员卡充值退款
	 * @param reqDto
	 * @return
	 */
	@PostMapping(value = "/recharge/refund", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "会员卡退款", notes = "会员卡退款")
	RestResponse<MemberCardRefundRespDto> rechargeRefund(@RequestBody MemberCardRechargeRefundReqDto reqDto);
	/**
	 * 会员卡线上退款
	 * @param reqDto
	 * @return
	 */
	@PostMapping(value = "/refund/online", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "会员卡线上退款", notes = "会员卡线上退款")
	RestResponse<Void> refundOnline(@RequestBody MemberCardAppRefundReqDto reqDto);

	/**
	 * Both the account id and the new status travel as path segments. For example, freezing
	 * account 42 sends PUT /v1/account/modify-status/42/X. The status string is passed through as
	 * given, with no client-side check against the listed codes.
	 */
	@ApiOperation(value = "根据账户id修改账户状态", notes = "根据账户id修改账户状态")
    @ApiImplicitParams({
            // This Swagger description only feeds the generated API docs; it does not change how
            // Feign builds the request.
            @ApiImplicitParam(name = "status", value = "账户状态（C=激活、X=冻结、E=挂失、D=注销）", dataType = "String",
                    paramType="query")})
	@PutMapping(value = "/modify-status/{id}/{status}")
	RestResponse<Void> modifyStatus(@PathVariable("id") Long id, @PathVariable("status") String status);
}
