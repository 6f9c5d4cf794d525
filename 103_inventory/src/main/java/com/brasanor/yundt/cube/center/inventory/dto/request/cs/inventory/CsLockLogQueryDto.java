/*
 * Holds the paging and filter values for a lock log search: document number, cargo, batch,
 * warehouse, organization, type, creation window and log status. Every filter is a String, and any
 * of them may be null.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsLockLogQueryDto", description = "CsLockLogQueryDto")
public class CsLockLogQueryDto extends RequestDto {
    /**
     * The boxed paging values can be null, and unboxing one without a check throws
     * NullPointerException.
     */
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "organizationName", value = "organizationName")
    private String organizationName;

    @ApiModelProperty(name = "type", value = "type")
    private String type;

    /**
     * Both ends of the creation window are Strings, not dates, so neither a format nor a
     * begin-before-end order is checked here.
     */
    @ApiModelProperty(name = "beginCreateTime", value = "beginCreateTime")
    private String beginCreateTime;

    @ApiModelProperty(name = "endCreateTime", value = "endCreateTime")
    private String endCreateTime;

    /**
     * Passed along as free text, like type.
     */
    @ApiModelProperty(name = "logStatus", value = "logStatus")
    private String logStatus;
}
