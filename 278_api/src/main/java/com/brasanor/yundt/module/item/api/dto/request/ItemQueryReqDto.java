/*
 * Holds a narrower item query than ItemListQueryReqDto: tenant, instance and shop scope plus a
 * keyword, an item type and a business type.
 */
package com.brasanor.yundt.module.item.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "ItemQueryReqDto", description = "商品查询条件")
public class ItemQueryReqDto {

    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例id")
    private Long instanceId;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * One free-text keyword takes the place of the separate code and name filters in the list
     * query.
     */
    @ApiModelProperty(name = "keyword", value = "关键字")
    private String keyword;

    @ApiModelProperty(name = "type", value = "商品类型")
    private Integer type;

    @ApiModelProperty(name = "busType", value = "业务类型")
    private Integer busType;
}
