/*
 * Creates enterprise payment orders and persists them with their attachment rows. packageOrder
 * builds one order from the request and its partner configuration. A request with a pay-info list
 * becomes a zero-amount parent order with a generated parent trade id. saveSubOrder then turns
 * each list entry into a child order linked by that id. Both methods, and parseCapitalOrder, read
 * the same partner configuration again from partnerConfigManager using store, app, pay type and
 * partner id. Trade ids come from tradeIdGenService: the no-argument form when the partner code is
 * "201", the ENTERTRADE type otherwise.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.trade.create;

import com.brasanor.yundt.cube.center.payment.constant.enums.EnterOrderType;
import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.CheckStatus;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.NotifyStatus;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.OrderStatus;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayEnterRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayEnterResponse;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.GatewayEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered as the "createNewEnterOrderTradeService" bean.
 */
@Service("createNewEnterOrderTradeService")
public class CreateNewEnterOrderTradeServiceImpl extends CreateEnterOrderTradeAbstract {

    /**
     * Runs in one transaction on dataSourceTransactionManager and rolls back on any Exception, so
     * the attachment insert and the order insert either both persist or neither does.
     */
    @Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
    @Override
    public EnterpriseOrderEo packageOrder(PayEnterRequest request) throws Exception {

        // The partner configuration supplies the partner code used to fetch the gateway and to
        // choose the trade id generator, and the enter type stored as the order's tranType.
        PartnerConfigEo partnerConfig = partnerConfigManager.getPartnerConfig(request.getStoreId(), request.getAppId(), request.getPayTypeId(), request.getPayPartnerId());
        GatewayEo payGateway = gatewayFactory.fetchGateway(request.getPayTypeId(), partnerConfig.getPartnerCode());
        // The check runs after both lookups, so a blank enter type rejects the request before any
        // order is built or inserted.
        if (StringUtils.isBlank(partnerConfig.getEnterType())) {
            throw new Exception(request.getPayTypeId() + "不是企业支付！");
        }
        EnterpriseOrderEo order = EnterpriseOrderEo.newInstance();
        order.setStoreCode(request.getStoreId());
        order.setAppCode(request.getAppId());
        order.setUserId(request.getUserId());
        order.setPtUserId(request.getPtUserId());
        order.setUserName(request.getUserName());
        order.setNotifyUrl(request.getNotifyUrl());
        // A new order starts with status and check status PROCESS and notify status NONE.
        order.setStatus(OrderStatus.PROCESS.getStatus());
        order.setCheckStatus(CheckStatus.PROCESS.getStatus());
        order.setNotifyStatus(NotifyStatus.NONE.getStatus());
        order.setBody(request.getAppName());
        order.setMobile(request.getMobile());
        order.setAttachInfo(request.getAttachInfo());
        order.setStoreOrderId(request.getStoreOrderId());
        order.setFee(request.getFeeAmt());
        order.setPayType(request.getPayTypeId());
        order.setOrderTime(new Date());
        order.setTranType(partnerConfig.getEnterType());
        order.setGatewayCode(payGateway.getCode());
        order.setPartnerConfigCode(partnerConfig.getCode());
        order.setBankCode(request.getBankCode());
        order.setUserName(request.getUserName());
        order.setBankAccount(request.getBankAccount());
        order.setPtUserId(request.getPtUserId());
        order.setAmount(request.getOrderAmt());
        order.setPartnerCode(payGateway.getPartnerCode());
        order.setPartnerAccount(request.getPartnerAccount());
        order.setTradeId(request.getRemark());
        order.setAccountId(request.getAccountId());
        // The trade id set from the remark just above is replaced here in every case. Partner code
        // "201" takes the no-argument generator and every other code takes ENTERTRADE.
        if(partnerConfig.getPartnerCode().equals("201")){
            order.setTradeId(tradeIdGenService.genTradeId());
        }else {
            order.setTradeId(tradeIdGenService.genTradeId(TradeIdType.ENTERTRADE));
        }
        // With pay info present, the order becomes a parent: it gets a fresh parent trade id, its
        // amount becomes 0, and its own trade id is set equal to the parent id. For example, a
        // generated parent id P gives tradeId = parentTradeId = P and amount 0, and no attachment
        // row is written here.
        if (CollectionUtils.isNotEmpty(request.getPayInfo())) {
            if(partnerConfig.getPartnerCode().equals("201")){
                order.setParentTradeId(tradeIdGenService.genTradeId());
            }else {
                order.setParentTradeId(tradeIdGenService.genTradeId(TradeIdType.ENTERTRADE));
            }
            order.setAmount(new BigDecimal(0));
            order.setTradeId(order.getParentTradeId());
        } else {
            // Without pay info this is a single order, so its attachment row is written now under
            // the order's trade id, together with device data and the request's string form.
            EnterpriseOrderAttachInfoEo attachInfoEo = EnterpriseOrderAttachInfoEo.newInstance();
            attachInfoEo.setTradeId(order.getTradeId());
            attachInfoEo.setImei(request.getImei());
            attachInfoEo.setIp(request.getIp());
            attachInfoEo.setImsi(request.getImsi());
            attachInfoEo.setMac(request.getMac());
            attachInfoEo.setRequestInfo(request.toString());
            // Runs before the attachment insert, so any remark3/remark4 values it sets are
            // persisted with the row.
            parseCapitalOrder(request, attachInfoEo);
            enterpriseOrderAttachinfoDas.insert(attachInfoEo);
        }
        // The order is inserted after its possible attachment row; both share the transaction
        // above.
        payEnterpriseOrderDas.insert(order);

        return order;
    }

