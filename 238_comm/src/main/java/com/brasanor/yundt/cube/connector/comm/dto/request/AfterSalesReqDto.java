/*
 * Request wrapper holding two lists, after-sale entries and stock changes, with no logic beyond
 * accessors and toString.
 */
package com.brasanor.yundt.cube.connector.comm.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "AfterSalesReqDto", description = "售后单信息")
public class AfterSalesReqDto extends BaseReqDto {

    /**
     * Stored and returned as the same list object; a null list stays null.
     */
    @ApiModelProperty(name = "afterSalesBeanReqDtoList", value = "售后单信息")
    private List<AfterSalesBeanReqDto> afterSalesBeanReqDtoList;

    /**
     * Set independently of the first list; no size match between the two is enforced.
     */
    @ApiModelProperty(name = "storageChangeReqDtos", value = "库存变更")
    private List<StorageChangeReqDto> storageChangeReqDtos;

    public List<AfterSalesBeanReqDto> getAfterSalesBeanReqDtoList() {
        return afterSalesBeanReqDtoList;
    }

    public void setAfterSalesBeanReqDtoList(List<AfterSalesBeanReqDto> afterSalesBeanReqDtoList) {
        this.afterSalesBeanReqDtoList = afterSalesBeanReqDtoList;
    }

    public List<StorageChangeReqDto> getStorageChangeReqDtos() {
        return storageChangeReqDtos;
    }

    public void setStorageChangeReqDtos(List<StorageChangeReqDto> storageChangeReqDtos) {
        this.storageChangeReqDtos = storageChangeReqDtos;
    }

    /**
     * Prints each list through its own toString, so the output depends on the element types'
     * toString.
     */
    @Override
    public String toString() {
        return "AfterSalesReqDto{" +
                "afterSalesBeanReqDtoList=" + afterSalesBeanReqDtoList +
                ", storageChangeReqDtos=" + storageChangeReqDtos +
                '}';
    }
}
