/*
 * Binds StdBizExtImplEo to table bd_biz_ext_impl and adds a static factory method.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_biz_ext_impl")
public class BizExtImplEo extends StdBizExtImplEo {

    public static BizExtImplEo newInstance() {
        return new BizExtImplEo();
    }

}
