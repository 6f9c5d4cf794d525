/*
 * Extends the flat area record with a list of child nodes of the same type, so a whole area
 * hierarchy can be returned as nested objects.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.response;

import java.util.List;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "CustomerAreaTreeRespDto", description = "客户区域树")
@Getter
@Setter
public class CustomerAreaTreeRespDto extends CustomerAreaRespDto {

    @ApiModelProperty(name = "children", value = "下级区域")
    private List<CustomerAreaTreeRespDto> children;
}
