/*
 * Holds one trade's summary for an RPC response: order id and number, status code with its mapped
 * description, creation time and creator, and the id, name and code of both the channel dealer and
 * the direct service provider, all as strings.
 */
package com.brasanor.yundt.cube.center.inventory.biz.rpc.dto;

import io.swagger.annotations.ApiModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

 /**
  * Lombok generates accessors, equals, hashCode, toString, a builder and both constructors; the
  * all-args constructor takes fields in declaration order, so reordering or inserting fields
  * changes its parameter order for every positional caller.
  */
 @Data
 @Builder
 @NoArgsConstructor
 @AllArgsConstructor
 @ApiModel(value = "QueryItemByBrandAndOrgRespDto", description = "QueryItemByBrandAndOrgRespDto")
 public class QueryProgressTradeByCustomerIdRespDto {


	 /**
	  * id
	  */
	 private String tradeId;


	 /**
	  * 订单号
	  */
	 private String tradeNo;

	 /**
	  * 渠道经销商id
	  */
	 private String jxsCustomerId;

	 /**
	  * 渠道经销商名称
	  */
	 private String jxsCustomerName;

	/**
	 * 渠道经销商编号
	 */
	private String jxsCusCode;

	 /**
	  * 订单状态
	  */
	 private String orderTradeStatus;

	 /**
	  * 订单状态描述
	  */
	 private String orderTradeStatusMapped;

	 /**
	  * 订单创建时间
	  */
	 private String tradeCreateTime;

	 /**
	  * 订单创建人
	  */
	 private String tradeCreatePerson;

	 /**
	  * 直营服务商id
	  */
	 private String lssCustomerId;

	 /**
	  * 直营服务商名称
	  */
	 private String lssCustomerName;

	/**
	 * 直营服务商编号
	 */
	private String lssCusCode;


}
