package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.Date;

/**
 * 内部销售售后单同步记录表传输对象
 *
 * 在对应的DTO基础上扩展
 */
@Setter
@Getter
@ApiModel(value="DgAfterSaleOrderSyncRecordDto", description="内部销售售后单同步记录表传输对象")
@NoArgsConstructor
@AllArgsConstructor
public class DgAfterSaleOrderSyncRecordDto extends CanExtensionDto<DgAfterSaleOrderSyncRecordDtoExtension> {

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * 平台售后单id
     */
    @ApiModelProperty(name = "platformRefundOrderId", value = "平台售后单id")
    private String platformRefundOrderId;

    /**
     * 平台售后单号
     */
    @ApiModelProperty(name = "platformRefundOrderSn", value = "平台售后单号 ")
    private String platformRefundOrderSn;

    /**
     * 关联平台订单号
     */
    @ApiModelProperty(name = "platformOrderNo", value = "关联平台订单号")
    private String platformOrderNo;

    /**
     * 平台售后单同步更新时间
     */
    @ApiModelProperty(name = "platformSyncTime", value = "平台售后单同步更新时间")
    private Date platformSyncTime;

    /**
     * 单据同步记录状态,ACCEPT已接收，END已处理完，PROCCESS处理中
     */
    @ApiModelProperty(name = "syncStatus", value = "单据同步记录状态,ACCEPT已接收，END已处理完，PROCCESS处理中")
    private String syncStatus;

    /**
     * 同步json串
     */
    @ApiModelProperty(name = "syncJson", value = "同步json串")
    private String syncJson;

}
