/*
 * Data access for receive/delivery notice order headers. Besides IBaseDomain it finds headers by
 * document, relevance or pre-order number, each as a list that may hold several rows.
 */
package com.ralrorix.dg.base.center.inventory.domain.entity;

import com.ralrorix.dg.base.center.inventory.domain.IBaseDomain;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;

import java.util.List;

public interface IReceiveDeliveryNoticeOrderDomain extends IBaseDomain<ReceiveDeliveryNoticeOrderEo> {

    List<ReceiveDeliveryNoticeOrderEo> queryByDocumentNo(String documentNo);

    List<ReceiveDeliveryNoticeOrderEo> queryByRelevanceNo(String relevanceNo);

    List<ReceiveDeliveryNoticeOrderEo> queryByPreOrderNo(String preOrderNo);
}