    @Override
    public void validateRequestOrder(PayEnterRequest request) throws Exception {
    }

    /**
     * Reads the partner configuration again. The attachment only gets a fresh ENTERTRADE id in
     * remark3 and the literal "AQ_SMS" in remark4 when the enter type passes both checks below,
     * the second requiring EXTRACT; otherwise it is left unchanged.
     */
    protected void parseCapitalOrder(PayEnterRequest request, EnterpriseOrderAttachInfoEo attachInfoEo) throws Exception {
        PartnerConfigEo partnerConfig =
                partnerConfigManager.getPartnerConfig(request.getStoreId(), request.getAppId(), request.getPayTypeId(), request.getPayPartnerId());
        // The four capital types: ALLOT, EXTRACT, PAY and RECORD.
        EnterOrderType[] capitalTypes = {EnterOrderType.ALLOT, EnterOrderType.EXTRACT, EnterOrderType.PAY, EnterOrderType.RECORD};
        if (ArrayUtils.contains(capitalTypes, partnerConfig.getEnterType())) {
            if (EnterOrderType.EXTRACT.equals(partnerConfig.getEnterType())) {
                attachInfoEo.setTradeId(attachInfoEo.getTradeId());
                attachInfoEo.setRemark3(tradeIdGenService.genTradeId(TradeIdType.ENTERTRADE));
                attachInfoEo.setRemark4("AQ_SMS");
            }
        }
    }


