/*
 * Represents a whole inventory operation. It holds the source type and number, the warehouse
 * identity at both logic and physics level, several flags and strategy lists, and the cargo lines
 * in operateCargoReqDtoList. The header keeps what the operation shares, and each
 * CsInventoryOperateCargoReqDto keeps its own amounts. Lombok generates accessors and an equals
 * that compares the RequestDto part, every header field and the line list element by element.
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
@ApiModel(value = "CsInventoryOperateReqDto", description = "CsInventoryOperateReqDto")
public class CsInventoryOperateReqDto extends RequestDto {
    @ApiModelProperty(name = "sourceType", value = "sourceType")
    private String sourceType;

    /**
     * A null list and an empty list are different values, and Lombok equality keeps them apart.
     */
    @ApiModelProperty(name = "operateCargoReqDtoList", value = "operateCargoReqDtoList")
    private List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList;

    @ApiModelProperty(name = "suffix", value = "suffix")
    private String suffix;

    @ApiModelProperty(name = "sourceNo", value = "sourceNo")
    private String sourceNo;

    @ApiModelProperty(name = "logicWarehouseCode", value = "logicWarehouseCode")
    private String logicWarehouseCode;

    /**
     * The Boolean flags here are boxed, so each can be null as well as true or false; unboxing a
     * null one throws NullPointerException.
     */
    @ApiModelProperty(name = "intransitPreemptFlag", value = "intransitPreemptFlag")
    private Boolean intransitPreemptFlag;

    @ApiModelProperty(name = "inOutFlag", value = "inOutFlag")
    private String inOutFlag;

    @ApiModelProperty(name = "operateVersion", value = "operateVersion")
    private String operateVersion;

    @ApiModelProperty(name = "disablePreemptionFlag", value = "disablePreemptionFlag")
    private Boolean disablePreemptionFlag;

    @ApiModelProperty(name = "platformOrderNo", value = "platformOrderNo")
    private String platformOrderNo;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    @ApiModelProperty(name = "negativeValidate", value = "negativeValidate")
    private Integer negativeValidate;

    /**
     * Both strategy lists hold strings only; their meaning and order are left to whatever consumes
     * the request.
     */
    @ApiModelProperty(name = "releaseStrategyList", value = "releaseStrategyList")
    private List<String> releaseStrategyList;

    @ApiModelProperty(name = "cancelOrderStrategyList", value = "cancelOrderStrategyList")
    private List<String> cancelOrderStrategyList;

    @ApiModelProperty(name = "relevanceNo", value = "relevanceNo")
    private String relevanceNo;

    @ApiModelProperty(name = "basicDataBusinessType", value = "basicDataBusinessType")
    private String basicDataBusinessType;

    @ApiModelProperty(name = "shipmentEnterpriseCode", value = "shipmentEnterpriseCode")
    private String shipmentEnterpriseCode;

    @ApiModelProperty(name = "shipmentEnterpriseName", value = "shipmentEnterpriseName")
    private String shipmentEnterpriseName;

    @ApiModelProperty(name = "yfRepairOrderNo", value = "yfRepairOrderNo")
    private String yfRepairOrderNo;

    @ApiModelProperty(name = "extension", value = "extension")
    private String extension;

    /**
     * Boxed Integer, so null is a possible value besides any number, and callers must decide how
     * to treat it.
     */
    @ApiModelProperty(name = "updateTotalFlag", value = "updateTotalFlag")
    private Integer updateTotalFlag;

    /**
     * Kept as a String rather than a Date, so no date format is checked when it is set.
     */
    @ApiModelProperty(name = "planTime", value = "planTime")
    private String planTime;

    @ApiModelProperty(name = "sourceSystem", value = "sourceSystem")
    private String sourceSystem;

    @ApiModelProperty(name = "batchCalculate", value = "batchCalculate")
    private Boolean batchCalculate;

    @ApiModelProperty(name = "logicWarehouseName", value = "logicWarehouseName")
    private String logicWarehouseName;

    @ApiModelProperty(name = "physicsWarehouseCode", value = "physicsWarehouseCode")
    private String physicsWarehouseCode;

    @ApiModelProperty(name = "physicsWarehouseName", value = "physicsWarehouseName")
    private String physicsWarehouseName;
}
