/*
 * Maps the cs_customer_area table onto an entity that can copy its own fields into a new DTO of a
 * type the caller chooses.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo.customer;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerAreaEo;

import javax.persistence.Table;

/**
 * <p>
 * 客户地区关联表
 * </p>
 *
 */
@Table(name = "cs_customer_area")
public class CustomerAreaEo extends StdCustomerAreaEo{

    /**
     * EO转为DTO
     */
    public <DTO extends BaseVo> DTO toDto(Class<DTO> dtoClass) {
        try {
            // Needs an accessible no-argument constructor on the DTO class; any failure in
            // creating or filling the DTO returns null.
            DTO dto = dtoClass.newInstance();
            DtoHelper.eo2Dto(this, dto);
            return  dto;
        } catch (Exception e) {
            return null;
        }
    }

    
}
