/*
 * Data access for receive/delivery notice order detail lines. To IBaseDomain it adds lookups of a
 * document's lines and of lines by relevance number, each returning a list, plus a per-SKU summary
 * of a document.
 */
package com.ralrorix.dg.base.center.inventory.domain.entity;

import com.ralrorix.dg.base.center.inventory.domain.IBaseDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.BaseOrderDetailSummaryVo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderDetailEo;

import java.util.List;

public interface IReceiveDeliveryNoticeOrderDetailDomain extends IBaseDomain<ReceiveDeliveryNoticeOrderDetailEo> {

    List<ReceiveDeliveryNoticeOrderDetailEo> queryByDocumentNo(String documentNo);

    /**
     * One summary row per distinct SKU of the document.
     */
    List<BaseOrderDetailSummaryVo> queryMapByDocumentNo(String documentNo);

    List<ReceiveDeliveryNoticeOrderDetailEo> queryByRelevanceNo(String relevanceNo);
}
