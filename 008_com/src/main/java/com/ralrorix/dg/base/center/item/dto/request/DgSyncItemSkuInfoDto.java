package com.ralrorix.dg.base.center.item.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

import lombok.Data;

/**
 * One SKU of an item sync. Its fields and its extension map are copied by name onto the SKU row,
 * the map's entries winning; a map entry also fills the SKU's extend row.
 */
@ApiModel(value = "DgSyncItemSkuInfoDto", description = "同步商品sku信息")
@Data
public class DgSyncItemSkuInfoDto {

    @ApiModelProperty(name = "code", value = "sku编码")
    private String code;

    @ApiModelProperty(name = "extensionMap", value = "扩展信息")
    private Map<String, Object> extensionMap;
}
