package com.ralrorix.dg.base.center.inventory.domain.entity;

import com.ralrorix.dg.base.center.inventory.domain.IBaseDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.BaseOrderDetailSummaryVo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;

import java.util.List;

public interface IInOutNoticeOrderDetailDomain extends IBaseDomain<InOutNoticeOrderDetailEo> {

    List<InOutNoticeOrderDetailEo> queryByDocumentNo(String documentNo);

    /**
     * Lines of the document created with it (init flag set), not those added later.
     */
    List<InOutNoticeOrderDetailEo> queryInitByDocumentNo(String documentNo);

    /**
     * Lines of the in notice orders with the relevance number of the given result line.
     */
    List<InOutNoticeOrderDetailEo> queryCsOutNoticeOrderDetailList(InOutResultOrderDetailEo resultOrderDetailEo);

    /**
     * One summary row per distinct SKU of the document.
     */
    List<BaseOrderDetailSummaryVo> queryMapByDocumentNo(String documentNo);
}
