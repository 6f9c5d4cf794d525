/*
 * Returns the result of adding an order's goods to the cart again: the number of distinct products
 * in itemRow and the total pieces in itemNum. Lombok @Data generates the accessors, and the
 * two-argument constructor sets both counts at once.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * 再次加购响应dto
 * </p>
 *
 */
@ApiModel(value = "OrderItemAddAgainRespDto", description = "再次加购响应dto")
@Data
public class OrderItemAddAgainRespDto extends BaseVo {
    @ApiModelProperty(name = "itemRow", value = "商品项：商品种数")
    private Integer itemRow;

    @ApiModelProperty(name = "itemNum", value = "数量：商品件数")
    private Integer itemNum;

    public OrderItemAddAgainRespDto() {
    }

    public OrderItemAddAgainRespDto(Integer itemRow, Integer itemNum) {
        this.itemRow = itemRow;
        this.itemNum = itemNum;
    }
}
