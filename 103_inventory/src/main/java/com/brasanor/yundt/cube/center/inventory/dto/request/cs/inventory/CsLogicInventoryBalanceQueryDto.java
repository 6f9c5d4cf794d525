/*
 * Filters a paged balance query by ids, balance date, warehouse, batch, cargo and long code, with
 * a list of long codes to exclude and a sort field.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsLogicInventoryBalanceQueryDto", description = "CsLogicInventoryBalanceQueryDto")
public class CsLogicInventoryBalanceQueryDto extends RequestDto {
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    /**
     * Lombok's setter keeps the list reference it is given, so later changes to that list show
     * through; null and an empty list stay distinct values.
     */
    @ApiModelProperty(name = "ids", value = "ids")
    private List<Long> ids;

    /**
     * balanceDate is a String, so its format is not checked here.
     */
    @ApiModelProperty(name = "balanceDate", value = "balanceDate")
    private String balanceDate;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    @ApiModelProperty(name = "filterLongCodes", value = "filterLongCodes")
    private List<String> filterLongCodes;

    /**
     * orderByDesc is free text, and nothing here restricts which columns it may name.
     */
    @ApiModelProperty(name = "orderByDesc", value = "orderByDesc")
    private String orderByDesc;
}
