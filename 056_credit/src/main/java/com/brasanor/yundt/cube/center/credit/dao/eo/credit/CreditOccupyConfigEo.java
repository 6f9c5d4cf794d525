/*
 * Binds the fields inherited from StdCreditOccupyConfigEo to table cr_credit_occupy_config;
 * newInstance simply returns a new empty instance.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.credit;

import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdCreditOccupyConfigEo;

import javax.persistence.Table;

@Table(name = "cr_credit_occupy_config")
public class CreditOccupyConfigEo extends StdCreditOccupyConfigEo {

    public static CreditOccupyConfigEo newInstance() {
        return new CreditOccupyConfigEo();
    }
}
