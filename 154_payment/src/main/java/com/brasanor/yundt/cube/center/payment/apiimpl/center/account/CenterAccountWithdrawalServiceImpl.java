/*
 * Completes a withdrawal once its verification code has been entered. After rejecting the account
 * channel, it sends the serial number and code as a WITHDRAW modification in the VERIFY step, with
 * a newly generated trade id and the order amount. Only if that succeeds does it create a pay
 * order or an enterprise order for the payout. Before order creation the request gets the
 * generated trade id in its remark and the withdrawal notify URL, and is encrypted with the
 * store's API secret. The trade service's data, fail code, message and result end up on a
 * WithdrawalResponse.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.center.account;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.account.api.ITransactionApi;
import com.brasanor.yundt.cube.center.account.api.dto.request.tran.WithDrawConfirmReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.tran.BaseTranRespDto;
import com.brasanor.yundt.cube.center.payment.api.trade.ICreateTradeService;
import com.brasanor.yundt.cube.center.payment.apiimpl.ApiBaseService;
import com.brasanor.yundt.cube.center.payment.constant.Constant;
import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;
import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.dto.center.account.WithdrawalRequest;
import com.brasanor.yundt.cube.center.payment.dto.center.account.WithdrawalResponse;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayEnterRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.base.TradeBaseResponse;
import com.brasanor.yundt.cube.center.payment.service.gateway.PartnerConfigManager;
import com.brasanor.yundt.cube.center.payment.service.trade.TradeIdGenService;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.StoreEo;

import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * CenterAccount验证码验证（账户提现）
 */
@Service("centerAccountWithdrawalServiceImpl")
public class CenterAccountWithdrawalServiceImpl extends ApiBaseService<WithdrawalRequest> {

    @Resource
    ICreateTradeService createTradeService;

    @Resource
    ITransactionApi transactionApi;

    @Resource
    private TradeIdGenService tradeIdGenService;

    @Resource
    protected PartnerConfigManager partnerConfigManager;

    @Override
    public BaseResponse _execute(WithdrawalRequest request) throws Exception {
        PartnerConfigEo partnerConfig = partnerConfigManager.getPartnerConfig(request.getStoreId(), request.getAppId(),
                request.getPayTypeId(), request.getPayPartnerId());
        if(partnerConfig.getPartnerCode().equals("800")){//账户渠道
            throw new Exception("充值不能选择账户渠道，请选择其他渠道！");
        }
        WithDrawConfirmReqDto req = new WithDrawConfirmReqDto();
        // Serial number and verification code are set explicitly after the bulk copy, so they take
        // precedence over any copied values.
        CubeBeanUtils.copyProperties(req,request);
        //流水号
        req.setSerialNo(request.getSerialNo());
        //验证码
        req.setVerifyCode(request.getVerifyCode());
        //交易流水号
        req.setTradeId(tradeIdGenService.genTradeId(TradeIdType.PAY));

        // The request's remark keeps the trade id sent to the account service, which ties the
        // order created below to this verification.
        request.setRemark(req.getTradeId());
        //交易类型
        req.setTranType("WITHDRAW");

        //验证阶段
        req.setWithDrawStep("VERIFY");

        // The amount verified is the request's order amount, and the same request is later used to
        // create the order.
        req.setTranAmt(request.getOrderAmt());

        RestResponse<BaseTranRespDto> baseTranRespDtoRestResponse = transactionApi.modifyTransaction(req.getTranType(),JSON.parseObject(JSON.toJSONString(req), Map.class));
        // A failed verification stops here, before any notify URL, encryption or order creation.
        if(!baseTranRespDtoRestResponse.getResultCode().equals("0")){
            throw new Exception("验证失败！");
        }

         //回调地址
        String host = StringUtils.isBlank(Constant.APPVO.getGatewayHost()) ? Constant.APPVO.getAppHost() : Constant.APPVO.getGatewayHost();
        request.setNotifyUrl(host + "/center/account/notify/withdrawal");

        StoreEo store = payStoreDas.selectByLogicKey(request.getStoreId());
        // Encryption runs after the remark and the notify URL are set, so the request is complete
        // when it is encrypted.
        request.doEncrypt(store.getApiSecret());

        WithdrawalResponse response = new WithdrawalResponse();

        TradeBaseResponse payOrders = new TradeBaseResponse();

        // As in recharge, a blank enter type creates an ordinary pay order; otherwise the
        // properties are copied into a PayEnterRequest for an enterprise order.
        if(StringUtils.isBlank(partnerConfig.getEnterType())) {
            payOrders = createTradeService.createPayOrder(request);
        }else {
            PayEnterRequest requests = new PayEnterRequest();
            CubeBeanUtils.copyProperties(requests,request);
            payOrders = createTradeService.createEnterOrder(requests);
        }
        response.setData(payOrders.getData());

        payResponse(response, payOrders.getFailCode() , payOrders.getFailMsg(),  payOrders.getResult());
        return response;
    }

    @Override
    public void validate(WithdrawalRequest request) throws Exception {

    }
    /**
     * Copies only the trade service's outcome fields onto the response; the data is set separately
     * by the caller.
     */
    public void payResponse(WithdrawalResponse response, String code , String message,  String result) {
        response.setFailCode(code);
        response.setFailMsg(message);
        response.setResult(result);
    }
}
