/*
 * Holds one seller's share in a delivery: the delivery number it belongs to, the seller's code and
 * name, and a BigDecimal weight. It extends CanExtensionDto with DeliverySellerDtoExtension as its
 * extension type argument. Values go in through the four-argument constructor or the setters and
 * come out through the getters unchanged.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "DeliverySellerDto", description = "传输对象")
public class DeliverySellerDto extends CanExtensionDto<DeliverySellerDtoExtension> {

    /**
     * 发货单号
     */
    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    /**
     * 销售人员编码
     */
    @ApiModelProperty(name = "sellerCode", value = "销售人员编码")
    private String sellerCode;

    /**
     * 销售人员名称
     */
    @ApiModelProperty(name = "sellerName", value = "销售人员名称")
    private String sellerName;

    /**
     * 权重占比 例如 0.1，总和为1
     */
    @ApiModelProperty(name = "weight", value = "权重占比 例如 0.1，总和为1")
    private BigDecimal weight;


    public void setDeliveryNo(final String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public void setSellerCode(final String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public void setSellerName(final String sellerName) {
        this.sellerName = sellerName;
    }

    /**
     * Stores the weight as given, null included; the sum-to-1 rule is not enforced here, so
     * sellers at 0.5, 0.3 and 0.2 and a pair at 0.5 and 0.6 are both accepted.
     */
    public void setWeight(final BigDecimal weight) {
        this.weight = weight;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public String getSellerCode() {
        return sellerCode;
    }

    public String getSellerName() {
        return sellerName;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public DeliverySellerDto() {

    }

    /**
     * The three String parameters come in the order deliveryNo, sellerCode, sellerName, so
     * swapping two of them still compiles.
     */
    public DeliverySellerDto(final String deliveryNo, final String sellerCode, final String sellerName, final BigDecimal weight) {
        this.deliveryNo = deliveryNo;
        this.sellerCode = sellerCode;
        this.sellerName = sellerName;
        this.weight = weight;
    }
}
