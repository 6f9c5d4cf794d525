/*
 * Carries one stock-change log entry: the item and warehouse batch affected, the quantity before
 * the change, the change itself and the quantity after, plus the business document type and the
 * preceding document number. Lombok's @Data generates the accessors.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.resp;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "tcbjInventoryLogRespDto", description = "返回信息Dto")
@Data
public class TcbjInventoryLogRespDto {

	@ApiModelProperty(name = "code",value = "商品编码")
	private String code;

	@ApiModelProperty(name = "name",value = "商品名称")
	private String name;

	@ApiModelProperty(name = "artNo",value = "商品货号")
	private String artNo;

	@ApiModelProperty(name = "warehouseName",value ="仓库名称")
    private String warehouseName;

	@ApiModelProperty(name = "warehouseCode",value ="仓库编码")
    private String warehouseCode;

	@ApiModelProperty(name = "batch",value ="批次")
	private  String batch;

	@ApiModelProperty(name = "type",value = "库存类型")
	private String type;

	/**
	 * The before-quantity is text while the change and after-quantity are Double, so any
	 * arithmetic relating the three has to parse oldNum first.
	 */
	@ApiModelProperty(name = "oldNum",value = "库存变动前")
	private String  oldNum;

	@ApiModelProperty(name = "changeNum",value ="库存变动数")
	private Double changeNum;

	@ApiModelProperty(name = "newNum",value ="库存变动后")
	private Double newNum;

	@ApiModelProperty(name = "orderType",value ="业务单据类型")
	private Double orderType;

	@ApiModelProperty(name = "relevanceNo",value ="前置单据号")
	private String relevanceNo;

	@ApiModelProperty(name = "updateTime",value ="变动时间")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	private String updateTime;

}
