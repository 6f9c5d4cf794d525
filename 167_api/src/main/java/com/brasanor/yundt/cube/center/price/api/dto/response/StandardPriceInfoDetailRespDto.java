/*
 * Response for one line of a reference price. The line belongs to a reference price record through
 * standardPriceInfoId and holds the current price for one price type, identified by its id and
 * name, plus a remark. StandardPriceDetailRespDto groups these lines by product.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import com.brasanor.huieryun.log.LoggerFactory;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import org.slf4j.Logger;

/**
 * @名称：StandardPriceInfoDetailRespDto
 * @描述：基准价信息明细表Eo对象
 *
 */
@ApiModel(value = "StandardPriceInfoDetailRespDto", description = "基准价信息明细表Eo对象")
public class StandardPriceInfoDetailRespDto extends BaseRespDto {

    private static final Logger logger = LoggerFactory.getLogger(StandardPriceInfoDetailRespDto.class);
    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * 基准价信息id
     */
	@ApiModelProperty(name = "standardPriceInfoId", value = "基准价信息id")
    private Long standardPriceInfoId;

    /**
     * 价格类型id
     */
	@ApiModelProperty(name = "priceTypeId", value = "价格类型id")
    private Long priceTypeId;

	/**
	 * 基准价格类型名称
	 */
	@ApiModelProperty(name = "priceTypeName", value = "基准价格类型名称")
	private String priceTypeName;

    /**
     * 当前使用价格
     */
	@ApiModelProperty(name = "curPrice", value = "当前价格")
    private BigDecimal curPrice;

    /**
     * 备注
     */
	@ApiModelProperty(name = "remark", value = "备注")
    private String remark;


	/**
	 * The type name travels with priceTypeId but is set separately, so a caller must fill both for
	 * the pair to agree.
	 */
	public String getPriceTypeName() {
		return priceTypeName;
	}

	public void setPriceTypeName(String priceTypeName) {
		this.priceTypeName = priceTypeName;
	}

	/**
	 * This id ties the line to its parent reference price record; no setter checks that it is
	 * present.
	 */
	public void setStandardPriceInfoId(Long standardPriceInfoId) {
		this.standardPriceInfoId = standardPriceInfoId;
	}

	public Long getStandardPriceInfoId() {
		return this.standardPriceInfoId;
	}

	public void setPriceTypeId(Long priceTypeId) {
		this.priceTypeId = priceTypeId;
	}

	public Long getPriceTypeId() {
		return this.priceTypeId;
	}

	/**
	 * The price is a BigDecimal stored as passed, keeping its scale; no rounding or sign check is
	 * applied.
	 */
	public void setCurPrice(BigDecimal curPrice) {
		this.curPrice = curPrice;
	}

	public BigDecimal getCurPrice() {
		return this.curPrice;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return this.remark;
	}

}
