/*
 * Request body combining customer code and name, item id, subType, brand id and organization id
 * with page number and size. Every field is nullable.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "MatchAuthItemRuleReqDto", description = "MatchAuthItemRuleReqDto")
public class MatchAuthItemRuleReqDto extends RequestDto {

    @ApiModelProperty(name = "customerCode", value = "customerCode")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "customerName")
    private String customerName;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "subType", value = "subType")
    private Integer subType;

    @ApiModelProperty(name = "brandId", value = "brandId")
    private Long brandId;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    /**
     * Paging sits in the same body as the match fields, so one request carries both the criteria
     * and the page. Both values are boxed Integers.
     */
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;
}
