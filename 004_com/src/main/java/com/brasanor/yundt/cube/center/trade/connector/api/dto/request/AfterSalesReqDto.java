/*
 * Batch request carrying a list of after-sale entries and a separate list of stock changes. It
 * extends the BaseReqDto of this package. The two lists are independent fields: nothing here links
 * an entry to its stock change or checks that their sizes match.
 */
package com.brasanor.yundt.cube.center.trade.connector.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @Description 售后单信息
 **/
@ApiModel(value = "AfterSalesReqDto", description = "售后单信息")
public class AfterSalesReqDto extends BaseReqDto {

    @ApiModelProperty(name = "afterSalesBeanReqDtoList", value = "售后单信息")
    private List<AfterSalesBeanReqDto> afterSalesBeanReqDtoList;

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
     * Prints both lists through List.toString, so each element's own toString shapes the text. A
     * null list prints as null, and fields inherited from BaseReqDto are left out.
     */
    @Override
    public String toString() {
        return "AfterSalesReqDto{" +
                "afterSalesBeanReqDtoList=" + afterSalesBeanReqDtoList +
                ", storageChangeReqDtos=" + storageChangeReqDtos +
                '}';
    }
}
