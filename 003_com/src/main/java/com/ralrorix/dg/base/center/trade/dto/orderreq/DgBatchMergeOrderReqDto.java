/*
 * Request to merge several orders into one, listed in orderIdList. mergeType picks the main order
 * by earliest payment time, by latest payment time, or, for type 3, by the given orderId.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "DgBatchMergeOrderReqDto", description = "订单合单请求dto")
@Data
public class DgBatchMergeOrderReqDto extends BaseVo {

	@ApiModelProperty(name = "mergeType", value = "合单类型 1-按订单最早支付时间为主单；2-按订单最后支付时间为主单;3-指定订单")
	private Integer mergeType;

	@ApiModelProperty(name = "orderId", value = "指定订单id")
	private Long orderId;

	@ApiModelProperty(name = "orderIdList", value = "合单id集合")
	private List<Long> orderIdList;
}
