/*
 * Saves a customer type: code, name, category, sort position, description, and the brands and
 * product categories it is limited to.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@ApiModel(value = "CustomerTypeReqDto", description = "客户类型保存信息")
@Getter
@Setter
public class CustomerTypeReqDto extends BaseReqDto {

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @ApiModelProperty(name = "type", value = "类别，1-经销商；2-零售商")
    private Integer type;

    @ApiModelProperty(name = "sort", value = "排序")
    private Integer sort;

    @ApiModelProperty(name = "typeIntroduction", value = "类型说明")
    private String typeIntroduction;

    /**
     * Lists of brand ids and product category ids assigned to this type. Both null and an empty
     * list are possible here.
     */
    @ApiModelProperty(name = "productBrandIds", value = "指定品牌id")
    private List<Long> productBrandIds;

    @ApiModelProperty(name = "productTypeIds", value = "指定分类id")
    private List<Long> productTypeIds;
}
