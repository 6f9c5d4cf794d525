/*
 * Returns one pharmacy category as a code and a display name. Lombok's @Data provides accessors,
 * equals, hashCode and toString over those two fields.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "StoreCategoryCodeRespDto", description = "药店类别")
public class StoreCategoryCodeRespDto extends BaseRespDto {

    @ApiModelProperty(name = "code", value = "编码")
    private String code;
    @ApiModelProperty(name = "name", value = "名称")
    private String name;
}
