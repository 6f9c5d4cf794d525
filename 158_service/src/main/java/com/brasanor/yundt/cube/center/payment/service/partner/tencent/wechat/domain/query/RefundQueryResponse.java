/*
 * Result of a refund query. Because refund data arrives as flat, numbered keys, this class
 * overrides xml2Bean to parse it by hand. The XML first becomes a map that fills the shared result
 * fields and the order-level amounts. Then, for each index below refund_count, it gathers that
 * refund's numbered keys into a RefundDetail and collects them in array.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.query;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.BaseDomain;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class RefundQueryResponse extends BaseResponse {

    private String transactionId;
    private String outTradeNo;
    private String totalFee;
    private String settlementTotalFee;
    private String feeType;
    private String cashFee;
    private String refundCount;

    /**
     * Holds one RefundDetail per refund index, in order from 0 up to refund_count minus one.
     */
    private List<RefundDetail> array;

    /**
     * The inherited mapping is replaced because detail keys carry numeric suffixes; the shared
     * fields still have to be copied explicitly from the map.
     */
    @Override
    public BaseDomain xml2Bean(String xml) throws Exception {
        Map<String, String> dataMap = xml2Map(xml);
        setReturnCode(dataMap.get("return_code"));
        setReturnMsg(dataMap.get("return_msg"));
        setResultCode(dataMap.get("result_code"));
        setErrCode(dataMap.get("err_code"));
        setErrCodeDes(dataMap.get("err_code_des"));
        setSign(dataMap.get("sign"));

        setTransactionId(dataMap.get("transaction_id"));
        setOutTradeNo(dataMap.get("out_trade_no"));
        setTotalFee(dataMap.get("total_fee"));
        setSettlementTotalFee(dataMap.get("settlement_total_fee"));
        setFeeType(dataMap.get("fee_type"));
        setCashFee(dataMap.get("cash_fee"));
        setRefundCount(dataMap.get("refund_count"));

        // Starts as an empty list, so after this method the array is never null, even when
        // refund_count is missing or blank.
        List<RefundDetail> array = new ArrayList<RefundDetail>();
        //设置详情项
        if (StringUtils.isNotBlank(getRefundCount())) {
            // With refund_count set to 2, it reads out_refund_no_0, refund_id_0 and so on, then
            // the same keys ending in _1. A value that is not a number makes parseInt throw
            // NumberFormatException out of this method.
            for (int i = 0; i < Integer.parseInt(getRefundCount()); i++) {
                Map<String, String> detailMap = new HashMap<String, String>();
                String[] keys = {"out_refund_no", "refund_id", "refund_channel", "refund_fee"
                        , "settlement_refund_fee", "refund_status", "refund_recv_accout"};

                for (String k : keys) {
                    // A key missing for an index is skipped instead of stored as null, so that
                    // RefundDetail field simply stays null.
                    if (dataMap.containsKey(k + "_" + i)) {
                        detailMap.put(k, dataMap.get(k + "_" + i));
                    }
                }
                // The map goes through JSON so fastjson can apply RefundDetail's JSONField names,
                // which turns out_refund_no into outRefundNo.
                array.add(JSON.parseObject(JSON.toJSONString(detailMap), RefundDetail.class));
            }
        }
        this.setArray(array);
        return this;
    }

    @JSONField(name = "transaction_id")
    public String getTransactionId() {
        return transactionId;
    }

    @JSONField(name = "transaction_id")
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @JSONField(name = "out_trade_no")
    public String getOutTradeNo() {
        return outTradeNo;
    }

    @JSONField(name = "out_trade_no")
    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    @JSONField(name = "total_fee")
    public String getTotalFee() {
        return totalFee;
    }

    @JSONField(name = "total_fee")
    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    @JSONField(name = "settlement_total_fee")
    public String getSettlementTotalFee() {
        return settlementTotalFee;
    }

    @JSONField(name = "settlement_total_fee")
    public void setSettlementTotalFee(String settlementTotalFee) {
        this.settlementTotalFee = settlementTotalFee;
    }

    @JSONField(name = "fee_type")
    public String getFeeType() {
        return feeType;
    }

    @JSONField(name = "fee_type")
    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    @JSONField(name = "cash_fee")
    public String getCashFee() {
        return cashFee;
    }

    @JSONField(name = "cash_fee")
    public void setCashFee(String cashFee) {
        this.cashFee = cashFee;
    }

    @JSONField(name = "refund_count")
    public String getRefundCount() {
        return refundCount;
    }

    @JSONField(name = "refund_count")
    public void setRefundCount(String refundCount) {
        this.refundCount = refundCount;
    }

    /**
     * Has no JSONField annotation, so fastjson exposes the list under the name array.
     */
    public List<RefundDetail> getArray() {
        return array;
    }

    public void setArray(List<RefundDetail> array) {
        this.array = array;
    }
}
