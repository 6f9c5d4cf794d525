/*
 * Describes one item line of a distribution record: the record id, the item code and name, the
 * quantity still waiting to be distributed, the quantity already distributed, and a list of
 * per-warehouse ItemDistributeDataRespDto entries. The list is stored and handed back by
 * reference, so changes through the getter show up in this object. Every other accessor is a plain
 * field read or write.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 分货记录明细Eo对象
 * </p>
 *
 *
 */
@ApiModel(value="ItemDistributeDetailRespDto", description="分货记录明细Eo对象")
public class ItemDistributeDetailRespDto extends BaseRespDto {

    @ApiModelProperty(name = "itemDistributeId", value = "分货记录id")
    private Long itemDistributeId;

    @ApiModelProperty(name = "itemCode", value = "物料编码")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "物料名称")
    private String itemName;

    /**
     * Quantity still waiting to be distributed, held as a boxed Integer that is null when unset.
     */
    @ApiModelProperty(name = "nums", value = "待分货数量")
    private Integer nums;

    /**
     * Set independently of nums and of the per-warehouse list; no method derives it from the
     * entries, so a caller wanting the per-warehouse total must add the entries' distributedNums
     * itself.
     */
    @ApiModelProperty(name = "distributedNums", value = "已分货数量数量")
    private Integer distributedNums;

    /**
     * One entry per warehouse, each linking back through its itemDistributeDetailId.
     */
    @ApiModelProperty(name = "itemDistributeDataRespDtos", value = "分货计划明细数据")
    private List<ItemDistributeDataRespDto> itemDistributeDataRespDtos;

    public List<ItemDistributeDataRespDto> getItemDistributeDataRespDtos() {
        return itemDistributeDataRespDtos;
    }

    public void setItemDistributeDataRespDtos(List<ItemDistributeDataRespDto> itemDistributeDataRespDtos) {
        this.itemDistributeDataRespDtos = itemDistributeDataRespDtos;
    }

    public void setItemDistributeId(Long itemDistributeId) {
        this.itemDistributeId = itemDistributeId;
    }
    public Long getItemDistributeId() {
        return itemDistributeId;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }
    public String getItemCode() {
        return itemCode;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
    public String getItemName() {
        return itemName;
    }

    public void setNums(Integer nums) {
        this.nums = nums;
    }
    public Integer getNums() {
        return nums;
    }

    public void setDistributedNums(Integer distributedNums) {
        this.distributedNums = distributedNums;
    }
    public Integer getDistributedNums() {
        return distributedNums;
    }

}
