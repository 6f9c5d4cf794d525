/*
 * Closes an existing pay order at its channel. The order is found by trade id, store id and store
 * order id, and the gateway service is picked from the order's trade id. The response reports
 * SUCCESS only when the gateway call completed, and FAIL otherwise.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.trade.create;

import com.brasanor.yundt.cube.center.payment.apiimpl.ApiBaseService;
import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.trade.CloseRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.CloseResponse;
import com.brasanor.yundt.cube.center.payment.service.gateway.ClosePayTradeGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.GatewayServiceFactory;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.settlement.dao.das.PayOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("closePayOrderTradeService")
public class ClosePayOrderTradeServiceImpl extends ApiBaseService<CloseRequest> {

    @Resource
    private PayOrderDas payOrderDas;

    @Resource
    private GatewayServiceFactory gatewayServiceFactory;

    @Override
    public BaseResponse _execute(CloseRequest closeRequest) throws Exception {
        CloseResponse response = new CloseResponse();
        PayOrderEo payOrder = payOrderDas.selectOrder(closeRequest.getTradeId(), closeRequest.getStoreId(), closeRequest.getStoreOrderId());
        // A missing order is reported as INVALID_PARAM rather than as a failed close.
        if (null == payOrder) {
            throw new ApiException("INVALID_PARAM", "订单不存在");
        }
        // The gateway is chosen from the stored order's trade id, so a request that gives only a
        // store order id still resolves a gateway.
        ClosePayTradeGatewayService service = gatewayServiceFactory.createGatewayServiceByTradeId(payOrder.getTradeId());
        BaseGatewayResult result = service.closePayTrade(payOrder);
        response.setResult(result.isDoneSucc() ? "SUCCESS" : "FAIL");
        return response;
    }

    @Override
    public void validate(CloseRequest closeRequest) throws Exception {
        // isBlank treats null, empty and whitespace-only ids alike. The request passes when at
        // least one of the two ids has text; the store id is not checked here.
        if (StringUtils.isBlank(closeRequest.getTradeId())
                && StringUtils.isBlank(closeRequest.getStoreOrderId())) {
            throw new ApiException("INVALID_PARAM", "tradeId 和 storeOrderId 不能同时为空");
        }
    }
}
