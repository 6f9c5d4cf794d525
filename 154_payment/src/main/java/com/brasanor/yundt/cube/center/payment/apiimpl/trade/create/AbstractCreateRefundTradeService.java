/*
 * Creates refund orders. A request is checked against the original order amount and against
 * earlier refunds with the same store refund id. A refund record is then built in processing
 * state, completed by the subclass, stored, and passed to the gateway the subclass selects. The
 * subclass supplies the order amount, the amount already refunded, the gateway and any extra
 * fields. Duplicate handling reuses the base-class flow through getOrderList, getPrimaryKey and
 * checkAndGetOrderStatus, which here read the refund table by store refund id and by refund id.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.trade.create;

import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.CheckStatus;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.NotifyStatus;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.OrderStatus;
import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.trade.RefundRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.RefundResponse;
import com.brasanor.yundt.cube.center.payment.service.gateway.GatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.CheckResult;
import com.brasanor.yundt.cube.center.payment.service.trade.check.CheckOrderService;
import com.brasanor.yundt.cube.center.settlement.dao.das.EnterpriseOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.PartnerConfigDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.PayOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.RefundOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

/**
 * 创建退款订单
 */
public abstract class AbstractCreateRefundTradeService
        extends AbstractCreateTradeService<RefundRequest, RefundResponse, RefundOrderEo> {

    @Resource
    protected RefundOrderDas payRefundOrderDas;

    @Resource
    protected PayOrderDas payOrderDas;

    @Resource
    protected EnterpriseOrderDas payEnterpriseOrderDas;

    @Resource
    protected PartnerConfigDas payPartnerConfigDas;

    /**
     * Channel check service that checkAndGetOrderStatus uses to reconcile an existing refund
     * before its stored status is trusted.
     */
    @Resource
    private CheckOrderService checkPayRefundOrderService;

    @Override
    public BaseResponse _execute(RefundRequest refundRequest) throws Exception {

        // The record is built first and then handed to the subclass, so parseRefundOrder can
        // overwrite any default set by packageRefundOrder.
        RefundOrderEo payRefundOrder = packageRefundOrder(refundRequest);
        parseRefundOrder(payRefundOrder, refundRequest);
        GatewayService gatewayService = getGatewayService(refundRequest);
        // The refund row is inserted before the gateway call, so it exists in processing state
        // even when createRefundTrade fails or throws.
        payRefundOrderDas.insert(payRefundOrder);
        BaseGatewayResult result = gatewayService.createRefundTrade(payRefundOrder);
        RefundResponse response = new RefundResponse();
        response = packageResult(response, result);
        // The refund id is set whatever the gateway outcome, so FAIL and ACCEPT responses still
        // identify the stored record.
        response.setRefundId(payRefundOrder.getRefundId());
        return response;
    }


    /**
     * Fills gateway-specific fields into the record after the common fields are set and before the
     * record is inserted.
     */
    abstract public void parseRefundOrder(RefundOrderEo refundOrder, RefundRequest refundRequest) throws Exception;


    abstract public GatewayService getGatewayService(RefundRequest refundRequest) throws Exception;

    abstract public BigDecimal getOrderAmt(RefundRequest refundRequest) throws Exception;

    abstract public BigDecimal getTotalRefundAmt(RefundRequest refundRequest) throws Exception;

    @Override
    public void validateRequest(RefundRequest refundRequest) throws Exception {

        BigDecimal orderAmt = getOrderAmt(refundRequest);
        BigDecimal totalRefundAmt = getTotalRefundAmt(refundRequest);

        BigDecimal refundAmt = new BigDecimal(String.valueOf(refundRequest.getRefundAmt()));

        // Rejects the request when refunds already reach the order amount, or when this refund
        // would push the total past it. For example, an order of 100 with 60 refunded accepts 40
        // (total 100) but rejects 50 (total 110). Once 100 has been refunded, any further request
        // is rejected.
        if (totalRefundAmt.compareTo(orderAmt) > -1 || totalRefundAmt.add(refundAmt).compareTo(orderAmt) > 0) {
            logger.error("累计退款金额已经大于订单金额,不允许退款，累计退款金额，totalAmt=" + totalRefundAmt.toString()
                    + "当前需要退款金额，refundAmt=" + refundRequest.getRefundAmt()
                    + "订单金额 orderAmt=" + orderAmt);
            throw new ApiException("FORBIDEN_REFUND", "累计退款金额已经大于或等于订单金额");
        }
    }

    @Override
    public List<RefundOrderEo> getOrderList(RefundRequest refundRequest) {
        return payRefundOrderDas.selectByStoreRefundId(refundRequest.getStoreId(), refundRequest.getStoreRefundId());
    }

    @Override
    public String getPrimaryKey(RefundOrderEo orderEo) {
        return orderEo.getRefundId();
    }

    /**
     * Copies request data into a new refund record with order and check status PROCESS, notify
     * status NONE, a freshly generated refund id and the current time as refund time. The full
     * request text is kept in payRequest.
     */
    private RefundOrderEo packageRefundOrder(RefundRequest refundRequest) throws Exception {
        RefundOrderEo refundOrder = RefundOrderEo.newInstance();
        refundOrder.setStoreCode(refundRequest.getStoreId());
        refundOrder.setAppCode(refundRequest.getAppId());
        refundOrder.setUserId(refundRequest.getUserId());
        refundOrder.setPtUserId(refundRequest.getPtUserId());
        refundOrder.setUserName(refundRequest.getUserName());
        refundOrder.setNotifyUrl(refundRequest.getNotifyUrl());
        refundOrder.setStatus(OrderStatus.PROCESS.getStatus());
        refundOrder.setCheckStatus(CheckStatus.PROCESS.getStatus());
        refundOrder.setNotifyStatus(NotifyStatus.NONE.getStatus());
        refundOrder.setBody(refundRequest.getAppName());
        refundOrder.setMobile(refundRequest.getMobile());
        refundOrder.setAttachInfo(refundRequest.getAttachInfo());
        refundOrder.setTradeId(refundRequest.getTradeId());
        refundOrder.setAmount(refundRequest.getRefundAmt());
        refundOrder.setStoreRefundId(refundRequest.getStoreRefundId());
        refundOrder.setBody(refundRequest.getReason());
        refundOrder.setRefundId(tradeIdGenService.genTradeId(TradeIdType.REFUND));
        refundOrder.setStatus(OrderStatus.PROCESS.getStatus());
        refundOrder.setCheckStatus(CheckStatus.PROCESS.getStatus());
        refundOrder.setRefundTime(new Date());
        refundOrder.setIp(refundRequest.getIp());
        refundOrder.setImei(refundRequest.getImei());
        refundOrder.setImsi(refundRequest.getImsi());
        refundOrder.setMac(refundRequest.getMac());
        refundOrder.setPayRequest(refundRequest.toString());
        refundOrder.setAttachInfo(refundRequest.getAttachInfo());
        refundOrder.setAccountId(refundRequest.getAccountId());
        return refundOrder;
    }


    @Override
    public String checkAndGetOrderStatus(String refundId) throws Exception {
        RefundOrderEo payRefundOrder = payRefundOrderDas.selectByLogicKey(refundId);
        CheckResult checkResult = checkPayRefundOrderService.checkOrder(payRefundOrder.getRefundId());
        // Any check result other than 1 means the channel and the local record disagree, so the
        // duplicate request is refused instead of trusting the stored status.
        if (checkResult.getResult() != 1) {
            logger.error("渠道核对不一致，同一个storeOrderId不允许创建支付订单");
            throw new ApiException("ORDER_EXISTS", "订单已存在，请稍后再重试");
        }

        // The record is read again because the check may have updated its status; the first read
        // only supplies the refund id.
        return payRefundOrderDas.selectByLogicKey(refundId).getStatus();
    }
}
