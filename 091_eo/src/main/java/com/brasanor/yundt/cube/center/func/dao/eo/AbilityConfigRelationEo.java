/*
 * Maps table bd_r_ability_config onto StdAbilityConfigRelationEo, adding only a static factory
 * that returns a new instance.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_r_ability_config")
public class AbilityConfigRelationEo extends StdAbilityConfigRelationEo {

    public static AbilityConfigRelationEo newInstance() {
        return new AbilityConfigRelationEo();
    }

}
