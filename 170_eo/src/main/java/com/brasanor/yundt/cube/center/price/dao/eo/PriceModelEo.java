package com.brasanor.yundt.cube.center.price.dao.eo;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.BaseEo;
import com.brasanor.vo.BaseVo;

import javax.persistence.Table;

/**
 * Every mapped column is inherited from StdPriceModelEo.
 */
@Table(name = "pr_price_model")
public class PriceModelEo extends StdPriceModelEo {

    public static PriceModelEo newInstance() {
        return BaseEo.newInstance(PriceModelEo.class);
    }

    /**
     * A copy of this row as the given DTO, or null when the DTO can't be made.
     */
    public <DTO extends BaseVo> DTO toDto(Class<DTO> dtoClass) {
        try {
            DTO dto = dtoClass.newInstance();
            DtoHelper.eo2Dto(this, dto);
            return dto;
        } catch (Exception e) {
            return null;
        }
    }
}
