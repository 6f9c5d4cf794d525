/*
 * Carries the filter for an item data query, one item code, a list of item codes and a department
 * code, on top of the fields inherited from RequestDto; Lombok @Data generates the accessors, and
 * callSuper makes equals and hashCode compare the inherited fields too.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * <p>商品请求参数DTO对象</p>
 */
@ApiModel(value = "ItemDataQueryReqDto", description = "商品请求参数DTO对象")
@Data
@EqualsAndHashCode(callSuper = true)
public class ItemDataQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "code", value = "商品编码List")
    private List<String> itemCodeList;

    @ApiModelProperty(name = "code", value = "部门编码")
    private String departmentCode;

}
