/*
 * One row of a price item detail list. Each row joins the price document header (id, code, name,
 * type, category, status, validity window, customer scope) with one item and SKU, its price, its
 * quantity limits and the prices per price type. Lombok @Data supplies all accessors and equality
 * methods.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.yundt.cube.center.price.api.dto.PriceTypeDto;
import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import lombok.Data;

/**
 * 价格商品明细列表行
 */
@Data
@ApiModel(value = "PriceItemListRespDto", description = "价格商品明细列表行")
public class PriceItemListRespDto extends BaseVo {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "价格商品明细id")
    private Long id;

    @ApiModelProperty(name = "priceId", value = "价格单id")
    private Long priceId;

    @ApiModelProperty(name = "priceCode", value = "价格单编码")
    private String priceCode;

    @ApiModelProperty(name = "priceName", value = "价格单名称")
    private String priceName;

    @ApiModelProperty(name = "typeId", value = "价格类型id")
    private Long typeId;

    @ApiModelProperty(name = "typeName", value = "价格类型名称")
    private String typeName;

    @ApiModelProperty(name = "categoryCode", value = "价格大类编码")
    private String categoryCode;

    /**
     * status is a plain String with no enum check, so readers must handle null and unknown codes.
     */
    @ApiModelProperty(name = "status", value = "价格单状态")
    private String status;

    /**
     * effectiveTime and invalidTime are mutable Date objects kept by reference, and nothing here
     * checks that effectiveTime comes first.
     */
    @ApiModelProperty(name = "effectiveTime", value = "生效时间")
    private Date effectiveTime;

    @ApiModelProperty(name = "invalidTime", value = "失效时间")
    private Date invalidTime;

    @ApiModelProperty(name = "relationCustomerType", value = "关联客户类型")
    private Integer relationCustomerType;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "sku名称")
    private String skuName;

    @ApiModelProperty(name = "skuDesc", value = "sku描述")
    private String skuDesc;

    @ApiModelProperty(name = "itemPrice", value = "价格")
    private BigDecimal itemPrice;

    /**
     * lowerLimit and upperLimit are Integer quantity limits here, unlike the BigDecimal price
     * limits of LimitItemRespDto; nothing checks that lowerLimit is at most upperLimit.
     */
    @ApiModelProperty(name = "lowerLimit", value = "数量下限")
    private Integer lowerLimit;

    @ApiModelProperty(name = "upperLimit", value = "数量上限")
    private Integer upperLimit;

    /**
     * The per-type prices sit alongside itemPrice; nothing here derives one from the other.
     */
    @ApiModelProperty(name = "priceTypeList", value = "各价格类型的价格")
    private List<PriceTypeDto> priceTypeList;
}
