/*
 * Binds the price item entity to pr_price_item and adds discount, pricing-model, gift box, brand
 * and organisation fields.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import java.math.BigDecimal;

import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "pr_price_item")
public class PriceItemEo extends StdPriceItemEo {

	@Column(name = "price_model_set_type")
	private Integer priceModelSetType;
	
	@Column(name = "discount_type")
	private Integer discountType;
	
	@Column(name = "discount_rate")
	private BigDecimal discountRate;
	
	@Column(name = "giftbox_incr_price")
	private BigDecimal giftboxIncrPrice;
	

    private String itemBrand;

    private Long itemOrgId;

    private String giftBox;
}
