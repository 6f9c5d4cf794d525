/*
 * Binds the fields inherited from StdRefCreditDimPropEo to table cr_ref_credit_dim_prop;
 * newInstance simply returns a new empty instance.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.credit;

import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdRefCreditDimPropEo;

import javax.persistence.Table;

@Table(name = "cr_ref_credit_dim_prop")
public class RefCreditDimPropEo extends StdRefCreditDimPropEo {

    public static RefCreditDimPropEo newInstance() {
        return new RefCreditDimPropEo();
    }
}
