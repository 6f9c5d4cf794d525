/*
 * Translates internal pay types to WeChat trade types and back, and translates WeChat trade and
 * refund states into internal order statuses. It uses static maps that are filled once, when the
 * class loads. Two nested enums hold WeChat's trade-state and refund-status codes. The trade-state
 * helpers sort a raw state into success, failure or in-progress, and they agree with
 * orderStatusMapper.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat;

import com.brasanor.yundt.cube.center.payment.constant.enums.PayTypes;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.OrderStatus;
import com.google.common.collect.Maps;

import java.util.Map;

public class WechatGatewayServiceConstants {
    public static Map<String, String> payTypeMapper = Maps.newHashMap();
    public static Map<String, String> tradeTypeMapper = Maps.newHashMap();
    public static Map<String, String> orderStatusMapper = Maps.newHashMap();
    public static Map<String, String> refundStatusMapper = Maps.newHashMap();

    static {
        // Both WX_JSAPI and WX_MICRO map to JSAPI, so this map is many-to-one.
        payTypeMapper.put(PayTypes.WX_JSAPI.getPayTypeId(), "JSAPI");
        payTypeMapper.put(PayTypes.WX_MICRO.getPayTypeId(), "JSAPI");

        payTypeMapper.put(PayTypes.WX_NATIVE.getPayTypeId(), "NATIVE");
        payTypeMapper.put(PayTypes.WX_APP.getPayTypeId(), "APP");
        payTypeMapper.put(PayTypes.WX_MICROPAY.getPayTypeId(), "MICROPAY");
        payTypeMapper.put(PayTypes.WX_H5.getPayTypeId(), "MWEB");

        // The reverse map has one entry per trade type. JSAPI therefore always resolves to
        // WX_JSAPI, and WX_MICRO cannot be recovered from a trade type.
        tradeTypeMapper.put("JSAPI", PayTypes.WX_JSAPI.getPayTypeId());

        tradeTypeMapper.put("NATIVE", PayTypes.WX_NATIVE.getPayTypeId());
        tradeTypeMapper.put("APP", PayTypes.WX_APP.getPayTypeId());
        tradeTypeMapper.put("MICROPAY", PayTypes.WX_MICROPAY.getPayTypeId());
        tradeTypeMapper.put("MWEB", PayTypes.WX_H5.getPayTypeId());

        // REFUND counts as paid, so it maps to SUCCESS. NOTPAY and USERPAYING map to ACCEPT, while
        // CLOSED, REVOKED and PAYERROR map to FAIL.
        orderStatusMapper.put(TradeState.SUCCESS.getState(), OrderStatus.SUCCESS.getStatus());
        orderStatusMapper.put(TradeState.REFUND.getState(), OrderStatus.SUCCESS.getStatus());
        orderStatusMapper.put(TradeState.NOTPAY.getState(), OrderStatus.ACCEPT.getStatus());
        orderStatusMapper.put(TradeState.CLOSED.getState(), OrderStatus.FAIL.getStatus());
        orderStatusMapper.put(TradeState.REVOKED.getState(), OrderStatus.FAIL.getStatus());
        orderStatusMapper.put(TradeState.USERPAYING.getState(), OrderStatus.ACCEPT.getStatus());
        orderStatusMapper.put(TradeState.PAYERROR.getState(), OrderStatus.FAIL.getStatus());

        // CHANGE maps to ACCEPT, the same as PROCESSING, so such a refund is treated as neither
        // succeeded nor failed.
        refundStatusMapper.put(RefundStatus.SUCCESS.getStatus(), OrderStatus.SUCCESS.getStatus());
        refundStatusMapper.put(RefundStatus.FAIL.getStatus(), OrderStatus.FAIL.getStatus());
        refundStatusMapper.put(RefundStatus.PROCESSING.getStatus(), OrderStatus.ACCEPT.getStatus());
        refundStatusMapper.put(RefundStatus.CHANGE.getStatus(), OrderStatus.ACCEPT.getStatus());
    }


    /**
     *
     * 功能描述: 支付交易状态
     *
     */
    public enum TradeState {
        SUCCESS("SUCCESS", "支付成功"),
        REFUND("REFUND", "转入退款"),
        NOTPAY("NOTPAY", "未支付"),
        CLOSED("CLOSED", "已关闭"),
        REVOKED("REVOKED", "已撤销（刷卡支付）"),
        USERPAYING("USERPAYING", "用户支付中"),
        PAYERROR("PAYERROR", "支付失败(其他原因，如银行返回失败)");
        private String state;
        private String desc;

        TradeState(String state, String desc){
            this.desc = desc;
            this.state = state;
        }

        /**
         * REFUND counts as success here, the same as in orderStatusMapper.
         */
        public static boolean isSuccessState(String state){
            if(TradeState.SUCCESS.equals(getTradeState(state)) || TradeState.REFUND.equals(getTradeState(state))){
                return true;
            }else{
                return false;
            }
        }

        /**
         * Unknown and null states also return true, because getTradeState falls back to PAYERROR.
         * For example, isFailState("FOO") is true.
         */
        public static boolean isFailState(String state){
            if(TradeState.CLOSED.equals(getTradeState(state)) || TradeState.PAYERROR.equals(getTradeState(state)) || TradeState.REVOKED.equals(getTradeState(state))){
                return true;
            }else{
                return false;
            }
        }

        /**
         * Unknown states return false, since they resolve to PAYERROR.
         */
        public static boolean isProcessState(String state){
            if(TradeState.NOTPAY.equals(getTradeState(state)) || TradeState.USERPAYING.equals(getTradeState(state))){
                return true;
            }else{
                return false;
            }
        }

        /**
         * Scans the seven values in order. Because equals is called on the enum's own state, a
         * null argument does not throw and simply matches nothing.
         */
        private static TradeState getTradeState(String state){
            for(TradeState tradeState : TradeState.values()){
                if(tradeState.getState().equals(state)){
                    return tradeState;
                }
            }
            // Any unmatched input becomes PAYERROR, which makes it a failure for every caller of
            // the helpers above.
            return TradeState.PAYERROR;
        }

        public String getState() {
            return state;
        }

        public void setState(String status) {
            this.state = status;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }


    /**
     *
     * 功能描述: 退款状态
     *
     */
    public enum RefundStatus {
        SUCCESS("SUCCESS", "退款成功"),
        FAIL("FAIL", "退款失败"),
        PROCESSING("PROCESSING", "退款处理中"),
        CHANGE("CHANGE", "转入代发，退款到银行发现用户的卡作废或者冻结了，导致原路退款银行卡失败，资金回流到商户的现金帐号，需要商户人工干预，通过线下或者财付通转账的方式进行退款。");

        private String status;
        private String desc;

        RefundStatus(String status, String desc){
            this.status = status;
            this.desc = desc;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
