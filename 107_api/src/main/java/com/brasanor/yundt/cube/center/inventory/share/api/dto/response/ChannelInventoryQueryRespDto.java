/*
 * Response row for a channel inventory query, holding one SKU's figures in one warehouse. The
 * Swagger descriptions label balance as stock, preempt as pre-occupied and available as usable
 * quantity. The three are independent BigDecimal fields, so this class neither computes nor checks
 * any relation among them.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "ChannelInventoryQueryRespDto", description = "ChannelInventoryQueryRespDto")
public class ChannelInventoryQueryRespDto extends BaseRespDto {
    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "sku名称")
    private String skuName;

    @ApiModelProperty(name = "balance", value = "库存")
    private BigDecimal balance;

    @ApiModelProperty(name = "preempt", value = "预占")
    private BigDecimal preempt;

    @ApiModelProperty(name = "available", value = "可用")
    private BigDecimal available;
}
