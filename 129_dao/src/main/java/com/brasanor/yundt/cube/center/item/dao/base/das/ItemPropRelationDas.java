/*
 * Queries item and property-group relation rows by item id, by property group id, or by both.
 */
package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPropRelationEo;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class ItemPropRelationDas extends AbstractBaseDas<ItemPropRelationEo, String>{


    /**根据propId和商品Id查询信息
     * @param itemId
     * @param propGroupId
     */
    public List<ItemPropRelationEo> selectByParam(Long itemId, Long propGroupId) {
        // With both ids null it returns a fresh empty list and issues no query.
        if(itemId == null && propGroupId == null){
            return Lists.newArrayList();
        }
        ItemPropRelationEo param = ItemPropRelationEo.newInstance();
        // Only non-null ids are copied onto the example; e.g. itemId 5 with propGroupId null
        // leaves the example carrying just itemId 5.
        if (itemId != null){
            param.setItemId(itemId);
        }
        if (propGroupId != null){
            param.setPropGroupId(propGroupId);
        }
        return this.select(param);
    }
}
