/*
 * Manages organization records in a tree linked by parent id. Writes validate the input, check the
 * organization code, the application instance and the parent, then persist the row, push an ADD,
 * UPDATE or DELETE event and clear the data-limit organization cache. Reads build trees, ancestor
 * chains and sibling lists, and reorder siblings by rewriting their sort numbers. The methods
 * scoped to the current user first resolve that user's organization ids through a cached employee,
 * cached employee-organization links and the user-organization service. They bracket their queries
 * with DataLimitAspect.skipAllTable and cleanSkipTable, so the data-limit filter is off while they
 * run.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.datalimit.aop.DataLimitAspect;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.yundt.cube.center.user.api.constant.SortEnum;
import com.brasanor.yundt.cube.center.user.api.constants.OrgUserConstants;
import com.brasanor.yundt.cube.center.user.api.constants.RedisKeyConstants;
import com.brasanor.yundt.cube.center.user.api.dto.EmployeeDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrgStructureTreeRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAndOrgInfoReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RelateEmployeesOrgReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.SortReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserOrgQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserOrgRelationQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.enums.OrgTypeEnum;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.biz.BizExceptionCode;
import com.brasanor.yundt.cube.center.user.biz.service.IOrgGroupService;
import com.brasanor.yundt.cube.center.user.biz.service.IOrganizationEventService;
import com.brasanor.yundt.cube.center.user.biz.service.IOrganizationService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserOrganizationService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.biz.util.QueryUtil;
import com.brasanor.yundt.cube.center.user.biz.utils.DataLimitCacheUtil;
import com.brasanor.yundt.cube.center.user.biz.utils.PageInfoUtil;
import com.brasanor.yundt.cube.center.user.conf.ext.IOrgTypeValidationExt;
import com.brasanor.yundt.cube.center.user.conf.ext.IRemoveOrgValidationExt;
import com.brasanor.yundt.cube.center.user.dao.das.AppInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeDas;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeOrgDas;
import com.brasanor.yundt.cube.center.user.dao.das.OrganizationDas;
import com.brasanor.yundt.cube.center.user.dao.das.OrganizationInfoDas;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeEo;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeOrgEo;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationInfoEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdOrganizationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdOrganizationInfoEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.web.bind.annotation.RequestBody;

@Service
public class OrganizationServiceImpl implements IOrganizationService {

	private static final Logger logger = LoggerFactory.getLogger(OrganizationServiceImpl.class);

	@Resource
	private AppInstanceDas appInstanceDas;
	@Resource
	private EmployeeDas employeeDas;
	@Resource
	private OrganizationDas organizationDas;
	@Resource
	private OrganizationInfoDas organizationInfoDas;
	/**
	 * Employee-to-organization link rows. Used to add links, to list linked and unlinked
	 * employees, and to resolve the current user's organizations.
	 */
	@Resource
	private EmployeeOrgDas employeeOrganizationRelationDas;
	/**
	 * Supplies the tenant id for most tenant-scoped lookups here. The separate context field below
	 * serves the same role only in relateEmployeesOrg.
	 */
	@Resource
	private IContext iContext;
	@Resource
	private IOrganizationEventService organizationEventService;
	/**
	 * Extension hook run on the organization DTO before add, update, addOrgAndOrgInfo and
	 * modifyOrgAndOrgInfo. It can reject the request by throwing before anything is read or
	 * written.
	 */
	@Resource
	private IOrgTypeValidationExt orgTypeValidationExt;
	
	/**
	 * Extension hook run first in removeOrganization, even before the organization is known to
	 * exist.
	 */
	@Resource
    private IRemoveOrgValidationExt removeOrgValidationExt;

	@Resource
	private IContext context;

	@Resource
	private IOrgGroupService orgGroupService;

	/**
	 * Holds JSON strings for the employee of a user id and for that employee's organization links,
	 * keyed through RedisKeyConstants.combineKey. Nothing in this class sets an expiry or evicts
	 * these keys.
	 */
	@Resource
	private ICacheService cacheService;

	/**
	 * Cleared after add, update, removeOrganization, addOrgAndOrgInfo and modifyOrgAndOrgInfo, so
	 * data-limit checks pick up the changed organization set. Sorting and employee linking do not
	 * clear it.
	 */
	@Resource
	private DataLimitCacheUtil dataLimitCacheUtil;
	/**
	 * Supplies extra organization ids related to a user. getUserOrgIdList appends them after the
	 * employee-based ids.
	 */
	@Resource
	private IUserOrganizationService userOrganizationService;

	/**
	 * Creates an organization and returns its generated id. A null id is passed to verifyOrgCode,
	 * so any existing row with the same code rejects the request. A given instance must exist. A
	 * given parent must exist. With no parent, the new row is placed under the instance's root
	 * when that root exists.
	 */
	@Override
	public Long add(OrganizationDto organizationDto) {
		// 校验组织编码
		this.verifyOrgCode(organizationDto.getCode(), null, organizationDto.getTenantId() == null ? iContext.tenantId():organizationDto.getTenantId());

		// The extension runs after the code check and before the instance and parent lookups, so a
		// code clash is reported ahead of any type rule.
		this.orgTypeValidationExt.execute(organizationDto);

		// A null instance id skips this check entirely. A non-null id that matches no application
		// fails with APPLICATION_EXCEPTION_CODE.
		if (organizationDto.getInstanceId() != null) {
			if (appInstanceDas.selectByPrimaryKey(organizationDto.getInstanceId()) == null) {
				logger.info("查询应用详情，无法通过应用id查询到应用信息,应用id为:" + organizationDto.getInstanceId());
				throw new BizException(UserExceptionCode.APPLICATION_EXCEPTION_CODE.getCode(), UserExceptionCode.APPLICATION_EXCEPTION_CODE.getMsg());
			}
		}
		OrganizationEo organizationEo = new OrganizationEo();
		// The DTO fields are copied first, so the parent id resolved below overwrites whatever
		// parent id was copied.
		DtoHelper.dto2Eo(organizationDto, organizationEo);
		if (organizationDto.getParentId() != null) {
			OrganizationEo parentOrganization = organizationDas.selectByPrimaryKey(organizationDto.getParentId());
			if (parentOrganization == null) {
				throw new BizException(UserExceptionCode.ORGANIZATION__IDCHECK_FAIL.getCode(), UserExceptionCode.ORGANIZATION__IDCHECK_FAIL.getMsg());
			}
			organizationEo.setParentId(parentOrganization.getId());
		} else {
			// With no parent in the DTO, the organization hangs under the instance's root. If the
			// instance has no root, the parent id stays as copied from the DTO.
			OrganizationEo organizationEoo = organizationDas.findRootByInstanceId(organizationDto.getInstanceId());
							if (organizationEoo != null) {
							organizationEo.setParentId(organizationEoo.getId());
							}
		}
		// The id returned at the end is read back from the entity after this insert.
		this.organizationDas.insert(organizationEo);
    	// The event carries only the organization; the info part is null because this path writes
    	// no info row.
    	this.organizationEventService.pushEvent(organizationEo, null, "ADD");

		//清除 组织缓存
		this.dataLimitCacheUtil.cleanDataLimitOrgCache();

		return organizationEo.getId();
	}

	/**
	 * Updates an existing organization by id and returns the DTO's id. The code check passes the
	 * same id, so keeping the organization's own code is allowed. Another row with that code is
	 * rejected. The instance and parent are checked the same way as in add.
	 */
	@Override
	public Long update(OrganizationDto organizationDto) {
		this.verifyOrgCode(organizationDto.getCode(), organizationDto.getId(), organizationDto.getTenantId() == null ? iContext.tenantId():organizationDto.getTenantId());

		this.orgTypeValidationExt.execute(organizationDto);

		// This id check runs after verifyOrgCode and the extension. A null id therefore reaches
		// verifyOrgCode and is treated there like a new record.
		AssertUtil.isTrue(organizationDto.getId() != null, "organizationDto 的 id 不能为空");
		if (organizationDto.getInstanceId() != null) {
			if (appInstanceDas.selectByPrimaryKey(organizationDto.getInstanceId()) == null) {
				logger.info("查询应用详情，无法通过应用id查询到应用信息,应用id为:" + organizationDto.getInstanceId());
				throw new BizException(UserExceptionCode.APPLICATION_EXCEPTION_CODE.getCode(), UserExceptionCode.APPLICATION_EXCEPTION_CODE.getMsg());
			}
		}
		// This only confirms that the parent exists. The parent id actually stored is the one
		// copied from the DTO further down.
		if (organizationDto.getParentId() != null) {
			OrganizationEo parentOrganizationEo = organizationDas.selectByPrimaryKey(organizationDto.getParentId());
			if (parentOrganizationEo == null) {
				throw new BizException(UserExceptionCode.ORGANIZATION__IDCHECK_FAIL.getCode(), UserExceptionCode.ORGANIZATION__IDCHECK_FAIL.getMsg());
			}
		}
		// The stored row is loaded so the DTO's fields can be applied on top of it.
		OrganizationEo organizationEo = organizationDas.selectByPrimaryKey(organizationDto.getId());
		if (organizationEo == null) {
			logger.info("通过组织id查询组织信息异常，组织id为" + organizationDto.getId());
			throw new BizException(UserExceptionCode.ORGANIZATION__IDCHECK_FAIL.getCode(), UserExceptionCode.ORGANIZATION__IDCHECK_FAIL.getMsg());
		}
		// "id" is excluded from the copy, so the loaded row's primary key is kept.
		DtoHelper.dto2Eo(organizationDto, organizationEo, "id");
		// Any failure during the write is logged with the organization id and rethrown as
		// ORGANIZATION_UPDATE_FAIL. The original exception is not attached.
		try {
			organizationDas.update(organizationEo);
		} catch (Exception e) {
			logger.info("更新组织部门信息异常，组织id为" + organizationDto.getId());
			throw new BizException(UserExceptionCode.ORGANIZATION_UPDATE_FAIL.getCode(), UserExceptionCode.ORGANIZATION_UPDATE_FAIL.getMsg());
		}
		this.organizationEventService.pushEvent(organizationEo, null, "UPDATE");

		//清除 组织缓存
		this.dataLimitCacheUtil.cleanDataLimitOrgCache();

		return organizationDto.getId();
	}

    /**
     * Returns the instance's root organization with its whole subtree attached. When the instance
     * has no root, it returns a new DTO instead of null, so callers always get an object.
     */
    @Override
    public OrganizationDto queryOne(Long instanceId) {
        OrganizationEo organizationEo=organizationDas.findRootByInstanceId(instanceId);
        if(organizationEo==null){
            logger.info("通过实例id查询组织信息异常，实例id为"+instanceId);
            OrganizationDto organizationDto=new OrganizationDto();
            DtoHelper.eo2Dto(organizationEo,organizationDto);
            return organizationDto;
        }
        return buildOrgTree(organizationEo.getId());
    }

    /**
     * Loads the root and fails through Spring's Assert (an IllegalArgumentException) when it is
     * missing. It takes the root's descendants from findOrganizationTreeByParentId, whose entities
     * carry nested children lists, and converts them recursively under the root DTO.
     */
    private OrganizationDto buildOrgTree(Long rootOrgId) {
        OrganizationEo rootOrg=organizationDas.selectByPrimaryKey(rootOrgId);
        Assert.notNull(rootOrg, "组织不存在，orgId:" + rootOrgId);
        List<OrganizationEo> children=organizationDas.findOrganizationTreeByParentId(rootOrgId);
        List<OrganizationDto> childrenDto= Lists.newArrayList();
        organizationEoList2DtoList(children,childrenDto);
        OrganizationDto organizationDto=new OrganizationDto();
        DtoHelper.eo2Dto(rootOrg,organizationDto);
        organizationDto.setChildren(childrenDto);
        return organizationDto;
    }

    /**
     * Converts entities depth first and keeps their order. A children list is set only when the
     * entity has children, so leaves keep the DTO's default children value.
     */
    private void organizationEoList2DtoList(List<OrganizationEo> organizationEos, List<OrganizationDto> organizationDtos) {
        if(CollectionUtils.isNotEmpty(organizationEos)){
            for (OrganizationEo organizationEo : organizationEos) {
                OrganizationDto organizationDto=new OrganizationDto();
                DtoHelper.eo2Dto(organizationEo,organizationDto);
                organizationDtos.add(organizationDto);
                if(CollectionUtils.isNotEmpty(organizationEo.getChildren())){
                    List<OrganizationDto> childrenDtos= Lists.newArrayList();
                    organizationEoList2DtoList(organizationEo.getChildren(),childrenDtos);
                    organizationDto.setChildren(childrenDtos);
                }
            }
        }
    }

    /**
     * Deletes only a leaf organization with no employees. It logically deletes the organization
     * and its info row, pushes a DELETE event and clears the cache. If the organization has a
     * child organization or any employee, the request fails with DELETE_ORG_FAIL and nothing is
     * deleted.
     */
    @Override
    public void removeOrganization(Long organizationId) {
    	// SPI校验
    	removeOrgValidationExt.execute(organizationId);
    	
        OrganizationEo organizationEo=organizationDas.selectByPrimaryKey(organizationId);
        if(organizationEo==null){
            logger.info("通过组织id查询组织信息异常，组织id为"+organizationId);
            throw new BizException(UserExceptionCode.ORGANIZATION__IDCHECK_FAIL.getCode(), UserExceptionCode.ORGANIZATION__IDCHECK_FAIL.getMsg());
        }
        List<EmployeeEo> employeeEos=employeeDas.findByOrganizationId(organizationId);
        List<OrganizationEo> childrenOrgs=organizationDas.findByParentId(organizationId);
        // Both lists must be empty. For example, an organization with no employees but one child
        // organization falls through to the DELETE_ORG_FAIL throw below.
        if(CollectionUtils.isEmpty(childrenOrgs)&&(CollectionUtils.isEmpty(employeeEos))){
            organizationDas.logicDeleteById(organizationId);
			// The info row is matched by the organization's code and the context tenant, not by
			// organization id.
			OrganizationInfoEo organizationInfoEo = new OrganizationInfoEo();
			organizationInfoEo.setOrgCode(organizationEo.getCode());
			organizationInfoEo.setTenantId(iContext.tenantId());
			organizationInfoDas.logicDelete(organizationInfoEo);
            this.organizationEventService.pushEvent(organizationEo, null, "DELETE");

			//清除组织缓存
			this.dataLimitCacheUtil.cleanDataLimitOrgCache();

            return;
        }
        throw new BizException(UserExceptionCode.DELETE_ORG_FAIL.getCode(), UserExceptionCode.DELETE_ORG_FAIL.getMsg());
    }

    /**
     * Loads by id and rewrites the type from entityPropCode before converting. A blank code or
     * "company" gives the COMPANY key; any other value, such as "dept", gives the DEPARTMENT key.
     * When nothing is found the entity stays null, and any exception while copying becomes
     * BEAN_COPY_FAIL.
     */
    @Override
    public OrganizationDto queryById(Long id) {
        OrganizationEo organizationEo = null;
        organizationEo = organizationDas.selectByPrimaryKey(id);
        // 根据 entityPropCode 计算 type
        if (organizationEo != null) {
            // 对于 type进行替换
            String entityPropCode = organizationEo.getEntityPropCode();
            if(StringUtils.isBlank(entityPropCode) || entityPropCode.equals("company")) {
                organizationEo.setType(Integer.toString(OrgTypeEnum.COMPANY.getKey()));
            }else{
                organizationEo.setType(Integer.toString(OrgTypeEnum.DEPARTMENT.getKey()));
            }
        }
        OrganizationDto organizationDto = new OrganizationDto();
        try {
            DtoHelper.eo2Dto(organizationEo, organizationDto);
        } catch (Exception e) {
            logger.info("通过组织id查询组织列表异常");
            throw new BizException(UserExceptionCode.BEAN_COPY_FAIL.getCode(), UserExceptionCode.BEAN_COPY_FAIL.getMsg());
        }
        return organizationDto;
    }

    /**
     * Pages organizations matching a JSON example. A name in the example becomes a LIKE filter, so
     * "sales" searches for "%sales%". Each returned row's type is recomputed from entityPropCode
     * with the same rule as queryById.
     */
    @Override
    public PageInfo<OrganizationDto> queryByExample(String example,Integer pageNum,Integer pageSize) {
        //将JsonString转换为EO对象
        OrganizationEo organizationEo=QueryUtil.validateExampleAndReturn(example, OrganizationEo.class);
        //如果有name字段，使用模糊查询
        if (StringUtils.isNotEmpty(organizationEo.getName())){
            List<SqlFilter> sqlFilters=new ArrayList<SqlFilter>();
            SqlFilter sqlFilter = new SqlFilter();
            sqlFilter.setProperty("name");
            sqlFilter.setValue("%" + organizationEo.getName() + "%");
            sqlFilter.setOperator(SqlFilter.Operator.like);
            sqlFilters.add(sqlFilter);
            organizationEo.setSqlFilters(sqlFilters);

            // The name is cleared after it moves into the LIKE filter, so it is not also applied
            // as an exact condition.
            organizationEo.setName(null);
        }
        PageInfo<OrganizationEo> page=this.organizationDas.selectPage(organizationEo, pageNum, pageSize);
        // 根据 entityPropCode 计算 type
        if (page != null && CollectionUtils.isNotEmpty(page.getList())) {
            for (OrganizationEo eo : page.getList()) {
                // 对于 type修改
                String entityPropCode = eo.getEntityPropCode();
                if(StringUtils.isBlank(entityPropCode) || entityPropCode.equals("company")) {
                    eo.setType(Integer.toString(OrgTypeEnum.COMPANY.getKey()));
                }else{
                    eo.setType(Integer.toString(OrgTypeEnum.DEPARTMENT.getKey()));
                }
            }
        }
        return QueryUtil.eoPage2DtoPage(page,OrganizationDto.class);
    }

	/**
	 * Returns null when the id is unknown. Of the requested items only "employee" is recognized;
	 * it attaches the organization's employees. Other item names are ignored. A repeated
	 * "employee" reloads the same list and replaces it.
	 */
	@Override
	public OrganizationDto queryOrgAndItemsById(Long id, String[] items) {
		OrganizationEo organizationEo = this.organizationDas.selectByPrimaryKey(id);

		if (organizationEo == null) {
			return null;
		}
		OrganizationDto organizationDto = new OrganizationDto();
		DtoHelper.eo2Dto(organizationEo, organizationDto);

		if (items != null && items.length > 0) {
			for (String item : items) {
				if ("employee".equals(item)) {
					addEmployeeToOrg(organizationDto, organizationEo);
				}
			}
		}

		return organizationDto;
	}

	/**
	 * Replaces the DTO's employee list with all employees that findByOrganizationId returns for
	 * this organization.
	 */
	private void addEmployeeToOrg(OrganizationDto organizationDto, OrganizationEo organizationEo) {
		List<EmployeeEo> employeeEos = this.employeeDas.findByOrganizationId(organizationEo.getId());
		List<EmployeeDto> employeeDtos = new ArrayList<EmployeeDto>();
		DtoHelper.eoList2DtoList(employeeEos, employeeDtos, EmployeeDto.class);

		organizationDto.setEmployees(employeeDtos);
	}

	@Override
	public List<OrganizationDto> queryRootByTenantId(Long tenantId) {
		List<OrganizationEo> organizationEos = this.organizationDas.findRootByTenantId(tenantId);
		List<OrganizationDto> organizationDtos = new ArrayList<OrganizationDto>();
		DtoHelper.eoList2DtoList(organizationEos, organizationDtos, OrganizationDto.class);
		return organizationDtos;
	}

	/**
	 * Selects organizations by a name-and-tenant example. For each match it adds that
	 * organization's ancestor chain, from queryStructureTreeByOrgId, to the outer list, in the
	 * order the select returns them. No match gives an empty outer list.
	 */
	@Override
	public List<List<OrgStructureTreeRespDto>> queryStructureTreeByOrgName(String name, Long tenantId) {
		List<List<OrgStructureTreeRespDto>> treeList = new ArrayList<>();
		OrgStructureTreeRespDto orgStructureTreeRespDto = new OrgStructureTreeRespDto();
		OrganizationEo organizationEo = new OrganizationEo();
		organizationEo.setName(name);
		organizationEo.setTenantId(tenantId);
		// 1.根据组织名称查询组织列表
		List<OrganizationEo> organizationEoList = organizationDas.select(organizationEo);
		for (OrganizationEo curOrg : organizationEoList) {
			orgStructureTreeRespDto.setInstanceId(curOrg.getInstanceId());
			orgStructureTreeRespDto.setOrgId(curOrg.getId());
			orgStructureTreeRespDto.setOrgName(curOrg.getName());
			// 2.遍历组织列表,查询组织架构树
			List<OrgStructureTreeRespDto> tree = queryStructureTreeByOrgId(curOrg.getId());
			treeList.add(tree);
		}

		return treeList;
	}

	/**
	 * Fails with ORGANIZATION__IDCHECK_FAIL for an unknown id. Otherwise it returns the chain from
	 * the organization up to its topmost reachable ancestor. For example, org 30 under 20 under
	 * 10, where 10 has no parent, gives nodes 30, 20, 10 in that order.
	 */
	@Override
	public List<OrgStructureTreeRespDto> queryStructureTreeByOrgId(Long orgId) {
		List<OrgStructureTreeRespDto> tree = new ArrayList<>();
		OrganizationEo organizationEo = organizationDas.selectByPrimaryKey(orgId);
		if (null == organizationEo) {
			throw new BizException(UserExceptionCode.ORGANIZATION__IDCHECK_FAIL.getCode(),
					UserExceptionCode.ORGANIZATION__IDCHECK_FAIL.getMsg());
		}
		return buildTree(organizationEo, tree);
	}

	/**
	 * Appends the node for the current organization, then recurses into its parent. The walk stops
	 * at a null parent id or at a parent id that loads nothing. Parent links must not form a
	 * cycle, because each step follows exactly one parent.
	 */
	private List<OrgStructureTreeRespDto> buildTree(OrganizationEo organizationEo, List<OrgStructureTreeRespDto> tree) {
		// 1.建立当前组织节点的dto对象,添加到树中
		tree.add(buildNode(organizationEo));
		// 2.如果当前组织存在父组织,则根据父组织id查询父组织对象,递归
		if (null != organizationEo.getParentId()) {
			organizationEo = organizationDas.selectByPrimaryKey(organizationEo.getParentId());
			if (null != organizationEo) {
				return buildTree(organizationEo, tree);
			}
		}
		// 3.结束递归,返回组织树
		return tree;
	}

	private OrgStructureTreeRespDto buildNode(OrganizationEo organizationEo) {
		OrgStructureTreeRespDto orgStructureTreeRespDto = new OrgStructureTreeRespDto();
		orgStructureTreeRespDto.setInstanceId(organizationEo.getInstanceId());
		orgStructureTreeRespDto.setTenantId(organizationEo.getTenantId());
		orgStructureTreeRespDto.setOrgId(organizationEo.getId());
		orgStructureTreeRespDto.setOrgName(organizationEo.getName());
		return orgStructureTreeRespDto;
	}

	/**
	 * Reorders an organization among its siblings in one transaction. It builds a new sibling
	 * order for TOP, BOTTOM, INCR or DECR and renumbers every sibling from 1. A failed update
	 * rolls back all the renumbering done before it.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void sortOrganization(Long id, SortReqDto sortReqDto) {
		Assert.notNull(id, "组织id不能为空");
		String sortType = sortReqDto.getSortType();
		Assert.hasLength(sortType, "排序类型不能为空");
		// A sort type that SortEnum does not know yields no description and fails this assertion
		// before any lookup.
		String desc = SortEnum.getDescByType(sortType);
		Assert.hasLength(desc, "排序类型不支持");
		// 1.根据组织id获取组织信息
		OrganizationEo organizationEo = organizationDas.selectByPrimaryKey(id);
		if (organizationEo == null) {
			throw new BizException(UserExceptionCode.ORGANIZATION__IDCHECK_FAIL.getCode(),
					UserExceptionCode.ORGANIZATION__IDCHECK_FAIL.getMsg());
		}

		// 2.获取根据排序类型同级组织列表
		List<OrganizationEo> organizationEoList = this.findChild4Sort(sortReqDto, organizationEo);
		// With no siblings, or only the organization itself, there is nothing to reorder and
		// nothing is written.
		if (CollectionUtils.isEmpty(organizationEoList) || organizationEoList.size() == 1) {
			return;
		}
		List<OrganizationEo> newSortOrganizationEoList = Lists.newArrayList();
		// 置顶
		if (SortEnum.TOP.getType().equals(sortType)) {
			// TOP puts the target first and keeps the others in their current sortno order. BOTTOM
			// below does the same with the target moved last.
			newSortOrganizationEoList.add(organizationEo);
			for (OrganizationEo eo : organizationEoList) {
				if (!eo.getId().equals(organizationEo.getId())) {
					newSortOrganizationEoList.add(eo);
				}
			}
		} else if (SortEnum.BOTTOM.getType().equals(sortType)) {// 置底
			for (OrganizationEo eo : organizationEoList) {
				if (!eo.getId().equals(organizationEo.getId())) {
					newSortOrganizationEoList.add(eo);
				}
			}
			newSortOrganizationEoList.add(organizationEo);
		} else {// 上移/下移
			// Any other accepted type lands here. It finds the target's index and swaps it with a
			// neighbour. INCR swaps with the previous entry and DECR with the next one.
			int size = organizationEoList.size();
			for (int i = 0; i < size; i++) {
				OrganizationEo eo = organizationEoList.get(i);
				if (!eo.getId().equals(organizationEo.getId())) {
					continue;
				}
				Integer relatedIndex = null;
				// Worked example: siblings [A, B, C] with C sent INCR. C is found at i = 2,
				// relatedIndex = 1, the list becomes [A, C, B], and the sort numbers become 1, 2,
				// 3.
				if (SortEnum.INCR.getType().equals(sortType) && i != 0) {// 上移,交换上一个节点的组织
					relatedIndex = i - 1;
				} else if (SortEnum.DECR.getType().equals(sortType) && i != size - 1) {// 下移,交换下一个节点的组织
					relatedIndex = i + 1;
				}
				// INCR on the first entry, DECR on the last, or a type that is neither INCR nor
				// DECR leaves relatedIndex null. The loop stops with an empty new list, so nothing
				// is written.
				if (relatedIndex == null) {
					break;
				}
				organizationEoList.set(i, organizationEoList.get(relatedIndex));
				organizationEoList.set(relatedIndex, organizationEo);
				newSortOrganizationEoList.addAll(organizationEoList);
				break;
			}
		}
		// Every sibling is written back with consecutive numbers from 1, so gaps or duplicates in
		// the old sortno values disappear after any move.
		if (CollectionUtils.isNotEmpty(newSortOrganizationEoList)) {
			int sortno = 1;
			for (OrganizationEo eo : newSortOrganizationEoList) {
				eo.setSortNO(sortno++);
				organizationDas.updateSelective(eo);
			}
		}
	}

	/**
	 * Siblings are rows with the same parent id and tenant as the target, in the instance given by
	 * the request, ordered by "sortno". Being protected, it can be overridden by a subclass.
	 */
	protected List<OrganizationEo> findChild4Sort(SortReqDto sortReqDto, OrganizationEo organizationEo) {
		OrganizationEo selectEo = new OrganizationEo();
		selectEo.setParentId(organizationEo.getParentId());
		selectEo.setTenantId(organizationEo.getTenantId());
		selectEo.setInstanceId(sortReqDto.getInstanceId());
		selectEo.setOrderBy("sortno");
		return organizationDas.select(selectEo);
	}

	/**
	 * Returns the organization together with its info row. The info row is found by the
	 * organization's code and the context tenant, and the first match is used. With no match, an
	 * empty info entity is converted, so the response always holds an info DTO.
	 */
	@Override
	public OrgAndOrgInfoRespDto queryOrgAndOrgInfo(Long orgId) {
		OrganizationEo organizationEo = this.organizationDas.selectByPrimaryKey(orgId);
		if (organizationEo == null) {
			throw new BizException(UserExceptionCode.ORGANIZATION__IDCHECK_FAIL.getCode(), UserExceptionCode.ORGANIZATION__IDCHECK_FAIL.getMsg());
		}
		OrganizationDto organizationDto = new OrganizationDto();
		DtoHelper.eo2Dto(organizationEo, organizationDto);
		// The localized names are copied by hand because the DTO calls them name_i1 and name_i2,
		// while the entity uses nameI1 and nameI2.
		organizationDto.setName_i1(organizationEo.getNameI1());
		organizationDto.setName_i2(organizationEo.getNameI2());
		OrganizationInfoEo organizationInfoEo = new OrganizationInfoEo();
		organizationInfoEo.setTenantId(iContext.tenantId());
		organizationInfoEo.setOrgCode(organizationEo.getCode());
		OrganizationInfoEo organizationInfo = new OrganizationInfoEo();
		List<OrganizationInfoEo> organizationInfoEoList = organizationInfoDas.select(organizationInfoEo);
		if (CollectionUtils.isNotEmpty(organizationInfoEoList)) {
			organizationInfo = organizationInfoEoList.get(0);
		}

		OrganizationInfoDto organizationInfoDto = new OrganizationInfoDto();
		DtoHelper.eo2Dto(organizationInfo, organizationInfoDto);
		OrgAndOrgInfoRespDto orgAndOrgInfoRespDto = new OrgAndOrgInfoRespDto();
		orgAndOrgInfoRespDto.setOrganizationDto(organizationDto);
		orgAndOrgInfoRespDto.setOrganizationInfoDto(organizationInfoDto);

		return orgAndOrgInfoRespDto;
	}

	/**
	 * Inserts an organization and its info row in one transaction. Either both rows exist
	 * afterwards or neither does. It then pushes an ADD event carrying both rows and clears the
	 * cache. Unlike add, the code check here counts rows with the same code within the context
	 * tenant.
	 */
	@Transactional(rollbackFor = Exception.class)
	@Override
	public Long addOrgAndOrgInfo(@Valid @RequestBody OrgAndOrgInfoReqDto orgAndOrgInfoReqDto) {
		this.orgTypeValidationExt.execute(orgAndOrgInfoReqDto.getOrganizationDto());
		OrganizationEo organizationEo = new OrganizationEo();
		organizationEo.setCode(orgAndOrgInfoReqDto.getOrganizationDto().getCode());
		organizationEo.setTenantId(iContext.tenantId());
		if (this.organizationDas.count(organizationEo) > 0) {
			throw new BizException(UserExceptionCode.ORG_CODE_EXIST.getCode(), UserExceptionCode.ORG_CODE_EXIST.getMsg());
		}
		// tenantId and instanceId are excluded, so the context tenant set above survives the copy
		// and the DTO's instance id is never applied.
		DtoHelper.dto2Eo(orgAndOrgInfoReqDto.getOrganizationDto(),organizationEo, new String[] { "tenantId", "instanceId" });
		organizationEo.setNameI1(orgAndOrgInfoReqDto.getOrganizationDto().getName_i1());
		organizationEo.setNameI2(orgAndOrgInfoReqDto.getOrganizationDto().getName_i2());
		this.organizationDas.insert(organizationEo);

		OrganizationInfoEo organizationInfoEo = new OrganizationInfoEo();
		DtoHelper.dto2Eo(orgAndOrgInfoReqDto.getOrganizationInfoDto(), organizationInfoEo, new String[] { "tenantId", "instanceId" });
		// The info row takes the organization's name and code. Later lookups, such as
		// queryOrgAndOrgInfo and removeOrganization, find the info row by that code.
		organizationInfoEo.setOrgName(organizationEo.getName());
		organizationInfoEo.setOrgCode(organizationEo.getCode());
		this.organizationInfoDas.insert(organizationInfoEo);
		this.organizationEventService.pushEvent(organizationEo, organizationInfoEo, "ADD");

		//清除组织缓存
		this.dataLimitCacheUtil.cleanDataLimitOrgCache();

		return organizationEo.getId();
	}

	/**
	 * Updates an organization and its info row in one transaction. It fails with NON_EXIST_FAIL
	 * when the organization id is unknown. The tenant and instance are never taken from the
	 * request.
	 */
	@Transactional(rollbackFor = Exception.class)
	@Override
	public void modifyOrgAndOrgInfo(@Valid OrgAndOrgInfoReqDto orgAndOrgInfoReqDto) {
		this.orgTypeValidationExt.execute(orgAndOrgInfoReqDto.getOrganizationDto());
		OrganizationEo organizationEo = this.organizationDas.selectByPrimaryKey(orgAndOrgInfoReqDto.getOrganizationDto().getId());
		if (null == organizationEo) {
			throw new BizException(UserExceptionCode.NON_EXIST_FAIL.getCode(), UserExceptionCode.NON_EXIST_FAIL.getMsg());
		}
		DtoHelper.dto2Eo(orgAndOrgInfoReqDto.getOrganizationDto(), organizationEo, new String[] { "tenantId", "instanceId" });
		organizationEo.setNameI1(orgAndOrgInfoReqDto.getOrganizationDto().getName_i1());
		organizationEo.setNameI2(orgAndOrgInfoReqDto.getOrganizationDto().getName_i2());
		this.organizationDas.updateSelective(organizationEo);

		OrganizationInfoEo organizationInfoEo = new OrganizationInfoEo();
		// The info row is looked up with the organization's code as it stands after the DTO copy
		// above, together with the organization's own tenant. The first match is the one updated.
		organizationInfoEo.setOrgCode(organizationEo.getCode());
		organizationInfoEo.setTenantId(organizationEo.getTenantId());
		List<OrganizationInfoEo> check = this.organizationInfoDas.select(organizationInfoEo);
		if (CollectionUtils.isNotEmpty(check)) {
			organizationInfoEo = check.get(0);
		}
		DtoHelper.dto2Eo(orgAndOrgInfoReqDto.getOrganizationInfoDto(), organizationInfoEo, new String[] { "tenantId", "instanceId" });
		this.organizationInfoDas.updateSelective(organizationInfoEo);
		this.organizationEventService.pushEvent(organizationEo, organizationInfoEo, "UPDATE");

		//清除组织缓存
		this.dataLimitCacheUtil.cleanDataLimitOrgCache();

	}

	/**
	 * Links each listed employee to the organization under the tenant's default human organization
	 * group. If any employee is already linked in that group, the request fails with EXIST_FAIL.
	 * Because the method is transactional, links inserted earlier in the same loop are rolled
	 * back.
	 */
	@Transactional(rollbackFor = Exception.class)
	@Override
	public void relateEmployeesOrg(RelateEmployeesOrgReqDto relateEmployeesOrgReqDto) {
		Long tenantId = this.context.tenantId();
		Long orgGroupId = orgGroupService.queryDefaultHumanOrgGroup(tenantId);
		List<Long> employeeIds = relateEmployeesOrgReqDto.getEmployeeIds();
		for (Long employeeId : employeeIds) {
			EmployeeOrgEo employeeOrganizationRelationEo = new EmployeeOrgEo();
			employeeOrganizationRelationEo.setOrganizationId(relateEmployeesOrgReqDto.getOrgId());
			employeeOrganizationRelationEo.setEmployeeId(employeeId);
			employeeOrganizationRelationEo.setOrgGroupId(orgGroupId);
			if (this.employeeOrganizationRelationDas.count(employeeOrganizationRelationEo) > 0) {
				throw new BizException(UserExceptionCode.EXIST_FAIL.getCode(),
						UserExceptionCode.EXIST_FAIL.getMsg());
			}
			this.employeeOrganizationRelationDas.insert(employeeOrganizationRelationEo);
		}
	}

	/**
	 * Pages the tenant's employees that have no link to the organization. It loads every employee
	 * and every link of the organization, then filters and pages in memory with
	 * PageInfoUtil.doPage. Any link row removes the employee, whatever its organization group.
	 */
	@Override
	public PageInfo<EmployeeDto> queryNotRelateEmployee(Long orgId, String employeeName, String employeeNo, String phoneNum, Integer pageNum, Integer pageSize) {
		// 查询所有员工
		EmployeeEo employeeEo = new EmployeeEo();
		employeeEo.setTenantId(iContext.tenantId());
		List<EmployeeEo> allEmployees = employeeDas.select(employeeEo);
		List<EmployeeDto> employeeDtoList = new ArrayList<>();
		DtoHelper.eoList2DtoList(allEmployees, employeeDtoList, EmployeeDto.class);

		// 过滤已关联的组织
		EmployeeOrgEo employeeOrganizationRelationEo = new EmployeeOrgEo();
		employeeOrganizationRelationEo.setOrganizationId(orgId);
		this.employeeOrganizationRelationDas.select(employeeOrganizationRelationEo).forEach( relationEo -> {
			// Stepping i back after a removal re-checks the element that shifted into slot i.
			// Without it, two matching employees next to each other would leave the second one in
			// the list.
			for (int i = 0; i < employeeDtoList.size(); i++) {
				if (relationEo.getEmployeeId().equals(employeeDtoList.get(i).getId())) {
					employeeDtoList.remove(i);
					i--;
				}
			}
		});

		// 过滤员工姓名,员工编号,手机号
		if (null == employeeName && null == employeeNo && null == phoneNum) {
			return PageInfoUtil.doPage(employeeDtoList, pageNum, pageSize);
		}

		List<EmployeeDto> filterResult = new ArrayList<>();
		for (EmployeeDto employeeDto : employeeDtoList) {
			// 根据员工姓名过滤
			if (StringUtils.isNotEmpty(employeeName)) {
				// Pattern.quote makes the input literal and CASE_INSENSITIVE ignores case. For
				// example, "LI" finds "li" anywhere in the name, and "a.b" matches only the
				// literal text "a.b". The phone number must be exactly equal.
				Pattern namePattern = Pattern.compile(Pattern.quote(employeeName),Pattern.CASE_INSENSITIVE);
				if (namePattern.matcher(employeeDto.getName()).find()) {
					// 根据员工编号过滤
					if (StringUtils.isNotEmpty(employeeNo)) {
						Pattern employeeNoPattern = Pattern.compile(Pattern.quote(employeeNo),Pattern.CASE_INSENSITIVE);
						if (employeeNoPattern.matcher(employeeDto.getEmployeeNo()).find()) {
							// 根据手机号过滤
							if (StringUtils.isNotEmpty(phoneNum)) {
								if (employeeDto.getPhoneNum().equals(phoneNum)) {
									filterResult.add(employeeDto);
								}
							} else {
								filterResult.add(employeeDto);
							}
						}
					} else {
						// 根据手机号过滤
						if (StringUtils.isNotEmpty(phoneNum)) {
							if (employeeDto.getPhoneNum().equals(phoneNum)) {
								filterResult.add(employeeDto);
							}
						} else {
							filterResult.add(employeeDto);
						}
					}

				}

			} else {
				// 根据员工编号过滤
				if (StringUtils.isNotEmpty(employeeNo)) {
					Pattern employeeNoPattern = Pattern.compile(Pattern.quote(employeeNo),Pattern.CASE_INSENSITIVE);
					if (employeeNoPattern.matcher(employeeDto.getEmployeeNo()).find()) {
						// 根据手机号过滤
						if (StringUtils.isNotEmpty(phoneNum)) {
							if (employeeDto.getPhoneNum().equals(phoneNum)) {
								filterResult.add(employeeDto);
							}
						} else {
							filterResult.add(employeeDto);
						}
					}

				} else {
					// 根据手机号过滤
					if (StringUtils.isNotEmpty(phoneNum) && employeeDto.getPhoneNum().equals(phoneNum)) {
						filterResult.add(employeeDto);
					}
				}

			}

		}
		return PageInfoUtil.doPage(filterResult, pageNum, pageSize);

	}

	/**
	 * Pages the tenant's employees that do have a link to the organization. It uses the same
	 * in-memory criteria as queryNotRelateEmployee: case-insensitive literal substrings for name
	 * and employee number, and exact equality for the phone.
	 */
	@Override
	public PageInfo<EmployeeDto> queryRelateEmployee(Long orgId, String employeeName, String employeeNo, String phoneNum,Integer pageNum, Integer pageSize) {
		// 查询所有员工
		EmployeeEo condition = new EmployeeEo();
		condition.setTenantId(iContext.tenantId());
		List<EmployeeEo> allEmployees = employeeDas.select(condition);

		// 获取已关联员工
		EmployeeOrgEo relationEo = new EmployeeOrgEo();
		relationEo.setOrganizationId(orgId);
		List<EmployeeOrgEo> employeeOrganizationRelationEoList = employeeOrganizationRelationDas.select(relationEo);

		// 过滤获取已关联员工
		List<EmployeeEo> employeeEoList = new ArrayList<>();
		for (EmployeeEo employeeEo : allEmployees) {
			// An employee is checked once for every link row naming them. With two links, for
			// example in two organization groups, the same employee is added twice, and the
			// distinct step below removes the repeat.
			for (EmployeeOrgEo employeeOrganizationRelationEo : employeeOrganizationRelationEoList) {
				if (employeeOrganizationRelationEo.getEmployeeId().equals(employeeEo.getId())) {
					// 过滤员工姓名,员工编号,手机号
					if (null == employeeName && null == employeeNo && null == phoneNum) {
						employeeEoList.add(employeeEo);
					} else {
						// 姓名过滤
						if (StringUtils.isNotEmpty(employeeName)) {
							Pattern namePattern = Pattern.compile(Pattern.quote(employeeName),Pattern.CASE_INSENSITIVE);
							if (namePattern.matcher(employeeEo.getName()).find()) {
								// 根据员工编号过滤
								if (StringUtils.isNotEmpty(employeeNo)) {
									Pattern employeeNoPattern = Pattern.compile(Pattern.quote(employeeNo),Pattern.CASE_INSENSITIVE);
									if (employeeNoPattern.matcher(employeeEo.getEmployeeNo()).find()) {
										// 根据手机号过滤
										if (StringUtils.isNotEmpty(phoneNum)) {
											if (employeeEo.getPhoneNum().equals(phoneNum)) {
												employeeEoList.add(employeeEo);
											}
										} else {
											employeeEoList.add(employeeEo);
										}
									}
								} else {
									// 根据手机号过滤
									if (StringUtils.isNotEmpty(phoneNum)) {
										if (employeeEo.getPhoneNum().equals(phoneNum)) {
											employeeEoList.add(employeeEo);
										}
									} else {
										employeeEoList.add(employeeEo);
									}
								}

							}

						} else {
							// 根据员工编号过滤
							if (StringUtils.isNotEmpty(employeeNo)) {
								Pattern employeeNoPattern = Pattern.compile(Pattern.quote(employeeNo),Pattern.CASE_INSENSITIVE);
								if (employeeNoPattern.matcher(employeeEo.getEmployeeNo()).find()) {
									// 根据手机号过滤
									if (StringUtils.isNotEmpty(phoneNum)) {
										if (employeeEo.getPhoneNum().equals(phoneNum)) {
											employeeEoList.add(employeeEo);
										}
									} else {
										employeeEoList.add(employeeEo);
									}
								}

							} else {
								// 根据手机号过滤
								if (StringUtils.isNotEmpty(phoneNum) && employeeEo.getPhoneNum().equals(phoneNum)) {
									employeeEoList.add(employeeEo);
								}
							}

						}

					}

				}
			}
		}

		List<EmployeeDto> employeeDtoList = new ArrayList<>();
		// distinct compares employees with EmployeeEo's own equality before they are converted and
		// paged.
		DtoHelper.eoList2DtoList(employeeEoList.stream().distinct().collect(Collectors.toList()), employeeDtoList, EmployeeDto.class);
		return PageInfoUtil.doPage(employeeDtoList, pageNum, pageSize);
	}

	/**
	 * 查询用户的直属上级组织id列表
	 *
	 * @return
	 */
	@Override
	public List<Long> queryDirectSuperiorOrgIds() {
		//跳过所有控制
		DataLimitAspect.skipAllTable();

		// The nested call also skips and then clears the data-limit filter. The filter is
		// therefore already restored when it returns, and no query runs after that point. The ids
		// are made unique because different user organizations can share a parent.
		List<Long> orgIdList = Lists.newArrayList();
		List<OrganizationDto> organizationDtoList = this.queryDirectSuperiorOrgList();
		if (CollectionUtils.isNotEmpty(organizationDtoList)) {
			orgIdList = organizationDtoList.parallelStream().map(OrganizationDto::getId).distinct().collect(Collectors.toList());
		}

		//取消跳过所有控制
		DataLimitAspect.cleanSkipTable();

		return orgIdList;
	}

	@Override
	public List<Long> queryAllSuperiorOrgList() {
		//跳过所有控制
		DataLimitAspect.skipAllTable();

		// Collects the current user's organization ids plus every ancestor id, walking up one
		// level per findByIds call. For example, a user in 30, where 30's parent is 20 and 20's
		// parent is 10 with parent id 0, gets [30, 20, 10]. The walk ends when a level has no
		// positive parent ids or the parents load nothing.
		List<Long> allParentOrgIdList = Lists.newArrayList();
		List<Long> userOrgIds = getOrgIdsByUserId();
		// The skip is cleared here as well, because this early return bypasses the cleanSkipTable
		// at the end of the method.
		if (CollectionUtils.isEmpty(userOrgIds)) {
			DataLimitAspect.cleanSkipTable();
			return allParentOrgIdList;
		}
		allParentOrgIdList.addAll(userOrgIds);
		List<OrganizationEo> eoList = this.organizationDas.findByIds(userOrgIds);
		while (CollectionUtils.isNotEmpty(eoList)) {
			List<Long> parentOrgIds = eoList.stream().filter(eo -> eo.getParentId() != null && eo.getParentId() > 0).map(OrganizationEo::getParentId).collect(Collectors.toList());
			if (CollectionUtils.isNotEmpty(parentOrgIds)) {
				allParentOrgIdList.addAll(parentOrgIds);
				eoList = this.organizationDas.findByIds(parentOrgIds);
			} else {
				break;
			}
		}

		//取消跳过所有控制
		DataLimitAspect.cleanSkipTable();

		// Two user organizations with a common ancestor add that ancestor once per path, so
		// repeats are dropped while first-seen order is kept.
		return allParentOrgIdList.stream().distinct().collect(Collectors.toList());
	}

	/**
	 * 查询用户的直属上级组织列表
	 *
	 * @return
	 */
	@Override
	public List<OrganizationDto> queryDirectSuperiorOrgList() {
		//跳过所有控制
		DataLimitAspect.skipAllTable();

		// The result holds the user's own organizations followed by their direct parents, not the
		// parents alone. Parent ids of zero or below, or null, are ignored. For example, a user in
		// 5 and 6, both under 2, gives 5, 6 and then organization 2.
		List<OrganizationDto> organizationDtoList = Lists.newArrayList();
		List<Long> userOrgIds = getOrgIdsByUserId();
		if (CollectionUtils.isEmpty(userOrgIds)) {
			DataLimitAspect.cleanSkipTable();
			return organizationDtoList;
		}
		List<OrganizationEo> eoList = this.organizationDas.findByIds(userOrgIds);
		if (CollectionUtils.isNotEmpty(eoList)) {
			List<Long> parentOrgIds = eoList.stream().filter(eo -> eo.getParentId() != null && eo.getParentId() > 0).map(OrganizationEo::getParentId).collect(Collectors.toList());
			if (CollectionUtils.isNotEmpty(parentOrgIds)) {
				List<OrganizationEo> organizationEoList = organizationDas.findByIds(parentOrgIds);
				if (CollectionUtils.isNotEmpty(organizationEoList)) eoList.addAll(organizationEoList);
			}
			DtoHelper.eoList2DtoList(eoList, organizationDtoList, OrganizationDto.class);
		}

		//取消跳过所有控制
		DataLimitAspect.cleanSkipTable();

		return organizationDtoList;
	}

	/**
	 * 查询用户的直属下级组织
	 * @return
	 */
	@Override
	public List<Long> queryDirectSubordinateOrgIds() {
		//跳过所有控制
		DataLimitAspect.skipAllTable();

		List<Long> orgIdList = Lists.newArrayList();
		List<OrganizationDto> organizationDtoList = this.queryDirectSubordinateOrgList();
		if (CollectionUtils.isNotEmpty(organizationDtoList)) {
			orgIdList = organizationDtoList.parallelStream().map(OrganizationDto::getId).distinct().collect(Collectors.toList());
		}

		//取消跳过所有控制
		DataLimitAspect.cleanSkipTable();

		return orgIdList;
	}

	/**
	 * 查询用户的直属下级组织
	 * @return
	 */
	@Override
	public List<OrganizationDto> queryDirectSubordinateOrgList() {
		return querySubordinateOrgList(false);
	}

	/**
	 * Starts from the user's own organizations. It appends their children only when queryAll is
	 * false, or every descendant level by level when queryAll is true. Ids are not made unique
	 * here; the Ids variants do that.
	 */
	private List<OrganizationDto> querySubordinateOrgList(boolean queryAll) {
		//跳过所有控制
		DataLimitAspect.skipAllTable();

		List<OrganizationEo> orgList = Lists.newArrayList();
		List<Long> userOrgIds = getOrgIdsByUserId();
		if (CollectionUtils.isNotEmpty(userOrgIds)) {
			orgList = this.organizationDas.findByIds(userOrgIds);
			getDirectSubordinateOrgList(orgList, userOrgIds, queryAll);
		}
		List<OrganizationDto> organizationDtoList = Lists.newArrayList();
		DtoHelper.eoList2DtoList(orgList, organizationDtoList, OrganizationDto.class);

		//取消跳过所有控制
		DataLimitAspect.cleanSkipTable();

		return organizationDtoList;
	}

	/**
	 * 查询用户的全部下级组织id
	 * @return
	 */
	@Override
	public List<Long> queryAllSubordinateOrgIds() {
		//跳过所有控制
		DataLimitAspect.skipAllTable();

		List<Long> orgIdList = Lists.newArrayList();
		List<OrganizationDto> organizationDtoList = this.queryAllSubordinateOrgList();
		if (CollectionUtils.isNotEmpty(organizationDtoList)) {
			orgIdList = organizationDtoList.parallelStream().map(OrganizationDto::getId).distinct().collect(Collectors.toList());
		}

		//取消跳过所有控制
		DataLimitAspect.cleanSkipTable();

		return orgIdList;
	}

	/**
	 * 查询用户的全部下级组织
	 * @return
	 */
	@Override
	public List<OrganizationDto> queryAllSubordinateOrgList() {
		return querySubordinateOrgList(true);
	}

	/**
	 * Builds one full subtree per organization of the current user, with buildOrgTree. If one user
	 * organization sits under another, that subtree appears both nested and as its own entry.
	 */
	@Override
	public List<OrganizationDto> queryAllSubordinateOrgTree() {
		//跳过所有控制
		DataLimitAspect.skipAllTable();

		List<OrganizationDto> organizationDtoList = Lists.newArrayList();
		List<Long> userOrgIds = getOrgIdsByUserId();
		if (CollectionUtils.isEmpty(userOrgIds)) {
			logger.warn("用户没有关联组织");
			DataLimitAspect.cleanSkipTable();
			return organizationDtoList;
		}
		List<OrganizationEo> organizationEoList = organizationDas.findByIds(userOrgIds);
		for (OrganizationEo organizationEo : organizationEoList) {
			organizationDtoList.add(buildOrgTree(organizationEo.getId()));
		}

		//取消跳过所有控制
		DataLimitAspect.cleanSkipTable();

		return organizationDtoList;
	}

	/**
	 * Appends the organizations whose parent is in queryOrgIds to orgList. With queryAll it
	 * recurses on those children's ids until a level finds no children, so parent links must not
	 * form a cycle.
	 */
	private void getDirectSubordinateOrgList(List<OrganizationEo> orgList, List<Long> queryOrgIds, boolean queryAll) {
		List<OrganizationEo> eoList = this.organizationDas.findByParentIds(queryOrgIds);
		if (CollectionUtils.isNotEmpty(eoList)) {
			List<Long> ids = eoList.stream().map(OrganizationEo::getId).collect(Collectors.toList());
			orgList.addAll(eoList);
			if (queryAll) getDirectSubordinateOrgList(orgList, ids, true);
		}
	}

	@Override
	public List<Long> queryBrotherOrgIds() {
		//跳过所有控制
		DataLimitAspect.skipAllTable();

		List<Long> orgIdList = Lists.newArrayList();
		List<OrganizationDto> organizationDtoList = this.queryBrotherOrgList();
		if (CollectionUtils.isNotEmpty(organizationDtoList)) {
			orgIdList = organizationDtoList.parallelStream().map(OrganizationDto::getId).distinct().collect(Collectors.toList());
		}

		//取消跳过所有控制
		DataLimitAspect.cleanSkipTable();

		return orgIdList;
	}

	/**
	 * Returns the user's organizations followed by their siblings: other children of the same
	 * positive parent ids, excluding the user's own organizations. A user whose organizations have
	 * no parents gets only their own organizations.
	 */
	@Override
	public List<OrganizationDto> queryBrotherOrgList() {
		//跳过所有控制
		DataLimitAspect.skipAllTable();

		List<OrganizationDto> organizationDtoList = Lists.newArrayList();
		List<Long> userOrgIds = getOrgIdsByUserId();
		if (CollectionUtils.isNotEmpty(userOrgIds)) {
			List<OrganizationEo> orgEoList = organizationDas.findByIds(userOrgIds);
			if (CollectionUtils.isNotEmpty(orgEoList)) {
				List<Long> parentOrgIds = orgEoList.stream().filter(eo -> eo.getParentId() != null && eo.getParentId() > 0).map(OrganizationEo::getParentId).collect(Collectors.toList());
				List<OrganizationEo> brotherEoList = findByParentIdsExcludeCurrentIds(parentOrgIds, userOrgIds);
				if (CollectionUtils.isNotEmpty(brotherEoList)) orgEoList.addAll(brotherEoList);
				DtoHelper.eoList2DtoList(orgEoList, organizationDtoList, OrganizationDto.class);
			}
		}

		//取消跳过所有控制
		DataLimitAspect.cleanSkipTable();

		return organizationDtoList;
	}

	/**
	 * Returns null rather than an empty list when the parents have no children. Callers guard the
	 * result with CollectionUtils.isNotEmpty, which also treats null as empty.
	 */
	private List<OrganizationEo> findByParentIdsExcludeCurrentIds(List<Long> parentOrgIds, List<Long> curOrgIds) {
		List<OrganizationEo> eoList = organizationDas.findByParentIds(parentOrgIds);
		if (CollectionUtils.isNotEmpty(eoList)) {
			return eoList.stream().filter(eo -> !curOrgIds.contains(eo.getId())).collect(Collectors.toList());
		}
		return null;
	}

	@Override
	public List<Long> queryBrotherDirectSubordinateOrgIds() {
		//跳过所有控制
		DataLimitAspect.skipAllTable();

		List<Long> orgIdList = Lists.newArrayList();
		List<OrganizationDto> organizationDtoList = queryBrotherDirectSubordinateOrgList();
		if (CollectionUtils.isNotEmpty(organizationDtoList)) {
			orgIdList = organizationDtoList.stream().map(OrganizationDto::getId).distinct().collect(Collectors.toList());
		}

		//取消跳过所有控制
		DataLimitAspect.cleanSkipTable();

		return orgIdList;
	}

	@Override
	public List<OrganizationDto> queryBrotherDirectSubordinateOrgList() {
		return queryBrotherSubordinateOrgList(false);
	}

	/**
	 * Returns the user's organizations, their siblings, and the siblings' children: one level when
	 * queryAll is false, all descendant levels when it is true. Descendants of the user's own
	 * organizations are not added. Without siblings, only the user's organizations are returned.
	 */
	private List<OrganizationDto> queryBrotherSubordinateOrgList(boolean queryAll) {
		//跳过所有控制
		DataLimitAspect.skipAllTable();

		List<OrganizationDto> organizationDtoList = Lists.newArrayList();
		List<Long> userOrgIds = getOrgIdsByUserId();
		if (CollectionUtils.isNotEmpty(userOrgIds)) {
			List<OrganizationEo> eoList = organizationDas.findByIds(userOrgIds);
			if (CollectionUtils.isNotEmpty(eoList)) {
				List<Long> parentOrgIds = eoList.stream().filter(eo -> eo.getParentId() != null && eo.getParentId() > 0).map(OrganizationEo::getParentId).collect(Collectors.toList());
				List<OrganizationEo> brotherEoList = findByParentIdsExcludeCurrentIds(parentOrgIds, userOrgIds);
				if (CollectionUtils.isNotEmpty(brotherEoList)) {
					List<Long> brotherOrgIds = brotherEoList.stream().map(OrganizationEo::getId).collect(Collectors.toList());
					eoList.addAll(brotherEoList);
					getDirectSubordinateOrgList(eoList, brotherOrgIds, queryAll);
				}
				DtoHelper.eoList2DtoList(eoList, organizationDtoList, OrganizationDto.class);
			}
		}

		//取消跳过所有控制
		DataLimitAspect.cleanSkipTable();

		return organizationDtoList;
	}

	@Override
	public List<Long> queryBrotherAllSubordinateOrgIds() {
		//跳过所有控制
		DataLimitAspect.skipAllTable();

		List<Long> orgIdList = Lists.newArrayList();
		List<OrganizationDto> organizationDtoList = queryBrotherAllSubordinateOrgList();
		if (CollectionUtils.isNotEmpty(organizationDtoList)) {
			orgIdList = organizationDtoList.stream().map(OrganizationDto::getId).distinct().collect(Collectors.toList());
		}

		//取消跳过所有控制
		DataLimitAspect.cleanSkipTable();

		return orgIdList;
	}

	@Override
	public List<OrganizationDto> queryBrotherAllSubordinateOrgList() {
		return queryBrotherSubordinateOrgList(true);
	}

	/**
	 * 查询当前用户可选组织树
	 *
	 * @return
	 */
	@Override
	public List<OrganizationDto> queryOrgByCurUser(UserOrgQueryReqDto reqDto) {
		List<OrganizationDto> dtoList = Lists.newArrayList();

		OrganizationEo queryEo = new OrganizationEo();

		if (reqDto.getInstanceId() != null) {
			queryEo.setInstanceId(reqDto.getInstanceId());
		} else {
			Long tenantId = ServiceContext.getContext().getRequestTenantId();
			// A tenant id of zero or below is treated as absent and left null on the query
			// example.
			queryEo.setTenantId(tenantId != null && tenantId > 0 ? tenantId : null);
		}

		List<OrganizationEo> organizationEoList = organizationDas.select(queryEo);
		if (CollectionUtils.isEmpty(organizationEoList)) {
			return dtoList;
		}
		List<Long> allOrgIdList = organizationEoList.stream().map(OrganizationEo::getId).collect(Collectors.toList());

		// 组装树
		List<OrganizationDto> treeRespDtoList = Lists.newArrayList();
		DtoHelper.eoList2DtoList(organizationEoList, treeRespDtoList, OrganizationDto.class);

		// Children are grouped by positive parent id. The DTOs in these lists are the same objects
		// placed in the forest, so the subtrees are shared and not copied.
		Map<Long, List<OrganizationDto>> childrenMap = treeRespDtoList.stream()
				.filter(dto -> dto.getParentId() != null && dto.getParentId() > 0)
				.collect(Collectors.groupingBy(OrganizationDto::getParentId));

		if (CollectionUtils.isNotEmpty(treeRespDtoList)) {
			for (OrganizationDto dto : treeRespDtoList) {
				if (dto.getParentId() != null && dto.getParentId() != 0) {
					// Example: loaded orgs 1 (parent 0), 2 (parent 1) and 3 (parent 99, not
					// loaded). Org 2 is skipped here and hangs under 1. Orgs 1 and 3 become roots.
					if (allOrgIdList.contains(dto.getParentId())) {
						continue;
					}
				}
				buildDtoTreeRespDto(dto, childrenMap);
				dtoList.add(dto);
			}
		}

		return dtoList;
	}

	/**
	 * 查询当前用户组织信息
	 * @return
	 */
	@Override
	public List<OrganizationDto> queryUserOrgList() {
		//跳过所有控制
		DataLimitAspect.skipAllTable();

		// Requires a logged-in request user and returns that user's organizations. The id list may
		// hold the same id from both sources, and findByIds resolves it.
		List<OrganizationDto> organizationDtoList = Lists.newArrayList();

		Long userId = ServiceContext.getContext().getRequestUserId();
		Assert.notNull(userId, "当前用户未登录");

		List<Long> userOrgIds = getUserOrgIdList(userId);
		if (CollectionUtils.isEmpty(userOrgIds)) {
			DataLimitAspect.cleanSkipTable();
			return organizationDtoList;
		}

		List<OrganizationEo> organizationEoList = this.organizationDas.findByIds(userOrgIds);
		if (CollectionUtils.isNotEmpty(organizationEoList)) {
			DtoHelper.eoList2DtoList(organizationEoList, organizationDtoList, OrganizationDto.class);
		}

		//取消跳过所有控制
		DataLimitAspect.cleanSkipTable();

		return organizationDtoList;
	}

	/**
	 * 查询当前用户组织信息id
	 * @return
	 */
	@Override
	public List<Long> queryUserOrgIdList() {
		// Unlike most user-scoped methods here, this one does not switch off the data-limit filter
		// itself.
		Long userId = ServiceContext.getContext().getRequestUserId();
		Assert.notNull(userId, "当前用户未登录");
		return getUserOrgIdList(userId);
	}

	/**
	 * Attaches each organization's children from the map, then recurses into them. An organization
	 * with no entry keeps its default children value.
	 */
	private void buildDtoTreeRespDto(OrganizationDto organizationDto, Map<Long, List<OrganizationDto>> childrenMap) {
		List<OrganizationDto> children = childrenMap.get(organizationDto.getId());
		if (CollectionUtils.isNotEmpty(children)) {
			organizationDto.setChildren(children);
			for (OrganizationDto dto : children) {
				buildDtoTreeRespDto(dto, childrenMap);
			}
		}
	}

	/**
	 * Reads the user from the request context and fails the Spring assertion when no user id is
	 * present.
	 */
	private List<Long> getOrgIdsByUserId() {
		Long userId = ServiceContext.getContext().getRequestUserId();
		Assert.notNull(userId, "用户id不能为空！");
		return getUserOrgIdList(userId);
	}

	/**
	 * Combines two sources. The first is the distinct organization ids linked to the user's
	 * employee record, when one exists. The second is the ids returned by the user-organization
	 * service, appended without removing repeats. A user with no employee record still gets the
	 * service's ids.
	 */
	private List<Long> getUserOrgIdList(Long userId) {
		List<Long> orgIdList = new ArrayList<>();
		EmployeeEo employeeEo = getEmployeeEo(userId);
		if (employeeEo != null) {
			List<EmployeeOrgEo> relationEoList = getEmployeeOrgEos(employeeEo);
			if (CollectionUtils.isNotEmpty(relationEoList)) {
				orgIdList = relationEoList.stream().map(EmployeeOrgEo::getOrganizationId).distinct().collect(Collectors.toList());
			}
		}

		// 查询用户组织关系
		UserOrgRelationQueryReqDto userOrgRelationQueryReqDto = new UserOrgRelationQueryReqDto();
		userOrgRelationQueryReqDto.setUserId(userId);
		orgIdList.addAll(userOrganizationService.queryUserRelatedOrgId(userOrgRelationQueryReqDto));

		return orgIdList;
	}

	/**
	 * Cache-aside lookup of an employee's organization links, stored as a JSON array. A miss
	 * queries the link table and caches the result only when it is non-empty, so an employee with
	 * no links hits the database on every call.
	 */
	private List<EmployeeOrgEo> getEmployeeOrgEos(EmployeeEo employeeEo) {
		String key = RedisKeyConstants.combineKey("findByEmployeeId", employeeEo.getId());
		String value = cacheService.getCache(key, String.class);
		List<EmployeeOrgEo> relationEoList = null;
		if (StringUtils.isNotBlank(value)) {
			relationEoList = JSON.parseArray(value, EmployeeOrgEo.class);
		} else {
			EmployeeOrgEo employeeOrgEo = new EmployeeOrgEo();
			employeeOrgEo.setEmployeeId(employeeEo.getId());
			relationEoList = employeeOrganizationRelationDas.select(employeeOrgEo, 1, 100);
			if (CollectionUtils.isNotEmpty(relationEoList)) {
				cacheService.setCache(key, JSONObject.toJSONString(relationEoList));
			}
		}
		return relationEoList;
	}

	/**
	 * Cache-aside lookup of a user's employee record. When several employees share the user id,
	 * the first one returned is used and cached. No employee means no caching and a null result.
	 */
	private EmployeeEo getEmployeeEo(Long userId) {
		EmployeeEo employeeEo = null;
		String key = RedisKeyConstants.combineKey("findByUserId", userId);
		String value = cacheService.getCache(key, String.class);
		if (StringUtils.isNotBlank(value)) {
			employeeEo = JSON.parseObject(value, EmployeeEo.class);
		} else {
			List<EmployeeEo> employeeList = employeeDas.findByUserId(userId);
			if (CollectionUtils.isNotEmpty(employeeList)) {
				employeeEo = employeeList.get(0);
				cacheService.setCache(key, JSONObject.toJSONString(employeeEo));
			}
		}
		return employeeEo;
	}

	/**
	 * Looks up one organization by code alone. If it exists with a different id, the request fails
	 * with ORG_NO_ERROR from the biz exception package. A null id, as add passes, makes any
	 * existing row a clash.
	 */
	private void verifyOrgCode(String code, Long id, Long tenantId) {
		OrganizationEo ex = new OrganizationEo();
		ex.setCode(code);
		OrganizationEo one = this.organizationDas.selectOne(ex);
		if (null != one && !one.getId().equals(id)) {
			throw new com.brasanor.yundt.cube.center.user.biz.exception.BizException(BizExceptionCode.ORG_NO_ERROR);
		}
	}


	/**
	 * Among the current user's organizations, returns the one closest to the root; ties go to the
	 * smaller id. Depths are filled in by findOrgDepth. For example, with 20 directly under the
	 * root and 30 under 20, org 20 gets depth 1 and org 30 gets depth 2, so 20 is returned. It
	 * returns null when the user has no organizations.
	 */
	@Override
	public Long queryLargestAndTopOrgByCurrUser(Long tenantId) {
		DataLimitAspect.skipAllTable();
		tenantId = tenantId == null ? ServiceContext.getContext().getRequestTenantId() : tenantId;

		OrganizationEo queryEo = new OrganizationEo();
		queryEo.setType("2");
		queryEo.setTenantId(tenantId);

		HashMap<Long, OrganizationEo> idEoCacheMap = new HashMap<>();
		HashMap<Long, Integer> idDepthCacheMap = new HashMap<>();


		//跳过DB控制
		DataLimitAspect.skipAllTable();
		List<Long> ids = queryUserOrgIdList();
		if (CollectionUtils.isEmpty(ids)) {
			DataLimitAspect.cleanSkipTable();
			return null;
		}
		// Every id is measured before any comparison. Paths that share ancestors reuse the depths
		// and entities cached in the two maps.
		ids.forEach(id -> findOrgDepth(id, idEoCacheMap, idDepthCacheMap, null));
		int depth = Integer.MAX_VALUE;
		Long depthId = Long.MAX_VALUE;
		for (Long id : ids) {
			Integer tmpDepth = idDepthCacheMap.get(id);
			// tmpDepth is unboxed against the int depth, so both comparisons compare values. Equal
			// depths keep the smaller id; for example, 5 and 7 both at depth 1 give 5.
			if (tmpDepth < depth) {
				depth = tmpDepth;
				depthId = id;
			} else if (tmpDepth == depth) {
				depthId = Math.min(depthId, id);
			}
		}
		DataLimitAspect.cleanSkipTable();
		return idEoCacheMap.get(depthId).getId();

	}

	/**
	 * Walks upward from orgId and collects the not-yet-measured organizations in tmpEos, nearest
	 * first. At the root, the first collected organization gets depth tmpEos.size() and each later
	 * one gets one less. At an organization of known depth d, the first gets size + d. The return
	 * value is the path length, not a depth.
	 */
	private Integer findOrgDepth(Long orgId, HashMap<Long, OrganizationEo> idEoMap, HashMap<Long, Integer> idDepthMap, List<OrganizationEo> tmpEos) {
		if (tmpEos == null) {
			tmpEos = new ArrayList<>();
		}
		// 如果id为根节点id 即为最深 深度计算 tmp.size 减去已递归的组织 次数等于组织深度
		if (Objects.equals(OrgUserConstants.ORG_ROOT_ID, orgId)) {
			if (tmpEos.isEmpty()) {
				return 0;
			}
			int depth = tmpEos.size();
			for (OrganizationEo tmpEo : tmpEos) {
				// putIfAbsent keeps any depth already recorded, so shared ancestors keep the value
				// from their first measurement.
				idDepthMap.putIfAbsent(tmpEo.getId(), depth);
				depth--;
			}
			return tmpEos.size();
		}
		// 如果缓存中已经有了 则 返回相对应的深度+还未计算进去的组织数 即为临时组织的深度
		if (idDepthMap.containsKey(orgId)) {
			// 用已查询的消耗换取未查询的消耗 放入map中 便于之后引用
			int depth = tmpEos.size() + idDepthMap.get(orgId);
			for (int i = 0; i < tmpEos.size(); i++) {
				idDepthMap.putIfAbsent(tmpEos.get(i).getId(), depth);
				depth--;
			}
			return tmpEos.size();
		}
		// 否则 查询该id的组织 将其加入临时集合
		OrganizationEo eo = Optional.ofNullable(idEoMap.get(orgId)).orElseGet(() -> organizationDas.selectByPrimaryKey(orgId));
		// 放入map中
		idEoMap.putIfAbsent(orgId, eo);
		tmpEos.add(eo);
		// 递归寻找 父组织
		return findOrgDepth(eo.getParentId(), idEoMap, idDepthMap, tmpEos);
	}

	/**
	 * Resolves organizations for the given user id rather than the request user, with the
	 * data-limit filter off. It returns an empty list when the user has none.
	 */
	@Override
	public List<OrganizationDto> queryBelongOrgByUserId(Long userId) {
		DataLimitAspect.skipAllTable();
		List<Long> ids = getUserOrgIdList(userId);
		if (CollectionUtils.isEmpty(ids)) {
			DataLimitAspect.cleanSkipTable();
			return new ArrayList<>();
		}
		List<OrganizationEo> eos = organizationDas.selectByIds(ids);
		List<OrganizationDto> dtos = new ArrayList<>();
		DtoHelper.eoList2DtoList(eos, dtos, OrganizationDto.class);
		DataLimitAspect.cleanSkipTable();
		return dtos;
	}

	/**
	 * Returns all descendants of orgId followed by the organization itself. It reads every
	 * organization once, then walks the parent-to-children map breadth first. For example, 1→{2,3}
	 * and 2→{4} gives 2, 3, 4 and then 1; order within a level follows set and map iteration. A
	 * null or unknown id gives an empty list.
	 */
	@Override
	public List<OrganizationDto> querySubordinateOrgByParentId(Long orgId) {
		List<OrganizationDto> dtos = Lists.newArrayList();
		if (null == orgId) {
			return dtos;
		}
		OrganizationEo currEo = organizationDas.selectByPrimaryKey(orgId);
		if (null == currEo) {
			return dtos;
		}
		List<OrganizationEo> eos = organizationDas.selectAll();
		Map<Long, List<OrganizationEo>> parentIdEosMap = eos.stream().filter(eo -> eo.getParentId() != null).collect(Collectors.groupingBy(OrganizationEo::getParentId));
		Set<Long> parentIdSet = Sets.newHashSet(orgId);
		List<OrganizationEo> childrenEos = new ArrayList<>();
		// Each pass replaces the frontier with the ids found in it. The loop ends when a level has
		// no children, so parent links must not form a cycle.
		while (!parentIdSet.isEmpty()) {
			Set<Long> tmpParentIdSet = Sets.newHashSet();
			parentIdSet.stream().map(parentIdEosMap::get).filter(CollectionUtils::isNotEmpty).flatMap(Collection::stream)
					.forEach(childrenEo -> {
						childrenEos.add(childrenEo);
						tmpParentIdSet.add(childrenEo.getId());
					});
			parentIdSet = tmpParentIdSet;
		}
		childrenEos.add(currEo);
		DtoHelper.eoList2DtoList(childrenEos, dtos, OrganizationDto.class);
		return dtos;
	}

	/**
	 * 编码查询组织
	 *
	 * @param instanceId
	 * @param orgCode
	 * @return
	 */
	@Override
	public OrganizationDto queryOneByOrgCode(Long instanceId, String orgCode) {
		OrganizationEo organizationEo = organizationDas.queryByCodeAndInstanceId(orgCode, instanceId);
		if (organizationEo == null) {
			return null;
		}
		OrganizationDto organizationDto = new OrganizationDto();
		BeanUtils.copyProperties(organizationEo, organizationDto);
		return organizationDto;
	}

	/**
	 * 编码查询组织
	 *
	 * @param instanceId 实例id
	 * @param orgCodeList 组织编码列表
	 * @return
	 */
	@Override
	public List<OrganizationDto> queryListByOrgCode(Long instanceId, List<String> orgCodeList) {
		// Returns null instead of an empty list when none of the codes match in the instance.
		List<OrganizationEo> organizationEoList = organizationDas.queryByCodeList(orgCodeList, instanceId);
		if (CollectionUtils.isEmpty(organizationEoList)) {
			return null;
		}

		List<OrganizationDto> organizationDtoList = Lists.newArrayList();
		DtoHelper.eoList2DtoList(organizationEoList, organizationDtoList, OrganizationDto.class);
		return organizationDtoList;
	}

	/**
	 * Batch form of queryOrgAndOrgInfo. It loads the info rows for all the organizations' codes in
	 * the context tenant with a single query. It returns an empty list when none of the ids exist.
	 */
	@Override
	public List<OrgAndOrgInfoRespDto> queryOrgAndOrgInfoByIds(List<Long> orgIds) {

		List<OrganizationEo> organizationEos = this.organizationDas.selectByIds(orgIds);
		if (CollectionUtils.isEmpty(organizationEos)){
			return new ArrayList<>(0);
		}
		// Info rows are keyed by organization code. When two rows share a code, the merge function
		// keeps the first one.
		Map<String, OrganizationInfoEo> infoEoMap = this.organizationInfoDas.selectByOrgCodesAndTenant(iContext.tenantId(), organizationEos.stream().map(StdOrganizationEo::getCode).collect(Collectors.toList())).stream().collect(Collectors.toMap(StdOrganizationInfoEo::getOrgCode, o -> o, (o1, o2) -> o1));
		return organizationEos.stream().map(organizationEo -> {
			OrganizationDto organizationDto = new OrganizationDto();
			DtoHelper.eo2Dto(organizationEo, organizationDto);
			organizationDto.setName_i1(organizationEo.getNameI1());
			organizationDto.setName_i2(organizationEo.getNameI2());
			// An organization without an info row gets an empty info entity, so each response
			// still carries an info DTO.
			OrganizationInfoEo organizationInfo =
					infoEoMap.getOrDefault(organizationEo.getCode(),
							new OrganizationInfoEo());

			OrganizationInfoDto organizationInfoDto = new OrganizationInfoDto();
			DtoHelper.eo2Dto(organizationInfo, organizationInfoDto);
			OrgAndOrgInfoRespDto orgAndOrgInfoRespDto = new OrgAndOrgInfoRespDto();
			orgAndOrgInfoRespDto.setOrganizationDto(organizationDto);
			orgAndOrgInfoRespDto.setOrganizationInfoDto(organizationInfoDto);
			return orgAndOrgInfoRespDto;
		}).collect(Collectors.toList());
	}
}
