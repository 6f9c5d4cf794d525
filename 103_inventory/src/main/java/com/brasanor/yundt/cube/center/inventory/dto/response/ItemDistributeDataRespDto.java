/*
 * Gives one warehouse's share of an item distribution detail: the detail id it belongs to, the
 * warehouse code and name, and the quantity already distributed there. ItemDistributeDetailRespDto
 * holds a list of these in its itemDistributeDataRespDtos field. Accessors only store and return
 * values.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 分货渠道数据明细Eo对象
 * </p>
 *
 *
 */
@ApiModel(value="ItemDistributeDataRespDto", description="分货渠道数据明细Eo对象")
public class ItemDistributeDataRespDto extends BaseRespDto {

    /**
     * Id of the distribution detail this warehouse entry belongs to.
     */
    @ApiModelProperty(name = "itemDistributeDetailId", value = "分货记录明细id")
    private Long itemDistributeDetailId;

    @ApiModelProperty(name = "channelCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "channelName", value = "仓库名称")
    private String warehouseName;

    /**
     * Quantity already sent to this warehouse, as a boxed Integer that is null when unset; no
     * method here ties it to the parent's totals.
     */
    @ApiModelProperty(name = "distributedNums", value = "已分货数量数量")
    private Integer distributedNums;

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
