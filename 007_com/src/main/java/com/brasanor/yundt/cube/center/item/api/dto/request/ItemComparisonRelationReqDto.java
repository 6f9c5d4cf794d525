/*
 * Maps one item, given by id and code, to its listings on several shops and platforms, plus a list
 * of channel codes. Each ItemShopPlatforms entry names the platform and shop, the channel's own
 * code and name for the item, and ids tying the entry to its comparison record and SKU.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemComparisonRelationReqDto", description = "ItemComparisonRelationReqDto")
public class ItemComparisonRelationReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    /**
     * A null or empty list carries no listings; entries are not deduplicated here.
     */
    @ApiModelProperty(name = "itemShopPlatforms", value = "itemShopPlatforms")
    private List<ItemShopPlatforms> itemShopPlatforms;

    @ApiModelProperty(name = "channelCodes", value = "channelCodes")
    private List<String> channelCodes;

    @Data
    @ApiModel(value = "ItemShopPlatforms", description = "ItemShopPlatforms")
    public static class ItemShopPlatforms {

        @ApiModelProperty(name = "platformName", value = "platformName")
        private String platformName;

        @ApiModelProperty(name = "shopCode", value = "shopCode")
        private String shopCode;

        @ApiModelProperty(name = "shopName", value = "shopName")
        private String shopName;

        @ApiModelProperty(name = "channelItemCode", value = "channelItemCode")
        private String channelItemCode;

        @ApiModelProperty(name = "channelItemName", value = "channelItemName")
        private String channelItemName;

        @ApiModelProperty(name = "platformCode", value = "platformCode")
        private String platformCode;

        @ApiModelProperty(name = "shopId", value = "shopId")
        private Long shopId;

        @ApiModelProperty(name = "platformId", value = "platformId")
        private Long platformId;

        @ApiModelProperty(name = "id", value = "id")
        private Long id;

        /**
         * comparisonId is a separate field from the outer class's id; nothing here keeps the two
         * in step.
         */
        @ApiModelProperty(name = "comparisonId", value = "comparisonId")
        private Long comparisonId;

        /**
         * skuId is a String here while ItemChannelReqDto carries skuId as a Long, so moving a
         * value between them needs conversion, such as 1001L to "1001".
         */
        @ApiModelProperty(name = "skuId", value = "skuId")
        private String skuId;
    }
}
