/*
 * Binds the price entity to pr_price and adds three extra fields.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "pr_price")
public class PriceEo extends StdPriceEo{

	@Column(name = "read_status")
	private Integer readStatus;
	
	@Column(name = "first_price_id")
	private Long firstPriceId;

    private Integer discountType;
}
