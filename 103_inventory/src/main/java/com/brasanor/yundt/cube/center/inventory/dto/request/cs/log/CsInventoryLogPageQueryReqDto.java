/*
 * Carries the filter criteria for a paged search of inventory log records as Lombok properties,
 * and extends BasePageDto, whose fields it inherits.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.log;

import com.brasanor.yundt.cube.center.inventory.dto.base.req.BasePageDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * With callSuper = true, equals and hashCode also fold in the BasePageDto state, so two queries
 * with the same filters but different inherited values compare unequal.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInventoryLogPageQueryReqDto", description = "CsInventoryLogPageQueryReqDto")
public class CsInventoryLogPageQueryReqDto extends BasePageDto {
    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "artNo", value = "artNo")
    private String artNo;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "sourceType", value = "sourceType")
    private String sourceType;

    @ApiModelProperty(name = "sourceNo", value = "sourceNo")
    private String sourceNo;

    /**
     * Both time bounds are plain Strings, so this class accepts any text and checks neither their
     * format nor that begin precedes end.
     */
    @ApiModelProperty(name = "beginChangeTime", value = "beginChangeTime")
    private String beginChangeTime;

    @ApiModelProperty(name = "endChangeTime", value = "endChangeTime")
    private String endChangeTime;

    /**
     * The generated getter and setter pass the list reference itself, and a null list stays
     * distinct from an empty one.
     */
    @ApiModelProperty(name = "currentUserWarehouseIds", value = "currentUserWarehouseIds")
    private List<Long> currentUserWarehouseIds;
}
