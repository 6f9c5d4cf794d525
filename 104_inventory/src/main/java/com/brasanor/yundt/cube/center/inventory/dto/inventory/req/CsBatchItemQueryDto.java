/*
 * Query parameters for fetching batch details of an other inbound or outbound storage order,
 * identified by order number, item long code and order type; a plain serializable bean with no
 * logic.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "CsBatchItemQueryDto", description = "其他出入库单查询批次详情对象")
public class CsBatchItemQueryDto implements Serializable {

    /**
     * 其他出入库单据编号
     */
    @ApiModelProperty(name = "storageOrderNo", value = "其他出入库单据编号")
    private String storageOrderNo;

    /**
     * 商品长编码
     */
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;
    
    /**
     * 其他单据类型
     */
    @ApiModelProperty(name = "type", value = "其他单据类型 other_out:出库 other_in:入库")
    private String type;

    public String getStorageOrderNo() {
        return storageOrderNo;
    }

    public void setStorageOrderNo(String storageOrderNo) {
        this.storageOrderNo = storageOrderNo;
    }

    public String getLongCode() {
        return longCode;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

	/**
	 * Per its annotation the type is other_out for outbound or other_in for inbound; nothing here
	 * enforces either value, so any string is kept as given.
	 */
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
