/*
 * Response object that links an order line, by order number and order item ID, to a goods item
 * line in a split-order relation. Only getters and setters are generated, with no Lombok equals,
 * hashCode or toString.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value="RefOrderGoodsItemRespDto", description="拆单关联商品行明细Eo对象")
@Getter
@Setter
public class RefOrderGoodsItemRespDto extends BaseRespDto {

    @ApiModelProperty(name="id",value="主键")
    private Long id;
    @ApiModelProperty(name="orderNo",value="订单号")
    private String orderNo;
    @ApiModelProperty(name="orderItemId",value="订单行明细ID")
    private Long orderItemId;
    @ApiModelProperty(name="goodsItemId",value="商品明细行ID")
    private Long goodsItemId;

}
