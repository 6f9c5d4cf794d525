/*
 * Groups the delivered goods lines under one preceding order number, as the response to a query
 * for quantities already shipped.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "csOutResultOrderQueryDto", description = "查询已发货数量信息响应DTO")
public class CsDeliveredOutResultInfoRespDto implements Serializable {

    @ApiModelProperty(name = "preOrderNo", value = "前置单号")
    private String preOrderNo;

    /**
     * The list is package-private rather than private, so classes in this package can read or
     * replace it without the accessors. The getter returns the stored list itself, and the setter
     * keeps the given reference.
     */
    @ApiModelProperty(name = "csOutResultOrderDetailRespDtoList", value = "货品详细信息")
    List<CsDeliveredOutResultInfoDetailRespDto> csDeliveredOutResultInfoDetailRespDtoList;

    public String getPreOrderNo() {
        return preOrderNo;
    }

    public void setPreOrderNo(String preOrderNo) {
        this.preOrderNo = preOrderNo;
    }

    public List<CsDeliveredOutResultInfoDetailRespDto> getCsDeliveredOutResultInfoDetailRespDtoList() {
        return csDeliveredOutResultInfoDetailRespDtoList;
    }

    public void setCsDeliveredOutResultInfoDetailRespDtoList(List<CsDeliveredOutResultInfoDetailRespDto> csDeliveredOutResultInfoDetailRespDtoList) {
        this.csDeliveredOutResultInfoDetailRespDtoList = csDeliveredOutResultInfoDetailRespDtoList;
    }
}
