/*
 * Request that names a list of codes and the control status to apply to them.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "ItemControlReqDto", description = "商品管控状态 DTO")
public class ItemControlReqDto extends RequestDto {

    @ApiModelProperty(name = "codeList", value = "编码 List")
    private List<String> codeList;

    /**
     * A plain String, so values other than YES and NO are not rejected here.
     */
    @ApiModelProperty(name = "itemControlStatus", value = "商品管控状态：YES：管控；NO：非管控")
    private String itemControlStatus;

}
