/*
 * Holds a date range for a finance reconciliation order query, on top of the store and app ids
 * kept by BaseRequest. Swagger documents both dates as required, and each also carries a
 * CheckParameter mark with require = true.
 */
package com.brasanor.yundt.cube.center.payment.dto.finance;

import com.brasanor.annotation.CheckParameter;
import com.brasanor.yundt.cube.center.payment.dto.BaseRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "FinanceOrderQueryRequest", description = "查询财务对账订单请求")
public class FinanceOrderQueryRequest extends BaseRequest{

    @ApiModelProperty(name = "startDate", value = "时间间隔", required = true)
    @CheckParameter(require = true)
    private Date startDate; //查询开始时间

    @ApiModelProperty(name = "endDate", value = "时间", required = true)
    @CheckParameter(require = true)
    private Date endDate; //结束时间

    public FinanceOrderQueryRequest() {
    }

    /**
     * Leaves both dates null, so a caller using this form must set them through the setters if the
     * range is needed.
     */
    public FinanceOrderQueryRequest(String storeId, String appId) {
        super(storeId, appId);
    }

    /**
     * Passes the store and app ids to BaseRequest and stores the dates as given, with no ordering
     * check between startDate and endDate.
     */
    public FinanceOrderQueryRequest(String storeId, String appId, Date startDate, Date endDate) {
        super(storeId, appId);
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
}
