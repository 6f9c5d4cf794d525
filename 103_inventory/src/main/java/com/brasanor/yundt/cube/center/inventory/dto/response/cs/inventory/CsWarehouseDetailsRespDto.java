/*
 * Wraps a single warehouse value, held as plain text, in a response type built on BaseRespDto.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsWarehouseDetailsRespDto", description = "CsWarehouseDetailsRespDto")
public class CsWarehouseDetailsRespDto extends BaseRespDto {
    /**
     * Free-form String that nothing here validates, so null or an empty value passes through as
     * set.
     */
    @ApiModelProperty(name = "warehouse", value = "warehouse")
    private String warehouse;
}
