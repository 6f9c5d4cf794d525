/*
 * Binds StdBizObjPropertyEo to table bd_biz_obj_property, adding only a static factory returning a
 * new instance.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_biz_obj_property")
public class BizObjPropertyEo extends StdBizObjPropertyEo {

    public static BizObjPropertyEo newInstance() {
        return new BizObjPropertyEo();
    }

}
