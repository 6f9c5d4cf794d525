/*
 * Carries the filters and paging values for a waybill search. Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString from the fields below. Every field is a boxed or
 * reference type, so a caller can leave any filter null and set only the criteria it needs.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Description: 运单Eo对象
 *
 */
@ApiModel(value = "ConsignmentOrderQueryReqDto", description = "运单Eo对象")
@Data
public class ConsignmentOrderQueryReqDto extends RequestDto {

	@ApiModelProperty(name = "id", value = "主键id")
	private Long id;

	@ApiModelProperty(name = "consignmentNo", value = "运单号/托运单号")
	private String consignmentNo;

	@ApiModelProperty(name = "businessNo", value = "业务单号/出库结果单号/出库通知单号")
	private String businessNo;

	@ApiModelProperty(name = "carrierName", value = "承运商名称")
	private String carrierName;

	@ApiModelProperty(name = "carrierType", value = "承运方式")
	private String carrierType;

	@ApiModelProperty(name = "businessType", value = "业务类型")
	private String businessType;

	/**
	 * Uses the same codes as ConsignmentOrderReqDto: 1 for an original waybill and 2 for a
	 * transfer waybill.
	 */
	@ApiModelProperty(name = "consignmentType", value = "运单类型：1:原单 2:转运单")
	private Integer consignmentType;

	@ApiModelProperty(name = "physicsWarehouseName", value = "发货物理仓名称")
	private String physicsWarehouseName;

	@ApiModelProperty(name = "transportPhysicsWarehouseName", value = "转运物理仓")
	private String transportPhysicsWarehouseName;

	@ApiModelProperty(name = "orderStatus", value = "运单状态")
	private Integer orderStatus;

	/**
	 * Per the annotation, 0 means yes and 1 means no, so a transported waybill is matched with 0,
	 * not 1.
	 */
	@ApiModelProperty(name = "ifTransport", value = "是否转运,0是 1否")
	private Integer ifTransport;

	@ApiModelProperty(name = "carLicenseNo", value = "车牌号")
	private String carLicenseNo;

	/**
	 * The start and end of the creation-time range are plain strings, not Date, so nothing in this
	 * class checks their format or that start comes before end.
	 */
	@ApiModelProperty(name = "updateTime", value = "创建时间开始")
	private String createStartTime;

	@ApiModelProperty(name = "updateTime", value = "创建时间结束")
	private String createEndTime;

	/**
	 * The paging values have no ApiModelProperty annotation, so the Swagger model gives them no
	 * description.
	 */
	private Integer pageNum;
	private Integer pageSize;

}
