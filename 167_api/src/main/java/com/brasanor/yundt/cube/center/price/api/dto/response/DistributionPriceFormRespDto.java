/*
 * Holds one row of the distribution price report that is returned to callers and written to JSON
 * by Jackson, with Swagger describing each field. Lombok @Data generates the accessors, but the
 * hand-written setters for takeDeliveryType, currency, setPriceType, status, effectTime and
 * invalidTime replace the generated ones. Each of these setters also fills a matching *Str display
 * field. Those display strings are derived only when the coded fields are set through these
 * setters. Equality and hash code also take in the BaseVo fields.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.util.DateUtil;
import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.price.api.enums.CurrencyEnum;
import com.brasanor.yundt.cube.center.price.api.enums.DistributionPriceTypeEnum;
import com.brasanor.yundt.cube.center.price.api.enums.PriceStatusEnum;
import com.brasanor.yundt.cube.center.price.api.enums.TakeDeliveryTypeEnum;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 *  分销价报表返回
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value="DistributionPriceFormRespDto", description="分销价报表返回")
public class DistributionPriceFormRespDto extends BaseVo {

	private Long id;

    @ApiModelProperty(name = "approvalNo", value = "审批单号")
	private String approvalNo;

    @ApiModelProperty(name = "productCode", value = "商品编码")
    private String productCode;

	@ApiModelProperty(name = "productName", value = "商品名称")
	private String productName;

	@ApiModelProperty(name = "productSpecs", value = "商品规格")
	private String productSpecs;

	@ApiModelProperty(name = "customerName", value = "客户名称")
	private String customerName;

	@ApiModelProperty(name = "setPriceType", value = "定价类型 1通用 2特殊")
	private Integer setPriceType;

	@ApiModelProperty(name = "currency", value = "币种")
	private Integer currency;

	@ApiModelProperty(name = "standardDistributionPrice", value = "基准分销价")
	private BigDecimal standardDistributionPrice;

	@ApiModelProperty(name = "prePrice", value = "调价前价格")
	private BigDecimal prePrice;

	@ApiModelProperty(name = "curPrice", value = "当前使用价格")
	private BigDecimal curPrice;

	@ApiModelProperty(name = "status", value = "状态")
	private Integer status;

	@ApiModelProperty(name = "takeDeliveryType", value = "提货方式：1-国内自提 2-国外自提 3-一件代发")
	private Integer takeDeliveryType;

	@ApiModelProperty(name = "miniPurchaseNum", value = "最小购买数量")
	private Integer miniPurchaseNum;

	@ApiModelProperty(name = "maxPurchaseNum", value = "最大购买数量")
	private Integer maxPurchaseNum;

	@ApiModelProperty(name = "effectTime", value = "生效时间")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	private Date effectTime;

	@ApiModelProperty(name = "invalidTime", value = "失效时间")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	private Date invalidTime;

	/**
	 * Display name derived by setCurrency from CurrencyEnum, so it follows the currency code.
	 */
	private String currencyStr;

	/**
	 * Filled by setSetPriceType from DistributionPriceTypeEnum, not by a setter of its own name.
	 */
	private String priceTypeStr;

	private String statusStr;

	/**
	 * Text form of effectTime, set only when setEffectTime receives a non-null date.
	 */
	private String effectTimeStr;

	private String invalidTimeStr;

	private String takeDeliveryTypeStr;

	/**
	 * Assigning the code and its display name together keeps takeDeliveryTypeStr matched to the
	 * stored type.
	 */
	public void setTakeDeliveryType(Integer takeDeliveryType) {
		this.takeDeliveryType = takeDeliveryType;
		this.takeDeliveryTypeStr = TakeDeliveryTypeEnum.getNameByType(takeDeliveryType);
	}

	public void setCurrency(Integer currency) {
		this.currency = currency;
		this.currencyStr = CurrencyEnum.getNameByType(currency);
	}

	public void setSetPriceType(Integer setPriceType) {
		this.setPriceType = setPriceType;
		this.priceTypeStr = DistributionPriceTypeEnum.getNameByType(setPriceType);
	}

	/**
	 * statusStr is looked up from PriceStatusEnum each time the status code is set.
	 */
	public void setStatus(Integer status) {
		this.status = status;
		this.statusStr = PriceStatusEnum.getNameByType(status);
	}

	public void setInvalidTime(Date invalidTime) {
		this.invalidTime = invalidTime;
		// A null date skips formatting, so invalidTimeStr keeps whatever value it held before.
		if (invalidTime != null) {
			this.invalidTimeStr = DateUtil.format(invalidTime, "yyyy-MM-dd HH:mm:ss");
		}
	}

	public void setEffectTime(Date effectTime) {
		this.effectTime = effectTime;
		// As with invalidTime, a null effectTime leaves effectTimeStr unchanged rather than
		// clearing it.
		if (effectTime != null) {
			this.effectTimeStr = DateUtil.format(effectTime, "yyyy-MM-dd HH:mm:ss");
		}
	}
}
