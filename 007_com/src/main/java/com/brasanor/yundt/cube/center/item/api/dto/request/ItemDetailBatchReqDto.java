/*
 * Holds the criteria for a batch item-detail lookup (item ids, item codes, a category id and a
 * display-field string), with accessors generated by Lombok @Data.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

@ApiModel(value = "ItemDetailBatchReqDto", description = "商品详情批量查询dto")
@Data
public class ItemDetailBatchReqDto extends BaseVo {

    @ApiModelProperty(name = "itemIds", value = "商品Ids")
    private List<Long> itemIds;

    @ApiModelProperty(name = "dirId", value = "类目")
    private Long dirId;

    @ApiModelProperty(name = "dirId", value = "显示项")
    private String field;

    @ApiModelProperty(name = "itemCodes", value = "商品编码")
    private List<String> itemCodes;
}
