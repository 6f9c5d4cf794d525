/*
 * Handles a partner's asynchronous notification by passing its notify id and payload to the notify
 * handler and returning the handler's result string. If handling throws, an alert message carrying
 * the exception text is sent and the same exception is rethrown, so no response is built. When the
 * notify id is of the pay-order type, the response also carries that pay order's callback URL.
 * validate performs no checks.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.trade.notify;

import com.brasanor.yundt.cube.center.payment.apiimpl.ApiBaseService;
import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;
import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.dto.notify.PartnerNotifyRequest;
import com.brasanor.yundt.cube.center.payment.dto.notify.PartnerNotifyResponse;
import com.brasanor.yundt.cube.center.payment.service.message.MessageServiceHelper;
import com.brasanor.yundt.cube.center.payment.service.trade.notify.HandleNotifyService;
import com.brasanor.yundt.cube.center.settlement.dao.das.PayOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * partner异步通知接口
 */
@Service("notifyPartnerTradeService")
public class NotifyPartnerTradeServiceImpl extends ApiBaseService<PartnerNotifyRequest> {

    @Resource
    private HandleNotifyService handleNotifyService;

    @Resource
    private MessageServiceHelper messageServiceHelper;
    
    @Resource
    private PayOrderDas payOrderDas;

    @Override
    public BaseResponse _execute(PartnerNotifyRequest request) throws Exception {
        PartnerNotifyResponse resp = new PartnerNotifyResponse();
        String result = "";
        try {
            result = handleNotifyService.handlePartnerNotify(request.getNotifyId(), request.getNotifyData());

        } catch (Exception e) {
            // The alert is sent before rethrowing so the failure is reported even though the
            // caller still gets the original exception; a null exception message appears as the
            // text "null".
            messageServiceHelper.sendMessage4PartnerErr("处理渠道通知出现异常，错误原因：\n" + e.getMessage());
            throw e;
        }
        resp.setResult(result);
        //如果是支付订单类型，设置返回地址
        if (TradeIdType.verifyIdType(request.getNotifyId(), TradeIdType.PAY)){
        	// The notify id doubles as the pay order's logic key here.
        	PayOrderEo payOrder=payOrderDas.selectByLogicKey(request.getNotifyId());
        	// A missing order leaves the back URL null instead of failing the notification.
        	resp.setBackUrl(null!=payOrder?payOrder.getCallbackUrl():null);
        }
        return resp;
    }

    /**
     * No checks are made, so every request goes straight to _execute.
     */
    @Override
    public void validate(PartnerNotifyRequest request) throws Exception {
    }

    /**
     * The setters let these collaborators be supplied without field injection.
     */
    public void setHandleNotifyService(HandleNotifyService handleNotifyService) {
        this.handleNotifyService = handleNotifyService;
    }

    public void setMessageServiceHelper(MessageServiceHelper messageServiceHelper) {
        this.messageServiceHelper = messageServiceHelper;
    }
}
