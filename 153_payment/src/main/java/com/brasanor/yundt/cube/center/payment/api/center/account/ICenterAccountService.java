/*
 * Declares a Feign client for account fund operations: recharge, credit repayment, withdrawal
 * confirmation, withdrawal application and transfer. Each operation is a POST under
 * /v1/center/account on the payment service. Every method declares the checked ApiException and
 * VerifyException, so callers must handle or rethrow both. Only accountRecharge marks its
 * parameter with @RequestBody. The other methods pass their request objects unannotated.
 */
package com.brasanor.yundt.cube.center.payment.api.center.account;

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

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Resolves the service name from yundt.cube.center.payment.api.name and falls back to
 * yundt-cube-center-payment. The URL property defaults to empty.
 */
@Api(tags = "支付中心:支付服务")
@FeignClient(name = "${yundt.cube.center.payment.api.name:yundt-cube-center-payment}", path = "/v1/center/account", url = "${yundt.cube.center.payment.api:}")
public interface ICenterAccountService {

    /**
     * Posts RechargeRequest as a JSON body to /recharge. The notes list the supported payment type
     * codes.
     */
    @ApiOperation(value = "账户充值", notes = "账户充值接口， 目前支持微信公众号支付(101)， 微信APP支付(102)， 支付宝支付(500)，银行卡网关支付(200)")
    @RequestMapping(value = "/recharge", method = RequestMethod.POST)
    public RechargeResponse accountRecharge(@RequestBody RechargeRequest request) throws ApiException, VerifyException;

    /**
     * Posts to /reimbursement and returns the same RechargeResponse type as recharge, so callers
     * read both results alike.
     */
    @ApiOperation(value = "信用确认还款", notes = "信用确认还款")
    @RequestMapping(value = "/reimbursement", method = RequestMethod.POST)
    public RechargeResponse accountReimbursement(ReimbursementRequest request) throws ApiException, VerifyException;

    /**
     * Posts to /withdrawal and returns WithdrawalResponse, the same type as the withdrawal
     * application and transfer calls.
     */
    @ApiOperation(value = "账户确认提现", notes = "账户确认提现")
    @RequestMapping(value = "/withdrawal", method = RequestMethod.POST)
    public WithdrawalResponse accountWithdrawal(WithdrawalRequest request) throws ApiException, VerifyException;

    /**
     * Posts to /withdrawalplease.
     */
    @ApiOperation(value = "账户提现申请", notes = "账户提现申请")
    @RequestMapping(value = "/withdrawalplease", method = RequestMethod.POST)
    public WithdrawalResponse accountWithdrawalPlease(WithdrawalPleaseRequest request) throws ApiException, VerifyException;

    /**
     * Posts a TransferRequest to /transfer and returns a WithdrawalResponse.
     */
    @ApiOperation(value = "账户提现申请", notes = "账户提现申请")
    @RequestMapping(value = "/transfer", method = RequestMethod.POST)
    public WithdrawalResponse accountTransfer(TransferRequest request) throws ApiException, VerifyException;

}
