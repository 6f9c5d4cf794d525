/*
 * Queries us_organization, and each annotated query keeps only rows with dr = 0. A root is a row
 * with a null parent_id, matched by instance, by a null instance, or by tenant; the tenant form
 * also accepts parent_id -1 and returns a list. The single-row methods fail in MyBatis if more
 * than one row matches. An employee's organizations come through us_r_employee_organization.
 * Business organizations come through us_r_org_func_type and are limited to type '2'. Added
 * organizations come through us_r_org_org, whose parent_org_id is returned as parent_id instead of
 * the row's own parent. Both relation queries sort by sortno and stop at 6000 rows.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 组织
 */
public interface OrganizationMapper extends BaseMapper<OrganizationEo> {

    /**
     * 根据客户实例Id查询该实例的根组织节点
     *
     * @param instanceId
     * @return
     */
    @Select("select o.* from us_organization o where o.instance_id = #{instanceId} and o.parent_id is null and dr = 0 ")
    OrganizationEo findRootByInstanceId(@Param("instanceId") Long instanceId);

    /**
     * 根据员工Id，查询员工所属组织列表
     *
     * @param employeeId
     * @return
     */
    @Select("select o.* from us_organization o left join us_r_employee_organization r on o.id = r.organization_id where o.dr=0 and r.employee_id = #{employeeId} and r.dr=0 ")
    List<OrganizationEo> findByEmployeeId(@Param("employeeId") Long employeeId);

    /**
     * 查询根机构
     */
    @Select("select o.* from us_organization o where o.dr=0 and o.instance_id is null and o.parent_id is null")
    OrganizationEo findRoot();

    /**
     * 根据父节点查询其关联的树节点
     *
     * @param parentId
     * @return
     */
    List<OrganizationEo> findOrganizationTreeByParentId(@Param("parentId") Long parentId);

    /**
     * 根据tenantId查询根节点
     *
     * @param tenantId
     * @return
     */
    @Select("select o.* from us_organization o where o.dr = 0 and o.tenant_id = #{tenantId} and (o.parent_id is null OR o.parent_id = -1)")
    List<OrganizationEo> findRootByTenantId(@Param("tenantId") Long tenantId);

    /**
     * 查询业务组织
     * @param funcTypeCode
     * @param tenantId
     * @return
     */
    @Select("SELECT o.id,o.code,o.parent_id,o.name,o.name_i1,o.name_i2,o.type,o.status,o.sortno,o.tenant_id " +
            "FROM us_r_org_func_type oft JOIN us_organization o ON o.id = oft.org_id AND o.tenant_id = oft.tenant_id AND o.dr = 0 AND o.type='2' " +
            "WHERE oft.func_type_code = #{funcTypeCode} AND oft.tenant_id = #{tenantId} AND oft.dr = 0 order by o.sortno LIMIT 6000")
    List<OrganizationEo> queryBizOrg(@Param("funcTypeCode") String funcTypeCode, @Param("tenantId") Long tenantId);

    /**
     * 查询附加组织
     * @param orgGroupId
     * @param tenantId
     * @return
     */
    @Select("SELECT o.id,o.`code`,o.`name`,o.type,o.sortno,oo.parent_org_id AS parent_id,o.tenant_id " +
        "FROM us_organization o JOIN us_r_org_org oo ON oo.org_id=o.id AND oo.tenant_id=o.tenant_id AND oo.dr=0 " +
        "WHERE o.dr=0 AND o.tenant_id=#{tenantId} AND oo.org_group_id=#{orgGroupId} ORDER BY o.sortno LIMIT 6000")
    List<OrganizationEo> queryAdditionOrgs(@Param("orgGroupId") Long orgGroupId, @Param("tenantId") Long tenantId);

    /**
     * Loads a tenant's organizations of types '2' and '3' in one query with no joins, selecting
     * only the columns a tree needs, including parent_id and parent_code. Because there is no
     * ORDER BY, the database decides the row order. The limit of 50000 caps the result, so which
     * rows remain past the cap is not fixed by the query.
     */
    @Select("SELECT id,code,parent_id,parent_code,name,name_i1,name_i2,type,status,sortno,tenant_id FROM us_organization WHERE dr=0 AND tenant_id=#{tenantId} " +
        "AND type IN ('2','3') limit 50000")
    List<OrganizationEo> queryAllForTree(@Param("tenantId") Long tenantId);

}
