/*
 * Gives the installment detail entity its table mapping and a factory typed to this subclass.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.promotion;

import javax.persistence.Table;

@Table(name = "mk_installment_detail")
public class InstallmentDetailEo extends StdInstallmentDetailEo {
    // 本Eo对应mk_installment_detail表

    public static InstallmentDetailEo newInstance() {
        return newInstance(InstallmentDetailEo.class);
    }
}
