/*
 * Binds StdAbilityGroupEo to table bd_ability_group and adds a no-argument static factory.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Table;

@Table(name = "bd_ability_group")
public class AbilityGroupEo extends StdAbilityGroupEo {

    public static AbilityGroupEo newInstance() {
        return new AbilityGroupEo();
    }
}
