/*
 * Asks about the effective state of a list of items for one customer at a shelf address, with a
 * page number.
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
@ApiModel(value = "ItemEffectiveReqDto", description = "ItemEffectiveReqDto")
public class ItemEffectiveReqDto extends RequestDto {

    @ApiModelProperty(name = "itemIds", value = "itemIds")
    private List<Long> itemIds;

    /**
     * A plain string, such as "internal" from ShelfAddressEnum.INTERNAL; nothing here restricts it
     * to that enum's codes.
     */
    @ApiModelProperty(name = "shelfAddress", value = "shelfAddress")
    private String shelfAddress;

    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;
}
