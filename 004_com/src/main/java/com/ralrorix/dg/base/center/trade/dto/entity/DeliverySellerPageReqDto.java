/*
 * Carries the filter values for a paged query of delivery sellers, with the same four fields as
 * DeliverySellerDto on top of what BasePageDto provides. No method validates or transforms a
 * value; the getters return exactly what the constructor or setters stored.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "DeliverySellerPageReqDto", description = "分页查询对象")
public class DeliverySellerPageReqDto extends BasePageDto {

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
     * Keeps whatever scale the caller passed; BigDecimal.equals treats 0.1 and 0.10 as different
     * because their scales differ, while compareTo treats them as equal.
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

    public DeliverySellerPageReqDto() {

    }

    /**
     * Only the BigDecimal weight is guarded by the compiler; the three Strings deliveryNo,
     * sellerCode and sellerName can be swapped without error.
     */
    public DeliverySellerPageReqDto(final String deliveryNo, final String sellerCode, final String sellerName, final BigDecimal weight) {
        this.deliveryNo = deliveryNo;
        this.sellerCode = sellerCode;
        this.sellerName = sellerName;
        this.weight = weight;
    }
}
