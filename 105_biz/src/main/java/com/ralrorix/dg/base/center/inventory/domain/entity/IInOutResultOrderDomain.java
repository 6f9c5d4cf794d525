/*
 * Data access for in/out result order headers. Beyond IBaseDomain it looks them up by document,
 * relevance or pre-order number, each giving a list.
 */
package com.ralrorix.dg.base.center.inventory.domain.entity;

import com.ralrorix.dg.base.center.inventory.domain.IBaseDomain;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;

import java.util.List;

public interface IInOutResultOrderDomain extends IBaseDomain<InOutResultOrderEo> {

    List<InOutResultOrderEo> queryByDocumentNo(String documentNo);

    List<InOutResultOrderEo> queryByRelevanceNo(String relevanceNo);

    List<InOutResultOrderEo> queryByPreOrderNo(String preOrderNo);
}
