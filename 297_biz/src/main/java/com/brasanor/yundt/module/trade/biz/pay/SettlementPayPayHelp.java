/*
 * Handles order refunds through the settlement service, and records a refund bill when money goes
 * back. initParam merges the given objects into a SimplePayReqDto. customerConfirmRefund asks the
 * settlement service for a refund, using the order number, the reason and the current user from
 * the request context. After that call returns, and only if the refund amount is positive, it
 * posts an audited refund bill to the offline balance API. The error, success, submit and pre-pay
 * hooks do nothing or return false, so this helper only acts on refunds.
 */
package com.brasanor.yundt.module.trade.biz.pay;

import com.alibaba.fastjson.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.module.settlement.biz.dto.request.RefundOrderReqDto;
import com.brasanor.tcbj.module.settlement.biz.service.RefundOrderService;
import com.brasanor.yundt.module.context.api.IContext;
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

/**
 * <p>
 * 结算原路退款功能帮助类实现
 */
@Service("settlementPayPayHelp")
public class SettlementPayPayHelp extends AbstractPayHelp<TradePayRespDto> {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private IContext context;

    @Autowired
    private RefundOrderService refundOrderService;

    @Autowired
    private IOfflineBalanceBillApi offlineBalanceBillApi;

    @Override
    protected SimplePayReqDto buildResult(SimplePayReqDto request) {
        // Returns the same request object, with no copy or change.
        return request;
    }

    @Override
    public void errorCallBack(SimplePayReqDto simplePayReqDto) {

    }

    @Override
    public void successCallBackDefine(SimplePayReqDto request) {

    }

    @Override
    public boolean allowSubmitOrder(SimplePayReqDto request) {
        // Always refuses order submission through this helper.
        return false;
    }

    @Override
    public boolean isPrePayed(SimplePayReqDto simplePayReqDto) {
        return false;
    }

    @Override
    public SimplePayReqDto initParam(Object... objects) {
        SimplePayReqDto basePayReqDto = new SimplePayReqDto();
        // Spring's copyProperties copies every matching readable property, including nulls, so
        // each later object overwrites values set by earlier ones.
        for (Object object : objects) {
            BeanUtils.copyProperties(object, basePayReqDto);
        }
        logger.info("初始参数[{}]", JSON.toJSONString(basePayReqDto));
        return basePayReqDto;
    }

    @Override
    public void customerConfirmRefund(SimplePayReqDto simplePayReqDto) {
        RefundOrderReqDto refundOrderReqDto = new RefundOrderReqDto();
        refundOrderReqDto.setOrderNo(simplePayReqDto.getOrderNo());
        refundOrderReqDto.setReason(simplePayReqDto.getReason());
        // The operator recorded on the refund is the user bound to the current request context,
        // not a field of the request DTO.
        refundOrderReqDto.setUserId(context.userId());
        refundOrderReqDto.setUserName(context.userName());
        refundOrderReqDto.setDate(new Date());
        logger.info("订单状态被取消关闭，调用结算原路退款接口入参：{}", JSON.toJSONString(refundOrderReqDto));
        // The settlement refund is sent first and its result is discarded. The balance bill below
        // is only created if this call returns normally.
        RestResponseHelper.extractData(refundOrderService.refundOrder(refundOrderReqDto));

        // A null, zero or negative amount skips the bill. For example, 0.00 compares as 0 and is
        // skipped, while 12.50 makes compareTo return -1 and creates the bill.
        if (simplePayReqDto.getRefundAmount() != null && BigDecimal.ZERO.compareTo(simplePayReqDto.getRefundAmount()) < 0) {
            // 在线支付,生成已审核退款单
            OfflineBalanceBillReqDto billReqDto = new OfflineBalanceBillReqDto();
            billReqDto.setBillDate(new Date());
            billReqDto.setBillType(OfflineBalanceBillTypeEnum.REFUND.getCode());
            billReqDto.setBusinessContent(OfflineBalanceBusinessEnum.BUSINESS_ORDER.getCode());
            billReqDto.setCustomerId(Long.valueOf(simplePayReqDto.getCustomerId()));
            billReqDto.setAmount(simplePayReqDto.getRefundAmount());
            billReqDto.setBillSource(OfflineBalanceBillSourceEnum.ONLINE_PAYMENT.getCode());
            // Links the bill to the order through its order number, and to the original payment
            // through the pay number.
            billReqDto.setRelationNo(simplePayReqDto.getOrderNo());
            billReqDto.setReceiptRecordsNo(simplePayReqDto.getPayNo());

            logger.info("在线支付,生成已审核退款单{}", JSON.toJSONString(billReqDto));
            RestResponseHelper.extractData(this.offlineBalanceBillApi.addOfflineBalanceBill(billReqDto));
        }

    }
}
