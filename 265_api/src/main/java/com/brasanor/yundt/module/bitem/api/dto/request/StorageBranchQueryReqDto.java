/*
 * Carries one batch stock query: an optional customer ID, a flag for whether the request is a
 * big-B request, and the list of per-item stock queries. The accessors store and return values as
 * given, with no checks or defaults.
 */
package com.brasanor.yundt.module.bitem.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@ApiModel(value = "StorageBranchQueryReqDto", description = "库存批量查询Dto")
public class StorageBranchQueryReqDto {
    @ApiModelProperty(name = "customerId", value = "客户ID 小b客户")
    private Long customerId;
    @ApiModelProperty(name = "bigBRequestFlag", value = "是否为大b请求")
    private Boolean bigBRequestFlag;
    @ApiModelProperty(name = "itemStorageList", value = "商品库存查询集合")
    private List<ItemStorageQueryDto> itemStorageList;

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Boolean getBigBRequestFlag() {
        return bigBRequestFlag;
    }

    public void setBigBRequestFlag(Boolean bigBRequestFlag) {
        this.bigBRequestFlag = bigBRequestFlag;
    }

    public List<ItemStorageQueryDto> getItemStorageList() {
        return itemStorageList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through this DTO.
     */
    public void setItemStorageList(List<ItemStorageQueryDto> itemStorageList) {
        this.itemStorageList = itemStorageList;
    }

    @Override
    public String toString() {
        // Renders every field as JSON by reflection; list elements appear through their own
        // toString.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.JSON_STYLE);
    }
}
