/*
 * Reads and flags us_access rows by role, going through their links in us_r_role_access, on top of
 * the inherited BaseMapper operations.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.AccessEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

public interface AccessMapper extends BaseMapper<AccessEo>{
	
    /**
     * The left join behaves as an inner join because the where clause tests r.dr and r.role_id.
     * Accesses whose resource_code is null or empty are left out.
     */
    @Select(value = {
        "select t.* from us_access t left join us_r_role_access r on t.id = r.access_id where r.dr=0 and t.dr=0 and r.role_id = #{roleId} and t.resource_code is not null and t.resource_code<>'' "
    })
    public List<AccessEo> findByRoleId(@Param("roleId") Long roleId);
    
    /**
     * Sets dr to 1 on live accesses that have a live link to the role, while the link rows keep dr
     * 0. MyBatis binds this single unannotated parameter to #{roleId}.
     */
    @Update("update us_access t set t.dr = 1 where t.dr=0 and exists (select r.id from us_r_role_access r where t.id = r.access_id and r.dr=0 and r.role_id = #{roleId})")
    public void logicDeleteByRoleId(Long roleId);
}
