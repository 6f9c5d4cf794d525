/*
 * Maps table bd_biz_ext_impl_scope onto StdBizExtImplScopeEo, adding just a static factory that
 * returns a new instance.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_biz_ext_impl_scope")
public class BizExtImplScopeEo extends StdBizExtImplScopeEo {

    public static BizExtImplScopeEo newInstance() {
        return new BizExtImplScopeEo();
    }

}
