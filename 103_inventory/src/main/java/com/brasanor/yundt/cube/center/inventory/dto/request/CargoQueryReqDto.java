/*
 * Query for the inventory of given cargo codes, scoped by either a channel id or a warehouse id.
 * It extends BaseRespDto and only stores these values.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "CargoQueryReqDto", description = "库存查询DTO")
public class CargoQueryReqDto extends BaseRespDto {

    /**
     * Channel and warehouse are documented as mutually exclusive, but both setters accept any
     * value, so callers must enforce the choice.
     */
    @ApiModelProperty(name = "channelId", value = "渠道ID，和仓库ID二选一")
    private Long channelId;

    @ApiModelProperty(name = "warehouseId", value = "仓库ID，和渠道ID二选一")
    private Long warehouseId;

    @ApiModelProperty(name = "cargoCodes", value = "货品编码/商品编码")
    private List<String> cargoCodes;


    public Long getChannelId() {
        return channelId;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public List<String> getCargoCodes() {
        return cargoCodes;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getCargoCodes.
     */
    public void setCargoCodes(List<String> cargoCodes) {
        this.cargoCodes = cargoCodes;
    }
}
