/*
 * Carries the fields for updating an inventory operate log entry. Its field set matches the add
 * request field for field, yet the two classes share no common type. For that reason one cannot be
 * passed in place of the other, and values move across property by property.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.log;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality includes RequestDto state, and a changeInventory of 5 in one instance and 5.00 in
 * another makes them unequal because BigDecimal.equals checks scale.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInventoryOperateLogUpdateReqDto", description = "CsInventoryOperateLogUpdateReqDto")
public class CsInventoryOperateLogUpdateReqDto extends RequestDto {
    @ApiModelProperty(name = "sourceTableName", value = "sourceTableName")
    private String sourceTableName;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    @ApiModelProperty(name = "changeType", value = "changeType")
    private String changeType;

    @ApiModelProperty(name = "changeInventory", value = "changeInventory")
    private BigDecimal changeInventory;

    /**
     * version is a String and compares as text: "10" sorts before "9" under compareTo.
     */
    @ApiModelProperty(name = "version", value = "version")
    private String version;

    @ApiModelProperty(name = "changeTime", value = "changeTime")
    private Date changeTime;

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseClassify", value = "warehouseClassify")
    private String warehouseClassify;

    @ApiModelProperty(name = "warehouseType", value = "warehouseType")
    private String warehouseType;

    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    @ApiModelProperty(name = "artNo", value = "artNo")
    private String artNo;

    @ApiModelProperty(name = "batchType", value = "batchType")
    private String batchType;

    @ApiModelProperty(name = "sourceType", value = "sourceType")
    private String sourceType;

    @ApiModelProperty(name = "sourceNo", value = "sourceNo")
    private String sourceNo;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    /**
     * inOutFlag is an unconstrained String, and any text, null or empty, passes through this
     * class.
     */
    @ApiModelProperty(name = "inOutFlag", value = "inOutFlag")
    private String inOutFlag;
}
