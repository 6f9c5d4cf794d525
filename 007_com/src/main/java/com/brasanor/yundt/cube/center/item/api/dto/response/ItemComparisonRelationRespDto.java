/*
 * Maps one code and name to the shops and platforms where it appears. It does this through a list
 * of nested ItemShopPlatforms rows, each carrying the channel's own item code and name.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemComparisonRelationReqDto.ItemShopPlatforms;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemComparisonRelationRespDto", description = "ItemComparisonRelationRespDto")
public class ItemComparisonRelationRespDto extends BaseRespDto {

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    /**
     * Inside this class the nested ItemShopPlatforms shadows the imported request-side type of the
     * same name, so this list holds the nested response rows.
     */
    @ApiModelProperty(name = "itemShopPlatforms", value = "itemShopPlatforms")
    private List<ItemShopPlatforms> itemShopPlatforms;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    /**
     * Nested row linking a comparison record through comparisonId to one shop on one platform;
     * with no superclass besides Object, its Lombok equals and hashCode cover only its own fields.
     */
    @Data
    @ApiModel(value = "ItemShopPlatforms", description = "ItemShopPlatforms")
    public static class ItemShopPlatforms {

        @ApiModelProperty(name = "id", value = "id")
        private Long id;

        @ApiModelProperty(name = "comparisonId", value = "comparisonId")
        private Long comparisonId;

        /**
         * platformId and skuId are Strings here, unlike the Long ids elsewhere in the same row.
         */
        @ApiModelProperty(name = "platformId", value = "platformId")
        private String platformId;

        @ApiModelProperty(name = "platformName", value = "platformName")
        private String platformName;

        @ApiModelProperty(name = "shopId", value = "shopId")
        private Long shopId;

        @ApiModelProperty(name = "shopCode", value = "shopCode")
        private String shopCode;

        @ApiModelProperty(name = "shopName", value = "shopName")
        private String shopName;

        @ApiModelProperty(name = "skuId", value = "skuId")
        private String skuId;

        @ApiModelProperty(name = "channelItemCode", value = "channelItemCode")
        private String channelItemCode;

        @ApiModelProperty(name = "channelItemName", value = "channelItemName")
        private String channelItemName;
    }
}
