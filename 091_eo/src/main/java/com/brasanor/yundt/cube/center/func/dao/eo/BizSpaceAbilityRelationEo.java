/*
 * Maps table bd_r_biz_space_ability onto StdBizSpaceAbilityRelationEo; the class adds only a
 * static factory that returns a new instance.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_r_biz_space_ability")
public class BizSpaceAbilityRelationEo extends StdBizSpaceAbilityRelationEo {

    public static BizSpaceAbilityRelationEo newInstance() {
        return new BizSpaceAbilityRelationEo();
    }

}
