/*
 * Data access for receive/delivery result order headers, adding to IBaseDomain list lookups by
 * document number and by relevance number.
 */
package com.ralrorix.dg.base.center.inventory.domain.entity;

import com.ralrorix.dg.base.center.inventory.domain.IBaseDomain;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;

import java.util.List;

public interface IReceiveDeliveryResultOrderDomain extends IBaseDomain<ReceiveDeliveryResultOrderEo> {

    List<ReceiveDeliveryResultOrderEo> queryByDocumentNo(String documentNo);

    List<ReceiveDeliveryResultOrderEo> queryByRelevanceNo(String relevanceNo);
}
