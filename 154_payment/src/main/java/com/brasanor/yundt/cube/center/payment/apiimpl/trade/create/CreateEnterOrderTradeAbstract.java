/*
 * Base for creating enterprise orders. The subclass builds the order and handles its sub-orders,
 * and the gateway named by the order's gateway code creates the order at the channel. A completed
 * call returns the trade id, mobile and per-sub-order results. Duplicate detection reuses the base
 * flow: earlier orders are found by store id and store order id, and unfinished ones are
 * reconciled through the enterprise check service.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.trade.create;

import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayEnterRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayEnterResponse;
import com.brasanor.yundt.cube.center.payment.service.gateway.GatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.CheckResult;
import com.brasanor.yundt.cube.center.payment.service.trade.check.CheckOrderService;
import com.brasanor.yundt.cube.center.settlement.dao.das.EnterpriseOrderAttachInfoDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.EnterpriseOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;

import java.util.List;

import javax.annotation.Resource;

/**
 * 创建企业对公的一些基本数据
 */
public abstract class CreateEnterOrderTradeAbstract extends AbstractCreateTradeService<PayEnterRequest, PayEnterResponse, EnterpriseOrderEo> {

    @Resource
    protected EnterpriseOrderDas payEnterpriseOrderDas;

    @Resource
    protected EnterpriseOrderAttachInfoDas enterpriseOrderAttachinfoDas;

    @Resource
    protected CheckOrderService checkPayEnterOrderService;

    //核对订单，核对一致时返回最新状态
    @Override
    public String checkAndGetOrderStatus(String tradeId) throws Exception {
        EnterpriseOrderEo order = payEnterpriseOrderDas.selectByLogicKey(tradeId);
        CheckResult checkResult = checkPayEnterOrderService.checkOrder(order.getTradeId());
        // Any result other than 1 means the channel disagrees with the stored order, so the new
        // request is refused with ORDER_EXISTS.
        if (checkResult.getResult() != 1) {
            logger.error("渠道核对不一致，同一个storeOrderId不允许创建企业订单");
            throw new ApiException("ORDER_EXISTS", "订单已存在，请稍后再重试");
        }
        // The order is read again because the check may have changed its stored status; the
        // earlier read only supplies the trade id.
        return payEnterpriseOrderDas.selectByLogicKey(tradeId).getStatus();
    }

    @Override
    public BaseResponse _execute(PayEnterRequest req) throws Exception {
        EnterpriseOrderEo order = packageOrder(req);
        // Sub-order results are produced before the gateway call but reach the response only when
        // that call completed.
        List<PayEnterResponse.PayResult> payResults = saveSubOrder(req, order);
        GatewayService gatewayService = gatewayServiceFactory.createGatewayService(order.getGatewayCode());

        BaseGatewayResult result = gatewayService.createEnterOrder(order);
        PayEnterResponse response = new PayEnterResponse();
        response = packageResult(response, result);
        // When the call is not done, the response carries only the fail code, message and FAIL
        // result from packageResult, with no trade id or sub-order results.
        if (result.isDoneSucc()) {
            response.setTradeId(order.getTradeId());
            response.setMobile(req.getMobile());
            response.setPayResult(payResults);
        }
        return response;
    }

    @Override
    public void validateRequest(PayEnterRequest payRequest) throws Exception {
        // Request checks are left entirely to the subclass's validateRequestOrder.
        validateRequestOrder(payRequest);
    }

    @Override
    public List<EnterpriseOrderEo> getOrderList(PayEnterRequest enterRequest) {
        return payEnterpriseOrderDas.selectByStoreOrderId(enterRequest.getStoreId(), enterRequest.getStoreOrderId());
    }

    @Override
    public String getPrimaryKey(EnterpriseOrderEo orderEo) {
        return orderEo.getTradeId();
    }

    abstract public EnterpriseOrderEo packageOrder(PayEnterRequest req) throws Exception;


    abstract public void validateRequestOrder(PayEnterRequest orderRequest) throws Exception;

    abstract public List<PayEnterResponse.PayResult> saveSubOrder(PayEnterRequest payRequest, EnterpriseOrderEo order) throws Exception;
}
