/*
 * Price history response: a list of history entries, with the item name and SKU description held
 * once for the whole response rather than per entry.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;


import com.brasanor.yundt.cube.center.price.dto.response.PriceHistoryItemRespDto;
import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

/**
 * PriceHistoryRespDto
 */
@Data
@ApiModel(value = "PriceHistoryRespDto", description = "PriceHistoryRespDto")
public class PriceHistoryRespDto extends BaseRespDto {

    private static final long serialVersionUID = 1L;

    /**
     * The list is stored by reference; it may be null or empty.
     */
    @ApiModelProperty(name = "data", value = "data")
    private List<PriceHistoryItemRespDto> data;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "skuDesc", value = "sku描述")
    private String skuDesc;
}
