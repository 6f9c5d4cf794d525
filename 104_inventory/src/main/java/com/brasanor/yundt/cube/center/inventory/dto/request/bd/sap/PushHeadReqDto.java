/*
 * Header of a push request: id, factory type, creation date, status, transfer order number and
 * warehouse code, all carried as strings, with Lombok accessors and superclass-aware equality.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "PushHeadReqDto", description = "PushHeadReqDto")
public class PushHeadReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "id")
    private String id;

    @ApiModelProperty(name = "factoryType", value = "factoryType")
    private String factoryType;

    /**
     * createDate is a String, so its format is whatever the caller supplies; no parsing or
     * validation happens in this class.
     */
    @ApiModelProperty(name = "createDate", value = "createDate")
    private String createDate;

    @ApiModelProperty(name = "status", value = "status")
    private String status;

    @ApiModelProperty(name = "transferOrderNo", value = "transferOrderNo")
    private String transferOrderNo;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;
}
