/*
 * Reads in/out result headers by document, relevance or pre-order number, each lookup returning
 * every matching row. As BaseOrderFacade writes them, the pre-order number is the in/out notice's
 * document number.
 */
package com.ralrorix.dg.base.center.inventory.domain.entity.impl;

import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class InOutResultOrderDomainImpl extends AbstractDas<InOutResultOrderEo, Long> implements IInOutResultOrderDomain {

    @Override
    public List<InOutResultOrderEo> queryByDocumentNo(String value) {
        return filter().eq("document_no", value).list();
    }

    @Override
    public List<InOutResultOrderEo> queryByRelevanceNo(String value) {
        return filter().eq("relevance_no", value).list();
    }

    @Override
    public List<InOutResultOrderEo> queryByPreOrderNo(String value) {
        return filter().eq("pre_order_no", value).list();
    }
}
