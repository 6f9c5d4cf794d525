/*
 * Gives the installment entity its table mapping on top of the inherited base class.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.promotion;

import javax.persistence.Table;

@Table(name = "mk_installment")
public class InstallmentEo extends StdInstallmentEo {
    // 本Eo对应mk_installment表

    public static InstallmentEo newInstance() {
        return newInstance(InstallmentEo.class);
    }
}
