/*
 * Response object for one virtual-warehouse group: the group's name, a warehouse count, a status
 * code and the list of detail rows of type VirtualGroupDetailRespDto, on top of whatever
 * BaseRespDto carries. Each field is set and read independently through plain accessors, with no
 * checks or defaults. The count is its own field, so nothing here keeps it in step with the size
 * of the detail list; whoever fills the object has to set both.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto;

import com.brasanor.dto.BaseRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.VirtualGroupDetailRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 虚仓分组详情对象
 * </p>
 *
 */
@ApiModel(value="VirtualGroupDetailDto", description="虚仓分组详情对象")
public class VirtualGroupDetailDto  extends BaseRespDto {

    @ApiModelProperty(name = "name",value = "分组名称")
    private String name;


    /**
     * Set separately from the detail list; a list of three rows does not make this 3 unless the
     * filler sets it so.
     */
    @ApiModelProperty(name = "warehouseNum",value = "虚仓数量")
    private Integer warehouseNum;

    @ApiModelProperty(name = "status",value = "状态")
    private Integer status;

    /**
     * The setter stores the caller's list reference as is, so later changes to that list by the
     * caller show up through the getter.
     */
    @ApiModelProperty(name = "detailRespDtoList",value = "分组信息")
    private List<VirtualGroupDetailRespDto> detailRespDtoList;

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    public Integer getWarehouseNum() {
        return warehouseNum;
    }

    public void setWarehouseNum(Integer warehouseNum) {
        this.warehouseNum = warehouseNum;
    }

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
