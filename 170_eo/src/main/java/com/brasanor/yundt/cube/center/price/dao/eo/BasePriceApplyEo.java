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


    public static BasePriceApplyEo newInstance() {
        return com.brasanor.eo.BaseEo.newInstance(BasePriceApplyEo.class);
    }
}
