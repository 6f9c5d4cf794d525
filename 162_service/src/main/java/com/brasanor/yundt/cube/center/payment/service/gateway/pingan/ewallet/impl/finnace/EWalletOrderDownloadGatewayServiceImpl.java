/*
 * Downloads one day's transaction bill from the e-wallet partner and stores each order line twice:
 * as raw JSON in PtOriginOrder and as parsed fields in PtFinanceOrder. _execute builds the bill
 * request from the partner configuration and calls the partner client. rechargeResult takes a bill
 * response and, when it has no error and has lines, passes them to saveOrders. Rows with the same
 * partner code and order id are deleted before each batch insert, so downloading the same day
 * again replaces the earlier rows. The class-level transaction rolls back on any Exception.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.pingan.ewallet.impl.finnace;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.pingan.ewallet.AbstractEWalletGatewayService;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.finance.BillRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.finance.BillResponse;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PtFinanceOrder;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PtOriginOrder;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service("eWalletOrderDownloadGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = { Exception.class })
public class EWalletOrderDownloadGatewayServiceImpl extends AbstractEWalletGatewayService<PartnerConfigEo, BillResponse> {

    private Logger logger = LoggerFactory.getLogger(EWalletOrderDownloadGatewayServiceImpl.class);

    @Override
    public BaseGatewayResult rechargeResult(PartnerConfigEo payPartnerConfig, BillResponse billResponse) throws Exception {
        // Nothing is stored for a null response, for a response with either an error code or an
        // error message, or for a response with no lines. In every case the result is a
        // GatewayResult built with null.
        if (billResponse != null) {
            if (StringUtils.isBlank(billResponse.getErrorCode()) && StringUtils.isBlank(billResponse.getErrorMsg())) {
                if (!CollectionUtils.isEmpty(billResponse.getiOrderListDetail())) {
                    this.saveOrders(payPartnerConfig, billResponse.getiOrderListDetail());
                }
            }
        }
        return new GatewayResult(null);
    }

    // Both row lists are built for every line before anything is written. A missing or unparsable
    // date, charge or amount therefore throws before either table is touched.
    private void saveOrders(PartnerConfigEo config, List<Map<String, String>> iOrderListDetail) throws Exception {
        List<PtOriginOrder> ptOriginOrders = new ArrayList<>();
        List<PtFinanceOrder> ptFinanceOrders = new ArrayList<>();
        for (Map<String, String> orderMap : iOrderListDetail) {
            PtOriginOrder originOrder = PtOriginOrder.newInstance();
            originOrder.setCreateTime(new Date());
            originOrder.setOriginOrder(JSON.toJSONString(orderMap));
            originOrder.setPartnerId(config.getPartnerCode());
            originOrder.setPtAppId(config.getPtAccount());
            originOrder.setPtMerId(config.getPtMerId());
            originOrder.setPtOrderId(orderMap.get("orderId"));
            ptOriginOrders.add(originOrder);

            PtFinanceOrder financeOrder = PtFinanceOrder.newInstance();
            financeOrder.setPayTypeId("200,201");
            financeOrder.setCreateTime(new Date());
            // Partner status "01" becomes "S"; every other value, including a missing one, becomes
            // "A".
            financeOrder.setOrderStatus("01".equals(orderMap.get("status")) ? "S" : "A");
            // Joda's DateTime(Object) parses the string as ISO-8601, so the bill's date field must
            // use that form.
            financeOrder.setOrderTime(new DateTime(orderMap.get("date")).toDate());
            financeOrder.setFeeAmt(new BigDecimal(orderMap.get("charge")));
            financeOrder.setPtMerId(config.getPtMerId());
            financeOrder.setPartnerId(config.getPartnerCode());
            financeOrder.setPtAccountId(config.getPtAccount());
            financeOrder.setPtOrderId(orderMap.get("orderId"));
            financeOrder.setCurrencyType(orderMap.get("currency"));
            financeOrder.setOrderAmt(new BigDecimal(orderMap.get("amount")));
            financeOrder.setPayTypeId(orderMap.get("settleflg"));
            financeOrder.setFeeRate(orderMap.get("chargeflg"));
            ptFinanceOrders.add(financeOrder);
        }

        this.savePtOriginOrders(config, ptOriginOrders);
        this.savePtFinanceOrders(config, ptFinanceOrders);

    }

    // Issues one delete per line, matched on partner code and order id, then inserts the whole
    // list in a single batch. Two lines with the same order id in one download are both inserted.
    private void savePtOriginOrders(PartnerConfigEo config, List<PtOriginOrder> ptOriginOrders) {
        for (PtOriginOrder ptOriginOrder : ptOriginOrders) {
            PtOriginOrder example = PtOriginOrder.newInstance();
            example.setPartnerId(config.getPartnerCode());
            example.setPtOrderId(ptOriginOrder.getPtOrderId());
            ptOriginOrderDas.delete(example);
        }

        ptOriginOrderDas.getMapper().insertBatch(ptOriginOrders);
    }

    // Uses the same delete-then-batch-insert as savePtOriginOrders, applied to the parsed finance
    // rows.
    private void savePtFinanceOrders(PartnerConfigEo config, List<PtFinanceOrder> ptFinanceOrders) {
        for (PtFinanceOrder ptFinanceOrder : ptFinanceOrders) {
            PtFinanceOrder example = PtFinanceOrder.newInstance();
            example.setPtOrderId(ptFinanceOrder.getPtOrderId());
            example.setPartnerId(config.getPartnerCode());
            ptFinanceOrderDas.delete(example);
        }
        ptFinanceOrderDas.getMapper().insertBatch(ptFinanceOrders);
    }

    @Override
    public BillResponse _execute(PartnerConfigEo payPartnerConfig) throws Exception {
        // When there is no local private key, no request is sent and null is returned.
        // rechargeResult accepts a null response and stores nothing.
        if (StringUtils.isBlank(payPartnerConfig.getLcPrivKey())) {
            return null;
        }
        BillRequest request = new BillRequest();
        request.setMasterId(payPartnerConfig.getPtMerId());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");// 设置日期格式
        Calendar date = Calendar.getInstance();
        // A numeric memo gives how many days back to fetch: a memo of "3" asks for the bill dated
        // three days before today. A blank or non-numeric memo falls back to yesterday.
        if (NumberUtils.isNumber(payPartnerConfig.getMemo())) {
            date.add(Calendar.DATE, -Integer.valueOf(payPartnerConfig.getMemo()));
        } else {
            date.add(Calendar.DATE, -1); // 默认一天一次去取
        }

        // The date is sent as yyyyMMdd. The local private key is passed as the encryption key and
        // the partner's public key as the decryption key.
        request.setDate(sdf.format(date.getTime()));
        request.setEncryptKey(payPartnerConfig.getLcPrivKey());
        request.setDecryptKey(payPartnerConfig.getPtPubKey());

        return eWalletPartnerService.downloadOrder(request);

    }

    @Override
    public void validate(PartnerConfigEo payPartnerConfig, BillResponse billResponse) throws Exception {

    }

}
