/*
 * Query input for a shop's items, with Lombok @Data generating the accessors, equals, hashCode and
 * toString.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(value = "ItemShopQueryReqDto", description = "查询店铺商品的dto")
@Data
public class ItemShopQueryReqDto extends BaseVo{

    @ApiModelProperty(name = "itemCodes", value = "商品编码")
    private List<String> itemCodes;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    @NotNull(message = "店铺id不能为空")
    private Long shopId;

    @ApiModelProperty(name = "targetType", value = "目标类型，1-客户，2-店铺")
    @NotNull(message = "类型不能为空")
    private Integer targetType;
}
