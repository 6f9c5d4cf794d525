/*
 * Maps present records to their own table and offers a factory returning this subclass.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.promotion;

import javax.persistence.Table;

@Table(name = "mk_present")
public class PresentEo extends StdPresentEo {
    // 本Eo对应mk_present表

    public static PresentEo newInstance() {
        return newInstance(PresentEo.class);
    }
}
