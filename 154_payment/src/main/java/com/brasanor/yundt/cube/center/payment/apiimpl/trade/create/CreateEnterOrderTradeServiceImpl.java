/*
 * Builds and stores the enterprise orders for a pay-enter request. packageOrder looks up the
 * partner config and gateway, then inserts the main order and its attach row in one transaction.
 * validateRequestOrder checks the account fields that each order category needs. saveSubOrder
 * copies a given parent order into one child order per PayInfo entry, with its own trade id and
 * attach row, and returns the child ids. The static orderTypeMapper turns the pay type id into an
 * order category, and every method here makes its decisions from that category.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.trade.create;

import com.brasanor.yundt.cube.center.payment.constant.enums.EnterOrderType;
import com.brasanor.yundt.cube.center.payment.constant.enums.PayTypes;
import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.CheckStatus;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.NotifyStatus;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.OrderStatus;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayEnterRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayEnterResponse;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.GatewayEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("createEnterOrderTradeService")
public class CreateEnterOrderTradeServiceImpl extends CreateEnterOrderTradeAbstract {

    // 封装主订单
    @Override
    @Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
    public EnterpriseOrderEo packageOrder(PayEnterRequest request) throws Exception {
        // 根据请求参数获取商户与渠道关系配置
        PartnerConfigEo partnerConfig = partnerConfigManager.getPartnerConfig(request.getStoreId(), request.getAppId(), request.getPayTypeId(), request.getPayPartnerId());
        // The gateway is chosen from the pay type and the partner code held in the resolved
        // config, so the config lookup must come first.
        GatewayEo payGateway = this.gatewayFactory.fetchGateway(request.getPayTypeId(), partnerConfig.getPartnerCode());
        EnterpriseOrderEo order = EnterpriseOrderEo.newInstance();
        order.setStoreCode(request.getStoreId());
        order.setAppCode(request.getAppId());
        order.setUserId(request.getUserId());
        order.setPtUserId(request.getPtUserId());
        order.setUserName(request.getUserName());
        order.setNotifyUrl(request.getNotifyUrl());
        // A new order starts as PROCESS for both order status and check status, and NONE for
        // notify status.
        order.setStatus(OrderStatus.PROCESS.getStatus());
        order.setCheckStatus(CheckStatus.PROCESS.getStatus());
        order.setNotifyStatus(NotifyStatus.NONE.getStatus());
        order.setBody(request.getAppName());
        order.setMobile(request.getMobile());
        order.setAttachInfo(request.getAttachInfo());
        // The generated trade id becomes the key of the attach row below, and saveSubOrder stores
        // it as the parent id of each child order.
        order.setTradeId(this.tradeIdGenService.genTradeId(TradeIdType.ENTERTRADE));
        order.setStoreOrderId(request.getStoreOrderId());
        order.setAmount(request.getOrderAmt());
        order.setFee(request.getFeeAmt());
        order.setPayType(request.getPayTypeId());
        order.setOrderTime(new Date());
        // A pay type id with no entry in orderTypeMapper yields null here, and getType then throws
        // NullPointerException before anything is inserted.
        order.setTranType(orderTypeMapper.get(request.getPayTypeId()).getType());
        order.setGatewayCode(payGateway.getCode());
        order.setPartnerConfigCode(partnerConfig.getCode());
        order.setBankCode(request.getBankCode());
        order.setUserName(request.getUserName());
        order.setPartnerAccount(request.getBankAccount());
        order.setPtUserId(request.getPtUserId());
        order.setAccountId(request.getAccountId());
        // The order row goes in before the attach row. Because the transaction rolls back on any
        // Exception, a failing attach insert also undoes this insert.
        payEnterpriseOrderDas.insert(order);

        EnterpriseOrderAttachInfoEo attachInfoEo = EnterpriseOrderAttachInfoEo.newInstance();
        attachInfoEo.setTradeId(order.getTradeId());
        attachInfoEo.setImei(request.getImei());
        attachInfoEo.setIp(request.getIp());
        attachInfoEo.setImsi(request.getImsi());
        attachInfoEo.setMac(request.getMac());
        // The attach row keeps whatever request.toString() produces as the raw request record.
        attachInfoEo.setRequestInfo(request.toString());
        // 资金归集订单解析
        parseCapitalOrder(request, attachInfoEo);
        enterpriseOrderAttachinfoDas.insert(attachInfoEo);
        return order;
    }


    /**
     * TRANSFER and GATHERING categories need both userName and bankAccount to be non-blank.
     * EXTRACT only needs bankAccount to be non-null, so an empty string passes. Pay types missing
     * from the map pass every check.
     */
    @Override
    public void validateRequestOrder(PayEnterRequest request) throws Exception {
        //代收 代付 账号不能为空
        if ((orderTypeMapper.get(request.getPayTypeId()) == EnterOrderType.TRANSFER || orderTypeMapper.get(request.getPayTypeId()) == EnterOrderType.GATHERING)
                && (StringUtils.isBlank(request.getUserName()) || StringUtils.isBlank(request.getBankAccount()))) {
            throw new ApiException("INVALID_PARAM", "代付或代收必须传递accountName 和 bankAccount");
        }

        if (orderTypeMapper.get(request.getPayTypeId()) == EnterOrderType.EXTRACT) {
            if (null == request.getBankAccount()) {

                throw new ApiException("INVALID_PARAM", "payTypeId为401时候，银行账号不能为空");
            }
        }
    }

    /**
     * This map is shared by all instances and filled once when the class loads. Two pay types each
     * map to TRANSFER and to GATHERING. Note that ALLOT maps to RECORD, while ALLOT_PAY maps to
     * ALLOT.
     */
    protected static Map<String, EnterOrderType> orderTypeMapper = new HashMap<>();

    static {
        orderTypeMapper.put(PayTypes.TRANSFER.getPayTypeId(), EnterOrderType.TRANSFER);
        orderTypeMapper.put(PayTypes.TRANSFERS.getPayTypeId(), EnterOrderType.TRANSFER);
        orderTypeMapper.put(PayTypes.GATHERING.getPayTypeId(), EnterOrderType.GATHERING);
        orderTypeMapper.put(PayTypes.GATHERINGS.getPayTypeId(), EnterOrderType.GATHERING);
        orderTypeMapper.put(PayTypes.ALLOT.getPayTypeId(), EnterOrderType.RECORD);
        orderTypeMapper.put(PayTypes.EXTRACT.getPayTypeId(), EnterOrderType.EXTRACT);
        orderTypeMapper.put(PayTypes.PAY.getPayTypeId(), EnterOrderType.PAY);
        orderTypeMapper.put(PayTypes.ALLOT_PAY.getPayTypeId(), EnterOrderType.ALLOT);
    }


    /**
     * Only the ALLOT, EXTRACT, PAY and RECORD categories enter the outer branch, and only EXTRACT
     * marks the attach row: a fresh trade id in remark3 and AQ_SMS in remark4.
     */
    protected void parseCapitalOrder(PayEnterRequest request, EnterpriseOrderAttachInfoEo attachInfoEo) throws Exception {
        EnterOrderType[] capitalTypes = new EnterOrderType[]{EnterOrderType.ALLOT, EnterOrderType.EXTRACT, EnterOrderType.PAY, EnterOrderType.RECORD};
        // An unmapped pay type gives null, which is not in capitalTypes, so the attach row is left
        // unchanged.
        if (ArrayUtils.contains(capitalTypes, orderTypeMapper.get(request.getPayTypeId()))) {
            if (EnterOrderType.EXTRACT.equals(orderTypeMapper.get(request.getPayTypeId()))) {
                attachInfoEo.setTradeId(attachInfoEo.getTradeId());
                attachInfoEo.setRemark3(this.tradeIdGenService.genTradeId(TradeIdType.ENTERTRADE));
                attachInfoEo.setRemark4("AQ_SMS");
            }
        }
    }


    // 存储子订单, 并返回子订单交易号
    @Override
    public List<PayEnterResponse.PayResult> saveSubOrder(PayEnterRequest request, EnterpriseOrderEo parentOrder) throws Exception {
        // If payInfo is null or empty, the method writes nothing and returns an empty list.
        List<PayEnterResponse.PayResult> payResults = new ArrayList<>();
        List<PayEnterRequest.PayInfo> payInfos = request.getPayInfo();
        if (CollectionUtils.isNotEmpty(payInfos)) {
            for (PayEnterRequest.PayInfo payInfo : payInfos) {
                // 保存子订单信息
                EnterpriseOrderEo subOrder = EnterpriseOrderEo.newInstance();
                // copyProperties carries over the parent's status, gateway, pay type and account
                // fields. The lines after it replace the copied trade id, then set the parent
                // link, store order id, amount and fee for this entry.
                BeanUtils.copyProperties(parentOrder, subOrder);
                subOrder.setTradeId(tradeIdGenService.genTradeId(TradeIdType.ENTERTRADE));
                subOrder.setParentTradeId(parentOrder.getTradeId());
                subOrder.setStoreOrderId(payInfo.getStoreOrderId());
                subOrder.setAmount(payInfo.getOrderAmt());
                subOrder.setFee(payInfo.getFeeAmt());
                payEnterpriseOrderDas.insert(subOrder);
                // 保存子订单附加信息

                EnterpriseOrderAttachInfoEo attachinfoEo = EnterpriseOrderAttachInfoEo.newInstance();
                attachinfoEo.setTradeId(subOrder.getTradeId());
                // The payer identity goes into remark1, remark2 and remark4. remark3 is left empty
                // on child rows; on the parent, remark3 carries the PARENT_ORDER marker.
                attachinfoEo.setRemark1(payInfo.getUserId());
                attachinfoEo.setRemark2(payInfo.getPtUserId());
                attachinfoEo.setRemark4(payInfo.getUserName());
                enterpriseOrderAttachinfoDas.insert(attachinfoEo);

                // 生成返回参数
                PayEnterResponse.PayResult payResult = new PayEnterResponse.PayResult();
                payResult.setStoreOrderId(subOrder.getStoreOrderId());
                payResult.setTradeId(subOrder.getTradeId());
                payResult.setPtUserId(payInfo.getPtUserId());
                payResults.add(payResult);
            }

            // The marker row is written only for more than one entry. For example, 3 entries give
            // 3 child orders, 3 child attach rows and 1 marker row, while 1 entry gives no marker.
            // The marker is an extra attach row under the parent trade id, next to the one
            // packageOrder writes.
            if (CollectionUtils.isNotEmpty(request.getPayInfo())) {
                if (request.getPayInfo().size() > 1) {
                    EnterpriseOrderAttachInfoEo attachinfoEo = EnterpriseOrderAttachInfoEo.newInstance();
                    attachinfoEo.setTradeId(parentOrder.getTradeId());
                    attachinfoEo.setRemark3("PARENT_ORDER");
                    enterpriseOrderAttachinfoDas.insert(attachinfoEo);
                }
            }
        }
        // Results follow the order of the payInfo list, one per entry.
        return payResults;
    }

}
