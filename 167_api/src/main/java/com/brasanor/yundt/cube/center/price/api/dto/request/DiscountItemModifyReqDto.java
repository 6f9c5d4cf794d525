/*
 * Changes one discount line. The fields mirror DiscountItemAddReqDto, copied rather than
 * inherited, with the primary key id added to pick the row.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;

/**
 * 折扣商品修改请求
 */
@Data
@ApiModel(value = "DiscountItemModifyReqDto", description = "折扣商品修改请求")
public class DiscountItemModifyReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    /**
     * Key of the line being changed. The discountId below names the owning discount, so the two
     * are separate ids.
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "discountId", value = "折扣单id")
    private Long discountId;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "sku名称")
    private String skuName;

    /**
     * Exact decimal value. Any field added to the add request must be copied here by hand.
     */
    @ApiModelProperty(name = "discount", value = "折扣")
    private BigDecimal discount;
}
