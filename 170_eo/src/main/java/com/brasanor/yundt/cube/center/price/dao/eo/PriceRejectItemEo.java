/*
 * Binds the price reject item entity to pr_price_reject_item, with a factory and a DTO conversion.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.BaseEo;
import com.brasanor.vo.BaseVo;

import javax.persistence.Table;

@Table(name = "pr_price_reject_item")
public class PriceRejectItemEo extends StdPriceRejectItemEo {

	
	public static PriceRejectItemEo newInstance() {
		return BaseEo.newInstance(PriceRejectItemEo.class);
	}
	
	@SuppressWarnings("unchecked")
	public <DTO extends BaseVo> DTO toDto(Class<DTO> dtoClass) {
		try {
			DTO dto = dtoClass.newInstance();
			DtoHelper.eo2Dto(this, dto);
			return dto;
		} catch (Exception e) {
			// Swallows every exception from construction or copying and returns null instead of a
			// DTO.
			return null;
		}
	}
}
