/*
 * Maps pr_base_price_apply with columns inherited from StdBasePriceApplyEo, adding a factory and a
 * copy into a DTO by same-named properties.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * BasePriceApply EO
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "pr_base_price_apply")
public class BasePriceApplyEo extends StdBasePriceApplyEo {

    private static final long serialVersionUID = 1L;


    /**
     * Creation goes through BaseEo.newInstance with this class, so whatever setup that factory
     * does applies to the returned entity.
     */
    public static BasePriceApplyEo newInstance() {
        return com.brasanor.eo.BaseEo.newInstance(BasePriceApplyEo.class);
    }

    /**
     * 转为 DTO（同名属性复制），失败时返回 null。
     */
    public <DTO extends com.brasanor.vo.BaseVo> DTO toDto(Class<DTO> dtoClass) {
        // Only Exception is caught, so an Error still propagates; callers must null-check the
        // result.
        try {
            DTO dto = dtoClass.newInstance();
            com.brasanor.cube.commons.dto.DtoHelper.eo2Dto(this, dto);
            return dto;
        } catch (Exception e) {
            return null;
        }
    }
}
