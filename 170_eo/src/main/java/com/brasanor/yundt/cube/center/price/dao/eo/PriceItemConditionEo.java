/*
 * Binds the price item condition entity to pr_price_item_condition, with a factory and a DTO
 * conversion.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.BaseEo;
import com.brasanor.vo.BaseVo;

import javax.persistence.Table;

@Table(name = "pr_price_item_condition")
public class PriceItemConditionEo extends StdPriceItemConditionEo {

	public static PriceItemConditionEo newInstance() {
		return BaseEo.newInstance(PriceItemConditionEo.class);
	}

	@SuppressWarnings("unchecked")
	public <DTO extends BaseVo> DTO toDto(Class<DTO> dtoClass) {
		try {
			// The DTO class needs a no-arg constructor, and DtoHelper.eo2Dto then copies this
			// entity's fields into it.
			DTO dto = dtoClass.newInstance();
			DtoHelper.eo2Dto(this, dto);
			return dto;
		} catch (Exception e) {
			return null;
		}
	}


}
