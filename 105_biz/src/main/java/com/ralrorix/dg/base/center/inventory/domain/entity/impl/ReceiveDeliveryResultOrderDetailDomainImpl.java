/*
 * Spring repository for receive/delivery result detail rows. It yields one
 * BaseOrderDetailSummaryVo per distinct SKU of a document; for example, SKUs A, B and B give two.
 */
package com.ralrorix.dg.base.center.inventory.domain.entity.impl;

import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.BaseOrderDetailSummaryVo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderDetailEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Repository;

@Repository
public class ReceiveDeliveryResultOrderDetailDomainImpl extends AbstractDas<ReceiveDeliveryResultOrderDetailEo, Long> implements IReceiveDeliveryResultOrderDetailDomain {

    @Override
    public List<BaseOrderDetailSummaryVo> queryMapByDocumentNo(String documentNo) {
        return filter().eq("document_no", documentNo).list().stream()
                .map(ReceiveDeliveryResultOrderDetailEo::getSkuCode).distinct()
                .map(skuCode -> new BaseOrderDetailSummaryVo()).collect(Collectors.toList());
    }
}
