/*
 * Binds StdBizObjEo to table bd_biz_obj and adds a static factory method.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_biz_obj")
public class BizObjEo extends StdBizObjEo {

    public static BizObjEo newInstance() {
        return new BizObjEo();
    }

}
