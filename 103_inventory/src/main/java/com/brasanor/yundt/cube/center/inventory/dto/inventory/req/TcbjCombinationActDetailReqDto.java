/*
 * Serializable bean for one goods line of a combination request, holding the goods ID, batch,
 * locked stock quantity and ratio plus an optional code and name. It uses hand-written getters and
 * setters rather than Lombok, so each new field needs its own pair.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

public class TcbjCombinationActDetailReqDto implements Serializable{
	/**
	 * required = true only shapes the Swagger model, and nothing in this class checks it, so any
	 * field may still be null.
	 */
	@ApiModelProperty(name = "cargoId", value = "货品ID",required = true)
	private Long cargoId;
	
	@ApiModelProperty(name = "batch", value = "货品批次",required = true)
	private String batch;
	
	/**
	 * BigDecimal keeps exact decimal quantities. Compare them with compareTo, because equals also
	 * compares scale: 1.0 and 1.00 are unequal under equals but compareTo returns 0.
	 */
	@ApiModelProperty(name = "preemptNum", value = "货品锁定的库存数量",required = true)
	private BigDecimal preemptNum;

	/**
	 * The ratio is stored exactly as given, and no range or scale is enforced here.
	 */
	@ApiModelProperty(name = "ratio", value = "设置的比例",required = true)
	private BigDecimal ratio;


	/**
	 * Optional descriptive fields marked required = false in the Swagger model.
	 */
	@ApiModelProperty(name = "cargoCode", value = "货品编码",required = false)
	private String cargoCode;

	@ApiModelProperty(name = "cargoName", value = "货品编码",required = false)
	private String cargoName;


	public Long getCargoId() {
		return cargoId;
	}

	public void setCargoId(Long cargoId) {
		this.cargoId = cargoId;
	}

	public String getBatch() {
		return batch;
	}

	public void setBatch(String batch) {
		this.batch = batch;
	}

	public BigDecimal getPreemptNum() {
		return preemptNum;
	}

	public void setPreemptNum(BigDecimal preemptNum) {
		this.preemptNum = preemptNum;
	}

	public String getCargoCode() {
		return cargoCode;
	}

	public void setCargoCode(String cargoCode) {
		this.cargoCode = cargoCode;
	}

	public String getCargoName() {
		return cargoName;
	}

	public void setCargoName(String cargoName) {
		this.cargoName = cargoName;
	}

	public BigDecimal getRatio() {
		return ratio;
	}

	public void setRatio(BigDecimal ratio) {
		this.ratio = ratio;
	}
}
