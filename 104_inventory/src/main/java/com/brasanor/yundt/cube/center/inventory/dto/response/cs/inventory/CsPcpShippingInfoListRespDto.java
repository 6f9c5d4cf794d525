/*
 * Groups logistics entries under one source number for a response, holding them as a list of
 * CsWmsShippingInfoReqDto. The list is stored and returned as the same reference, so changes made
 * through the getter show up in this object; it is null until set.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory;

import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class CsPcpShippingInfoListRespDto implements Serializable {
    @ApiModelProperty(name = "sourceNo", value = "来源单号")
    private String sourceNo;


    @ApiModelProperty(name = "shippingInfoReqDtoList", value = "物流信息")
    private List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList;

    public String getSourceNo() {
        return sourceNo;
    }

    public void setSourceNo(String sourceNo) {
        this.sourceNo = sourceNo;
    }

    public List<CsWmsShippingInfoReqDto> getShippingInfoReqDtoList() {
        return shippingInfoReqDtoList;
    }

    public void setShippingInfoReqDtoList(List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList) {
        this.shippingInfoReqDtoList = shippingInfoReqDtoList;
    }
}
