/*
 * Pairs an item's table id with its external system code and its authorisation record id; Lombok
 * @Data generates the accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 商品对应的授权表的商品id与外部系统编码
 */
@ApiModel(value = "ItemAuthExtractCodeRespDto", description = "商品对应的授权表的商品id与外部系统编码")
@Data
@EqualsAndHashCode(callSuper = false)
public class ItemAuthExtractCodeRespDto extends BaseVo {

    /**
     * Equality uses only the fields declared here, because callSuper = false leaves any BaseVo
     * state out of equals and hashCode.
     */
    @ApiModelProperty(name = "itemId", value = "商品表it_item的表id")
    private Long itemId;

    @ApiModelProperty(name = "externalCode", value = "商品外部系统编码")
    private String externalCode;

    @ApiModelProperty(name = "itemAuthId", value = "商品授权表id")
    private Long itemAuthId;

}
