/*
 * Filters a paged logical inventory query by warehouse, cargo, batch, article number and long
 * code, some in both single and list form, with a sort field and a produce-time switch.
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
@ApiModel(value = "CsLogicInventoryQueryDto", description = "CsLogicInventoryQueryDto")
public class CsLogicInventoryQueryDto extends RequestDto {
    /**
     * longCodes and the single longCode are separate fields, and both may be set at once;
     * batchList and batch are paired the same way.
     */
    @ApiModelProperty(name = "longCodes", value = "longCodes")
    private List<String> longCodes;

    @ApiModelProperty(name = "batchList", value = "batchList")
    private List<String> batchList;

    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    /**
     * The warehouse id and code, and likewise the cargo id and code, are independent, so a request
     * can carry an id and a code that disagree.
     */
    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    @ApiModelProperty(name = "artNo", value = "artNo")
    private String artNo;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    @ApiModelProperty(name = "orderByDesc", value = "orderByDesc")
    private String orderByDesc;

    /**
     * A boxed Boolean has three states: null, true and false. Unboxing null throws
     * NullPointerException.
     */
    @ApiModelProperty(name = "filterProduceTime", value = "filterProduceTime")
    private Boolean filterProduceTime;

    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;
}
