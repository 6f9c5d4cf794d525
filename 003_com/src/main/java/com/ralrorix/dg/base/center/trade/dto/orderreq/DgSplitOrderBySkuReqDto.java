package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @Description 手动拆单对象Dto
 */
@Data
@ApiModel(value = "DgSplitOrderBySkuReqDto", description = "手工拆单对象Dto")
public class DgSplitOrderBySkuReqDto extends BaseDto {

    /**
     * 订单主键ID
     */
    @ApiModelProperty(name = "saleOrderId", value = "订单主键ID")
    private Long saleOrderId;

    /**
     * 拆出sku数量
     */
    @ApiModelProperty(name = "splitSkuNum", value = "拆出sku数量")
    private Integer splitSkuNum;

    /**
     * 需要拆出的商品code集合
     */
    @ApiModelProperty(name = "skuCodeList", value = "skucode集合")
    private List<String> skuCodeList;
}
