/*
 * Maps presents info records to their table; the factory passes this class so callers get this
 * subclass.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.promotion;

import javax.persistence.Table;

@Table(name = "mk_presents_info")
public class PresentsInfoEo extends StdPresentsInfoEo {
    // 本Eo对应mk_presents_info表

    public static PresentsInfoEo newInstance() {
        return newInstance(PresentsInfoEo.class);
    }
}
