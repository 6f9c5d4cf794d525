/*
 * Shelf query request filtering by item status, sell-out flag, type, shop, brand, category,
 * sub-type, seller and name, with grouping and SKU exclusion fields. Lombok generates accessors
 * and equality that includes BaseReqDto fields.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemShelfQueryReqDto", description = "ItemShelfQueryReqDto")
public class ItemShelfQueryReqDto extends BaseReqDto {

    @ApiModelProperty(name = "itemStatus", value = "itemStatus")
    private Integer itemStatus;

    @ApiModelProperty(name = "sellOut", value = "sellOut")
    private Boolean sellOut;

    /**
     * itemType is a String here, unlike the Integer itemType of the other item requests, so values
     * cannot be copied across without conversion.
     */
    @ApiModelProperty(name = "itemType", value = "itemType")
    private String itemType;

    @ApiModelProperty(name = "groupBy", value = "groupBy")
    private String groupBy;

    @ApiModelProperty(name = "busType", value = "busType")
    private Integer busType;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "outSkuIds", value = "outSkuIds")
    private List<Long> outSkuIds;

    @ApiModelProperty(name = "shopIds", value = "shopIds")
    private List<Long> shopIds;

    @ApiModelProperty(name = "brandIds", value = "brandIds")
    private List<Long> brandIds;

    @ApiModelProperty(name = "dirIds", value = "dirIds")
    private List<Long> dirIds;

    @ApiModelProperty(name = "subType", value = "subType")
    private Integer subType;

    @ApiModelProperty(name = "sellerId", value = "sellerId")
    private Long sellerId;

    /**
     * Lombok does not generate getSellerId or setSellerId when methods with those names already
     * exist. These hand-written methods are therefore the accessors in effect, and they read and
     * write the field directly.
     */
    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;
}
