/*
 * Describes one item line in a callback as a plain serializable bean with hand-written accessors:
 * long code, batch, article number, and the planned and the actual quantity.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(value = "CsBatchItemQueryDto", description = "其他出入库单查询批次详情对象")
public class CsCallBackItemReqDto implements Serializable {

    /**
     * 其他出入库单据编号
     */
    @ApiModelProperty(name = "longCode", value = "其他出入库单据编号")
    private String longCode;

    /**
     * 商品长编码
     */
    @ApiModelProperty(name = "batch", value = "商品长编码")
    private String batch;
    
    @ApiModelProperty(name = "artNo", value = "货品货号")
    private String artNo;
    
    /**
     * Both quantities are BigDecimal, so fractional amounts keep exact precision; they are stored
     * independently and nothing here ties one to the other, so a plan of 10 and a quantity of 8
     * can sit in the same object.
     */
    @ApiModelProperty(name = "planQuantity", value = "计划数量")
    private BigDecimal planQuantity;
    
    @ApiModelProperty(name = "quantity", value = "数量")
    private BigDecimal quantity;

    public String getLongCode() {
        return longCode;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

	public String getBatch() {
		return batch;
	}

	public void setBatch(String batch) {
		this.batch = batch;
	}

	public String getArtNo() {
		return artNo;
	}

	public void setArtNo(String artNo) {
		this.artNo = artNo;
	}

	public BigDecimal getPlanQuantity() {
		return planQuantity;
	}

	public void setPlanQuantity(BigDecimal planQuantity) {
		this.planQuantity = planQuantity;
	}

	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

}
