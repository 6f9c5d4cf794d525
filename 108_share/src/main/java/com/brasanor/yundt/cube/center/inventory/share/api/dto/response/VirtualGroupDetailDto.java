/*
 * Holds one virtual-warehouse group for a response: its name, a warehouse count, a status and a
 * list of detail objects, plus whatever BaseRespDto adds. Each accessor reads or writes its field
 * directly with no checks.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 虚仓详情Dto
 * </p>
 */
@ApiModel(value = "VirtualGroupDetailDto", description = "虚仓分组详情对象")
public class VirtualGroupDetailDto extends BaseRespDto {

    @ApiModelProperty(name = "name", value = "分组名称")
    private String name;

    /**
     * 虚仓数量
     */
    @ApiModelProperty(name = "warehouseNum", value = "虚仓数量")
    private Integer warehouseNum;

    /**
     * 状态
     */
    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    /**
     * 详情对象
     */
    @ApiModelProperty(name = "detailRespDtoList", value = "分组信息")
    private List<VirtualGroupDetailRespDto> detailRespDtoList;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * warehouseNum is stored apart from detailRespDtoList, so nothing here keeps the count equal
     * to the list size.
     */
    public Integer getWarehouseNum() {
        return warehouseNum;
    }

    public void setWarehouseNum(Integer warehouseNum) {
        this.warehouseNum = warehouseNum;
    }

    /**
     * The list reference is returned and stored as is, so a caller changing the list changes this
     * object's contents too.
     */
    public List<VirtualGroupDetailRespDto> getDetailRespDtoList() {
        return detailRespDtoList;
    }

    public void setDetailRespDtoList(List<VirtualGroupDetailRespDto> detailRespDtoList) {
        this.detailRespDtoList = detailRespDtoList;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
