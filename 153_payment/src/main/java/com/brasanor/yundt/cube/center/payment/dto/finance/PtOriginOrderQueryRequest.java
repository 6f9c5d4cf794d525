/*
 * Asks for the raw channel reconciliation lines of one order, named by the channel serial number
 * ptOrderId together with the inherited store and app ids.
 */
package com.brasanor.yundt.cube.center.payment.dto.finance;

import com.brasanor.annotation.CheckParameter;
import com.brasanor.yundt.cube.center.payment.dto.BaseRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PtOriginOrderQueryRequest", description = "查询渠道对账订单明细请求")
public class PtOriginOrderQueryRequest extends BaseRequest{

    /**
     * Swagger lists it as required and CheckParameter marks it with require = true; the no-arg
     * constructor leaves it null until setPtOrderId is called.
     */
    @ApiModelProperty(name = "ptOrderId", value = "渠道流水号", required = true)
    @CheckParameter(require = true)
    private String ptOrderId; //渠道流水号

    public PtOriginOrderQueryRequest() {
    }

    public PtOriginOrderQueryRequest(String storeId, String appId, String ptOrderId) {
        super(storeId, appId);
        this.ptOrderId = ptOrderId;
    }

    public String getPtOrderId() {
        return ptOrderId;
    }

    public void setPtOrderId(String ptOrderId) {
        this.ptOrderId = ptOrderId;
    }
}
