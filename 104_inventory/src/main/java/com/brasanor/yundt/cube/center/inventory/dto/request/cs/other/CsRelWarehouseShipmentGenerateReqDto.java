/*
 * Request to generate warehouse-to-logistics relations: one warehouse code and name plus a list of
 * detail entries, each naming a shipment enterprise and its priority.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.other;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

/**
 * 仓库与物流公司关系表
 * 
 */
@Getter
@Setter
@ApiModel(value = "CsRelWarehouseShipmentGenerateReqDto", description = "新增Dto")
public class CsRelWarehouseShipmentGenerateReqDto implements Serializable {

    /**
     * 仓库编码
     */  
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    /**
     * 仓库名称
     */  
    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * Each entry pairs a shipment enterprise code and name with a priority, where a smaller
     * positive number ranks higher; the list is null unless set.
     */
    @ApiModelProperty(name="warehouseName", value="仓库名称")
    private List<CsRelWarehouseShipmentGenerateDetailReqDto> detailReqDtoList ;

}
