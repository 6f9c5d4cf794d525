/*
 * Asks the account service to send the verification code that begins a withdrawal. The request's
 * properties are copied into a WithDrawReqDto with type WITHDRAW and a newly generated PAY trade
 * id, then submitted through doTransaction as a property map. A result code other than "0" becomes
 * an exception. The WithdrawalResponse carries the raw REST response and the trade id the account
 * service returned.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.center.account;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.account.api.ITransactionApi;
import com.brasanor.yundt.cube.center.account.api.dto.request.tran.WithDrawReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.tran.WithDrawRespDto;
import com.brasanor.yundt.cube.center.payment.api.trade.ICreateTradeService;
import com.brasanor.yundt.cube.center.payment.apiimpl.ApiBaseService;
import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;
import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.dto.center.account.WithdrawalPleaseRequest;
import com.brasanor.yundt.cube.center.payment.dto.center.account.WithdrawalResponse;
import com.brasanor.yundt.cube.center.payment.service.gateway.PartnerConfigManager;
import com.brasanor.yundt.cube.center.payment.service.trade.TradeIdGenService;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 资金提现-发送验证码
 */
@Service("centerAccountWithdrawalPleaseServiceImpl")
public class CenterAccountWithdrawalPleaseServiceImpl extends ApiBaseService<WithdrawalPleaseRequest> {
    @Resource
    ICreateTradeService createTradeService;

    @Resource
    ITransactionApi transactionApi;

    @Resource
    protected PartnerConfigManager partnerConfigManager;

    @Resource
    private TradeIdGenService tradeIdGenService;

    @Override
    public BaseResponse _execute(WithdrawalPleaseRequest request) throws Exception {
        WithDrawReqDto req = new WithDrawReqDto();
        // The copy runs before the type and trade id are set, so those two fields always hold the
        // values assigned here.
        CubeBeanUtils.copyProperties(req,request);
        //交易类型
        req.setTranType("WITHDRAW");
        //交易流水号
        req.setTradeId(tradeIdGenService.genTradeId(TradeIdType.PAY));
        // This first step uses doTransaction; the confirming step calls modifyTransaction with the
        // same WITHDRAW type and step VERIFY.
        RestResponse<WithDrawRespDto> baseTranRespDtoRestResponse = transactionApi.doTransaction(req.getTranType(),JSON.parseObject(JSON.toJSONString(req), Map.class));
        if(!baseTranRespDtoRestResponse.getResultCode().equals("0")){
            throw new Exception("资金提现验证码-发送失败！");
        }
        WithdrawalResponse response = new WithdrawalResponse();
        response.setData(baseTranRespDtoRestResponse);
        // The trade id here comes from the response data, so an empty body throws; the generated
        // id is only sent in the request.
        response.setTradeId(baseTranRespDtoRestResponse.getData().getTradeId());
        return response;
    }

    @Override
    public void validate(WithdrawalPleaseRequest request) throws Exception {

    }
}
