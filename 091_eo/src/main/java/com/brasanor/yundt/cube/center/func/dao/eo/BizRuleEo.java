/*
 * Binds StdBizRuleEo to table bd_biz_rule and adds a static factory returning a new instance.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_biz_rule")
public class BizRuleEo extends StdBizRuleEo {

    public static BizRuleEo newInstance() {
        return new BizRuleEo();
    }

}
