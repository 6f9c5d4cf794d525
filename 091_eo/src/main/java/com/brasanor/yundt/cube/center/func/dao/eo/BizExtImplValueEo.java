/*
 * Maps table bd_biz_ext_impl_value onto StdBizExtImplValueEo, adding just a static factory that
 * returns a new instance.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_biz_ext_impl_value")
public class BizExtImplValueEo extends StdBizExtImplValueEo {

    public static BizExtImplValueEo newInstance() {
        return new BizExtImplValueEo();
    }

}
