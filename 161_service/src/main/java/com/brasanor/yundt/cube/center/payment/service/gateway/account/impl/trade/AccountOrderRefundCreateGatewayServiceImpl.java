/*
 * Sends a refund for a refund order to the account service and records the outcome. _execute
 * requires a user id and submits a REFUND transaction through the inherited
 * accountPartnerService.refundOrder. rechargeResult builds a new refund order with the trade id,
 * amount and refund id, and passes it to the inherited payRefundOrderProcessorService as a success
 * or a failure. Public methods run in a transaction that rolls back on any exception.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.account.impl.trade;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.account.api.dto.request.tran.RefundReqDto;
import com.brasanor.yundt.cube.center.payment.service.gateway.account.AbstractAccountGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("accountOrderRefundCreateGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class AccountOrderRefundCreateGatewayServiceImpl extends AbstractAccountGatewayService<RefundOrderEo, RestResponse> {
    /**
     * No checks are made, so the result code in rechargeResult alone decides success or failure.
     */
    @Override
    public void validate(RefundOrderEo payOrder, RestResponse paymentResponse) throws Exception {
        return;
    }

    @Override
    public BaseGatewayResult rechargeResult(RefundOrderEo payOrder, RestResponse paymentResponse) throws Exception {

        RefundOrderEo partnerOrder = OrderAssistant.createRefundOrder(payOrder.getTradeId());
        GatewayResult result = new GatewayResult(false, payOrder.getTradeId());
        partnerOrder.setAmount(payOrder.getAmount());
        // The refund id is copied along with the amount, so the recorded outcome names the
        // specific refund as well as the trade.
        partnerOrder.setRefundId(payOrder.getRefundId());


        //渠道处理返回结果
        if (paymentResponse.getResultCode().equals("0")) {
            result = new GatewayResult(true, payOrder.getTradeId());
            payRefundOrderProcessorService.handleSuccOrder(partnerOrder);
        } else {
            partnerOrder.setErrorCode(paymentResponse.getResultCode());
            partnerOrder.setErrorMsg(paymentResponse.getResultMsg());
            payRefundOrderProcessorService.handleFailOrder(partnerOrder);
        }

        return result;
    }

    @Override
    public RestResponse _execute(RefundOrderEo payOrder) throws Exception {
        // A blank user id throws before the account service is called.
        if (StringUtils.isBlank(payOrder.getUserId())) {
            throw new Exception("用户ID不能为空");
        }

        RefundReqDto placeRequest = new RefundReqDto();
        placeRequest.setAccountId(Long.valueOf(payOrder.getAccountId()));
        // Only the trade id identifies the refund in this request; the refund id is not sent, and
        // the call goes to refundOrder rather than placeOrder.
        placeRequest.setTranType("REFUND");
        placeRequest.setTranAmt(payOrder.getAmount());
        placeRequest.setTradeId(payOrder.getTradeId());
        return accountPartnerService.refundOrder(placeRequest);
    }
}
