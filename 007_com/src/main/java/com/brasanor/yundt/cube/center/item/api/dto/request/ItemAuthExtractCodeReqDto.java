/*
 * Query for the external system codes of shop items. It can select by a list of item ids, a single
 * item id, a shop id or an external code, and Lombok @Data generates the accessors.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 店铺商品的外部系统编码查询请求DTO对象
 */
@Data
@ApiModel(value = "ItemAuthExtractCodeReqDto", description = "店铺商品的外部系统编码查询请求DTO对象")
public class ItemAuthExtractCodeReqDto extends BaseVo {

    @ApiModelProperty(name = "itemIds", value = "商品Ids")
    private List<Long> itemIds;

    @ApiModelProperty(name = "itemId", value = "商品Id")
    private Long itemId;

    /**
     * Shop id, matched against the target id of the authorization records.
     */
    @ApiModelProperty(name = "targetId", value = "店铺id，对应到授权表的tragetId")
    private Long targetId;

    /**
     * 外部系统编码
     */
    @ApiModelProperty(name = "externalCode", value = "商品外部系统编码")
    private String externalCode;

}
