/*
 * Groups the price change history of one SKU. It carries the item and SKU identifiers and display
 * fields, with the list of history entries for that SKU.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;


import com.brasanor.yundt.cube.center.price.dto.response.PriceHistoryItemRespDto;
import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

/**
 * PriceModifyLogRespDto
 */
@Data
@ApiModel(value = "PriceModifyLogRespDto", description = "PriceModifyLogRespDto")
public class PriceModifyLogRespDto extends BaseRespDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "skuSpec", value = "skuSpec")
    private String skuSpec;

    /**
     * The history entries for this SKU. This class sets no order or size limit on them.
     */
    @ApiModelProperty(name = "logsList", value = "logsList")
    private List<PriceHistoryItemRespDto> logsList;

    /**
     * Declared apart from skuCode. Both the numeric id and the code can be filled for the same
     * SKU.
     */
    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;
}
