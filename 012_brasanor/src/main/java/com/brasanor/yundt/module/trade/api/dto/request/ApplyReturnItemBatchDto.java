/*
 * One production batch within a return: batch number, production and expiry dates, and the
 * quantity from that batch.
 */
package com.brasanor.yundt.module.trade.api.dto.request;

import com.brasanor.vo.BaseVo;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * 退货信息
 */
@Data
@ApiModel(value = "ApplyReturnItemBatchDto", description = "退货")
public class ApplyReturnItemBatchDto extends BaseVo {

	@ApiModelProperty(name = "batchNo", value = "批次号")
	private String batchNo;
	/**
	 * Dates go through JSON as yyyy-MM-dd text, so any time of day is not carried.
	 */
	@ApiModelProperty(name = "productionDate", value = "生产日期")
    @JsonFormat(pattern = "yyyy-MM-dd")
	private Date productionDate;
	@ApiModelProperty(name = "expiredDate", value = "过期日期")
    @JsonFormat(pattern = "yyyy-MM-dd")
	private Date expiredDate;
	@ApiModelProperty(name = "num", value = "售后批次数量")
	private Integer num;
}
