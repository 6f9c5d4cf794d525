/*
 * Carries one after-sale (refund) order record synced in from a platform back to the caller. It
 * holds plain fields, each with one getter and setter and no logic between them, on top of
 * whatever BaseRespDto adds.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value="AfterSaleOrderSyncRecordRespDto", description="内部销售售后单同步记录表Eo对象")
public class AfterSaleOrderSyncRecordRespDto extends BaseRespDto{
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Platform-side identifier of the after-sale order, kept apart from its order number below;
     * neither is format-checked here.
     */
    @ApiModelProperty(name = "platformRefundOrderId", value = "平台售后单id")
    private String platformRefundOrderId;

    @ApiModelProperty(name = "platformRefundOrderSn", value = "平台售后单号")
    private String platformRefundOrderSn;

    /**
     * Number of the platform sale order this after-sale order belongs to.
     */
    @ApiModelProperty(name = "platformOrderNo", value = "关联平台订单号")
    private String platformOrderNo;

    @ApiModelProperty(name = "platformSyncTime", value = "平台同步时间")
    private Date platformSyncTime;

    /**
     * A free string, not an enum: the annotation lists ACCEPT (received), PROCESS (in progress)
     * and END (done), but the setter stores any text unchecked.
     */
    @ApiModelProperty(name = "syncStatus", value = "单据同步记录状态,ACCEPT已接收，END已处理完，PROCESS处理中")
    private String syncStatus;

    /**
     * Raw JSON as received, kept as text and never parsed by this class.
     */
    @ApiModelProperty(name = "syncJson", value = "同步json串")
    private String syncJson;

    public void setId(Long id){
        this.id=id;
    }
    public Long getId(){
        return this.id;
    }
    public void setRemark(String remark){
        this.remark=remark;
    }
    public String getRemark(){
        return this.remark;
    }
    public void setPlatformRefundOrderId(String platformRefundOrderId){
        this.platformRefundOrderId=platformRefundOrderId;
    }
    public String getPlatformRefundOrderId(){
        return this.platformRefundOrderId;
    }
    public void setPlatformRefundOrderSn(String platformRefundOrderSn){
        this.platformRefundOrderSn=platformRefundOrderSn;
    }
    public String getPlatformRefundOrderSn(){
        return this.platformRefundOrderSn;
    }
    public void setPlatformOrderNo(String platformOrderNo){
        this.platformOrderNo=platformOrderNo;
    }
    public String getPlatformOrderNo(){
        return this.platformOrderNo;
    }
    public void setPlatformSyncTime(Date platformSyncTime){
        this.platformSyncTime=platformSyncTime;
    }
    public Date getPlatformSyncTime(){
        return this.platformSyncTime;
    }
    public void setSyncStatus(String syncStatus){
        this.syncStatus=syncStatus;
    }
    public String getSyncStatus(){
        return this.syncStatus;
    }
    public void setSyncJson(String syncJson){
        this.syncJson=syncJson;
    }
    public String getSyncJson(){
        return this.syncJson;
    }
}
