/*
 * Export request for price-control item details: it mixes fields of a single detail row (id,
 * parent config id, item, SKU code, price, SKU name) with list-level filters such as goods codes,
 * price name, status, type, time windows, price number, reason and customer code. Lombok @Data
 * generates getters, setters, equals, hashCode and toString for every field.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@ApiModel(value = "PriceConfigItemDetailExportReqDto", description = "价格控制配置商品详情表导出retDto对象")
@Data
public class PriceConfigItemDetailExportReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "")
    private Long id;
    @ApiModelProperty(name = "pId", value = "价格控制配置表id")
    private Long pId;
    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;
    @ApiModelProperty(name = "skuCode", value = "sku_code")
    private String skuCode;
    @ApiModelProperty(name = "price", value = "价格")
    private BigDecimal price;
    @ApiModelProperty(name = "skuName", value = "sku名称")
    private String skuName;

    /**
     * Holds several goods codes in one request, alongside the single skuCode field.
     */
    @ApiModelProperty(name = "goodsCodeList", value = "商品编码集合")
    private List<String> goodsCodeList;


    /**
     * 价格单名称
     */
    @ApiModelProperty(name = "priceName", value = "价格单名称")
    private String priceName;

    @ApiModelProperty(name = "status", value = "状态：1:待审核，2:待生效，3:生效中，4:已失效，5:已关闭")
    private Integer status;

    @ApiModelProperty(name = "type", value = "类型:1:供货价，2：管控价")
    private Integer type;

    /**
     * This field and effectiveTimeEnd share the same description; only the field names tell the
     * start and the end of the window apart.
     */
    @ApiModelProperty(name = "effectiveTimeBegin", value = "生效时间")
    private Date effectiveTimeBegin;

    @ApiModelProperty(name = "effectiveTimeEnd", value = "生效时间")
    private Date effectiveTimeEnd;

    /**
     * Used together with createTimeEnd to bound creation time.
     */
    @ApiModelProperty(name = "createTimeBegin", value = "创建时间开始")
    private Date createTimeBegin;

    @ApiModelProperty(name = "createTimeEnd", value = "创建时间结束")
    private Date createTimeEnd;

    @ApiModelProperty(name = "businessNo", value = "价格单号")
    private String businessNo;

    @ApiModelProperty(name = "reason", value = "描述原因")
    private String reason;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

}
