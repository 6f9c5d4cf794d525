/*
 * Paged filter for optional SKUs: page number and size, organization id, channel, shop id, and two
 * SKU id lists, one to include and one to exclude. Lombok @Data generates the accessors.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request.item;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

/**
 * ItemSkuOptionalQueryReqDto
 */
@Data
@ApiModel(value = "ItemSkuOptionalQueryReqDto", description = "ItemSkuOptionalQueryReqDto")
public class ItemSkuOptionalQueryReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "orgId", value = "orgId")
    private Long orgId;

    @ApiModelProperty(name = "channel", value = "channel")
    private Integer channel;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    /**
     * The include and exclude lists are held separately; if a SKU id appears in both, the receiver
     * decides which one applies.
     */
    @ApiModelProperty(name = "inSkuIdList", value = "inSkuIdList")
    private List<Long> inSkuIdList;

    @ApiModelProperty(name = "outSkuIdList", value = "outSkuIdList")
    private List<Long> outSkuIdList;
}
