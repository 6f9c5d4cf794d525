/*
 * Data access for in/out notice order headers. Beyond IBaseDomain it looks headers up by document,
 * relevance or pre-order number, each giving a list that may hold several rows, and it reads
 * transfer detail lines by SKU and batch.
 */
package com.ralrorix.dg.base.center.inventory.domain.entity;

import com.ralrorix.dg.base.center.inventory.dto.domain.OutNoticeOrderDetailVo;
import com.ralrorix.dg.base.center.inventory.domain.IBaseDomain;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;

import java.util.List;

public interface IInOutNoticeOrderDomain extends IBaseDomain<InOutNoticeOrderEo> {

    List<InOutNoticeOrderEo> queryByDocumentNo(String documentNo);

    List<InOutNoticeOrderEo> queryByRelevanceNo(String relevanceNo);

    List<InOutNoticeOrderEo> queryByPreOrderNo(String preOrderNo);

    /**
     * Lines of the transfer in-notice orders that carry the given SKU and batch.
     */
    List<OutNoticeOrderDetailVo> queryTransferInNoticeDetails(String skuCode, String batch);
}
