/*
 * Reads receive/delivery notice headers by document, relevance or pre-order number. Only the
 * relevance lookup is ordered, highest id first.
 */
package com.ralrorix.dg.base.center.inventory.domain.entity.impl;

import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ReceiveDeliveryNoticeOrderDomainImpl extends AbstractDas<ReceiveDeliveryNoticeOrderEo, Long> implements IReceiveDeliveryNoticeOrderDomain {

    @Override
    public List<ReceiveDeliveryNoticeOrderEo> queryByDocumentNo(String value) {
        return filter().eq("document_no", value).list();
    }

    @Override
    public List<ReceiveDeliveryNoticeOrderEo> queryByRelevanceNo(String value) {
        // Newest first: a re-preempt takes the first notice of its source as the live one.
        return filter().eq("relevance_no", value).orderByDesc("id").list();
    }

    @Override
    public List<ReceiveDeliveryNoticeOrderEo> queryByPreOrderNo(String value) {
        return filter().eq("pre_order_no", value).list();
    }
}
