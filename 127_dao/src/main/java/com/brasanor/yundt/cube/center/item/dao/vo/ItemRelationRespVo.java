/*
 * Serializable response bean pairing an item code with a channel item code. Lombok generates only
 * getters and setters here, with no equals or toString, and the Swagger annotations describe both
 * fields for API docs.
 */
package com.brasanor.yundt.cube.center.item.dao.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * API 响应模型
 */
@ApiModel(value = "ItemRelationRespVo", description = "商品映射关系vo")
@Getter
@Setter
public class ItemRelationRespVo implements Serializable{

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "channelItemCode", value = "渠道商品编码")
    private String channelItemCode;

}