    /**
     * Expects a parent whose parentTradeId is set, as packageOrder does when pay info is present.
     * Returns one result per pay-info entry, or an empty list with nothing inserted when the list
     * is null or empty.
     */
    @Override
    public List<PayEnterResponse.PayResult> saveSubOrder(PayEnterRequest request, EnterpriseOrderEo parentOrder) throws Exception {
        List<PayEnterResponse.PayResult> payResults = new ArrayList<>();
        PartnerConfigEo partnerConfig = partnerConfigManager.getPartnerConfig(request.getStoreId(), request.getAppId(), request.getPayTypeId(), request.getPayPartnerId());
        List<PayEnterRequest.PayInfo> payInfos = request.getPayInfo();
        if (CollectionUtils.isNotEmpty(payInfos)) {
            for (PayEnterRequest.PayInfo payInfo : payInfos) {
                EnterpriseOrderEo subOrder = EnterpriseOrderEo.newInstance();
                // The child starts as a copy of the parent's bean properties, so any field the pay
                // info leaves out keeps the parent's value. Amount is an example: it stays 0 when
                // the parent came from packageOrder and orderAmt is null.
                BeanUtils.copyProperties(parentOrder, subOrder);
                // Clearing the copied id lets the insert create a new row rather than reuse the
                // parent's id.
                subOrder.setId(null);
                // Each child gets its own trade id by the same partner-code rule as the parent,
                // and is linked back through the parent's parentTradeId.
                if(partnerConfig.getPartnerCode().equals("201")){
                    subOrder.setTradeId(tradeIdGenService.genTradeId());
                }else {
                    subOrder.setTradeId(tradeIdGenService.genTradeId(TradeIdType.ENTERTRADE));
                }
                subOrder.setParentTradeId(parentOrder.getParentTradeId());
                // Each override applies only for a non-blank string or, for the two amounts, a
                // non-null value; blank entries keep the copied parent value.
                if (!StringUtils.isBlank(payInfo.getBackUrl())) {
                    subOrder.setCallbackUrl(payInfo.getBackUrl());
                }
                if (!StringUtils.isBlank(payInfo.getNotifyUrl())) {
                    subOrder.setNotifyUrl(payInfo.getNotifyUrl());
                }
                if (!StringUtils.isBlank(payInfo.getTerminal())) {
                    subOrder.setTerminal(payInfo.getTerminal());
                }
                if (!StringUtils.isBlank(payInfo.getAccountId())) {
                    subOrder.setAccountId(payInfo.getAccountId());
                }
                if (!StringUtils.isBlank(payInfo.getBindId())) {
                    subOrder.setBindId(payInfo.getBindId());
                }
                if (!StringUtils.isBlank(payInfo.getStoreOrderId())) {
                    subOrder.setStoreOrderId(payInfo.getStoreOrderId());
                }
                if (!StringUtils.isBlank(payInfo.getPtUserId())) {
                    subOrder.setPtUserId(payInfo.getPtUserId());
                }
                // The child's amount and fee come from its own entry, while the parent was stored
                // with amount 0.
                if (payInfo.getOrderAmt() != null) {
                    subOrder.setAmount(payInfo.getOrderAmt());
                }
                if (payInfo.getFeeAmt() != null) {
                    subOrder.setFee(payInfo.getFeeAmt());
                }
                if (!StringUtils.isBlank(payInfo.getBankAccount())) {
                    subOrder.setBankAccount(payInfo.getBankAccount());
                }
                if (!StringUtils.isBlank(payInfo.getUserId())) {
                    subOrder.setUserId(payInfo.getUserId());
                }
                if (!StringUtils.isBlank(payInfo.getRemark())) {
                    subOrder.setRemark(payInfo.getRemark());
                }
                if (!StringUtils.isBlank(payInfo.getBankCode())) {
                    subOrder.setBankCode(payInfo.getBankCode());
                }
                if (!StringUtils.isBlank(payInfo.getBankType())) {
                    subOrder.setBankType(payInfo.getBankType());
                }
                if (!StringUtils.isBlank(payInfo.getAttachInfo())) {
                    subOrder.setAttachInfo(payInfo.getAttachInfo());
                }
                if (!StringUtils.isBlank(payInfo.getUserName())) {
                    subOrder.setUserName(payInfo.getUserName());
                }
                if (!StringUtils.isBlank(payInfo.getMobile())) {
                    subOrder.setMobile(payInfo.getMobile());
                }
                // The child is inserted before its attachment row, which is keyed by the child's
                // trade id.
                payEnterpriseOrderDas.insert(subOrder);
                // The child's attachment records the entry's user id in remark1, its user name in
                // remark4, the parent trade id in remark3, and the request's device data.
                EnterpriseOrderAttachInfoEo attachinfoEo = EnterpriseOrderAttachInfoEo.newInstance();
                attachinfoEo.setTradeId(subOrder.getTradeId());
                attachinfoEo.setRemark1(payInfo.getUserId());
                attachinfoEo.setRemark4(payInfo.getUserName());
                attachinfoEo.setRemark3(parentOrder.getParentTradeId());
                attachinfoEo.setImei(request.getImei());
                attachinfoEo.setIp(request.getIp());
                attachinfoEo.setImsi(request.getImsi());
                attachinfoEo.setMac(request.getMac());
                enterpriseOrderAttachinfoDas.insert(attachinfoEo);
                // The caller can map each returned child trade id back to the store order id of
                // its entry.
                PayEnterResponse.PayResult payResult = new PayEnterResponse.PayResult();
                payResult.setStoreOrderId(subOrder.getStoreOrderId());
                payResult.setTradeId(subOrder.getTradeId());
                payResults.add(payResult);
            }
            // After the children, one attachment row for the parent is written under the parent
            // trade id, marked "PARENT_ORDER" in remark3 and holding the request string. Two
            // entries with parent id P therefore give attachment rows for S1, S2 and P.
            if(CollectionUtils.isNotEmpty(request.getPayInfo()) && request.getPayInfo().size() >=1){
                EnterpriseOrderAttachInfoEo attachinfoEo = EnterpriseOrderAttachInfoEo.newInstance();
                attachinfoEo.setTradeId(parentOrder.getParentTradeId());
                attachinfoEo.setRemark3("PARENT_ORDER");
                attachinfoEo.setImei(request.getImei());
                attachinfoEo.setIp(request.getIp());
                attachinfoEo.setImsi(request.getImsi());
                attachinfoEo.setMac(request.getMac());
                attachinfoEo.setRequestInfo(request.toString());
                enterpriseOrderAttachinfoDas.insert(attachinfoEo);
            }
        }
        // Results follow the order of the pay-info list.
        return payResults;
    }
}
