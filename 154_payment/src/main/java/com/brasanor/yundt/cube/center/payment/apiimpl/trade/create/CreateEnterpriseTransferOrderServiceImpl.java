/*
 * Creates an enterprise transfer order and submits it to the payment channel. _execute resolves
 * the partner config and gateway, then packs and inserts an order of type TRANSFER. It then has
 * the gateway service picked by the order's gateway code create the transfer, and wraps the
 * channel result and ids in the response. The order row is written before the channel call.
 * getOrderList, getPrimaryKey and checkAndGetOrderStatus look up existing orders by store order id
 * and reconcile a trade's status with the channel.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.trade.create;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.payment.constant.enums.EnterOrderType;
import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.CheckStatus;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.NotifyStatus;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.OrderStatus;
import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.dto.trade.EnterpriseTransferRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.EnterpriseTransferResponse;
import com.brasanor.yundt.cube.center.payment.service.gateway.GatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.CheckResult;
import com.brasanor.yundt.cube.center.payment.service.trade.check.CheckOrderService;
import com.brasanor.yundt.cube.center.settlement.dao.das.EnterpriseOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.GatewayEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("createEnterpriseTransferOrderService")
public class CreateEnterpriseTransferOrderServiceImpl extends AbstractCreateTradeService<EnterpriseTransferRequest, EnterpriseTransferResponse, EnterpriseOrderEo> {

    @Resource
    private EnterpriseOrderDas enterpriseOrderDas;
    @Resource
    private CheckOrderService checkPayOrderService;

    /**
     * Every request is accepted: no fields are checked here, unlike validateRequestOrder in the
     * pay-enter service.
     */
    @Override
    public void validateRequest(EnterpriseTransferRequest request) throws Exception {
    }

    @Override
    public List<EnterpriseOrderEo> getOrderList(EnterpriseTransferRequest request) {
        // This can return several orders when the same store id and store order id were used more
        // than once.
        return enterpriseOrderDas.selectByStoreOrderId(request.getStoreId(), request.getStoreOrderId());
    }

    @Override
    public String getPrimaryKey(EnterpriseOrderEo order) {
        // The trade id is the key, the same one checkAndGetOrderStatus looks up with
        // selectByLogicKey.
        return order.getTradeId();
    }

    @Override
    public String checkAndGetOrderStatus(String tradeId) throws Exception {
        EnterpriseOrderEo enterpriseOrder = enterpriseOrderDas.selectByLogicKey(tradeId);
        CheckResult checkResult = this.checkPayOrderService.checkOrder(enterpriseOrder.getTradeId());
        // Any check result other than 1 is logged and reported as ACCEPT, whatever status is
        // stored. For example, a result of 0 returns ACCEPT.
        if (checkResult.getResult() != 1) {
            logger.error("渠道核对不一致");
            return OrderStatus.ACCEPT.getStatus();
        } else {
            // The order is read again instead of reusing enterpriseOrder, so the status returned
            // is the one stored after the channel check.
            return enterpriseOrderDas.selectByLogicKey(tradeId).getStatus();
        }
    }

    @Override
    public BaseResponse _execute(EnterpriseTransferRequest request) throws Exception {
        // 根据请求参数获取商户与渠道关系配置
        PartnerConfigEo partnerConfig = partnerConfigManager.getPartnerConfig(request.getStoreId(), request.getAppId(),
                request.getPayTypeId(), request.getPayPartnerId());
        GatewayEo payGateway = this.gatewayFactory.fetchGateway(request.getPayTypeId(), partnerConfig.getPartnerCode());
        // The order is already inserted when this returns, before the channel is contacted.
        EnterpriseOrderEo order = packEnterpriseTransferOrder(request, partnerConfig, payGateway);
        // 创建 gateway service
        GatewayService gatewayService = gatewayServiceFactory.createGatewayService(order.getGatewayCode());
        // 调用渠道创建走账接口
        BaseGatewayResult result = gatewayService.createEnterpriseTransferOrder(order);
        EnterpriseTransferResponse response = new EnterpriseTransferResponse();
        // packageResult fills the response from the gateway result, and its return value replaces
        // the fresh instance. Trade id and store order id are set after it, so they come from the
        // stored order.
        response = packageResult(response, result);
        response.setTradeId(order.getTradeId());
        response.setStoreOrderId(order.getStoreOrderId());
        // 渠道返回结果
        response.setData(JSON.toJSONString(result.getData()));
        return response;
    }

    private EnterpriseOrderEo packEnterpriseTransferOrder(EnterpriseTransferRequest request,
                                                          PartnerConfigEo partnerConfig,
                                                          GatewayEo payGateway) throws Exception {
        // 保存企业订单
        EnterpriseOrderEo enterpriseOrderEo = EnterpriseOrderEo.newInstance();
        enterpriseOrderEo.setStoreCode(request.getStoreId());
        enterpriseOrderEo.setAppCode(request.getAppId());
        enterpriseOrderEo.setUserId(request.getUserId());
        enterpriseOrderEo.setPtUserId(request.getPtUserId());
        enterpriseOrderEo.setNotifyUrl(request.getNotifyUrl());
        enterpriseOrderEo.setStatus(OrderStatus.PROCESS.getStatus());
        enterpriseOrderEo.setCheckStatus(CheckStatus.PROCESS.getStatus());
        enterpriseOrderEo.setNotifyStatus(NotifyStatus.NONE.getStatus());
        enterpriseOrderEo.setBody(request.getAppName());
        enterpriseOrderEo.setMobile(request.getMobile());
        enterpriseOrderEo.setAttachInfo(request.getAttachInfo());
        enterpriseOrderEo.setTradeId(this.tradeIdGenService.genTradeId(TradeIdType.ENTERTRADE));
        enterpriseOrderEo.setStoreOrderId(request.getStoreOrderId());
        enterpriseOrderEo.setAmount(request.getOrderAmt());
        enterpriseOrderEo.setFee(request.getFeeAmt());
        enterpriseOrderEo.setPayType(request.getPayTypeId());

        // One timestamp is used for both order time and accept time, so the two are always equal
        // on a new transfer order.
        Date now = new Date();
        enterpriseOrderEo.setOrderTime(now);
        enterpriseOrderEo.setAcceptTime(now);
        // The transaction type is always TRANSFER here, whatever the pay type id; no
        // orderTypeMapper lookup is made.
        enterpriseOrderEo.setTranType(EnterOrderType.TRANSFER.getType());
        enterpriseOrderEo.setGatewayCode(payGateway.getCode());
        enterpriseOrderEo.setPartnerConfigCode(partnerConfig.getCode());
        enterpriseOrderEo.setBankCode(request.getBankCode());
        enterpriseOrderEo.setBankAccount(request.getBankAccount());
        enterpriseOrderEo.setUserName(request.getUserName());
        // The bank account is stored both as bankAccount and as partnerAccount, and the request's
        // openid is stored as the payee.
        enterpriseOrderEo.setPartnerAccount(request.getBankAccount());
        enterpriseOrderEo.setAccountId(request.getAccountId());
        enterpriseOrderEo.setPayee(request.getOpenid());
        enterpriseOrderEo.setRemark(request.getRemark());
        enterpriseOrderEo.setInstanceId(request.getInstanceId());
        enterpriseOrderEo.setTenantId(request.getTenantId());

        // Only the order row is written; transfer orders get no attach row, unlike orders from
        // packageOrder.
        enterpriseOrderDas.insert(enterpriseOrderEo);
        return enterpriseOrderEo;
    }
}
