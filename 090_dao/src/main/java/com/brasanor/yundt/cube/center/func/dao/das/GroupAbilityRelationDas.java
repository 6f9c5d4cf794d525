/*
 * Looks up group and ability relation rows through the inherited base DAS. One query matches a
 * list of ability group codes together with a relation type; the other matches a list of ability
 * codes and reads a single page of results. Both turn the code list into one comma-joined IN
 * filter on a fresh query entity.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.func.dao.eo.GroupAbilityRelationEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class GroupAbilityRelationDas extends AbstractBaseDas<GroupAbilityRelationEo, String> {

    /**
     * 根据能力分组编号列表和类型 获取对应的关联关系
     *
     * @param abilityGroupCodes
     * @param type
     * @return
     */
    public List<GroupAbilityRelationEo> selectByAbilityGroupCodes(List<String> abilityGroupCodes,Integer type) {
        GroupAbilityRelationEo groupAbilityRelationEo = new GroupAbilityRelationEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // Group codes become one IN filter, e.g. ["g1","g2"] to "g1,g2", and the type set on the
        // same entity further narrows the rows.
        sqlFilters.add(SqlFilter.in("ability_group_code", StringUtils.join(abilityGroupCodes,",")));
        groupAbilityRelationEo.setSqlFilters(sqlFilters);
        groupAbilityRelationEo.setType(type);
        return this.select(groupAbilityRelationEo);
    }

    /**
     * 根据能力编号 获取对应的权限group
     *
     * @param abilityCodes
     * @return
     */
    public List<GroupAbilityRelationEo> selectByAbilityCodes(List<String> abilityCodes) {
        GroupAbilityRelationEo groupAbilityRelationEo = new GroupAbilityRelationEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("ability_code", StringUtils.join(abilityCodes,",")));
        groupAbilityRelationEo.setSqlFilters(sqlFilters);
        // Only one page is read, with page 1 and size 1000 as the arguments, so matches past that
        // page are not returned.
        PageInfo<GroupAbilityRelationEo> groupAbilityRelationEoPageInfo = this.selectPage(groupAbilityRelationEo,1,1000);

        // A null page or an empty list yields a new empty list, so callers never receive null from
        // this method.
        return null != groupAbilityRelationEoPageInfo && CollectionUtils.isNotEmpty(groupAbilityRelationEoPageInfo.getList()) ?
            groupAbilityRelationEoPageInfo.getList() : new ArrayList<GroupAbilityRelationEo>();
    }

}
