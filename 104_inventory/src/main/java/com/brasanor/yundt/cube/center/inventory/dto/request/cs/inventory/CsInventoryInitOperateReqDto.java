/*
 * Carries the inputs of a paged inventory initialization request: which warehouses and cargo lines
 * to cover, the page size and starting page, the quantity to set, and an upper page bound. The
 * class only stores these values through plain getters and setters and checks nothing. Any limits
 * on them, such as a positive page size or a page number below the bound, must be enforced by the
 * code that reads the request.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 库存操作请求DTO
 */
@ApiModel(value = "csInventoryOperateReqDto", description = "库存初始化操作请求DTO")
public class CsInventoryInitOperateReqDto implements Serializable {

    /**
     * A null list and an empty list are both accepted here, and the class does not tell them
     * apart.
     */
    @ApiModelProperty(name = "warehouseCodeList", value = "仓库编码集合")
    private List<String> warehouseCodeList;

    @ApiModelProperty(name = "operateCargoReqDtoList", value = "货品明细")
    private List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList;

    /**
     * A boxed Integer, so a caller can leave it unset, and it stays null until the setter is
     * called.
     */
    @ApiModelProperty(name = "pageSize", value = "分页大小")
    private Integer pageSize;

    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "initInventory", value = "初始化的库存数量，默认10000")
    private BigDecimal initInventory;

    /**
     * Starts at Integer.MAX_VALUE, the largest int, so a request that never calls the setter
     * carries no practical page bound. Passing null to the setter replaces that default with null.
     */
    @ApiModelProperty(name = "maxPageNum", value = "最大的页码，当页码达到这个时，不再往下执行")
    private Integer maxPageNum = Integer.MAX_VALUE;


    public List<CsInventoryOperateCargoReqDto> getOperateCargoReqDtoList() {
        return operateCargoReqDtoList;
    }

    public void setOperateCargoReqDtoList(List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList) {
        this.operateCargoReqDtoList = operateCargoReqDtoList;
    }

    public List<String> getWarehouseCodeList() {
        return warehouseCodeList;
    }

    public void setWarehouseCodeList(List<String> warehouseCodeList) {
        this.warehouseCodeList = warehouseCodeList;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public BigDecimal getInitInventory() {
        return initInventory;
    }

    public void setInitInventory(BigDecimal initInventory) {
        this.initInventory = initInventory;
    }

    public Integer getMaxPageNum() {
        return maxPageNum;
    }

    public void setMaxPageNum(Integer maxPageNum) {
        this.maxPageNum = maxPageNum;
    }
}
