/*
 * Supplies the default payment behaviour: parameters are copied flat into a SimplePayReqDto, no
 * quota pre-step is reported and order submission is always allowed. On success it reloads the
 * order detail and writes a pay record only when the order's payable amount is zero. A confirmed
 * refund with a positive amount becomes a refund bill in the offline balance bill API. The error
 * callback does nothing.
 */
package com.brasanor.yundt.module.trade.biz.pay;

import com.alibaba.fastjson.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.module.trade.api.dto.request.SimplePayReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.TradePayRespDto;
import com.yx.tcbj.center.rebate.api.IOfflineBalanceBillApi;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceBillReqDto;
import com.yx.tcbj.center.rebate.api.enums.OfflineBalanceBillSourceEnum;
import com.yx.tcbj.center.rebate.api.enums.OfflineBalanceBillTypeEnum;
import com.yx.tcbj.center.rebate.api.enums.OfflineBalanceBusinessEnum;

import java.math.BigDecimal;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("normalPayPayHelp")
public class NormalPayPayHelp extends AbstractPayHelp<TradePayRespDto> {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private IOfflineBalanceBillApi offlineBalanceBillApi;
    @Autowired
    private IOrderBizQueryApi orderBizQueryApi;

    @Override
    public SimplePayReqDto initParam(Object... objects) {
        SimplePayReqDto simplePayReqDto = new SimplePayReqDto();
        for (Object object : objects) {
            // Later arguments overwrite same-named properties copied from earlier ones; no nested
            // payment request is created here.
            BeanUtils.copyProperties(object, simplePayReqDto);
        }
        return simplePayReqDto;
    }

    @Override
    protected SimplePayReqDto buildResult(SimplePayReqDto request) {
        return request;
    }

    @Override
    public void errorCallBack(SimplePayReqDto simplePayReqDto) {

    }

    /**
     * 正常支付回调 订单应付金额为0时记录支付流水
     */
    @Override
    public void successCallBackDefine(SimplePayReqDto simplePayReqDto) {
        RestResponse<OrderDetailRespDto> orderDetail = orderBizQueryApi.getOrderDetail(simplePayReqDto.getOrderNo());
        OrderDetailRespDto orderDetailRespDto = RestResponseHelper.extractData(orderDetail);
        logger.info("[支付成功回调】，订单信息：{}", JSON.toJSONString(orderDetailRespDto));
        // Records only when the order was found, the request carries an amount, and the order's
        // payable amount is zero by compareTo (0.00 qualifies); an order payable of 50 leaves
        // recording to other code.
        if (orderDetailRespDto != null && simplePayReqDto.getPayAmount() != null && orderDetailRespDto.getPayAmount().compareTo(BigDecimal.ZERO) == 0 ) {
            // Under the condition above this amount is numerically zero, so the record is written
            // for a zero amount.
            simplePayReqDto.setPayAmount(orderDetailRespDto.getPayAmount());//使用付款金额完成单据记录
            addOrderPayRecord(simplePayReqDto);
        }
    }

    /**
     * 是否允许提交订单
     */
    @Override
    public boolean allowSubmitOrder(SimplePayReqDto request) {
        // This payment method places no pre-check on order submission.
        return true;
    }

    /**
     * 是否已执行前缀
     */
    @Override
    public boolean isPrePayed(SimplePayReqDto simplePayReqDto) {
        // No quota or balance step is ever taken ahead of payment, so callers treat it as never
        // pre-paid.
        return false;
    }

    /**
     * 订单退货确认流程使用
     */
    @Override
    public void customerConfirmRefund(SimplePayReqDto simplePayReqDto) {
        // Zero, negative or missing refund amounts return without creating a bill.
        if(simplePayReqDto.getRefundAmount() == null || BigDecimal.ZERO.compareTo(simplePayReqDto.getRefundAmount()) >= 0){
            return;
        }
        OfflineBalanceBillReqDto billReqDto = new OfflineBalanceBillReqDto();
        // The bill date is the moment of the call; the customer id, order number and pay number
        // link the bill to the refunded order.
        billReqDto.setBillDate(new Date());
        billReqDto.setBillType(OfflineBalanceBillTypeEnum.REFUND.getCode());
        billReqDto.setBusinessContent(OfflineBalanceBusinessEnum.BUSINESS_ORDER.getCode());
        billReqDto.setCustomerId(Long.valueOf(simplePayReqDto.getCustomerId()));
        billReqDto.setAmount(simplePayReqDto.getRefundAmount());
        billReqDto.setBillSource(OfflineBalanceBillSourceEnum.ORDER_OFF_SUBMIT.getCode());
        billReqDto.setRelationNo(simplePayReqDto.getOrderNo());
        billReqDto.setReceiptRecordsNo(simplePayReqDto.getPayNo());
        logger.info("在线支付,生成已审核退款单{}", JSON.toJSONString(billReqDto));
        // The extracted result is discarded; this call is used only for its side effect.
        RestResponseHelper.extractData(offlineBalanceBillApi.addOfflineBalanceBill(billReqDto));
    }
}
