/*
 * Binds the fields inherited from StdCreditEntityDetailEo to table cr_credit_entity_detail;
 * newInstance simply returns a new empty instance.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.credit;

import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdCreditEntityDetailEo;

import javax.persistence.Table;

@Table(name = "cr_credit_entity_detail")
public class CreditEntityDetailEo extends StdCreditEntityDetailEo {

    public static CreditEntityDetailEo newInstance() {
        return new CreditEntityDetailEo();
    }
}
