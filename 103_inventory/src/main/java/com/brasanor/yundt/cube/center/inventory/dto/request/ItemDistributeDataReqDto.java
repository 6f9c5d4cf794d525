/*
 * Carries one warehouse's share of an item distribution, pointing back to its distribution detail
 * row through itemDistributeDetailId, and extends RequestDto with Swagger descriptions. As an
 * element of ItemDistributeDetailReqDto's list, it is checked through @Valid cascading: warehouse
 * code and name must be non-blank and the distributed quantity must be non-null.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * <p>
 * 分货渠道数据明细Eo对象
 * </p>
 *
 */
@ApiModel(value = "ItemDistributeDataReqDto", description = "分货渠道数据明细Eo对象")
public class ItemDistributeDataReqDto extends RequestDto {

    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;


    /**
     * 分货记录明细id
     */
    @ApiModelProperty(name = "itemDistributeDetailId", value = "分货记录明细id")
    private Long itemDistributeDetailId;
    /**
     * 仓库编码
     */
    @ApiModelProperty(name = "channelCode", value = "仓库编码")
    @NotBlank(message = "仓库编码不能为空")
    private String warehouseCode;

    /**
     * 仓库名称
     */
    @ApiModelProperty(name = "channelName", value = "仓库名称")
    @NotBlank(message = "仓库名称不能为空")
    private String warehouseName;

    /**
     * 分货数量
     */
    @ApiModelProperty(name = "distributedNums", value = "分货数量")
    @NotNull(message = "分货数量不能为空")
    private Integer distributedNums;


    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    /**
     * This id carries no constraint, so validation still passes when it is null.
     */
    public void setItemDistributeDetailId(Long itemDistributeDetailId) {
        this.itemDistributeDetailId = itemDistributeDetailId;
    }

    public Long getItemDistributeDetailId() {
        return itemDistributeDetailId;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setDistributedNums(Integer distributedNums) {
        this.distributedNums = distributedNums;
    }

    public Integer getDistributedNums() {
        return distributedNums;
    }

}
