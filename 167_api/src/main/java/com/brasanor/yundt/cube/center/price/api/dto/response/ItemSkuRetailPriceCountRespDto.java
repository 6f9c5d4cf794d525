/*
 * Counts SKUs by whether a retail price is set. Lombok's all-arguments constructor takes total,
 * setNum and notSetNum in that order, and all three are Long, so swapped arguments compile
 * silently.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * SKU 零售价设置统计：总数、已设置、未设置
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "ItemSkuRetailPriceCountRespDto", description = "SKU 零售价设置统计")
public class ItemSkuRetailPriceCountRespDto extends BaseRespDto {

    private static final long serialVersionUID = 1L;

    /**
     * Not derived from the other two. Nothing here checks that total equals setNum plus notSetNum.
     */
    @ApiModelProperty(name = "total", value = "SKU 总数")
    private Long total;

    @ApiModelProperty(name = "setNum", value = "已设置零售价的 SKU 数")
    private Long setNum;

    @ApiModelProperty(name = "notSetNum", value = "未设置零售价的 SKU 数")
    private Long notSetNum;
}
