/*
 * Filter for paging through after-sale order sync records. It extends BasePageDto with one
 * optional field per record column, so a caller sets only the fields it wants to match on.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "DgAfterSaleOrderSyncRecordPageReqDto", description = "内部销售售后单同步记录表分页查询对象")
public class DgAfterSaleOrderSyncRecordPageReqDto extends BasePageDto {
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "platformRefundOrderId", value = "平台售后单id")
    private String platformRefundOrderId;

    @ApiModelProperty(name = "platformRefundOrderSn", value = "平台售后单号 ")
    private String platformRefundOrderSn;

    @ApiModelProperty(name = "platformOrderNo", value = "关联平台订单号")
    private String platformOrderNo;

    /**
     * A java.util.Date, so it carries a full timestamp and not just a calendar day.
     */
    @ApiModelProperty(name = "platformSyncTime", value = "平台售后单同步更新时间")
    private Date platformSyncTime;

    /**
     * Kept as plain text rather than an enum, so the codes ACCEPT, END and PROCCESS must be
     * spelled exactly as listed; nothing here checks them.
     */
    @ApiModelProperty(name = "syncStatus", value = "单据同步记录状态,ACCEPT已接收，END已处理完，PROCCESS处理中")
    private String syncStatus;

    @ApiModelProperty(name = "syncJson", value = "同步json串")
    private String syncJson;

}
