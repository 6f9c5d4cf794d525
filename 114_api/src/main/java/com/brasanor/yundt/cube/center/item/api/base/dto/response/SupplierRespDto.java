/*
 * Response body that adds a status code to BaseRespDto's fields. The status is a boxed Integer, so
 * it is null when the sender leaves it out.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "SupplierRespDto", description = "SupplierRespDto")
public class SupplierRespDto extends BaseRespDto {

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;
}
