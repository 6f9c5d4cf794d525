/*
 * Organization-unit service for the mkld bean. Adds check that the code is unique within the
 * tenant and that the parent exists before inserting, with tenant and instance falling back to the
 * request context. Removes are logical deletes done in one transaction. The tree query loads the
 * tenant's units, builds a parent-keyed tree ordered by sortNO and returns its first root. The
 * code-list query returns units of type 2 whose code is in the list.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.mkld;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.aliyun.openservices.shade.com.google.common.collect.Lists;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.tree.TreeBuilder;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CsOrganizationReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.OrganizationAdvTreeReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CsOrganizationRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCsOrganizationServiceImpl;
import com.brasanor.yundt.cube.center.customer.biz.utils.BeanUtil;
import com.brasanor.yundt.cube.center.customer.dao.das.CsOrganizationDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CsOrganizationEo;
import com.brasanor.yundt.cube.center.user.api.constants.OrgUserConstants;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.commons.utils.BeanCopyUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("mkld_ICsOrganizationService")
public class MkldCsOrganizationServiceImpl extends AbstractCsOrganizationServiceImpl {

    @Resource
    private CsOrganizationDas csOrganizationDas;

    private Long getTenantId(Long tenantId) {
        // A tenant id given on the request wins; only a null one is replaced by the tenant of the
        // current ServiceContext request.
        return tenantId == null ? ServiceContext.getContext().getRequestTenantId() : tenantId;
    }

    private Long getInstanceId(Long instanceId) {
        // Same fallback as getTenantId, for the instance id.
        return instanceId == null ? ServiceContext.getContext().getRequestInstanceId() : instanceId;
    }

    @Override
    public Long addCsOrganization(CsOrganizationReqDto addReqDto) {
        Long tenantId = getTenantId(addReqDto.getTenantId());
        Long instanceId = getInstanceId(addReqDto.getInstanceId());
        String orgCode = addReqDto.getCode();
        CsOrganizationEo queryEo = queryByCode(orgCode, tenantId);
        // Uniqueness is checked only within the resolved tenant, so the same code can exist under
        // another tenant.
        AssertUtil.isTrue(queryEo == null, "组织单元编码重复，请重输");
        Long parentId = addReqDto.getParentId();
        // A null parent becomes the root id, and the root id itself is accepted without a lookup.
        // Any other parent must exist by primary key, or a BizException is thrown before anything
        // is inserted.
        if (parentId == null) {
            parentId = OrgUserConstants.ORG_ROOT_ID;
        } else if (!OrgUserConstants.ORG_ROOT_ID.equals(parentId)) {
            CsOrganizationEo parent = csOrganizationDas.selectByPrimaryKey(parentId);
            if (parent == null) {
                throw new BizException("父级组织单元[parentId=" + parentId + "]不存在");
            }
        }
        CsOrganizationEo csOrganizationEo = new CsOrganizationEo();
        DtoHelper.dto2Eo(addReqDto, csOrganizationEo);
        //指定参数值
        csOrganizationEo.setParentId(parentId);
        csOrganizationEo.setTenantId(tenantId);
        csOrganizationEo.setInstanceId(instanceId);
        //拓展字段为空时赋空串
        if (StringUtils.isBlank(csOrganizationEo.getExtension())) {
            csOrganizationEo.setExtension("");
        }

        csOrganizationDas.insert(csOrganizationEo);
        return csOrganizationEo.getId();
    }

    @Override
    public void modifyCsOrganization(CsOrganizationReqDto modifyReqDto) {
        CsOrganizationEo csOrganizationEo = new CsOrganizationEo();
        DtoHelper.dto2Eo(modifyReqDto, csOrganizationEo);

        // Updates by the id carried in the DTO. No code-uniqueness or parent check runs here,
        // unlike addCsOrganization.
        csOrganizationDas.updateSelective(csOrganizationEo);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeCsOrganization(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            csOrganizationDas.logicDeleteById(Long.valueOf(id));
        }
    }
    @Override
    public CsOrganizationRespDto queryById(Long id) {
    	CsOrganizationEo csOrganizationEo = csOrganizationDas.selectByPrimaryKey(id);
		CsOrganizationRespDto csOrganizationRespDto = new CsOrganizationRespDto();
		BeanCopyUtil.copyProperties(csOrganizationEo, csOrganizationRespDto);
    	return csOrganizationRespDto;
    }
    
    @Override
    public CsOrganizationRespDto queryTree(OrganizationAdvTreeReqDto orgAdvTreeReqDto) {
        Long tenantId = getTenantId(orgAdvTreeReqDto.getTenantId());
        CsOrganizationEo queryEo = new CsOrganizationEo();
        BeanCopyUtil.copyProperties(orgAdvTreeReqDto, queryEo);
        queryEo.setTenantId(tenantId);
        // Reads page 1 with size 5000, so at most 5000 units of the tenant take part in the tree.
        List<CsOrganizationEo> organizationEos = csOrganizationDas.select(queryEo, 1 , 5000);

        List <CsOrganizationRespDto> orgAdvTreeRespDtos = new ArrayList<>();
        for (CsOrganizationEo eo:organizationEos) {
            CsOrganizationRespDto dto = new CsOrganizationRespDto();
            BeanCopyUtil.copyProperties(eo, dto);
            orgAdvTreeRespDtos.add(dto);
        }
        TreeBuilder<CsOrganizationRespDto> treeBuilder = new TreeBuilder<>();
        // Siblings are ordered by sortNO ascending, with null sortNO values placed after all
        // numbered ones.
        Comparator<CsOrganizationRespDto> bySortASC = Comparator.comparing(CsOrganizationRespDto::getSortNO,
                Comparator.nullsLast(Integer::compareTo));
        List<CsOrganizationRespDto> results = treeBuilder.buildByParentKey(orgAdvTreeRespDtos,false,bySortASC);
        // Only the first root is returned, so with several top-level units the others are not in
        // the result; no matching rows gives null.
        return CollectionUtils.isEmpty(results) ? null : results.get(0);
    }
    
    @Override
    public PageInfo<CsOrganizationRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        CsOrganizationReqDto csOrganizationReqDto = JSON.parseObject(filter, CsOrganizationReqDto.class);
        CsOrganizationEo csOrganizationEo = new CsOrganizationEo();
        DtoHelper.dto2Eo(csOrganizationReqDto, csOrganizationEo);
        PageInfo<CsOrganizationEo> eoPageInfo = csOrganizationDas.selectPage(csOrganizationEo, pageNum, pageSize);

        PageInfo<CsOrganizationRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is copied while list and navigatepageNums are skipped; the list is
        // rebuilt from the entity list right after.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        dtoPageInfo.setList(BeanUtil.copyList(eoPageInfo.getList(), CsOrganizationRespDto.class));

        return dtoPageInfo;

    }

    @Override
    public List<CsOrganizationRespDto> queryListByOrgCode(List<String> orgCodeList) {
        List<CsOrganizationRespDto> orgAdvDetailRespDtoList = Lists.newArrayList();
        // Only the first element is tested for emptiness. ["", "A"] returns an empty list, while
        // ["A", ""] goes on to query both codes.
        if (CollectionUtil.isEmpty(orgCodeList) || StringUtils.isEmpty(orgCodeList.get(0))) {
            return orgAdvDetailRespDtoList;
        }
        // The lookup is limited to units whose type column equals 2.
        List<CsOrganizationRespDto> thirdOrgVoList = queryOrgDetailByThirdCode(orgCodeList, 2);
        // The helper returns null when nothing matches, so this check is what turns no match into
        // an empty list.
        if (CollectionUtil.isEmpty(thirdOrgVoList)) {
            return orgAdvDetailRespDtoList;
        }

        CubeBeanUtils.copyCollection(orgAdvDetailRespDtoList, thirdOrgVoList, CsOrganizationRespDto.class);
        return orgAdvDetailRespDtoList;
    }

    private List<CsOrganizationRespDto> queryOrgDetailByThirdCode(List<String> thirdCodeList, Integer type) {
        ExtQueryChainWrapper<CsOrganizationEo> filter = csOrganizationDas.filter();
        // For an Integer, isNotEmpty is true when it is non-null, so a null type adds no type
        // condition. Likewise an empty code list adds no code condition, so every row of the type
        // would match.
        if (ObjectUtils.isNotEmpty(type)) {
            filter.eq("type", type);
        }
        if (CollectionUtils.isNotEmpty(thirdCodeList)) {
            filter.in("code",thirdCodeList);
        }
        List<CsOrganizationEo> csOrganizationEoList = filter.list();
        if (CollectionUtils.isNotEmpty(csOrganizationEoList)) {
            return BeanCopyUtil.copyPropertiesForList(csOrganizationEoList, CsOrganizationRespDto.class);
        }
        // Returns null rather than an empty list when nothing matched; callers must check for
        // that.
        return null;
    }
    private CsOrganizationEo queryByCode(String orgCode, Long tenantId) {
        CsOrganizationEo queryEo = new CsOrganizationEo();
        queryEo.setCode(orgCode);
        queryEo.setTenantId(tenantId);
        // Page size 1 fetches at most one row, which is enough to tell whether the code is taken.
        List<CsOrganizationEo> results = csOrganizationDas.select(queryEo, 1 , 1);
        return CollectionUtils.isEmpty(results) ? null : results.get(0);
    }
}
