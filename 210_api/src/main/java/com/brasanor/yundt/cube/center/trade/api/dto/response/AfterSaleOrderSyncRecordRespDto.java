/*
 * Carries one after-sale order sync record back to API callers: the platform's refund order id and
 * number, the linked platform order number, when the platform synced it, the record's processing
 * status and the raw synced JSON. Each field is reached only through the hand-written setter and
 * getter pair below. These store and return the given value without checks, so a null is kept as
 * is. The Swagger annotations supply the field descriptions shown in the generated API docs.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 内部销售售后单同步记录表Eo对象
 */
@ApiModel(value = "AfterSaleOrderSyncRecordRespDto", description = "内部销售售后单同步记录表Eo对象")
public class AfterSaleOrderSyncRecordRespDto extends BaseRespDto {

    //主键
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    //备注
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    //平台售后单id
    @ApiModelProperty(name = "platformRefundOrderId", value = "平台售后单id")
    private String platformRefundOrderId;

    //平台售后单号
    @ApiModelProperty(name = "platformRefundOrderSn", value = "平台售后单号")
    private String platformRefundOrderSn;

    //关联平台订单号
    @ApiModelProperty(name = "platformOrderNo", value = "关联平台订单号")
    private String platformOrderNo;

    //平台同步时间
    @ApiModelProperty(name = "platformSyncTime", value = "平台同步时间")
    private Date platformSyncTime;

    //单据同步记录状态,ACCEPT已接收，END已处理完，PROCESS处理中
    @ApiModelProperty(name = "syncStatus", value = "单据同步记录状态,ACCEPT已接收，END已处理完，PROCESS处理中")
    private String syncStatus;

    //同步json串
    @ApiModelProperty(name = "syncJson", value = "同步json串")
    private String syncJson;


    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }
    public void setPlatformRefundOrderId(String platformRefundOrderId) {
        this.platformRefundOrderId = platformRefundOrderId;
    }

    public String getPlatformRefundOrderId() {
        return this.platformRefundOrderId;
    }
    public void setPlatformRefundOrderSn(String platformRefundOrderSn) {
        this.platformRefundOrderSn = platformRefundOrderSn;
    }

    public String getPlatformRefundOrderSn() {
        return this.platformRefundOrderSn;
    }
    public void setPlatformOrderNo(String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public String getPlatformOrderNo() {
        return this.platformOrderNo;
    }
    /**
     * Stores the caller's Date instance, not a copy, so later changes the caller makes to that
     * Date also show up in this DTO.
     */
    public void setPlatformSyncTime(Date platformSyncTime) {
        this.platformSyncTime = platformSyncTime;
    }

    /**
     * Returns the same Date instance that was set, so a caller that mutates it changes this
     * record.
     */
    public Date getPlatformSyncTime() {
        return this.platformSyncTime;
    }
    /**
     * Any string is accepted here; the field note lists ACCEPT, PROCESS and END as the expected
     * values.
     */
    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getSyncStatus() {
        return this.syncStatus;
    }
    /**
     * The JSON text is kept verbatim; nothing here parses or validates it.
     */
    public void setSyncJson(String syncJson) {
        this.syncJson = syncJson;
    }

    public String getSyncJson() {
        return this.syncJson;
    }

}
