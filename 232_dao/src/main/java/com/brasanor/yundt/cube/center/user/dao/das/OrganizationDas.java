/*
 * Reads organization records for callers. Most lookups fill the fields to match on an
 * OrganizationEo probe and pass it to the inherited select or count. Id and code lists are added
 * as SqlFilter IN conditions, and ne conditions exclude the record being checked. Root, tree,
 * employee and business-department lookups go straight to OrganizationMapper SQL instead.
 * Single-record lookups keep the first row of a one-row page and return null when nothing matches,
 * while list lookups given empty input return null in some methods.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.OrganizationMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * <p>Title: OrganizationDas</p>
 * <p>Description: 组织机构DAS层</p>
 *
 */
@Repository
public class OrganizationDas extends AbstractBaseDas<OrganizationEo, Long> {

    /**
     * Injected mapper used directly by queryBizOrg, queryAdditionOrgs and queryAllForTree; the
     * other mapper-backed methods cast the inherited getMapper() into a local variable of the same
     * name, which shadows this field.
     */
    @Resource
    private OrganizationMapper organizationMapper;
    /**
     * 根据应用ID查找所属机构，不存在或者有多个是异常数据
     *
     * @param instanceId
     * @return
     */
    public OrganizationEo findRootByInstanceId(Long instanceId) {
        // The cast requires the inherited mapper to be an OrganizationMapper, or a
        // ClassCastException is thrown here.
        OrganizationMapper organizationMapper = (OrganizationMapper) getMapper();
        return organizationMapper.findRootByInstanceId(instanceId);
    }


    /**
     * 查找根机构，不存在或者有多个是异常数据
     *
     * @return
     */
    public OrganizationEo findRoot() {
        OrganizationMapper organizationMapper = (OrganizationMapper) getMapper();
        return organizationMapper.findRoot();
    }

    /**
     * 根据上级机构ID查找下级机构列表
     *
     * @param organizationId
     * @return
     */
    public List<OrganizationEo> findByParentId(Long organizationId) {
        // Only parentId is set on the probe, so the match is on rows whose parent is
        // organizationId, one level down, not the deeper subtree.
        OrganizationEo organizationEo = new OrganizationEo();
        organizationEo.setParentId(organizationId);
        return select(organizationEo);
    }


    /**
     * 根据员工ID查找所直属的机构列表
     *
     * @param employeeId
     * @return
     */
    public List<OrganizationEo> findByEmployeeId(Long employeeId) {
        OrganizationMapper organizationMapper = (OrganizationMapper) getMapper();
        return organizationMapper.findByEmployeeId(employeeId);
    }

    /**
     * 根据parentId查询树的子节点（包括所有移动的节点和树的移动日志）
     *
     * @param parentId
     * @return
     */
    public List<OrganizationEo> findOrganizationTreeByParentId(Long parentId) {
        OrganizationMapper organizationMapper = (OrganizationMapper) getMapper();
        return organizationMapper.findOrganizationTreeByParentId(parentId);
    }

    /**
     * 根据租户id查询根机构
     *
     * @param tenantId
     * @return
     */
    public List<OrganizationEo> findRootByTenantId(Long tenantId) {
        OrganizationMapper organizationMapper = (OrganizationMapper) getMapper();
        return organizationMapper.findRootByTenantId(tenantId);
    }

