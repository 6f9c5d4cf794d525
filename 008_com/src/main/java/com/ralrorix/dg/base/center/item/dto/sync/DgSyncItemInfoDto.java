package com.ralrorix.dg.base.center.item.dto.sync;

import com.ralrorix.dg.base.center.item.dto.enums.SyncItemActionEnum;
import com.ralrorix.dg.base.center.item.dto.request.DgSyncItemSkuInfoDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * An item to sync, found by its long code, with its SKUs. Its fields and its extension map are
 * copied by name onto the item row, the map's entries winning; id is set to the item's id after
 * the sync.
 */
@ApiModel(value = "DgSyncItemInfoDto", description = "同步商品信息")
@Data
public class DgSyncItemInfoDto {

    @ApiModelProperty(name = "id", value = "商品id")
    private Long id;

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    @ApiModelProperty(name = "syncItemActionEnum", value = "同步动作")
    private SyncItemActionEnum syncItemActionEnum;

    @ApiModelProperty(name = "extensionMap", value = "扩展信息")
    private Map<String, Object> extensionMap;

    @ApiModelProperty(name = "dgSyncItemSkuInfoDtos", value = "sku信息")
    private List<DgSyncItemSkuInfoDto> dgSyncItemSkuInfoDtos;
}
