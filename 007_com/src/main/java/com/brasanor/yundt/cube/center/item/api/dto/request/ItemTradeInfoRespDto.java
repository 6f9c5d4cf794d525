/*
 * Carries a nested media bean with item and directory ids and names as a Lombok bean extending
 * RequestDto. Equality includes RequestDto state.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemTradeInfoRespDto", description = "ItemTradeInfoRespDto")
public class ItemTradeInfoRespDto extends RequestDto {

    /**
     * Equality and hash delegate to ItemMediasRespDto's own equals and hashCode, and the getter
     * returns the stored object itself.
     */
    @ApiModelProperty(name = "mediasRespDto", value = "mediasRespDto")
    private ItemMediasRespDto mediasRespDto;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "dirId", value = "dirId")
    private Long dirId;

    @ApiModelProperty(name = "dirName", value = "dirName")
    private String dirName;

    /**
     * Directory and directory prefix each come as an id plus a name, and nothing here keeps the
     * two matched.
     */
    @ApiModelProperty(name = "dirPrefixId", value = "dirPrefixId")
    private Long dirPrefixId;

    @ApiModelProperty(name = "dirPrefixName", value = "dirPrefixName")
    private String dirPrefixName;
}
