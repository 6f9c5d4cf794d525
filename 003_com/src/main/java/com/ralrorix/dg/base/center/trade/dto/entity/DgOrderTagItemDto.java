/*
 * Links a tag to one item on a delivery order through the tag's id and code, the order id and a
 * SKU code. Extension fields are typed by DgOrderTagItemDtoExtension.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "DgOrderTagItemDto", description = "订单标签商品关联表传输对象")
public class DgOrderTagItemDto extends CanExtensionDto<DgOrderTagItemDtoExtension> {

    /**
     * 标签ID
     */
	@ApiModelProperty(name = "tagId", value = "标签ID")
    private Long tagId;

    /**
     * 标签编码
     */
	@ApiModelProperty(name = "tagCode", value = "标签编码")
    private String tagCode;

    /**
     * 发货单id
     */
	@ApiModelProperty(name = "orderId", value = "发货单id")
    private Long orderId;

    /**
     * 商品ID
     */
    @ApiModelProperty(name = "skuCode", value = "商品ID")
    private String skuCode;

    public DgOrderTagItemDto() {
    }

    /**
     * Stores the four values as given; tagId and tagCode are kept apart, so nothing here makes
     * them refer to the same tag.
     */
    public DgOrderTagItemDto(Long tagId,String tagCode,Long orderId,String skuCode) {
        this.tagId = tagId;
        this.tagCode = tagCode;
        this.orderId = orderId;
        this.skuCode = skuCode;
    }
}
