/*
 * Request object for a paged query of order delivery operation records, adding filter fields to
 * BasePageDto. Lombok generates accessors, equals, hashCode and toString, and the all-args
 * constructor takes only the five fields declared here, not those of BasePageDto.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * 订单发货操作记录分页查询对象
 *
 *
 */
@Data
@ApiModel(value="DeliveryRecordPageReqDto", description="订单发货操作记录分页查询对象")
@NoArgsConstructor
@AllArgsConstructor
public class DeliveryRecordPageReqDto extends BasePageDto {


  @ApiModelProperty(name = "orderNo",value = "订单号")
  private String orderNo;

  @ApiModelProperty(name = "deliveryNoticeNo",value = "发货通知单")
  private String deliveryNoticeNo;

  @ApiModelProperty(name = "deliveryTime",value = "发货操作时间")
  private Date deliveryTime;

  @ApiModelProperty(name = "deliveryStatus",value = "发货状态")
  private String deliveryStatus;

  /**
   * Held as a plain String, unlike the typed extension objects used by the other DTOs.
   */
  @ApiModelProperty(name = "extension",value = "扩展字段")
  private String extension;


}
