/*
 * Reads receive/delivery result headers by document or relevance number, each lookup returning
 * every matching row.
 */
package com.ralrorix.dg.base.center.inventory.domain.entity.impl;

import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ReceiveDeliveryResultOrderDomainImpl extends AbstractDas<ReceiveDeliveryResultOrderEo, Long> implements IReceiveDeliveryResultOrderDomain {

    @Override
    public List<ReceiveDeliveryResultOrderEo> queryByDocumentNo(String value) {
        return filter().eq("document_no", value).list();
    }

    @Override
    public List<ReceiveDeliveryResultOrderEo> queryByRelevanceNo(String value) {
        return filter().eq("relevance_no", value).list();
    }
}
