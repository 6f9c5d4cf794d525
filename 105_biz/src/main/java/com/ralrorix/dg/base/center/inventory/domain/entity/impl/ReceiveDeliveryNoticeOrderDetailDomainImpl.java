/*
 * Reads receive/delivery notice detail rows by document or relevance number. It also yields one
 * summary object per distinct SKU of a document; for example, lines for SKUs A, A and B give two.
 */
package com.ralrorix.dg.base.center.inventory.domain.entity.impl;

import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.BaseOrderDetailSummaryVo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderDetailEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Repository;

@Repository
public class ReceiveDeliveryNoticeOrderDetailDomainImpl extends AbstractDas<ReceiveDeliveryNoticeOrderDetailEo, Long> implements IReceiveDeliveryNoticeOrderDetailDomain {

    @Override
    public List<ReceiveDeliveryNoticeOrderDetailEo> queryByDocumentNo(String documentNo) {
        return filter().eq("document_no", documentNo).list();
    }

    @Override
    public List<BaseOrderDetailSummaryVo> queryMapByDocumentNo(String documentNo) {
        return filter().eq("document_no", documentNo).list().stream()
                .map(ReceiveDeliveryNoticeOrderDetailEo::getSkuCode).distinct()
                .map(skuCode -> new BaseOrderDetailSummaryVo()).collect(Collectors.toList());
    }

    @Override
    public List<ReceiveDeliveryNoticeOrderDetailEo> queryByRelevanceNo(String relevanceNo) {
        return filter().eq("relevance_no", relevanceNo).list();
    }
}
