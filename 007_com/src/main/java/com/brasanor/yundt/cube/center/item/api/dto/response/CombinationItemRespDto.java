/*
 * Response holding an item code together with a list of further codes.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "CombinationItemRespDto", description = "CombinationItemRespDto")
public class CombinationItemRespDto extends BaseRespDto {

    /**
     * The list keeps whatever order the producer added codes in, and it may be null.
     */
    @ApiModelProperty(name = "codeList", value = "codeList")
    private List<String> codeList;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;
}
