/*
 * Reads policy records. queryByNameId checks whether a name is free within one policy type, among
 * rows with dr of 0 and a null is_backup. The lookup methods build an id-to-name map, an id list
 * from a name search, and an entity list by ids. The last of these goes through selectPage, so its
 * result is one page.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.das;

import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.mapper.PolicyMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.PolicyEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository("policyDas")
public class PolicyDas extends AbstractBaseDas<PolicyEo, String> {

    @Resource
    private PolicyMapper policyMapper;

    /**
     * 根据名称、id、类型，查询是否存在同名记录
     * @return
     */
    public  Boolean queryByNameId(Long id,String name,Integer type){
        //查询条件对象
        PolicyEo selectItemPolicy = new PolicyEo();
        //自定义条件查询
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        //未备份
        sqlFilterList.add(SqlFilter.isNull("is_backup"));
        selectItemPolicy.setName(name);
        selectItemPolicy.setDr(0);
        selectItemPolicy.setSqlFilters(sqlFilterList);
        // Every row with this name is loaded, and the type test is applied in the loop below, so
        // rows of other types never block the name.
        List<PolicyEo> policyEoList = selectList(selectItemPolicy);
        if(CollectionUtils.isNotEmpty(policyEoList)){
            for(PolicyEo policyEo : policyEoList ){
                // With no id, as for a new policy, any same-named row of the same type makes the
                // name taken.
                if(null==id && type.equals(policyEo.getType())){
                    return false;
                }
                // A same-type row with a different id blocks the name. For example, with id 3 and
                // type 1, rows (3, type 1) and (8, type 2) give true, while a row (8, type 1)
                // gives false.
                if( !policyEo.getId().equals(id) && type.equals(policyEo.getType())){
                    return false;
                }
            }
        }
        return true;
    }
    /**
     * 根据政策id查询名称
     * @param ids
     * @return
     */
    public Map<Long, String> queryNameByIds(List<Long> ids){
        List<PolicyEo> list = policyMapper.queryByIds(ids);
        // ids must not be null, because its size is read. Ids without a stored policy are missing
        // from the returned map.
        Map<Long, String> map = new HashMap<>(ids.size());
        if (CollectionUtils.isNotEmpty(list)){
            for (PolicyEo policyEo : list){
                map.put(policyEo.getId(),policyEo.getName());
            }
        }
        return map;
    }
    /**
     * 根据名称查询,返回id列表
     * @param name
     * @return
     */
    public List<Long> queryDimName(String name){
        List<Long>  ids= Lists.newArrayList();
        List<PolicyEo> policyEoList = policyMapper.queryDimName(name);
        if (CollectionUtils.isNotEmpty(policyEoList)){
            // If the mapper finds nothing, the empty list created above is returned instead of
            // null.
            ids = policyEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
        }
        return ids;
    }

	public List<PolicyEo> queryByIds(List<Long> policyIds) {
		 PolicyEo policyRuleEo = new PolicyEo();
	     policyRuleEo.setSqlFilters(Collections.singletonList(SqlFilter.in("id", policyIds)));

	     // Only page 1 with 5000 rows is requested, so at most 5000 policies come back however
	     // many ids are given.
	     PageInfo<PolicyEo> policyRuleEoPageInfo = selectPage(policyRuleEo ,1 ,5000);
	     
	     return policyRuleEoPageInfo.getList();
	}
}
