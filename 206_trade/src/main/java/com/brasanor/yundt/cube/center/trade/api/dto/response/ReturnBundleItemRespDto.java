/*
 * Describes one sub-item of a bundled product inside a return: its item and sku, its name and spec
 * text, and its quantity and price. It extends BaseVo with plain accessor pairs and no checks, so
 * num and price are returned exactly as set, including null.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "ReturnBundleItemRespDto", description = "退货组合商品明细dto")
public class ReturnBundleItemRespDto extends BaseVo {
    @ApiModelProperty(name = "subItemId", value = "子商品id")
    private Long subItemId;

    @ApiModelProperty(name = "subSkuId", value = "子商品sku id")
    private Long subSkuId;

    @ApiModelProperty(name = "subSkuCode", value = "子商品sku编码")
    private String subSkuCode;

    @ApiModelProperty(name = "subItemName", value = "子商品名称")
    private String subItemName;

    @ApiModelProperty(name = "num", value = "数量")
    private Integer num;

    /**
     * price is held apart from num, and nothing here multiplies them. A line total must be
     * computed by the caller, e.g. a num of 3 at a price of 2.50 gives 7.50.
     */
    @ApiModelProperty(name = "price", value = "价格")
    private BigDecimal price;

    /**
     * The spec attributes are one String, not a map, so any structure inside it is up to whoever
     * fills it.
     */
    @ApiModelProperty(name = "attr", value = "规格属性")
    private String attr;

    public Long getSubItemId() {
        return subItemId;
    }

    public void setSubItemId(Long subItemId) {
        this.subItemId = subItemId;
    }

    public Long getSubSkuId() {
        return subSkuId;
    }

    public void setSubSkuId(Long subSkuId) {
        this.subSkuId = subSkuId;
    }

    public String getSubSkuCode() {
        return subSkuCode;
    }

    public void setSubSkuCode(String subSkuCode) {
        this.subSkuCode = subSkuCode;
    }

    public String getSubItemName() {
        return subItemName;
    }

    public void setSubItemName(String subItemName) {
        this.subItemName = subItemName;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }
}
