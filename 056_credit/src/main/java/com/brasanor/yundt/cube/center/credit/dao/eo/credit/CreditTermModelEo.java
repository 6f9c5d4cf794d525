/*
 * Binds the fields inherited from StdCreditTermModelEo to table cr_credit_term_model; newInstance
 * is a plain constructor call.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.credit;

import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdCreditTermModelEo;

import javax.persistence.Table;

@Table(name = "cr_credit_term_model")
public class CreditTermModelEo extends StdCreditTermModelEo {

    public static CreditTermModelEo newInstance() {
        return new CreditTermModelEo();
    }
}