    /**
     * 根据ids批量查询子机构
     *
     * @param ids 父机构IDlist
     * @return
     */
    public List<OrganizationEo> findByParentIds(List<Long> ids) {

        // A null or empty id list returns null rather than an empty list, so callers must check
        // for null. Otherwise the ids are joined into one comma-separated string, e.g. [3, 7]
        // becomes "3,7", and sent as an IN filter on parent_id, fetching the children of every
        // listed parent in one query.
        if (CollectionUtils.isNotEmpty(ids)) {
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.in("parent_id", StringUtils.join(ids, ",")));
            OrganizationEo eo = new OrganizationEo();
            eo.setSqlFilters(sqlFilters);
            return this.select(eo);
        }
        return null;
    }


    /**
     * 根据ids批量查询机构
     *
     * @param ids 机构IDlist
     * @return
     */
    public List<OrganizationEo> findByIds(List<Long> ids) {

        // Same shape as findByParentIds but the IN filter is on id, so the listed organizations
        // themselves come back; null or empty input again yields null.
        if (CollectionUtils.isNotEmpty(ids)) {
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.in("id", StringUtils.join(ids, ",")));
            OrganizationEo eo = new OrganizationEo();
            eo.setSqlFilters(sqlFilters);
            return this.select(eo);
        }
        return null;
    }

    /**
     * Matches code and tenantId together and keeps only the first row of the page requested with
     * arguments 1, 1; no match gives null, and if several rows share the code in one tenant only
     * one of them is returned.
     */
    public OrganizationEo queryByCode(String orgCode, Long tenantId) {
        OrganizationEo queryEo = new OrganizationEo();
        queryEo.setCode(orgCode);
        queryEo.setTenantId(tenantId);

        List<OrganizationEo> results = this.select(queryEo, 1, 1);
        if (CollectionUtils.isEmpty(results)) {
            return null;
        }
        return results.get(0);
    }

    public OrganizationEo queryByCodeAndInstanceId(String orgCode, Long instanceId) {
        OrganizationEo queryEo = new OrganizationEo();
        queryEo.setCode(orgCode);
        // A null instanceId leaves that field unset on the probe, so the lookup then rests on the
        // code alone.
        if (instanceId != null) {
            queryEo.setInstanceId(instanceId);
        }
        List<OrganizationEo> results = this.select(queryEo, 1, 1);
        if (CollectionUtils.isEmpty(results)) {
            return null;
        }
        return results.get(0);
    }

    /**
     * The IN condition on code receives the list itself here, not a comma-joined string as in
     * findByIds.
     */
    public List<OrganizationEo> queryByCodes(List<String> orgCodes, Long tenantId) {
        OrganizationEo queryEo = new OrganizationEo();
        queryEo.setTenantId(tenantId);
        queryEo.setSqlFilters(Collections.singletonList(SqlFilter.in("code", orgCodes)));

        // No paging is applied, so every organization matching the given codes is returned.
        return this.select(queryEo);
    }

    /**
     * Like queryByCodes but scoped by instance instead of tenant, with instanceId applied only
     * when non-null; the paging arguments 1, 100 cap the result at the first 100 rows, so a longer
     * code list can return fewer matches than exist.
     */
    public List<OrganizationEo> queryByCodeList(List<String> orgCodes, Long instanceId) {
        OrganizationEo queryEo = new OrganizationEo();
        if (instanceId != null) {
            queryEo.setInstanceId(instanceId);
        }
        queryEo.setSqlFilters(Collections.singletonList(SqlFilter.in("code", orgCodes)));

        return this.select(queryEo, 1, 100);
    }

    /**
     * Matches rows whose companyOrgCode and tenantId equal the arguments and returns up to 5000 of
     * them (paging arguments 1, 5000); callers can use the list size to judge uniqueness.
     */
    public List<OrganizationEo> selectOrgCompanyNameUnique(String companyOrgCode, Long tenantId) {
        OrganizationEo queryEo = new OrganizationEo();
        queryEo.setCompanyOrgCode(companyOrgCode);
        queryEo.setTenantId(tenantId);
        List<OrganizationEo> results = this.select(queryEo, 1, 5000);

        return results;
    }

    /**
     * Counterpart of the method above that matches companyOrgName within the tenant, likewise
     * capped at 5000 rows.
     */
    public List<OrganizationEo> selectOrgCompanyCodeUnique(String companyOrgName, Long tenantId) {
        OrganizationEo queryEo = new OrganizationEo();
        queryEo.setCompanyOrgName(companyOrgName);
        queryEo.setTenantId(tenantId);
        List<OrganizationEo> results = this.select(queryEo, 1, 5000);

        return results;
    }

    /**
     * 根据名称精确查询机构信息
     *
     * @param name
     * @return
     */
    public OrganizationEo queryByName(String name, Long tenantId) {
        // Exact match on name within the tenant; only the first matching row is kept and null is
        // returned when none matches.
        OrganizationEo queryEo = new OrganizationEo();
        queryEo.setName(name);
        queryEo.setTenantId(tenantId);

        List<OrganizationEo> results = this.select(queryEo, 1, 1);
        if (CollectionUtils.isEmpty(results)) {
            return null;
        }
        return results.get(0);
    }

    /**
     * 根据名称唯一标识查询数量
     *
     * @param nameI1
     * @return
     */
    public int queryByNameI1(String nameI1, Long tenantId) {
        // Returns the number of rows in the tenant carrying this nameI1 value; 0 means none.
        OrganizationEo queryEo = new OrganizationEo();
        queryEo.setNameI1(nameI1);
        queryEo.setTenantId(tenantId);

        return this.count(queryEo);
    }

    /**
     * 校验是否存在指定名称的机构
     *
     * @param code     机构编码
     * @param name     机构名称
     * @param tenantId 租户id
     * @return
     */
    public boolean existByName(String code, String name, Long tenantId) {
        OrganizationEo queryEo = new OrganizationEo();
        queryEo.setName(name);
        queryEo.setTenantId(tenantId);
        // The ne filter skips rows whose code equals the given code, so an organization keeping
        // its own name does not clash with itself. Example: if name "Sales" exists only on code A,
        // existByName("A", "Sales", t) counts 0 and returns false, while existByName("B", "Sales",
        // t) counts 1 and returns true.
        queryEo.setSqlFilters(Collections.singletonList(SqlFilter.ne("code", code)));

        return this.count(queryEo) > 0;
    }

    /**
     * 校验是否存在指定名称唯一标识
     *
     * @param id       机构id
     * @param nameI1   机构名称唯一标识
     * @param tenantId 租户id
     * @return
     */
    public boolean existByNameI1(Long id, String nameI1, Long tenantId) {
        OrganizationEo queryEo = new OrganizationEo();
        queryEo.setNameI1(nameI1);
        queryEo.setTenantId(tenantId);
        // Same exclusion pattern keyed on id: the row with this id is ignored, so an organization
        // does not conflict with its own nameI1.
        queryEo.setSqlFilters(Collections.singletonList(SqlFilter.ne("id", id)));

        return this.count(queryEo) > 0;
    }

    /**
     * 根据业务部门查询部门信息
     *
     * @param funcTypeCode 业务功能
     * @param tenantId     租户id
     * @return 业务部门组织
     */
    public List<OrganizationEo> queryBizOrg(String funcTypeCode, Long tenantId) {
        // Passes the business function code and tenant to the mapper SQL; no condition is added
        // here.
        return organizationMapper.queryBizOrg(funcTypeCode, tenantId);
    }

    /**
     * 根据父级机构查询下级机构信息
     *
     * @param orgGroupId 机构id
     * @return 业务部门组织
     */
    public List<OrganizationEo> queryAdditionOrgs(Long orgGroupId, Long tenantId) {
        return organizationMapper.queryAdditionOrgs(orgGroupId, tenantId);
    }

    /**
     * 业务树所有机构
     * @param tenantId 租户ID
     * @return 组织数据
     */
    public List<OrganizationEo> queryAllForTree(Long tenantId) {
        // Returns every row the mapper's tree query yields for the tenant, with no paging.
        return organizationMapper.queryAllForTree(tenantId);
    }

    /***
     * 通过ids获取org
     * @param orgIdList
     * @return
     */
    public List<OrganizationEo> selectByIds(List<Long> orgIdList) {
        OrganizationEo organizationEo = new OrganizationEo();
        organizationEo.setSqlFilters(Collections.singletonList(SqlFilter.in("id", orgIdList)));
        // The page size equals the number of requested ids, so one page can hold every match;
        // orgIdList must be non-null because size() is called on it, and unlike findByIds it
        // reaches SqlFilter.in as a list, not a joined string.
        return selectList(organizationEo, 1, orgIdList.size());
    }
}
