/*
 * Transfers funds between accounts. The request's properties are copied into a TransferReqDto,
 * which is tagged with type TRANSFER and a newly generated PAY trade id and sent as a property map
 * to the account transaction API. A result code other than "0" becomes an exception. On success,
 * the raw REST response and the locally generated trade id are returned in a WithdrawalResponse.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.center.account;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.account.api.ITransactionApi;
import com.brasanor.yundt.cube.center.account.api.dto.request.tran.TransferReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.tran.TransferRespDto;
import com.brasanor.yundt.cube.center.payment.api.trade.ICreateTradeService;
import com.brasanor.yundt.cube.center.payment.apiimpl.ApiBaseService;
import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;
import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.dto.center.account.TransferRequest;
import com.brasanor.yundt.cube.center.payment.dto.center.account.WithdrawalResponse;
import com.brasanor.yundt.cube.center.payment.service.gateway.PartnerConfigManager;
import com.brasanor.yundt.cube.center.payment.service.trade.TradeIdGenService;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 账户转账
 */
@Service("centerAccountTransferServiceImpl")
public class CenterAccountTransferServiceImpl extends ApiBaseService<TransferRequest> {
    @Resource
    ICreateTradeService createTradeService;

    @Resource
    ITransactionApi transactionApi;

    @Resource
    protected PartnerConfigManager partnerConfigManager;

    @Resource
    private TradeIdGenService tradeIdGenService;

    @Override
    public BaseResponse _execute(TransferRequest request) throws Exception {
        TransferReqDto req = new TransferReqDto();
        // The bulk copy comes first, so the type and trade id set after it replace any same-named
        // values taken from the request.
        CubeBeanUtils.copyProperties(req,request);
        //交易类型
        req.setTranType("TRANSFER");
        //交易流水号
        req.setTradeId(tradeIdGenService.genTradeId(TradeIdType.PAY));
        RestResponse<TransferRespDto> baseTranRespDtoRestResponse = transactionApi.doTransaction(req.getTranType(),JSON.parseObject(JSON.toJSONString(req), Map.class));
        // Only code "0" counts as success; any other code fails with a fixed message, and the
        // response's own details are dropped.
        if(!baseTranRespDtoRestResponse.getResultCode().equals("0")){
            throw new Exception("转账失败！");
        }
        WithdrawalResponse response = new WithdrawalResponse();
        response.setData(baseTranRespDtoRestResponse);
        // The trade id returned is the one generated here, not one read back from the response
        // data.
        response.setTradeId(req.getTradeId());
        return response;
    }

    @Override
    public void validate(TransferRequest request) throws Exception {

    }
}
