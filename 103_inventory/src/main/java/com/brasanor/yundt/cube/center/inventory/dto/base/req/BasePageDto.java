/*
 * Holds paging input as nullable Integers with no defaults or bounds checks, so readers must
 * handle a null, zero or negative page number or size.
 */
package com.brasanor.yundt.cube.center.inventory.dto.base.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "BasePageDto", description = "BasePageDto")
public class BasePageDto implements Serializable {
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;
}
