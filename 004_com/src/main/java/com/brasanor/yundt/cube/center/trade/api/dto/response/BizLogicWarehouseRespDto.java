/*
 * Lombok @Data generates accessors, toString, equals and hashCode for the two warehouse fields.
 * Equality compares only these fields, not inherited ones, since @Data does not call the
 * superclass.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @ClassName BizLogicWarehouseRespDto
 * @Desc 逻辑仓Dto
 */
@ApiModel(value = "BizLogicWarehouseRespDto", description = "逻辑仓Dto")
@Data
public class BizLogicWarehouseRespDto extends BaseRespDto {

    /**
     * Code and name are independent strings; nothing here keeps them matched.
     */
    @ApiModelProperty(value = "仓库编码", name = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(value = "仓库名称", name = "warehouseName")
    private String warehouseName;
}
