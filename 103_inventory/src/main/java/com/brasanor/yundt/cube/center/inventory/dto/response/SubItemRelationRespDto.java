/*
 * Wraps one map from a string key to lists of InventorySubItemRespDto so sub-item groupings travel
 * as a single object. The getter returns the stored map reference itself.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import com.brasanor.yundt.cube.center.inventory.api.dto.response.InventorySubItemRespDto;

import java.util.List;
import java.util.Map;

public class SubItemRelationRespDto {

    private Map<String,List<InventorySubItemRespDto>> subItemRelationList;

    public Map<String, List<InventorySubItemRespDto>> getSubItemRelationList() {
        return subItemRelationList;
    }

    public void setSubItemRelationList(Map<String, List<InventorySubItemRespDto>> subItemRelationList) {
        this.subItemRelationList = subItemRelationList;
    }
}
