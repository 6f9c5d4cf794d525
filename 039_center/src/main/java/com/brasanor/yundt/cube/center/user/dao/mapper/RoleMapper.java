/*
 * Reads role rows by id set, by the user or user group they are linked to, and by user within one
 * instance, plus code-list, exclusion, paging and DTO queries. Every annotated query keeps only
 * rows with dr = 0, and the link queries also require status = 1.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleEo;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 角色表： 用于将权限赋予到角色，将角色赋予到人。运维时，可将多个权限关联到角色，也可将多个角色关联到人Mapper 接口
 * </p>
 *
 */
public interface RoleMapper extends BaseMapper<RoleEo> {

    /**
     * ids must hold at least one id, because an empty set renders id in (), which is not valid
     * SQL.
     */
    @Select("<script>select * from us_role where dr = 0 and  id in <foreach collection='ids' item='id' open='(' separator=',' close=')'> #{id}</foreach></script>")
    List<RoleEo> queryByIds(@Param("ids") Set<Long> ids);

    /**
     * The tests on r.dr and r.user_id in WHERE drop roles without a link row, so only linked,
     * active roles come back. A role linked twice to the user appears twice.
     */
    @Select("select t.* from us_role t left join us_r_user_role r on t.id = r.role_id" +
            " where t.status=1 and t.dr = 0 and r.dr = 0 and r.user_id = #{userId}")
    List<RoleEo> findByUserId(@Param("userId") Long userId);

    /**
     * Follows the same pattern as findByUserId, through the user-group link table.
     */
    @Select("select t.* from us_role t left join us_r_user_group_role r on t.id = r.role_id" +
            " where t.status=1 and t.dr = 0 and r.dr = 0  and r.user_group_id = #{userGroupId}")
    List<RoleEo> findByUserGroupId(@Param("userGroupId") Long userGroupId);


    /**
     * Only the link row's instance_id is tested, not the role's.
     */
    @Select("select t.* from us_role t left join us_r_user_role r on t.id = r.role_id" +
            " where t.status=1 and t.dr = 0 and r.dr = 0 and r.user_id = #{userId} and r.instance_id = #{instanceId}")
    List<RoleEo> queryByUserIdAndInstanceId(@Param("userId") Long userId, @Param("instanceId") Long instanceId);

    List<RoleEo> selectByCodeList(@Param("codes") Set<String> codes,@Param("instanceId") Long instanceId);

    List<RoleEo> selectNotInIds(@Param("eo")RoleEo roleEo,@Param("ids") Set<Long> ids);

    List<Long> findOperableIds(@Param("page") Page<Long> page, @Param("userId") Long userId, @Param("instanceId") Long instanceId);

    List<RoleDto> queryPageRoles(@Param("dto") RoleDto roleDto);
}
