/*
 * Writes the channel's answer for a pay order into the pay order table and saves its attach
 * information in a separate table, both looked up by trade id. The base class decides whether an
 * event is applied at all.
 */
package com.brasanor.yundt.cube.center.payment.service.trade.processor;

import com.brasanor.yundt.cube.center.settlement.dao.das.PayOrderAttachInfoDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.PayOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * Takes over the channel's state of a pay order (st_pay_order) and its attach information.
 */
@Service("payOrderProcessorService")
public class PayOrderProcessorServiceImpl extends AbstractOrderProcessorService<PayOrderEo, PayOrderAttachInfoEo> {

    @Resource
    private PayOrderDas payOrderDas;

    @Resource
    private PayOrderAttachInfoDas payOrderAttachInfoDas;

    @Override
    protected PayOrderEo findStored(PayOrderEo order) {
        return payOrderDas.selectByLogicKey(order.getTradeId());
    }

    @Override
    protected String statusOf(PayOrderEo stored) {
        return stored.getStatus();
    }

    @Override
    protected void update(PayOrderEo stored, PayOrderEo change, String status, String gwStatus, Date acceptTime, Date finishTime) {
        // A fresh object carries only the row id and the fields set below, so none of stored's
        // other values are sent again.
        PayOrderEo update = PayOrderEo.newInstance();
        update.setId(stored.getId());
        update.setStatus(status);
        update.setGwStatus(gwStatus);
        update.setAcceptTime(acceptTime);
        update.setFinishTime(change.getFinishTime() != null && finishTime != null ? change.getFinishTime() : finishTime);
        update.setPartnerOrderId(change.getPartnerOrderId());
        update.setErrorCode(change.getErrorCode());
        update.setErrorMsg(change.getErrorMsg());
        payOrderDas.updateSelective(update);
        // Keeps the caller's stored object in step with the state just written.
        stored.setStatus(status);
    }

    @Override
    protected void saveAttachInfo(PayOrderEo stored, PayOrderAttachInfoEo attachInfo) {
        if (attachInfo == null) {
            return;
        }
        // An attach row that already exists for this trade id is updated; otherwise attachInfo is
        // inserted as a new row under the stored order's trade id.
        PayOrderAttachInfoEo existing = payOrderAttachInfoDas.selectByLogicKey(stored.getTradeId());
        if (existing == null) {
            attachInfo.setTradeId(stored.getTradeId());
            payOrderAttachInfoDas.insert(attachInfo);
        } else {
            PayOrderAttachInfoEo update = PayOrderAttachInfoEo.newInstance();
            // Copies into a new instance, so attachInfo is left untouched in this branch, while
            // the insert branch sets the trade id on attachInfo itself.
            BeanUtils.copyProperties(attachInfo, update);
            update.setId(existing.getId());
            update.setTradeId(null);
            payOrderAttachInfoDas.updateSelective(update);
        }
    }
}
