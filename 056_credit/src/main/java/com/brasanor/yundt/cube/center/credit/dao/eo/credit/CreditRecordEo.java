/*
 * Binds the fields inherited from StdCreditRecordEo to table cr_credit_record; newInstance is a
 * plain constructor call.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.credit;

import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdCreditRecordEo;

import javax.persistence.Table;

@Table(name = "cr_credit_record")
public class CreditRecordEo extends StdCreditRecordEo {

    public static CreditRecordEo newInstance() {
        return new CreditRecordEo();
    }
}
