/*
 * Carries one item line of a distribution record, with its target quantity, the quantity already
 * distributed and the per-warehouse breakdown as ItemDistributeDataReqDto entries, and extends
 * RequestDto with Swagger descriptions. During Bean Validation the item code and name must be
 * non-blank and the breakdown list must be non-empty, and @Valid then applies each entry's own
 * constraints.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

/**
 * <p>
 * 分货记录明细Eo对象
 * </p>
 *
 */
@ApiModel(value = "ItemDistributeDetailReqDto", description = "分货记录明细Eo对象")
public class ItemDistributeDetailReqDto extends RequestDto {

    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * 分货记录id
     */
    @ApiModelProperty(name = "itemDistributeId", value = "分货记录id")
    private Long itemDistributeId;

    /**
     * 物料编码
     */
    @ApiModelProperty(name = "itemCode", value = "物料编码")
    @NotBlank(message = "物料编码不能为空")
    private String itemCode;

    /**
     * 物料名称
     */
    @ApiModelProperty(name = "itemName", value = "物料名称")
    @NotBlank(message = "物料名称不能为空")
    private String itemName;


    /**
     * 待分货数量
     */
    @ApiModelProperty(name = "nums", value = "待分货数量")
    private Integer nums;

    /**
     * 已分货数量数量
     */
    @ApiModelProperty(name = "distributedNums", value = "已分货数量数量")
    private Integer distributedNums;

    /**
     * 分货仓库数据明细
     */
    @ApiModelProperty(name = "itemDistributeDataReqDtos", value = "分货仓库数据明细")
    @NotEmpty(message = "分货仓库数据明细不能为空")
    @Valid
    private List<ItemDistributeDataReqDto> itemDistributeDataReqDtos;

    public List<ItemDistributeDataReqDto> getItemDistributeDataReqDtos() {
        return itemDistributeDataReqDtos;
    }

    /**
     * Stores the caller's list reference as-is, so entries added to that list afterwards change
     * what this object holds; validation sees only the entries present when it runs.
     */
    public void setItemDistributeDataReqDtos(List<ItemDistributeDataReqDto> itemDistributeDataReqDtos) {
        this.itemDistributeDataReqDtos = itemDistributeDataReqDtos;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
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

    /**
     * nums and distributedNums are independent nullable Integers. No check ties distributedNums to
     * the sum of the entries' distributedNums or caps it at nums, so nums 10 with distributedNums
     * 12 is accepted.
     */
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
