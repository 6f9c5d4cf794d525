/*
 * Groups warehouse subtypes under one type code and name; both this class and WarehouseSubTypeDto
 * are Serializable, so the whole tree serializes only if the list implementation assigned here is
 * serializable too.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "WarehouseTypeDto", description = "WarehouseTypeDto")
public class WarehouseTypeDto implements Serializable {
    @ApiModelProperty(name = "code", value = "code")
    private Integer code;

    /**
     * The list reference is stored and returned as is; it may be null, and nothing checks that
     * each entry's parentCode equals this code.
     */
    @ApiModelProperty(name = "subTypeList", value = "subTypeList")
    private List<WarehouseSubTypeDto> subTypeList;

    @ApiModelProperty(name = "name", value = "name")
    private String name;
}
