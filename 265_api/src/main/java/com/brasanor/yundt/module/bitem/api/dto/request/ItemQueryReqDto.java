/*
 * Holds item query filters (tenant, instance, keyword, item type and a list of item ids) as a
 * Lombok @Data bean.
 */
package com.brasanor.yundt.module.bitem.api.dto.request;

import java.util.List;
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

    @ApiModelProperty(name = "keyword", value = "关键字")
    private String keyword;

    @ApiModelProperty(name = "type", value = "商品类型")
    private Integer type;

    /**
     * Null and an empty list are distinct values here, and the consumer decides what each means.
     */
    @ApiModelProperty(name = "itemIds", value = "商品ID")
    private List<Long> itemIds;
}
