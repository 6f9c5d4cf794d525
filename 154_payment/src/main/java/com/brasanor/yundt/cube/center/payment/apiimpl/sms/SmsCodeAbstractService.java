/*
 * Shared base for the SMS code services. It injects the enterprise and pay order DAS beans and
 * defines the TradeType codes that subclasses switch on. It also provides getOrder, which both
 * subclasses use to load the order a request refers to before calling a gateway.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.sms;

import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.payment.apiimpl.ApiBaseService;
import com.brasanor.yundt.cube.center.payment.constant.ErrorCode;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.sms.base.SmsCodeBaseRequest;
import com.brasanor.yundt.cube.center.settlement.dao.das.AbstractBaseDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.EnterpriseOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.PayOrderDas;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;

/**
 * 短信验证码抽象类
 */
public abstract class SmsCodeAbstractService<T extends SmsCodeBaseRequest> extends ApiBaseService<T> {


    @Resource
    protected EnterpriseOrderDas payEnterpriseOrderDas;
    @Resource
    protected PayOrderDas payOrderDas;

    /**
     * Maps the numeric verifyType of a request: 0 is PAY, 1 is EXTRACT and 2 is MODIFY_MOBILE.
     */
    protected enum TradeType {
        MODIFY_MOBILE(2, "修改手机号码"),
        PAY(0,"支付"),
        EXTRACT(1, "提现或会员支付");
        private int type;
        private String desc;

        TradeType(int type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        /**
         * Scans the constants in order; any code without a match, such as -1 or 3, yields PAY
         * rather than null, so the switch statements in the subclasses never receive null.
         */
        public static TradeType getTradeType(int type) {
            for (TradeType tradeType : TradeType.values()) {
                if (tradeType.getType() == type) {
                    return tradeType;
                }
            }
            return PAY;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }


    }

    /**
     * Looks up the order in two steps. First it tries tradeId as the logic key, when tradeId is
     * not blank. If that is skipped or finds nothing, it passes the example order to select and
     * takes the first row of a non-empty list. If both steps come back empty it throws
     * INVALID_TRADE_ID, so callers always get a non-null object, which they cast to the EO type of
     * the DAS they passed.
     */
    protected Object getOrder(SmsCodeBaseRequest request, BaseEo order, AbstractBaseDas baseDas) throws Exception {
        Object payOrder = null;
        if (StringUtils.isNotBlank(request.getTradeId())) {
            payOrder = baseDas.selectByLogicKey(request.getTradeId());
        }
        //再判断订单是否存在
        if (null == payOrder) {
            List<Object> payOrderList = baseDas.select(order);
            if (null != payOrderList && !payOrderList.isEmpty()) {
                payOrder = payOrderList.get(0);
            }
        }
        if (null == payOrder) {
            throw new ApiException("INVALID_TRADE_ID", ErrorCode.getErrorMsg("INVALID_TRADE_ID"));
        }
        return payOrder;
    }
}
