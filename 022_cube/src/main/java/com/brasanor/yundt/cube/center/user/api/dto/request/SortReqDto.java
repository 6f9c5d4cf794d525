/*
 * Sort request for a resource menu entry identified by its code.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "SortReqDto", description = "排序请求")
public class SortReqDto extends BaseDto {
    /**
     * Free text with no documented values in this class.
     */
    @ApiModelProperty(name = "sortType", value = "排序类型")
    private String sortType;

    @ApiModelProperty(name = "code", value = "资源菜单编码")
    private String code;
}
