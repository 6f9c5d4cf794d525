/*
 * Filter object for paged queries over tag-to-item links. Its four fields match DgOrderTagItemDto,
 * and paging state comes from BasePageDto.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "DgOrderTagItemPageReqDto", description = "订单标签商品关联表分页查询对象")
public class DgOrderTagItemPageReqDto extends BasePageDto {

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

    public DgOrderTagItemPageReqDto() {
    }

    /**
     * Sets only the four filter fields; tagId and tagCode are assigned independently, so a caller
     * can pass values that point to different tags.
     */
    public DgOrderTagItemPageReqDto(Long tagId,String tagCode,Long orderId,String skuCode) {
        this.tagId = tagId;
        this.tagCode = tagCode;
        this.orderId = orderId;
        this.skuCode = skuCode;
    }
}
