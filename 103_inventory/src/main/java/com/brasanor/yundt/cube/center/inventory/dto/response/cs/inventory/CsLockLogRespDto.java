/*
 * Flat record of eleven values: a document number, a type and a status string, cargo and warehouse
 * identifiers, a batch and one quantity. Lombok generates the accessors and a callSuper equals
 * over these fields and BaseRespDto's.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsLockLogRespDto", description = "CsLockLogRespDto")
public class CsLockLogRespDto extends BaseRespDto {
    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    /**
     * type and logStatus are free strings; nothing here limits them to a fixed set of values.
     */
    @ApiModelProperty(name = "type", value = "type")
    private String type;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "artNo", value = "artNo")
    private String artNo;

    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "logStatus", value = "logStatus")
    private String logStatus;

    /**
     * The only numeric field; BigDecimal keeps exactly the value the caller sets, with no rounding
     * in this bean.
     */
    @ApiModelProperty(name = "currentQuantity", value = "currentQuantity")
    private BigDecimal currentQuantity;
}
