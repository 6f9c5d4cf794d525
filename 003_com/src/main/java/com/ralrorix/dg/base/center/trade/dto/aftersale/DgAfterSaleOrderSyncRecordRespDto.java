/*
 * Response counterpart of the sync record request, exposing the same eight fields of a platform
 * after-sale sync record through Lombok accessors; the Swagger model name drops the class's Dg
 * prefix.
 */
package com.ralrorix.dg.base.center.trade.dto.aftersale;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

/**
 * <p>
 * 内部销售售后单同步记录表Eo对象
 * </p>
 */
@Getter
@Setter
@ApiModel(value = "AfterSaleOrderSyncRecordRespDto", description = "内部销售售后单同步记录表Eo对象")
public class DgAfterSaleOrderSyncRecordRespDto extends BaseRespDto {

	@ApiModelProperty(name = "id", value = "主键")
	private Long id;
	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;
	@ApiModelProperty(name = "platformRefundOrderId", value = "平台售后单id")
	private String platformRefundOrderId;
	@ApiModelProperty(name = "platformRefundOrderSn", value = "平台售后单号")
	private String platformRefundOrderSn;
	@ApiModelProperty(name = "platformOrderNo", value = "关联平台订单号")
	private String platformOrderNo;
	/**
	 * java.util.Date is mutable and the Lombok getter returns the stored instance, so a caller
	 * that changes it alters this object.
	 */
	@ApiModelProperty(name = "platformSyncTime", value = "平台同步时间")
	private Date platformSyncTime;
	@ApiModelProperty(name = "syncStatus", value = "单据同步记录状态,ACCEPT已接收，END已处理完，PROCESS处理中")
	private String syncStatus;
	@ApiModelProperty(name = "syncJson", value = "同步json串")
	private String syncJson;

}
