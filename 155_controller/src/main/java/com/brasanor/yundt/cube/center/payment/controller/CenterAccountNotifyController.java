/*
 * Exposes five POST endpoints under /v1/center/account for account funds: recharge, reimbursement,
 * withdrawal request (withdrawalplease), withdrawal and transfer. The class implements the same
 * service interface it injects. Every method forwards the JSON-bound request to the injected bean
 * and returns its response unchanged, so any validation happens in that bean, and any ApiException
 * or VerifyException it throws passes straight through. Recharge and reimbursement share
 * RechargeResponse as their result type, while the two withdrawal calls and transfer share
 * WithdrawalResponse.
 */
package com.brasanor.yundt.cube.center.payment.controller;

import com.brasanor.yundt.cube.center.payment.api.center.account.ICenterAccountService;
import com.brasanor.yundt.cube.center.payment.dto.center.account.RechargeRequest;
import com.brasanor.yundt.cube.center.payment.dto.center.account.RechargeResponse;
import com.brasanor.yundt.cube.center.payment.dto.center.account.ReimbursementRequest;
import com.brasanor.yundt.cube.center.payment.dto.center.account.TransferRequest;
import com.brasanor.yundt.cube.center.payment.dto.center.account.WithdrawalPleaseRequest;
import com.brasanor.yundt.cube.center.payment.dto.center.account.WithdrawalRequest;
import com.brasanor.yundt.cube.center.payment.dto.center.account.WithdrawalResponse;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "支付中心：资金账户管理交易管理")
@RestController
@RequestMapping("/v1/center/account")
public class CenterAccountNotifyController extends AbstractController implements ICenterAccountService {

	@Resource
	ICenterAccountService CenterAccountService;


	@Override
	@ApiOperation("账户充值和还款")
	@RequestMapping(value = "/recharge", method = RequestMethod.POST)
	public RechargeResponse accountRecharge(@RequestBody RechargeRequest request) throws ApiException, VerifyException {
		return CenterAccountService.accountRecharge(request);
	}

	@Override
	@ApiOperation("账户信用还款确认")
	@RequestMapping(value = "/reimbursement", method = RequestMethod.POST)
	public RechargeResponse accountReimbursement(@RequestBody ReimbursementRequest request) throws ApiException, VerifyException {
		return CenterAccountService.accountReimbursement(request);
	}

	/**
	 * Mapped to /withdrawalplease, a path separate from the /withdrawal endpoint below, although
	 * both take different request types and return WithdrawalResponse.
	 */
	@Override
	@ApiOperation("提现申请接口")
	@RequestMapping(value = "/withdrawalplease", method = RequestMethod.POST)
	public  WithdrawalResponse accountWithdrawalPlease(@RequestBody WithdrawalPleaseRequest request) throws ApiException, VerifyException {
		return CenterAccountService.accountWithdrawalPlease(request);
	}

	@Override
	@ApiOperation("提现确认接口")
	@RequestMapping(value = "/withdrawal", method = RequestMethod.POST)
	public WithdrawalResponse accountWithdrawal(@RequestBody WithdrawalRequest request) throws ApiException, VerifyException {
		return CenterAccountService.accountWithdrawal(request);
	}

	/**
	 * Transfer also answers with WithdrawalResponse, not a transfer-specific type.
	 */
	@Override
	@ApiOperation("转账接口")
	@RequestMapping(value = "/transfer", method = RequestMethod.POST)
	public WithdrawalResponse accountTransfer(@RequestBody TransferRequest request) throws ApiException, VerifyException {
		return CenterAccountService.accountTransfer(request);
	}
}
