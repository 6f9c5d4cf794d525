/*
 * Describes splitting one delivery order into child orders as a two-level tree: the request lists
 * children, and each child lists which original item lines it takes and how many units of each.
 * Lombok generates all accessors, and unlike the other delivery requests here this class does not
 * extend BaseReqDto.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
@ApiModel(value = "DeliverySplitReqDto", description = "发货单拆分请求")
public class DeliverySplitReqDto {

    @ApiModelProperty(name = "deliveryNo", value = "被拆分的发货单号")
    private String deliveryNo;

    @ApiModelProperty(name = "childs", value = "拆分后的子发货单")
    private List<ChildDto> childs;

    @Getter
    @Setter
    @ApiModel(value = "DeliverySplitChildDto", description = "子发货单")
    public static class ChildDto {

        @ApiModelProperty(name = "childItems", value = "子发货单明细")
        private List<ChildItemDto> childItems;
    }

    @Getter
    @Setter
    @ApiModel(value = "DeliverySplitChildItemDto", description = "子发货单明细")
    public static class ChildItemDto {

        /**
         * Refers to an item line of the order named by deliveryNo, not to a line of the child
         * being built.
         */
        @ApiModelProperty(name = "deliveryItemId", value = "原发货单明细ID")
        private Long deliveryItemId;

        @ApiModelProperty(name = "itemNum", value = "拆分数量")
        private Integer itemNum;
    }
}
