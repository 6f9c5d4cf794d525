/*
 * Filters items by a list of directory ids plus item code and name, paged by page number and size.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "DirCategoryReqDto", description = "DirCategoryReqDto")
public class DirCategoryReqDto extends RequestDto {

    /**
     * Directory ids travel as strings, not as the Long dirId used in ItemExtReqDto, so a numeric
     * id such as 12 is sent as "12".
     */
    @ApiModelProperty(name = "dirIds", value = "dirIds")
    private List<String> dirIds;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;
}
