/*
 * Reads rows of the configuration-to-ability relation table by building a probe entity that
 * carries one comma-joined IN filter and passing it to the inherited select. Neither method pages
 * its results.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.func.dao.eo.AbilityConfigRelationEo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * @description: 配置与功能的关系DAS
 **/
@Service
@Deprecated
public class AbilityConfigRelationDas extends AbstractBaseDas<AbilityConfigRelationEo, String> {

    /**
     * The codes are joined into one filter value, so ["A1","B2"] becomes "A1,B2". There is no
     * emptiness check here: a null list gives null and an empty list gives an empty string.
     */
    public List<AbilityConfigRelationEo> selectByAbilityCodes(List<String> abilityCodes) {
        AbilityConfigRelationEo abilityConfigRelationEo = new AbilityConfigRelationEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("ability_code", StringUtils.join(abilityCodes, ",")));
        abilityConfigRelationEo.setSqlFilters(sqlFilters);
        return select(abilityConfigRelationEo);
    }

    public List<AbilityConfigRelationEo> selectByConfigCodes(List<String> configCodes, Integer type) {
        AbilityConfigRelationEo abilityConfigRelationEo = new AbilityConfigRelationEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("config_code", StringUtils.join(configCodes, ",")));
        abilityConfigRelationEo.setSqlFilters(sqlFilters);
        // The type is set on the same probe as the config_code filter, so both go into one select.
        abilityConfigRelationEo.setType(type);
        return select(abilityConfigRelationEo);
    }

}
