/*
 * Parameter query for physical warehouses by code, name, status or a code list, with Lombok
 * accessors and equality over these fields plus inherited ones.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsPhysicsWarehouseParamQueryDto", description = "CsPhysicsWarehouseParamQueryDto")
public class CsPhysicsWarehouseParamQueryDto extends RequestDto {

    private String warehouseCode;

    private String warehouseName;

    private String warehouseStatus;

    private List<String> warehouseCodeList;
}
