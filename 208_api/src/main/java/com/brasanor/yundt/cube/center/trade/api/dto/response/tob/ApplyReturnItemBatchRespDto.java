/*
 * Describes one production batch of a returned item: its batch number, quantity, production date
 * and expiry date. It is a plain class with hand-written accessors and no base type.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.tob;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "ApplyReturnItemBatchRespDto", description = "退货商品批次信息")
public class ApplyReturnItemBatchRespDto {
    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;

    /**
     * num is the count for this batch alone, and totals across batches are not computed here.
     */
    @ApiModelProperty(name = "num", value = "数量")
    private Integer num;

    @ApiModelProperty(name = "productionDate", value = "生产日期")
    private Date productionDate;

    /**
     * productionDate and expiredDate are independent, and nothing here checks that expiry comes
     * after production.
     */
    @ApiModelProperty(name = "expiredDate", value = "过期日期")
    private Date expiredDate;

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Date getProductionDate() {
        return productionDate;
    }

    public void setProductionDate(Date productionDate) {
        this.productionDate = productionDate;
    }

    public Date getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(Date expiredDate) {
        this.expiredDate = expiredDate;
    }
}
