/*
 * Holds the filters for a paged query of channel warehouse items: a warehouse ID, a virtual
 * total-warehouse ID, and a page number and size, each read and written through plain accessors.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ChannelWarehouseItemQueryDto", description = "查询Dto")
public class ChannelWarehouseItemQueryDto extends BaseVo {

    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long   warehouseId;

    @ApiModelProperty(name = "virtualId", value = "虚仓总仓ID")
    private Long   virtualId;


    /**
     * Page number and size are Integer rather than int, so both stay null when the caller omits
     * them; this class applies no default or bound, leaving any fallback to whoever reads them.
     */
    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;
    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Long getVirtualId() {
        return virtualId;
    }

    public void setVirtualId(Long virtualId) {
        this.virtualId = virtualId;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
