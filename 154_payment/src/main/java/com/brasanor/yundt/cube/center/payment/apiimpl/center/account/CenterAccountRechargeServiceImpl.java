/*
 * Starts a recharge or reimbursement payment for a store. It resolves the partner channel config
 * and refuses the account channel. It then sets a notify URL that depends on the request type and
 * encrypts the request with the store's API secret. Finally it creates either an ordinary pay
 * order or an enterprise order, depending on whether the channel has an enter type. The trade
 * service's data, fail code, message and result are copied onto a RechargeResponse.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.center.account;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.payment.api.trade.ICreateTradeService;
import com.brasanor.yundt.cube.center.payment.constant.Constant;
import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.dto.center.account.RechargeRequest;
import com.brasanor.yundt.cube.center.payment.dto.center.account.RechargeResponse;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayEnterRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.base.TradeBaseResponse;
import com.brasanor.yundt.cube.center.payment.service.gateway.PartnerConfigManager;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.StoreEo;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 账户充值（充值单/还款单）
 */
@Service("centerAccountRechargeService")
public class CenterAccountRechargeServiceImpl extends CenterAccountApiBaseService<RechargeRequest> {


    @Resource
    ICreateTradeService createTradeService;

    @Resource
    protected PartnerConfigManager partnerConfigManager;

    @Override
    public BaseResponse _execute(RechargeRequest request) throws Exception {
        // The config is looked up by store, app, pay type and partner; its partner code and enter
        // type decide the rest of the method.
        PartnerConfigEo partnerConfig = partnerConfigManager.getPartnerConfig(request.getStoreId(), request.getAppId(),
                request.getPayTypeId(), request.getPayPartnerId());
        // Paying into an account through the account channel itself is rejected before any order
        // exists.
        if (partnerConfig.getPartnerCode().equals("800")) {//账户渠道
            throw new Exception("充值不能选择账户渠道，请选择其他渠道！");
        }

        //回调地址
        String host = StringUtils.isBlank(Constant.APPVO.getGatewayHost()) ? Constant.APPVO.getAppHost() : Constant.APPVO.getGatewayHost();
        // A request type other than RECHARGE or REIMBURSEMENT leaves the notify URL unset, and a
        // null type throws here.
        if(request.getRequestType().equals("RECHARGE")){//充值单
            request.setNotifyUrl(host + "/center/account/notify/recharge");
        }else if(request.getRequestType().equals("REIMBURSEMENT")){//还款单

            request.setNotifyUrl(host + "/center/account/notify/reimbursement");
            // Remark6 "1" marks the order as a reimbursement awaiting confirmation; the
            // reimbursement confirmation service accepts only this value and then sets it to "0".
            request.setRemark6("1");
        }
        // The store is looked up only after the notify URL and remark6 are set, so encryption runs
        // on the finished request.
        StoreEo store = payStoreDas.selectByLogicKey(request.getStoreId());
        request.doEncrypt(store.getApiSecret());

        RechargeResponse response = new RechargeResponse();

        TradeBaseResponse payOrders = new TradeBaseResponse();
        // A blank enter type selects the ordinary pay order path; otherwise the request's
        // properties are copied into a PayEnterRequest and an enterprise order is created.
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
    public void validate(RechargeRequest request) throws Exception {

    }

    public void payResponse(RechargeResponse response, String code , String message,  String result) {
        response.setFailCode(code);
        response.setFailMsg(message);
        response.setResult(result);
    }
}
