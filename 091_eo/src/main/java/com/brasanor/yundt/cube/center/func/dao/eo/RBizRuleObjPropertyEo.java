/*
 * Row of bd_r_biz_rule_obj_property whose columns all come from StdRBizRuleObjPropertyEo.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_r_biz_rule_obj_property")
public class RBizRuleObjPropertyEo extends StdRBizRuleObjPropertyEo {

    public static RBizRuleObjPropertyEo newInstance() {
        return new RBizRuleObjPropertyEo();
    }

}
