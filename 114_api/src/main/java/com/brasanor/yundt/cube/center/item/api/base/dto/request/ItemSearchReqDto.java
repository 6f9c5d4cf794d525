/*
 * Simpler search request with keyword, brand, property, category, item type, location and paging
 * fields. Each field is nullable, with Lombok accessors and equality that includes BaseReqDto
 * fields.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemSearchReqDto", description = "ItemSearchReqDto")
public class ItemSearchReqDto extends BaseReqDto {

    @ApiModelProperty(name = "keyword", value = "keyword")
    private String keyword;

    @ApiModelProperty(name = "brandId", value = "brandId")
    private Long brandId;

    @ApiModelProperty(name = "prop", value = "prop")
    private String prop;

    @ApiModelProperty(name = "dirId", value = "dirId")
    private Long dirId;

    @ApiModelProperty(name = "itemType", value = "itemType")
    private Integer itemType;

    /**
     * lat and lon are strings, so this class does no numeric check on them; ItemSearchQueryReqDto
     * holds them as Doubles.
     */
    @ApiModelProperty(name = "lat", value = "lat")
    private String lat;

    @ApiModelProperty(name = "lon", value = "lon")
    private String lon;

    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;
}
