/*
 * Request body for the batch sync of dropship package items; it wraps the list sent to
 * IDeliveryOrderApi.syncDropshipPackageItems in one JSON object.
 */
package com.yx.tcbj.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 一件代发包裹商品批量同步
 */
@Data
@ApiModel(value = "DropshipPackageItemBatchReqDto", description = "一件代发包裹商品批量同步")
public class DropshipPackageItemBatchReqDto {

    @ApiModelProperty(name = "items", value = "包裹商品")
    private List<DropshipPackageItemReqDto> items;
}
