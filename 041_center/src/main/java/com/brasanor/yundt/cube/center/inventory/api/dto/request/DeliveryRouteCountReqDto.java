/*
 * Holds the input for counting route events of one delivery number, limited to the listed
 * operation codes. Both fields are optional here, and the list is kept by reference, so null,
 * empty or duplicate codes reach the counting code as given.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "DeliveryRouteCountReqDto", description = "统计路由次数请求dto")
public class DeliveryRouteCountReqDto extends RequestDto {

    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    @ApiModelProperty(name = "optCodes", value = "操作集合")
    private List<String> optCodes;

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public List<String> getOptCodes() {
        return optCodes;
    }

    public void setOptCodes(List<String> optCodes) {
        this.optCodes = optCodes;
    }
}
