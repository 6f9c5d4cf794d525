/*
 * Carries the fields for updating an inventory warning. It is the creation request plus an
 * available quantity.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.other;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInventoryWarningUpdateReqDto", description = "CsInventoryWarningUpdateReqDto")
public class CsInventoryWarningUpdateReqDto extends RequestDto {
    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "skuName")
    private String skuName;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseClassify", value = "warehouseClassify")
    private String warehouseClassify;

    @ApiModelProperty(name = "warningInventory", value = "warningInventory")
    private BigDecimal warningInventory;

    /**
     * available is a separate BigDecimal. This class does not compare it with warningInventory;
     * any such check happens outside it.
     */
    @ApiModelProperty(name = "available", value = "available")
    private BigDecimal available;
}
