/*
 * Carries the filters for a paged lookup of inventory warnings, by SKU code or name, warehouse
 * code, classification and type, with a page number and size.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.other;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInventoryWarningQueryDto", description = "CsInventoryWarningQueryDto")
public class CsInventoryWarningQueryDto extends RequestDto {
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "warehouseClassify", value = "warehouseClassify")
    private String warehouseClassify;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "skuName")
    private String skuName;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    /**
     * warehouseType and warehouseClassify are separate String filters that can be given together
     * or alone.
     */
    @ApiModelProperty(name = "warehouseType", value = "warehouseType")
    private String warehouseType;
}
