/*
 * Row of bd_r_group_ability with every column inherited from StdGroupAbilityRelationEo.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_r_group_ability")
public class GroupAbilityRelationEo extends StdGroupAbilityRelationEo {

    public static GroupAbilityRelationEo newInstance() {
        return new GroupAbilityRelationEo();
    }

}
