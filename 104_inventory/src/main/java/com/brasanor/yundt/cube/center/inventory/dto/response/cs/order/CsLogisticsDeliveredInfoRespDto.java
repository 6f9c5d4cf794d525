/*
 * Pairs a consignment number with the list of goods lines shipped under it, each line being a
 * CsLogisticsDeliveredInfoDetailRespDto. The class only stores and returns these values.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "CsLogisticsDeliveredInfoRespDto", description = "物流信息商品信息dto")

public class CsLogisticsDeliveredInfoRespDto implements Serializable{

    @ApiModelProperty(name = "consignmentNo", value = "托运单号")
    private String consignmentNo;

    /**
     * This field is package-private and has no initial value, so it is null until set, and other
     * classes in this package can reach it directly. The getter returns this same list, not a
     * copy.
     */
    @ApiModelProperty(name = "deliveredInfoDetailRespDtoList", value = "货品详细信息")
    List<CsLogisticsDeliveredInfoDetailRespDto> deliveredInfoDetailRespDtoList;

    public List<CsLogisticsDeliveredInfoDetailRespDto> getDeliveredInfoDetailRespDtoList() {
        return deliveredInfoDetailRespDtoList;
    }

    public void setDeliveredInfoDetailRespDtoList(List<CsLogisticsDeliveredInfoDetailRespDto> deliveredInfoDetailRespDtoList) {
        this.deliveredInfoDetailRespDtoList = deliveredInfoDetailRespDtoList;
    }

    public String getConsignmentNo() {
        return consignmentNo;
    }

    public void setConsignmentNo(String consignmentNo) {
        this.consignmentNo = consignmentNo;
    }
}
