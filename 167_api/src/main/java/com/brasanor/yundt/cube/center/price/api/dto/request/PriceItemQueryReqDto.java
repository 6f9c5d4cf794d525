/*
 * Holds paging filters for price item lines. It combines fields of the price record (id, category,
 * type, code, name, status) with fields of the line (sku, item name) and of its customer.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

/**
 * 价格商品明细分页查询请求
 */
@Data
@ApiModel(value = "PriceItemQueryReqDto", description = "价格商品明细分页查询请求")
public class PriceItemQueryReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "priceId", value = "价格单id")
    private Long priceId;

    @ApiModelProperty(name = "categoryCode", value = "价格大类编码")
    private String categoryCode;

    @ApiModelProperty(name = "typeId", value = "价格类型id")
    private Long typeId;

    @ApiModelProperty(name = "priceCode", value = "价格单编码")
    private String priceCode;

    @ApiModelProperty(name = "priceName", value = "价格单名称")
    private String priceName;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "status", value = "价格单状态")
    private String status;

    /**
     * customerName and customerIds are separate fields. Per its annotation, customerIds is derived
     * from the customer name, so the code that fills it has to run before the query uses it.
     */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "customerIds", value = "客户id列表（由客户名称查得）")
    private List<Long> customerIds;
}
