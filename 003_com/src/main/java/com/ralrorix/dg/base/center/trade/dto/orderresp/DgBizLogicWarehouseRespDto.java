/*
 * Response object naming a logical warehouse by code and display name; Lombok @Data supplies the
 * accessors, and common response fields come from BaseRespDto.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value="BizLogicWarehouseRespDto", description="逻辑仓Dto")
public class DgBizLogicWarehouseRespDto extends BaseRespDto {

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;
}
