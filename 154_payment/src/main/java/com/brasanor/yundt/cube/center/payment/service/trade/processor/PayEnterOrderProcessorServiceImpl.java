/*
 * Writes the channel's answer for an enterprise order into the enterprise order table, and its
 * attach information into a separate table, both keyed by trade id. For each accept, success or
 * fail event the abstract base calls findStored, statusOf, update and saveAttachInfo in that
 * order. It skips update and saveAttachInfo when the stored order's state already rules the event
 * out.
 */
package com.brasanor.yundt.cube.center.payment.service.trade.processor;

import com.brasanor.yundt.cube.center.settlement.dao.das.EnterpriseOrderAttachInfoDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.EnterpriseOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * Takes over the channel's state of an enterprise order and its attach information.
 */
@Service("payEnterOrderProcessorService")
public class PayEnterOrderProcessorServiceImpl extends AbstractOrderProcessorService<EnterpriseOrderEo, EnterpriseOrderAttachInfoEo> {

    @Resource
    private EnterpriseOrderDas enterpriseOrderDas;

    @Resource
    private EnterpriseOrderAttachInfoDas enterpriseOrderAttachInfoDas;

    @Override
    protected EnterpriseOrderEo findStored(EnterpriseOrderEo order) {
        // Looks the order up only by the trade id of the incoming order. A null result makes the
        // base throw before anything is written.
        return enterpriseOrderDas.selectByLogicKey(order.getTradeId());
    }

    @Override
    protected String statusOf(EnterpriseOrderEo stored) {
        return stored.getStatus();
    }

    @Override
    protected void update(EnterpriseOrderEo stored, EnterpriseOrderEo change, String status, String gwStatus, Date acceptTime, Date finishTime) {
        EnterpriseOrderEo update = EnterpriseOrderEo.newInstance();
        update.setId(stored.getId());
        update.setStatus(status);
        update.setGwStatus(gwStatus);
        update.setAcceptTime(acceptTime);
        // An accept passes finishTime null, which gives null here. Success and fail pass the
        // current time, and the channel's own finish time replaces it when the incoming order has
        // one.
        update.setFinishTime(change.getFinishTime() != null && finishTime != null ? change.getFinishTime() : finishTime);
        update.setPartnerOrderId(change.getPartnerOrderId());
        update.setErrorCode(change.getErrorCode());
        update.setErrorMsg(change.getErrorMsg());
        enterpriseOrderDas.updateSelective(update);
        stored.setStatus(status);
    }

    @Override
    protected void saveAttachInfo(EnterpriseOrderEo stored, EnterpriseOrderAttachInfoEo attachInfo) {
        // With no attach information nothing is written; the one-argument handle methods of the
        // base always pass null.
        if (attachInfo == null) {
            return;
        }
        EnterpriseOrderAttachInfoEo existing = enterpriseOrderAttachInfoDas.selectByLogicKey(stored.getTradeId());
        if (existing == null) {
            attachInfo.setTradeId(stored.getTradeId());
            enterpriseOrderAttachInfoDas.insert(attachInfo);
        } else {
            EnterpriseOrderAttachInfoEo update = EnterpriseOrderAttachInfoEo.newInstance();
            BeanUtils.copyProperties(attachInfo, update);
            update.setId(existing.getId());
            update.setTradeId(null);
            enterpriseOrderAttachInfoDas.updateSelective(update);
        }
    }
}
