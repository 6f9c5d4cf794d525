/*
 * Filter for picking item SKUs when setting prices: a keyword, a front and a back category id, SKU
 * ids to exclude, an item business type and a price category code. It has no paging fields. Lombok
 * @Data generates the accessors.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request.item;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

/**
 * 定价选品：商品sku列表查询请求
 */
@Data
@ApiModel(value = "ItemSkuListQueryReqDto", description = "定价选品：商品sku列表查询请求")
public class ItemSkuListQueryReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "keyword", value = "关键字")
    private String keyword;

    @ApiModelProperty(name = "dirId", value = "前台类目id")
    private Long dirId;

    @ApiModelProperty(name = "backDirId", value = "后台类目id")
    private Long backDirId;

    /**
     * Per the annotation, these SKU ids are to be left out of the result.
     */
    @ApiModelProperty(name = "outSkuIds", value = "排除的skuId")
    private List<Long> outSkuIds;

    @ApiModelProperty(name = "busType", value = "商品业务类型")
    private Integer busType;

    @ApiModelProperty(name = "categoryCode", value = "价格大类编码")
    private String categoryCode;
}
