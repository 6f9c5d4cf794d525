/*
 * Describes one cargo line of an inventory operation: the warehouse, cargo, batch and long code it
 * touches, the change amount, dates, and links to a trade order item and an activity.
 * CsInventoryOperateReqDto holds a list of these. Lombok's equality on that list therefore
 * compares each line field by field, including the RequestDto part.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInventoryOperateCargoReqDto", description = "CsInventoryOperateCargoReqDto")
public class CsInventoryOperateCargoReqDto extends RequestDto {
    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    /**
     * The quantity for this line as an exact BigDecimal; nothing here restricts its sign or scale,
     * and unset means null.
     */
    @ApiModelProperty(name = "changeInventory", value = "changeInventory")
    private BigDecimal changeInventory;

    @ApiModelProperty(name = "produceTime", value = "produceTime")
    private Date produceTime;

    @ApiModelProperty(name = "expireTime", value = "expireTime")
    private Date expireTime;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    @ApiModelProperty(name = "tradeOrderItemId", value = "tradeOrderItemId")
    private Long tradeOrderItemId;

    @ApiModelProperty(name = "activityId", value = "activityId")
    private Long activityId;

    @ApiModelProperty(name = "coverInventoryFlag", value = "coverInventoryFlag")
    private String coverInventoryFlag;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "lineNo", value = "lineNo")
    private Long lineNo;

    @ApiModelProperty(name = "extension", value = "extension")
    private String extension;

    /**
     * Also present on CsInventoryOperateReqDto; these types alone do not decide which of the two
     * applies to a line.
     */
    @ApiModelProperty(name = "intransitPreemptFlag", value = "intransitPreemptFlag")
    private Boolean intransitPreemptFlag;

    /**
     * Another BigDecimal that is null when unset, so it must be checked before any arithmetic.
     */
    @ApiModelProperty(name = "cargoProportion", value = "cargoProportion")
    private BigDecimal cargoProportion;
}
