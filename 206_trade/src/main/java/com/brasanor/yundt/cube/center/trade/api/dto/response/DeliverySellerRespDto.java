/*
 * Links one salesperson, by code and name, to a shipment, together with a weight for that person's
 * share.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "DeliverySellerRespDto", description = "发货单销售人员dto")
public class DeliverySellerRespDto extends BaseVo {
    /**
     * Shipment the seller is tied to. One shipment can have several seller rows, whose weights
     * together make 1.
     */
    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    @ApiModelProperty(name = "sellerCode", value = "销售人员编码")
    private String sellerCode;

    @ApiModelProperty(name = "sellerName", value = "销售人员名称")
    private String sellerName;

    /**
     * Fraction of the shipment attributed to this seller; two sellers might hold 0.6 and 0.4. The
     * annotation says the weights across sellers sum to 1, but nothing here enforces that sum.
     */
    @ApiModelProperty(name = "weight", value = "权重占比 例如 0.1，总和为1")
    private BigDecimal weight;

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getSellerCode() {
        return sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }
}
