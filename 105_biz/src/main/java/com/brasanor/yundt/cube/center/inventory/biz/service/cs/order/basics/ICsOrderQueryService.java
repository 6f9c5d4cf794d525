/*
 * Generic read contract typed by a Serializable result, with lookups by document number or by
 * relevance number, each in a plain and a detail form.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics;

import java.io.Serializable;
import java.util.List;

public interface ICsOrderQueryService<RESULT extends Serializable> {

    RESULT queryByDocumentNo(String documentNo);

    List<RESULT> queryByRelevanceNo(String relevanceNo);

    RESULT queryDetailByDocumentNo(String documentNo);

    List<RESULT> queryDetailByRelevanceNo(String relevanceNo);
}
