/*
 * Describes one warehouse subtype by an Integer code, a parentCode and a name; it is a
 * Serializable Lombok data holder whose equality compares these three fields only.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "WarehouseSubTypeDto", description = "WarehouseSubTypeDto")
public class WarehouseSubTypeDto implements Serializable {
    @ApiModelProperty(name = "code", value = "code")
    private Integer code;

    /**
     * Same Integer type as WarehouseTypeDto.code, but nothing here checks that the parent exists.
     */
    @ApiModelProperty(name = "parentCode", value = "parentCode")
    private Integer parentCode;

    @ApiModelProperty(name = "name", value = "name")
    private String name;
}
