package com.ralrorix.dg.base.center.inventory.domain.entity;

import com.ralrorix.dg.base.center.inventory.domain.IBaseDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.BaseOrderDetailSummaryVo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;

import java.util.List;

public interface IInOutResultOrderDetailDomain extends IBaseDomain<InOutResultOrderDetailEo> {

    List<InOutResultOrderDetailEo> queryByDocumentNo(String documentNo);

    /**
     * Lines of the in result orders with the relevance number of the given order.
     */
    List<InOutResultOrderDetailEo> queryCsOutResultOrderDetailList(InOutResultOrderEo resultOrderEo);

    /**
     * One summary row per distinct SKU of the document.
     */
    List<BaseOrderDetailSummaryVo> queryMapByDocumentNo(String documentNo);
}
