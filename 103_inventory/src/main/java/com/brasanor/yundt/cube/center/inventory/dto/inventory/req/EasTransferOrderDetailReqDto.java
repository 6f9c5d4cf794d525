/*
 * One item line of an EAS transfer order: long code and batch of the goods, quantity and volume,
 * out and in warehouse codes, an extension string, and production and expiry dates.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "EasTransferOrderDetailReqDto", description = "EasTransferOrderDetailReqDto")
public class EasTransferOrderDetailReqDto extends RequestDto {
    @ApiModelProperty(name = "quantity", value = "quantity")
    private BigDecimal quantity;

    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    /**
     * Batch, produceTime and expireTime describe the lot; nothing here checks that expireTime
     * falls after produceTime.
     */
    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    @ApiModelProperty(name = "outWarehouseCode", value = "outWarehouseCode")
    private String outWarehouseCode;

    @ApiModelProperty(name = "inWarehouseCode", value = "inWarehouseCode")
    private String inWarehouseCode;

    @ApiModelProperty(name = "extension", value = "extension")
    private String extension;

    /**
     * Volume, like quantity, is a BigDecimal, so compare values with compareTo rather than equals,
     * which also weighs scale.
     */
    @ApiModelProperty(name = "volume", value = "volume")
    private BigDecimal volume;

    @ApiModelProperty(name = "produceTime", value = "produceTime")
    private Date produceTime;

    @ApiModelProperty(name = "expireTime", value = "expireTime")
    private Date expireTime;
}
