/*
 * Carries a manual split request for one sales order: the order's primary key, how many SKUs to
 * split out and which SKU codes. Lombok generates accessors, equals, hashCode and toString; equals
 * and hashCode use only these three fields, not those of BaseVo, because callSuper defaults to
 * false.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * <p>
 * 手工拆单对象Dto
 *
 */
@Data
@EqualsAndHashCode
@ToString
@ApiModel(value = "SplitOrderReqDto", description = "手工拆单对象Dto")
public class SplitOrderBySkuReqDto extends BaseVo {
    @ApiModelProperty(name = "saleOrderId", value = "订单主键ID")
    private Long saleOrderId;
    /**
     * 拆单的sku数量
     */
    @ApiModelProperty(name = "splitSkuNum", value = "拆出sku数量")
    private Integer splitSkuNum;
    /**
     * 拆分的sku集合
     */
    @ApiModelProperty(name = "skuCodeList", value = "skucode集合")
    private List<String> skuCodeList;
}
