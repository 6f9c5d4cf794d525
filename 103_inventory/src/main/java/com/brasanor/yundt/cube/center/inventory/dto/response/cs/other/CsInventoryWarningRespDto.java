/*
 * Carries one inventory warning row: warehouse and SKU codes and names, a warehouse classify
 * string, and two BigDecimal amounts, available and warningInventory. The class compares nothing
 * itself, and nothing here relates available to warningInventory. Lombok supplies the accessors
 * and a callSuper equals and hashCode.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.other;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInventoryWarningRespDto", description = "CsInventoryWarningRespDto")
public class CsInventoryWarningRespDto extends BaseRespDto {
    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    /**
     * Compare these BigDecimal values with compareTo, not equals: 10.0 and 10.00 are equal by
     * compareTo but not by equals.
     */
    @ApiModelProperty(name = "available", value = "available")
    private BigDecimal available;

    @ApiModelProperty(name = "skuName", value = "skuName")
    private String skuName;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseClassify", value = "warehouseClassify")
    private String warehouseClassify;

    @ApiModelProperty(name = "warningInventory", value = "warningInventory")
    private BigDecimal warningInventory;
}
