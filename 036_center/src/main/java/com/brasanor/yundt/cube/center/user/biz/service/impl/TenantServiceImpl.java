/*
 * Manages tenant records: paged search, creation with code and name uniqueness checks, edits,
 * enable/disable status changes, and lookups by id, owning user or app instance. addTenant inserts
 * the tenant in INIT status along with a "default" user domain, then publishes a TENANT-INIT
 * message. initTenant then creates a default business space and two application instances, sets
 * the tenant to ENABLED and adds its manager. queryById caches the built TenantDto under
 * REDIS_KEY_PREFIX plus the id, and the update, init, enable and disable methods delete that key
 * after writing. Available domains are stored as one comma-separated string and returned as a set.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.IBizSpaceApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.constant.TenantStatusEnum;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.TenantDto;
import com.brasanor.yundt.cube.center.user.biz.exception.BizException;
import com.brasanor.yundt.cube.center.user.biz.service.IApplicationService;
import com.brasanor.yundt.cube.center.user.biz.service.ITenantService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.biz.util.QueryUtil;
import com.brasanor.yundt.cube.center.user.dao.das.RegisterConfigDas;
import com.brasanor.yundt.cube.center.user.dao.das.TenantDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserDomainDas;
import com.brasanor.yundt.cube.center.user.dao.eo.RegisterConfigEo;
import com.brasanor.yundt.cube.center.user.dao.eo.TenantEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserDomainEo;
import com.brasanor.yundt.cube.center.user.ext.tenant.ITenantAfterRegisterExt;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

@Service
public class TenantServiceImpl implements ITenantService {

    private Logger logger = LoggerFactory.getLogger(TenantServiceImpl.class);

    /**
     * Cache key prefix for tenant DTOs. For example, id 42 gives
     * "TenantServiceImpl.queryById:id:42"; the same key is deleted after each status or field
     * update so the next read rebuilds it from the database.
     */
    public static String REDIS_KEY_PREFIX = "TenantServiceImpl.queryById:id:";

    @Autowired
    private TenantDas tenantDas;
    @Autowired
    private RegisterConfigDas registerConfigDas;
    @Autowired
    private IApplicationService applicationService;
    /**
     * Spring leaves this field null when no IBizSpaceApi bean exists; it is called only from
     * addBizSpace during initTenant.
     */
    @Autowired(required = false)
    private IBizSpaceApi bizSpaceApi;

    /**
     * Extension invoked as the last step of initTenant to add the tenant manager.
     */
    @CubeResource
    private ITenantAfterRegisterExt tenantAfterRegisterExt;

    @Resource
    private ICommonsMqService commonsMqService;
    @Resource
    private ICacheService cacheService;
    @Resource
    private UserDomainDas userDomainDas;

    @Override
    public PageInfo<TenantDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Builds the example entity from the filter string and orders results with the most
        // recently updated tenants first.
        TenantEo tenantEo = QueryUtil.validateExampleAndReturn(filter, TenantEo.class);
        tenantEo.setOrderByDesc("update_time");
        List<SqlFilter> filters = new ArrayList<>();
        // Code and name are matched as substrings: a code "ab" becomes LIKE "%ab%". A blank value
        // adds no condition.
        if (StringUtils.isNotBlank(tenantEo.getTenantCode())) {
            filters.add(SqlFilter.like("tenantCode", "%" + tenantEo.getTenantCode() + "%"));
        }
        if (StringUtils.isNotBlank(tenantEo.getTenantName())) {
            filters.add(SqlFilter.like("tenantName", "%" + tenantEo.getTenantName() + "%"));
        }
        tenantEo.setSqlFilters(filters);
        PageInfo<TenantEo> page = this.tenantDas.selectPage(tenantEo, pageNum, pageSize);
        List<TenantDto> tenantDtos = new ArrayList<>();
        for (TenantEo eo : page.getList()) {
            TenantDto tenantDto = new TenantDto();
            DtoHelper.eo2Dto(eo, tenantDto);
            // The stored comma-separated domain string is turned into a set for each DTO.
            Set<String> availableDomains = tenantAvailableDomainStringToSet(eo.getAvailableDomain());
            tenantDto.setAvailableDomain(availableDomains);
            tenantDtos.add(tenantDto);
        }
        PageInfo<TenantDto> dtoPageInfo = new PageInfo<>();
        // Copies the paging metadata (totals, page numbers) but not the entity list or navigation
        // numbers; the list is replaced by the converted DTOs below.
        CubeBeanUtils.copyProperties(dtoPageInfo, page, "list", "navigatepageNums");
        dtoPageInfo.setList(tenantDtos);
        return dtoPageInfo;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addTenant(TenantDto tenantDto) {
        // Code uniqueness is checked only when a code is supplied; a blank code skips this check.
        if (StringUtils.isNotBlank(tenantDto.getTenantCode())) {
            TenantEo eo = new TenantEo();
            eo.setTenantCode(tenantDto.getTenantCode());
            if (this.tenantDas.count(eo) > 0) {
                throw new BizException("11001", "租户编码已存在");
            }
        }
        // For a new tenant the id is normally null, so the name must be unique across all tenants.
        checkTenantName(tenantDto.getId(), tenantDto.getTenantName());
        TenantEo tenantEo = new TenantEo();
        DtoHelper.dto2Eo(tenantDto, tenantEo);
        // New tenants start in INIT; initTenant later moves them to ENABLED.
        tenantEo.setStatus(TenantStatusEnum.INIT.getKey());
        this.tenantDas.insert(tenantEo);

        // The id generated by the insert is copied back onto the DTO so that the caller and the
        // TENANT-INIT message both carry it.
        Long tenantId = tenantEo.getId();
        tenantDto.setId(tenantId);

        // Each new tenant gets a user domain with code "default" tied to the new tenant id.
        UserDomainEo userDomainEo = new UserDomainEo();
        userDomainEo.setCode("default");
        userDomainEo.setName("默认");
        userDomainEo.setTenantId(tenantId);
        this.userDomainDas.insert(userDomainEo);

        // 事务提交后再发送租户初始化消息
        if (TransactionSynchronizationManager.isSynchronizationActive()) {
            // Deferring the publish until afterCommit means consumers only see TENANT-INIT once
            // the tenant and domain rows are committed; if the transaction rolls back, no message
            // is sent.
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
                @Override
                public void afterCommit() {
                    commonsMqService.publishMessage("TENANT-INIT", tenantDto);
                }
            });
        } else {
            // With no active transaction synchronization, the message is published at once.
            commonsMqService.publishMessage("TENANT-INIT", tenantDto);
        }

        return tenantId;
    }

    /**
     * Returns the code from the business space response, or null when the response or its data is
     * missing or blank; that value is passed as-is to both instance creations in initTenant.
     */
    private String addBizSpace(Long tenantId) {
        BizSpaceCreateReqDto bizSpaceCreateReqDto = new BizSpaceCreateReqDto();
        bizSpaceCreateReqDto.setCode("default");
        bizSpaceCreateReqDto.setName("默认业务空间");
        bizSpaceCreateReqDto.setTenantId(tenantId);
        bizSpaceCreateReqDto.setStatus(1);

        RestResponse<String> restResponse = bizSpaceApi.addBizSpace(bizSpaceCreateReqDto);
        String bizSpaceCode = null;
        if (null != restResponse && StringUtils.isNotBlank(restResponse.getData())) {
            bizSpaceCode = restResponse.getData();
        }
        return bizSpaceCode;
    }

    @Override
    public void updateTenant(TenantDto tenantDto) {
        // The id is required because the existing row is loaded and overwritten.
        AssertUtil.isTrue(null != tenantDto.getId(), "租户ID不能为空");
        checkTenantName(tenantDto.getId(), tenantDto.getTenantName());
        TenantEo tenantEo = this.tenantDas.selectByPrimaryKey(tenantDto.getId());
        AssertUtil.isTrue(null != tenantEo, "租户信息不存在 | tenantId = " + tenantDto.getId());
        // Copies the DTO onto the loaded entity but skips tenantId, tenantCode and instanceId, so
        // an update never changes these fields.
        DtoHelper.dto2Eo(tenantDto, tenantEo, "tenantId", "tenantCode", "instanceId");
        this.tenantDas.update(tenantEo);

        // 清缓存
        cacheService.delCache(REDIS_KEY_PREFIX + tenantDto.getId());
    }

    @Override
    public void initTenant(TenantDto tenantDto) {
        // The order matters: the business space code is needed by both instance creations, and the
        // tenant is marked ENABLED before its manager is added.
        Long tenantId = tenantDto.getId();
        // 初始化默认业务空间
        String bizSpaceCode = addBizSpace(tenantId);

        // 初始化租户管理后台应用实例
        applicationService.addBocInstance(tenantId, bizSpaceCode);

        // 初始化租户基础数据包应用实例
        applicationService.addMpcInstance(tenantId, bizSpaceCode);

        // 租户状态 “正常”
        TenantEo updateEo = new TenantEo();
        // A fresh entity with only id and status set is passed, so the update targets just this
        // tenant's status.
        updateEo.setId(tenantId);
        updateEo.setStatus(TenantStatusEnum.ENABLED.getKey());
        this.tenantDas.updateSelective(updateEo);

        // 清缓存
        cacheService.delCache(REDIS_KEY_PREFIX + tenantId);

        // 添加租户管理员
        this.tenantAfterRegisterExt.addTenantManager(tenantDto);
    }

    /**
     * 校验租户名称
     */
    private void checkTenantName(Long tenantId, String tenantName) {
        // A blank or null name is rejected before any query runs.
        AssertUtil.isTrue(StringUtils.isNotBlank(tenantName), "租户名称不能为空");
        TenantEo eo = new TenantEo();
        eo.setTenantName(tenantName);
        // On update, the tenant's own row is excluded. For example, tenant 5 keeping the name "A"
        // counts only rows with id ≠ 5, gets 0 and passes.
        if (tenantId != null) {
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.ne("id", tenantId));
            eo.setSqlFilters(sqlFilters);
        }
        if (this.tenantDas.count(eo) > 0) {
            throw new BizException("11001", "租户名称已存在");
        }
    }

    @Override
    public void enableTenant(Long tenantId) {
        AssertUtil.isTrue(null != tenantId, "租户ID不能为空");
        TenantEo tenantEo = this.tenantDas.selectByPrimaryKey(tenantId);
        AssertUtil.isTrue(null != tenantEo, "租户信息不存在 | tenantId = " + tenantId);
        // Only a DISABLED tenant can be enabled; the difference of the two keys is zero only when
        // the stored status equals DISABLED.
        AssertUtil.isTrue(TenantStatusEnum.DISABLED.getKey() - tenantEo.getStatus() == 0, "租户状态不正确");

        TenantEo updateEo = new TenantEo();
        updateEo.setId(tenantId);
        updateEo.setStatus(TenantStatusEnum.ENABLED.getKey());
        this.tenantDas.updateSelective(updateEo);

        // 清缓存
        cacheService.delCache(REDIS_KEY_PREFIX + tenantId);
    }

    @Override
    public void disableTenant(Long tenantId) {
        AssertUtil.isTrue(null != tenantId, "租户ID不能为空");
        TenantEo tenantEo = this.tenantDas.selectByPrimaryKey(tenantId);
        AssertUtil.isTrue(null != tenantEo, "租户信息不存在 | tenantId = " + tenantId);
        // Only an ENABLED tenant can be disabled; the same zero-difference test compares the
        // stored status with ENABLED.
        AssertUtil.isTrue(TenantStatusEnum.ENABLED.getKey() - tenantEo.getStatus() == 0, "租户状态不正确");

        TenantEo updateEo = new TenantEo();
        updateEo.setId(tenantId);
        updateEo.setStatus(TenantStatusEnum.DISABLED.getKey());
        this.tenantDas.updateSelective(updateEo);

        // 清缓存
        cacheService.delCache(REDIS_KEY_PREFIX + tenantId);
    }

    @Override
    public TenantDto queryByUserId(Long userId) {
        // Looks up the tenant owned by this user and fails through the assertion when none exists.
        TenantEo tenantEo = this.tenantDas.findByUserId(userId);
        AssertUtil.isTrue(null != tenantEo, "租户信息不存在 | 归属用户userId = " + userId);
        TenantDto tenantDto = new TenantDto();
        DtoHelper.eo2Dto(tenantEo, tenantDto);
        Set<String> availableDomains = tenantAvailableDomainStringToSet(tenantEo.getAvailableDomain());
        tenantDto.setAvailableDomain(availableDomains);
        return tenantDto;
    }

    @Override
    public TenantDto queryById(Long id) {
        // Cache-aside read: a cached DTO is returned directly, otherwise it is built from the
        // database and stored.
        String redisKey = REDIS_KEY_PREFIX + id;
        TenantDto cache = cacheService.getCache(redisKey, TenantDto.class);
        if (cache != null) {
            return cache;
        }

        TenantEo tenantEo = this.tenantDas.selectByPrimaryKey(id);
        // A missing tenant returns null and is not cached, so repeated lookups of an unknown id
        // reach the database each time.
        if (tenantEo == null) {
            return null;
        }
        // The isolation type comes from the tenant's register config and is set only when such a
        // config exists.
        RegisterConfigEo registerConfigEo = registerConfigDas.findConfigByTenantId(id);
        if (registerConfigEo != null) {
            tenantEo.setIsolation(registerConfigEo.getIsolationType());
        }

        // The finished DTO, including isolation and the domain set, is what gets cached under the
        // same key.
        TenantDto tenantDto = new TenantDto();
        DtoHelper.eo2Dto(tenantEo, tenantDto);
        Set<String> availableDomains = tenantAvailableDomainStringToSet(tenantEo.getAvailableDomain());
        tenantDto.setAvailableDomain(availableDomains);

        // 设置缓存
        cacheService.setCache(redisKey, tenantDto);
        return tenantDto;
    }

    @Override
    public TenantDto queryTenantByInstanceId(Long instanceId) {
        TenantDto tenantDto = null;
        // Resolves instance → tenant id → cached tenant. The result is null when either the
        // instance or the tenant is missing.
        AppInstanceDto appInstanceDto = applicationService.queryInstanceOne(instanceId);
        if (appInstanceDto != null) {
            tenantDto = queryById(appInstanceDto.getTenantId());
            if (tenantDto != null) {
                tenantDto.setAppInstanceDto(appInstanceDto);
            }
        }

        return tenantDto;
    }

    /**
     * Splits on commas without trimming and drops duplicates. For example, "a.com,b.com,a.com"
     * gives {a.com, b.com}; a blank or null string gives an empty set.
     */
    private Set<String> tenantAvailableDomainStringToSet(String availableDomain) {
        Set<String> trustDomainSet = new HashSet<>();
        if (StringUtils.isNotBlank(availableDomain)) {
            trustDomainSet.addAll(Arrays.asList(availableDomain.split(",")));
        }
        return trustDomainSet;
    }

}
