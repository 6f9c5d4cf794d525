/*
 * Binds the fields inherited from StdCreditUsageRecordEo to table cr_credit_usage_record;
 * newInstance simply returns a new empty instance.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.credit;

import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdCreditUsageRecordEo;

import javax.persistence.Table;

@Table(name = "cr_credit_usage_record")
public class CreditUsageRecordEo extends StdCreditUsageRecordEo {

    public static CreditUsageRecordEo newInstance() {
        return new CreditUsageRecordEo();
    }
}
