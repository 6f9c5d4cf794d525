/*
 * Request object for one record of an after-sale order received from the platform. It keeps the
 * platform identifiers, the sync time, a processing status and the raw payload. The fields are
 * plain nullable values with direct accessors; nothing is parsed, validated or derived.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 内部销售售后单同步记录表Eo对象
 * </p>
 *
 */
@ApiModel(value="AfterSaleOrderSyncRecordReqDto", description="内部销售售后单同步记录表Eo对象")
public class AfterSaleOrderSyncRecordReqDto extends RequestDto {


    @ApiModelProperty(name="id",value="主键")
    private Long id;


    @ApiModelProperty(name="remark",value="备注")
    private String remark;

    @ApiModelProperty(name="platformRefundOrderId",value="平台售后单id")
    private String platformRefundOrderId;

    /**
     * Here the refund number is named with Sn, while the other after-sale DTOs use
     * platformRefundOrderNo, so a copy that matches property names would not carry this value
     * across.
     */
    @ApiModelProperty(name="platformRefundOrderSn",value="平台售后单号")
    private String platformRefundOrderSn;

    @ApiModelProperty(name="platformOrderNo",value="关联平台订单号")
    private String platformOrderNo;

    /**
     * Date is mutable and is stored and returned by reference, so changing the returned object
     * changes this record's time too.
     */
    @ApiModelProperty(name="platformSyncTime",value="平台同步时间")
    private Date platformSyncTime;

    /**
     * This is a free String. Nothing limits it to the three documented states or orders the
     * changes between them.
     */
    @ApiModelProperty(name="syncStatus",value="单据同步记录状态,ACCEPT已接收，END已处理完，PROCESS处理中")
    private String syncStatus;

    /**
     * The payload is kept as raw text and is never parsed or checked for valid JSON here.
     */
    @ApiModelProperty(name="syncJson",value="同步json串")
    private String syncJson;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
    public void setPlatformRefundOrderId(String platformRefundOrderId) {
        this.platformRefundOrderId = platformRefundOrderId;
    }

    public String getPlatformRefundOrderId() {
        return platformRefundOrderId;
    }
    public void setPlatformRefundOrderSn(String platformRefundOrderSn) {
        this.platformRefundOrderSn = platformRefundOrderSn;
    }

    public String getPlatformRefundOrderSn() {
        return platformRefundOrderSn;
    }
    public void setPlatformOrderNo(String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public String getPlatformOrderNo() {
        return platformOrderNo;
    }
    public void setPlatformSyncTime(Date platformSyncTime) {
        this.platformSyncTime = platformSyncTime;
    }

    public Date getPlatformSyncTime() {
        return platformSyncTime;
    }
    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getSyncStatus() {
        return syncStatus;
    }
    public void setSyncJson(String syncJson) {
        this.syncJson = syncJson;
    }

    public String getSyncJson() {
        return syncJson;
    }
}
