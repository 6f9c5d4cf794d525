/*
 * Handles payment from a customer's offline balance account. initParam builds a SimplePayReqDto
 * with a nested OfflineAccountPayReqDto filled from the same arguments. On success the nested
 * request supplies the amount and order number, the method is set to the offline-account code, and
 * a pay record is added. Order submission is reported as not allowed, there is no pre-pay step,
 * and the error callback does nothing. A positive refund is posted back to the offline balance
 * account as an income change.
 */
package com.brasanor.yundt.module.trade.biz.pay;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.module.trade.api.dto.request.OfflineAccountPayReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.SimplePayReqDto;
import com.brasanor.yundt.module.trade.api.enums.PayMethodEnum;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceAccountReqDto;
import com.yx.tcbj.center.rebate.api.enums.OfflineBalanceFlowEnum;
import com.yx.tcbj.center.rebate.api.query.IOfflineBalanceAccountQueryApi;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("offlineAccountPayHelp")
public class OfflineAccountPayHelp extends AbstractPayHelp {

    private Logger logger = LoggerFactory.getLogger(this.getClass());
    @Autowired
    private IOfflineBalanceAccountQueryApi offlineBalanceAccountQueryApi;

    @Override
    public SimplePayReqDto initParam(Object... objects) {
        SimplePayReqDto basePayReqDto = new SimplePayReqDto();
        OfflineAccountPayReqDto offlineAccountPayReqDto = new OfflineAccountPayReqDto();
        for (Object object : objects) {
            CubeBeanUtils.copyProperties(offlineAccountPayReqDto, object);
        }
        for (Object object : objects) {
            BeanUtils.copyProperties(object, basePayReqDto);
        }
        // Attaching the nested request is what lets successCallBackDefine read the offline amount
        // and order number later.
        basePayReqDto.setOfflineAccountPayReqDto(offlineAccountPayReqDto);
        logger.info("初始参数[{}]", JSON.toJSONString(basePayReqDto));
        return basePayReqDto;
    }

    @Override
    protected SimplePayReqDto buildResult(SimplePayReqDto request) {
        return null;
    }

    @Override
    public void errorCallBack(SimplePayReqDto simplePayReqDto) {

    }

    @Override
    public void successCallBackDefine(SimplePayReqDto simplePayReqDto) {
        // Requires initParam to have set the nested request; its amount, order number and a fixed
        // pay method replace the values on the outer request before recording.
        simplePayReqDto.setPayAmount(simplePayReqDto.getOfflineAccountPayReqDto().getOfflineAmount());
        simplePayReqDto.setOrderNo(simplePayReqDto.getOfflineAccountPayReqDto().getOrderNo());
        simplePayReqDto.setPayMethod(PayMethodEnum.OFFLINE_ACCOUNT_PAY.getCode());
        super.addOrderPayRecord(simplePayReqDto);
    }

    @Override
    public boolean allowSubmitOrder(SimplePayReqDto request) {
        // Reports that an order may not be submitted through this helper.
        return false;
    }

    @Override
    public boolean isPrePayed(SimplePayReqDto simplePayReqDto) {
        return false;
    }

    @Override
    public void toPrePay(SimplePayReqDto request) {

    }

    @Override
    public void customerConfirmRefund(SimplePayReqDto simplePayReqDto) {
        // Missing, zero or negative refund amounts return with no balance change.
        if(simplePayReqDto.getRefundAmount() == null || BigDecimal.ZERO.compareTo(simplePayReqDto.getRefundAmount()) >= 0){
            return;
        }
        OfflineBalanceAccountReqDto offlineReqDto = new OfflineBalanceAccountReqDto();
        offlineReqDto.setBalanceChange(simplePayReqDto.getRefundAmount());
        // INCOME, together with the order-refund flow type, adds the refunded amount back to the
        // customer's offline balance.
        offlineReqDto.setChangeStatus("INCOME");
        offlineReqDto.setCustomerId(Long.valueOf(simplePayReqDto.getCustomerId()));
        offlineReqDto.setFlowTradeType(OfflineBalanceFlowEnum.ORDER_REFUND.getValue());
        offlineReqDto.setRelationNo(simplePayReqDto.getOrderNo());
        logger.info("通知线下余额账户扣款请求参数：{}", JSON.toJSONString(offlineReqDto));
        RestResponseHelper.extractData(offlineBalanceAccountQueryApi.offlineBalanceAccountChange(offlineReqDto));
    }
}
