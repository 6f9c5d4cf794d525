package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 订单发货操作记录dto
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value="DeliveryRecordDto", description="订单发货操作记录传输对象")
public class DeliveryRecordDto extends BaseDto {

    /**
    * 订单号
    */
    @ApiModelProperty(name="orderNo",value="订单号")
    private String orderNo;
    /**
    * 发货通知单
    */
    @ApiModelProperty(name="deliveryNoticeNo",value="发货通知单")
    private String deliveryNoticeNo;
    /**
    * 发货操作时间
    */
    @ApiModelProperty(name="deliveryTime",value="发货操作时间")
    private Date deliveryTime;
    /**
    * 发货状态
    */
    @ApiModelProperty(name="deliveryStatus",value="发货状态")
    private String deliveryStatus;
    /**
    * 扩展字段
    */
    @ApiModelProperty(name="extension",value="扩展字段")
    private String extension;
}
