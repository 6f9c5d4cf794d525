/*
 * Looks up organization detail records by user, code, name, credit code or a list of codes. The
 * single-record lookups fill an OrganizationInfoEo probe, keep the first row of a one-row page and
 * return null when nothing matches. The two list lookups bypass the inherited helpers and build
 * MyBatis-Plus LambdaQueryWrapper conditions run on the injected OrganizationInfoMapper.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationInfoEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdOrganizationInfoEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.OrganizationInfoMapper;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

/**
 * <p>Title: OrganizationInfoDas</p>
 * <p>Description: 组织机构详情DAS层</p>
 *
 */
@Repository
public class OrganizationInfoDas extends AbstractBaseDas<OrganizationInfoEo, Long> {

    /**
     * Used only by the two wrapper-based queries at the end; the probe-based lookups go through
     * the inherited select and selectOne.
     */
    @Resource
    private OrganizationInfoMapper organizationInfoMapper;

    /**
     * 根据用户id获取用户组织关联信息
     *
     * @param userId 用户id
     * @return 用户组织关联信息
     */
    public OrganizationInfoEo findByUserId(Long userId) {
        OrganizationInfoEo organizationInfoEo = new OrganizationInfoEo();
        organizationInfoEo.setUserId(userId);
        // Unlike the lookups below, this calls selectOne rather than taking the first row of a
        // page.
        return this.selectOne(organizationInfoEo);
    }

    /**
     * 根据机构编码查询机构详情
     *
     * @param orgCode  机构编码
     * @param tenantId 租户id
     * @return 机构详情
     */
    public OrganizationInfoEo queryByCode(String orgCode, Long tenantId) {
    	
        OrganizationInfoEo queryEo = new OrganizationInfoEo();
        queryEo.setOrgCode(orgCode);
        queryEo.setTenantId(tenantId);

        // Paging arguments 1, 1 keep at most the first row for the code within the tenant; an
        // empty result gives null.
        List<OrganizationInfoEo> results = this.select(queryEo, 1, 1);
        if (CollectionUtils.isEmpty(results)) {
            return null;
        }
        return results.get(0);
    }

    /**
     * 根据机构名称查询机构详情
     *
     * @param name     机构名称
     * @param tenantId 租户id
     * @return 机构详情
     */
    public OrganizationInfoEo queryByName(String name, Long tenantId) {
        OrganizationInfoEo queryEo = new OrganizationInfoEo();
        queryEo.setOrgName(name);
        queryEo.setTenantId(tenantId);

        List<OrganizationInfoEo> results = this.select(queryEo, 1, 1);
        if (CollectionUtils.isEmpty(results)) {
            return null;
        }
        return results.get(0);
    }

    /**
     * 根据机构统一社会信用代码查询机构详情
     *
     * @param creditCode 机构统一社会信用代码
     * @param tenantId   租户id
     * @param instanceId 应用id
     * @return 机构详情
     */
    public OrganizationInfoEo queryByCreditCode(String creditCode, Long tenantId, Long instanceId) {
        OrganizationInfoEo queryEo = new OrganizationInfoEo();
        queryEo.setCreditCode(creditCode);
        queryEo.setTenantId(tenantId);
        // Credit code, tenant and instance are all matched together; only the first row is kept.
        queryEo.setInstanceId(instanceId);

        List<OrganizationInfoEo> results = this.select(queryEo, 1, 1);
        if (CollectionUtils.isEmpty(results)) {
            return null;
        }
        return results.get(0);
    }

    public List<OrganizationInfoEo> selectByOrgCodesAndTenant(Long tenantId, List<String> codes) {
        // Returns rows whose orgCode is in codes, whose tenantId equals tenantId and whose dr is
        // 0. The getter references, taken from StdOrganizationInfoEo and BaseEo, name the columns,
        // and the intersection casts make each reference serializable so MyBatis-Plus can resolve
        // it to a column name.
        return this.organizationInfoMapper.selectList((Wrapper) new LambdaQueryWrapper<OrganizationInfoEo>()
                .in((SFunction<OrganizationInfoEo, ?> & Serializable) StdOrganizationInfoEo::getOrgCode, codes)
                .eq((SFunction<OrganizationInfoEo, ?> & Serializable) OrganizationInfoEo::getTenantId, tenantId)
                .eq((SFunction<OrganizationInfoEo, ?> & Serializable) BaseEo::getDr, 0));
    }

    public List<OrganizationInfoEo> queryListByCreditCode(String creditCode) {
        // Matches on credit code alone, across all tenants and without the dr condition.
        List<OrganizationInfoEo> organizationInfoEoList = this.organizationInfoMapper.selectList((Wrapper) new LambdaQueryWrapper<OrganizationInfoEo>()
                .eq((SFunction<OrganizationInfoEo, ?> & Serializable) StdOrganizationInfoEo::getCreditCode, creditCode));
        // An empty result becomes null rather than an empty list, so callers must check for null.
        if (CollectionUtils.isEmpty(organizationInfoEoList)) {
            return null;
        }
        return organizationInfoEoList;
    }
}
