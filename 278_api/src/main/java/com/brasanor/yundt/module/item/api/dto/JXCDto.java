/*
 * Serializable parameter object carrying a tenant id and a list of item entries for an inventory
 * material request.
 */
package com.brasanor.yundt.module.item.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "JXCDto", description = "进销存物料参数")
public class JXCDto implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = 767472634048062651L;

    @ApiModelProperty(name = "extTenantId", value = "租户id")
    private String extTenantId;

    @ApiModelProperty(name = "itemList", value = "产品列表")
    private List<JXCItemDto> itemList;

    public String getExtTenantId() {
        return extTenantId;
    }
    public void setExtTenantId(String extTenantId) {
        this.extTenantId = extTenantId;
    }
    public List<JXCItemDto> getItemList() {
        return itemList;
    }
    public void setItemList(List<JXCItemDto> itemList) {
        this.itemList = itemList;
    }

    /**
     * The item list is printed in full, so the output relies on the toString of each JXCItemDto
     * entry.
     */
    @Override
    public String toString() {
        return "JXCDto{" +
                "extTenantId='" + extTenantId + '\'' +
                ", itemList=" + itemList +
                '}';
    }
}
