/*
 * Response DTO for a virtual warehouse record, keyed by its primary id. Lombok generates only
 * getters and setters.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "CsVirtualWarehouseRespDto", description = "虚仓Eo对象")
public class CsVirtualWarehouseRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * Here the type uses the codes "0" for the main virtual warehouse and "1" for a virtual
     * warehouse, unlike the text codes on CsPhysicsWarehouseRespDto, so the same field name
     * carries different value sets.
     */
    @ApiModelProperty(name = "warehouseType", value = "仓库类型，0虚仓总仓、1虚仓")
    private String warehouseType;

    /**
     * The status codes match the physical warehouse DTO: initial, enable and disable.
     */
    @ApiModelProperty(name = "warehouseStatus", value = "仓库状态 initial-初始,enable-有效,disable-无效")
    private String warehouseStatus;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

}
