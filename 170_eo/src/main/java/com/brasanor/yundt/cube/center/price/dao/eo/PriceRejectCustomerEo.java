package com.brasanor.yundt.cube.center.price.dao.eo;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.BaseEo;
import com.brasanor.vo.BaseVo;

import javax.persistence.Table;

/**
 * Every mapped column is inherited from StdPriceRejectCustomerEo.
 */
@Table(name = "pr_price_reject_customer")
public class PriceRejectCustomerEo extends StdPriceRejectCustomerEo {

    public static PriceRejectCustomerEo newInstance() {
        return BaseEo.newInstance(PriceRejectCustomerEo.class);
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
