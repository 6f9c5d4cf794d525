/*
 * Declares one operation that adds search attributes for an item, given its id and a list of
 * ItemAttributesEo records.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemAttributesEo;

import java.util.List;

public interface IDirItemAttributesService {
	public void addSearchAttrsAttributes(Long itemId, List<ItemAttributesEo> itemAttributesList);
}
