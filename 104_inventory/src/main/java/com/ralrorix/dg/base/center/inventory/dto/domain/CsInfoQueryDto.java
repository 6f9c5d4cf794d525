/*
 * Query input carrying a consignment number and a marketing-cloud order number as plain strings;
 * both start null and the setters store values unchecked, so either or both may be absent.
 */
package com.ralrorix.dg.base.center.inventory.dto.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value ="csOutResultOrderQueryDto",description = "查询Dto")
public class CsInfoQueryDto implements  Serializable{

    @ApiModelProperty(name = "consignmentNo",value = "托运单号")
    private String consignmentNo;

    @ApiModelProperty(name = "cspNo",value = "营销云单号")
    private String cspNo;

    public String getConsignmentNo() {
        return consignmentNo;
    }

    public void setConsignmentNo(String consignmentNo) {
        this.consignmentNo = consignmentNo;
    }

    public String getCspNo() {
        return cspNo;
    }

    public void setCspNo(String cspNo) {
        this.cspNo = cspNo;
    }
}
