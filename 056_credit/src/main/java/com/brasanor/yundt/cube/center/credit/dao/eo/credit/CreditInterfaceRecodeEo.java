/*
 * Binds the fields inherited from StdCreditInterfaceRecodeEo to table cr_credit_interface_recode;
 * newInstance simply returns a new empty instance.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.credit;

import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdCreditInterfaceRecodeEo;

import javax.persistence.Table;

@Table(name = "cr_credit_interface_recode")
public class CreditInterfaceRecodeEo extends StdCreditInterfaceRecodeEo {

    public static CreditInterfaceRecodeEo newInstance() {
        return new CreditInterfaceRecodeEo();
    }
}
