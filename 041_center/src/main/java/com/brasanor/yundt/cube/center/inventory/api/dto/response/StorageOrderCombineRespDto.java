/*
 * Bundles one stock in/out order header, its address and its detail lines into a single response
 * object. The three parts are stored as independent references with no link checked between them.
 * A caller may therefore set details that belong to a different header.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "StorageOrderCombineRespDto", description = "出入库查询响应组合Dto，组合Dto中包含了出入库单dto、出入库单明细Dto。")
public class StorageOrderCombineRespDto extends BaseVo {

    @ApiModelProperty(name = "出入库单Dto", value = "出入库单Dto")
    private StorageOrderRespDto storageOrderRespDto;

    @ApiModelProperty(name = "库存关联地址Dto对象", value = "库存关联地址Dto对象")
    private AddressRespDto addressRespDto;

    /**
     * The setter stores the caller's list reference without copying it, and null is kept as null
     * rather than replaced by an empty list.
     */
    @ApiModelProperty(name = "出入库单明细Dto列表", value = "出入库单明细Dto列表")
    private List<StorageOrderDetailRespDto> detailRespDtoList;

    public StorageOrderRespDto getStorageOrderRespDto() {
        return storageOrderRespDto;
    }

    public void setStorageOrderRespDto(StorageOrderRespDto storageOrderRespDto) {
        this.storageOrderRespDto = storageOrderRespDto;
    }

    public List<StorageOrderDetailRespDto> getDetailRespDtoList() {
        return detailRespDtoList;
    }

    public void setDetailRespDtoList(List<StorageOrderDetailRespDto> detailRespDtoList) {
        this.detailRespDtoList = detailRespDtoList;
    }

    public AddressRespDto getAddressRespDto() {
        return addressRespDto;
    }

    public void setAddressRespDto(AddressRespDto addressRespDto) {
        this.addressRespDto = addressRespDto;
    }
}
