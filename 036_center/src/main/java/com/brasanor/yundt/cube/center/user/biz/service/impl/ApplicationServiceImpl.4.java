package com.brasanor.yundt.cube.center.user.biz.service.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.data.api.dto.TwoTuple;
import com.brasanor.yundt.cube.center.user.api.constant.InstanceChannelEnum;
import com.brasanor.yundt.cube.center.user.api.dto.AppPurchaseDto;
import com.brasanor.yundt.cube.center.user.api.dto.ButtonDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.TenantDomainQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.biz.cache.AppInstanceCacheUpdater;
import com.brasanor.yundt.cube.center.user.biz.service.IApplicationService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserDomainService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.dao.das.AppInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.das.ApplicationDas;
import com.brasanor.yundt.cube.center.user.dao.das.ButtonDas;
import com.brasanor.yundt.cube.center.user.dao.das.MenuDas;
import com.brasanor.yundt.cube.center.user.dao.das.TenantDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ApplicationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ButtonEo;
import com.brasanor.yundt.cube.center.user.dao.eo.MenuEo;
import com.brasanor.yundt.cube.center.user.dao.eo.TenantEo;
import com.brasanor.yundt.cube.center.user.ext.application.IInstanceHostServerCheckExt;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ApplicationServiceImpl implements IApplicationService {
    @Resource
    private ApplicationDas applicationDas;
    @Resource
    private AppInstanceDas appInstanceDas;
    @Resource
    private ButtonDas buttonDas;
    @Resource
    private MenuDas menuDas;
    @Resource
    private TenantDas tenantDas;
    @Resource
    private IInstanceHostServerCheckExt instanceHostServerCheckExt;
    @Resource
    private IUserDomainService userDomainService;
    @Autowired
    private AppInstanceCacheUpdater appInstanceCacheUpdater;


    /**
     * Checks the account domains on a create request and may set reqDto's default domain. The
     * tenant must have at least one domain. A given default must be one of them. A blank default
     * is allowed only without trust domains, and is then copied from the tenant.
     */
    private void checkInstanceDefDomain(AppInstanceCreateReqDto reqDto) {
        // 指定了信任域时必须指定默认账号域
        if (StringUtils.isBlank(reqDto.getDefDomain()) &&
                CollectionUtils.isNotEmpty(reqDto.getTrustDomain())) {
            throw new BizException(UserExceptionCode.REQ_PARAM_ERROR.getCode(),
                    "必须指定应用的默认账号域");
        }
        TenantDomainQueryReqDto dto = new TenantDomainQueryReqDto();
        dto.setTenantId(reqDto.getTenantId());
        // 查询租户账号域
        Set<String> domainSet = this.userDomainService.queryTenantDomain(dto);
        if (CollectionUtils.isEmpty(domainSet)) {
            throw new BizException(UserExceptionCode.NON_EXIST_FAIL.getCode(), "当前租户没有设置账号域");
        }
        if (StringUtils.isNotBlank(reqDto.getDefDomain())) {
            if (!domainSet.contains(reqDto.getDefDomain())) {
                throw new BizException(UserExceptionCode.APP_INSTANCE_DOMAIN_EXIST.getCode(),
                        UserExceptionCode.APP_INSTANCE_DOMAIN_EXIST.getMsg());
            }
        } else {
            // 未指定默认账号域时取租户的默认账号域
            TenantEo eo = this.tenantDas.selectByPrimaryKey(reqDto.getTenantId());
            reqDto.setDefDomain(eo.getDefDomain());
        }
    }

    /**
     * Validates a create request and fills in reqDto as a side effect: appId and appCode from the
     * stored application, and an empty code when none was given. Returns null for the partner
     * channel, because no application is looked up for it.
     */
    private ApplicationEo addAppInstanceCheck(AppInstanceCreateReqDto reqDto) {
        // Third-party instances need an account type, an account and an instance config.
        if (ObjectUtil.equal(InstanceChannelEnum.THIRD_PARTY.getKey(), reqDto.getInstanceChannel())) {
            AssertUtil.isTrue(reqDto.getAccountType() != null, "账号类型不能为空");
            AssertUtil.isTrue(StrUtil.isNotBlank(reqDto.getAccount()), "第三方应用账号信息不能为空");
            AssertUtil.isTrue(StrUtil.isNotBlank(reqDto.getInstanceConfig()), "第三方应用配置信息不能为空");
        }
        ApplicationEo application = null;
        // 合作伙伴渠道不查询应用
        if (reqDto.getInstanceChannel() == null || (!ObjectUtil.equal(InstanceChannelEnum.PARTNER.getKey(), reqDto.getInstanceChannel()))) {
            // appId wins over appCode when both are present.
            application = reqDto.getAppId() != null ? this.applicationDas.selectByPrimaryKey(reqDto.getAppId()) : this.applicationDas.selectByCode(reqDto.getAppCode());
            if (application == null) {
                throw new BizException(UserExceptionCode.APPLICATION_EXCEPTION_CODE.getCode(), UserExceptionCode.APPLICATION_EXCEPTION_CODE.getMsg());
            }
            reqDto.setAppId(application.getId());
            reqDto.setAppCode(application.getCode());
        }
        // 检查租户ID
        TenantEo tenantEo = this.tenantDas.selectByPrimaryKey(reqDto.getTenantId());
        if (tenantEo == null) {
            throw new BizException("租户不存在,租户id为" + reqDto.getTenantId());
        }
        // 验证应用实例名称
        if (StringUtils.isNotBlank(reqDto.getAppInsName())) {
            // The instance name must be unique within the tenant.
            AppInstanceEo record = new AppInstanceEo();
            record.setTenantId(reqDto.getTenantId());
            record.setAppInsName(reqDto.getAppInsName());
            if (this.appInstanceDas.count(record) > 0) {
                throw new BizException(UserExceptionCode.APPINSTANCE_EXIT_FAIL.getCode(), UserExceptionCode.APPINSTANCE_EXIT_FAIL.getMsg());
            }
        }
        // 验证实例主机名
        this.instanceHostServerCheckExt.checkHostName(reqDto);
        // 检查应用code
        if (StringUtils.isNotBlank(reqDto.getCode())) {
            // The instance code must be unique within the tenant.
            AppInstanceEo record = new AppInstanceEo();
            record.setTenantId(reqDto.getTenantId());
            record.setCode(reqDto.getCode());
            if (this.appInstanceDas.count(record) > 0) {
                throw new BizException(UserExceptionCode.REQ_PARAM_ERROR.getCode(),
                        "当前租户下应用编码重复,应用编码为" + reqDto.getAppCode());
            }
        } else {
            // A blank code is stored as an empty string, and no uniqueness check is made for it.
            reqDto.setCode("");
        }
        return application;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addBocInstance(Long tenantId, String bizSpaceCode) {
        // Fixed application id 2 and code BOC. If that application row is absent, the method
        // returns without creating anything and without an error.
        Long bocAppId = 2L;
        String bocCode = "BOC";
        ApplicationEo eo = this.applicationDas.selectByPrimaryKey(bocAppId);
        if (eo == null) {
            return;
        }
        AppInstanceCreateReqDto instanceDto = new AppInstanceCreateReqDto();
        instanceDto.setCode(bocCode);
        instanceDto.setAppCode(bocCode);
        instanceDto.setAppId(bocAppId);
        instanceDto.setHostName("");
        instanceDto.setServerName("");
        instanceDto.setAppInsName("BOC商业运营中心");
        instanceDto.setTenantId(tenantId);
        instanceDto.setBizSpaceCode(bizSpaceCode);
        // Runs inside this method's transaction.
        this.addAppInstance(instanceDto);
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addMpcInstance(Long tenantId, String bizSpaceCode) {
        // 数据准备
        ApplicationEo queryEo = new ApplicationEo();
        queryEo.setCode("MPC");
        queryEo.setStatus(1);
        // Only MPC applications with status 1 are used, and the first match is taken. With no
        // match, nothing is created.
        List<ApplicationEo> list = applicationDas.select(queryEo);
        if(CollectionUtils.isNotEmpty(list)) {
            ApplicationEo applicationEo = list.get(0);
            AppInstanceCreateReqDto instanceDto = new AppInstanceCreateReqDto();
            instanceDto.setCode("MPC");
            instanceDto.setAppCode(applicationEo.getCode());
            instanceDto.setAppId(applicationEo.getId());
            instanceDto.setHostName("");
            instanceDto.setServerName("");
            instanceDto.setAppInsName(applicationEo.getName());
            instanceDto.setTenantId(tenantId);
            instanceDto.setBizSpaceCode(bizSpaceCode);
            this.addAppInstance(instanceDto);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public TwoTuple<AppInstanceEo, AppInstanceEo> modifyAppInstance(AppPurchaseDto reqDto) {
        Long instanceId = reqDto.getInstanceId();
        AppInstanceEo dbEo = this.appInstanceDas.selectByPrimaryKey(instanceId);
        if (dbEo == null) {
            throw new BizException(UserExceptionCode.APPINSTANCE_IDCHECKE_FAIL.getCode(), UserExceptionCode.APPINSTANCE_IDCHECKE_FAIL.getMsg());
        }
        if (StringUtils.isNotBlank(reqDto.getAppInsName())
                && !dbEo.getAppInsName().equals(reqDto.getAppInsName())) { // 实例不重名
            AppInstanceEo record = new AppInstanceEo();
            record.setTenantId(dbEo.getTenantId());
            record.setAppInsName(reqDto.getAppInsName());
            // The ne filter on id keeps the instance from counting against itself.
            record.setSqlFilters(Collections.singletonList(SqlFilter.ne("id", instanceId)));
            if (this.appInstanceDas.count(record) > 0) {
                throw new BizException(UserExceptionCode.APPINSTANCE_EXIT_FAIL.getCode(), UserExceptionCode.APPINSTANCE_EXIT_FAIL.getMsg());
            }
        }
        // The host name must be unique across all tenants, while the instance name check above is
        // scoped to one tenant. Both checks run only when the value actually changes and exclude
        // this instance's own row.
        if (StringUtils.isNotBlank(reqDto.getHostName()) && !dbEo.getHostName().equals(reqDto.getHostName())) {// host域名不重复
            AppInstanceEo record = new AppInstanceEo();
            record.setHostName(reqDto.getHostName());
            record.setSqlFilters(Collections.singletonList(SqlFilter.ne("id", instanceId)));
            if (this.appInstanceDas.count(record) > 0) {
                throw new BizException(UserExceptionCode.APPINSTANCE_HOST_EXIT_FAIL.getCode(), UserExceptionCode.APPINSTANCE_HOST_EXIT_FAIL.getMsg());
            }
        }
        AppInstanceEo updateEo = new AppInstanceEo();
        updateEo.setId(dbEo.getId());
        if (reqDto.getEffectiveEndDate() != null) {
            updateEo.setEffectiveEndDate(reqDto.getEffectiveEndDate());
        }

        if (reqDto.getEffectiveStartDate() != null) {
            updateEo.setEffectiveStartDate(reqDto.getEffectiveStartDate());
        }
        if (reqDto.getPurchaseType() != null) {
            updateEo.setPurchaseType(reqDto.getPurchaseType());
        }
        if (StringUtils.isNotBlank(reqDto.getHostName())) {
            updateEo.setHostName(reqDto.getHostName());
        }
        if (StringUtils.isNotBlank(reqDto.getServerName())) {
            updateEo.setServerName(reqDto.getServerName());
        }
        if (StringUtils.isNotBlank(reqDto.getAppInsName())) {
            updateEo.setAppInsName(reqDto.getAppInsName());
        }
        if (reqDto.getStatus() != null) {
            updateEo.setStatus(reqDto.getStatus());
        }
        if (StringUtils.isNotBlank(reqDto.getBizSpaceCode())) {
            updateEo.setBizSpaceCode(reqDto.getBizSpaceCode());
        }
        if (StringUtils.isNotBlank(reqDto.getDataInitStatus())) {
            updateEo.setBizSpaceCode(reqDto.getDataInitStatus());
        }
        if (StringUtils.isNotBlank(reqDto.getLogoUrl())) {
            updateEo.setLogoUrl(reqDto.getLogoUrl());
        }
        if (StringUtils.isNotBlank(reqDto.getDescription())) {
            updateEo.setDescription(reqDto.getDescription());
        }
        if (reqDto.getJumpType() != null) {
            updateEo.setJumpType(reqDto.getJumpType());
        }
        if (reqDto.getFootTable() != null) {
            updateEo.setFootTable(reqDto.getFootTable());
        }
        if (reqDto.getInstanceChannel() != null) {
            updateEo.setInstanceChannel(reqDto.getInstanceChannel());
        }
        if (reqDto.getBusinessType() != null) {
            updateEo.setBusinessType(reqDto.getBusinessType());
        }
        if (reqDto.getTerminalType() != null) {
            updateEo.setTerminalType(reqDto.getTerminalType());
        }
        if (StringUtils.isNotBlank(reqDto.getAccount())) {
            updateEo.setAccount(reqDto.getAccount());
        }
        if (StringUtils.isNotBlank(reqDto.getInstanceConfig())) {
            updateEo.setInstanceConfig(reqDto.getInstanceConfig());
        }
        if (reqDto.getAccountType() != null) {
            updateEo.setAccountType(reqDto.getAccountType());
        }
        // Only the fields set above are sent. A blank logoUrl in the request is not sent here and
        // is handled separately below.
        this.appInstanceDas.updateSelective(updateEo);

        // 未传logo时将已有的logo_url清空
        if (StringUtils.isBlank(reqDto.getLogoUrl()) && StringUtils.isNotBlank(dbEo.getLogoUrl())) {
            // Reload after the selective update so that the full update writes the values just
            // stored, not the stale dbEo, and changes only logoUrl to an empty string.
            AppInstanceEo newDbEo = this.appInstanceDas.selectByPrimaryKey(instanceId);
            newDbEo.setLogoUrl("");
            this.appInstanceDas.update(newDbEo);
        }

        //업데이트 필드
        if (updateEo.getApplicationId() == null) {
            updateEo.setApplicationId(dbEo.getApplicationId());
        }

        if (updateEo.getTenantId() == null) {
            updateEo.setTenantId(dbEo.getTenantId());
        }
        // The first element is the row as it was before the change and the second is the partial
        // after-state.
        return new TwoTuple<>(dbEo, updateEo);
    }

    @Override
    public void modifyAppInstanceAndRemoveCache(AppPurchaseDto appPurchaseDto) {
        // The before-state is removed before the after-state is written, so cache entries tied to
        // old values, such as a previous host name, are cleared first.
        TwoTuple<AppInstanceEo, AppInstanceEo> twoTuple = this.modifyAppInstance(appPurchaseDto);
        // 清除修改前的实例缓存
        this.appInstanceCacheUpdater.removeCache(twoTuple.getFirst());
        // 更新修改后的实例缓存
        this.appInstanceCacheUpdater.updateCache(twoTuple.getSecond());
    }

    @Override
    public void removeAppIns(Long instanceId) {
        // The row is read before the logical delete so the cache entry can be removed with its
        // stored values.
        AppInstanceEo deleteEo = this.appInstanceDas.selectByPrimaryKey(instanceId);
        this.appInstanceDas.logicDeleteById(instanceId);
        // 清除实例缓存
        this.appInstanceCacheUpdater.removeCache(deleteEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeInstanceMenuButton(Long instanceId, List<String> menuCodes, List<String> buttonCodes) {
        // Both lists must be non-null. One of them may be empty, but not both.
        if (menuCodes.size() == 0 && buttonCodes.size() == 0) {
            throw new BizException("资源菜单编码和资源按钮编码不能同时为空");
        }
        AppInstanceEo appInstanceEo = this.appInstanceDas.selectByPrimaryKey(instanceId);
        if (appInstanceEo == null) {
            throw new BizException("id为" + instanceId + "的应用不存在");
        }
        // Each code is deleted by example within this instance. A code with no match is passed
        // silently.
        menuCodes.forEach(e -> {
            MenuEo example = new MenuEo();
            example.setInstanceId(instanceId);
            example.setCode(e);
            this.menuDas.logicDeleteByExample(example);
        });
        buttonCodes.forEach(e -> {
            ButtonEo example = new ButtonEo();
            example.setInstanceId(instanceId);
            example.setCode(e);
            this.buttonDas.logicDeleteByExample(example);
        });

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateInstanceMenuButtonParent(Long instanceId, String parentCode, List<String> menuCodes, List<String> buttonCodes) {
        if (menuCodes.size() == 0 && buttonCodes.size() == 0) {
            throw new BizException("资源菜单编码和资源按钮编码不能同时为空");
        }
        // The new parent must be an existing menu of this instance.
        MenuEo menuEo = this.menuDas.selectByInstanceIdAndCode(instanceId, parentCode);
        if (menuEo == null) {
            throw new BizException("应用id为" + instanceId + ",编码为" + parentCode + "的菜单不存在");
        }
        if (CollectionUtils.isNotEmpty(menuCodes)) {
            this.menuDas.updateParentByInstanceIdAndCodes(parentCode, menuCodes);
        }
        if (CollectionUtils.isNotEmpty(buttonCodes)) {
            // Buttons also get the parent menu's id, not only its code.
            this.buttonDas.updateParentByInstanceIdAndCodes(parentCode, menuEo.getId(), buttonCodes);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateInstanceButtons(List<ButtonDto> dtos) {
        // Each item is checked and written in turn. A failure on a later item throws, and the
        // transaction rolls back the buttons already updated.
        dtos.forEach(e -> {
            // A null status is allowed and leaves the status unchanged. Any other value must be 1
            // or 2.
            if (e.getStatus() != null && !Arrays.asList(1, 2).contains(e.getStatus())) {
                throw new BizException("应用按钮状态必须为1启用或2禁用");
            }
            ButtonEo eo;
            // 按钮id
            if (e.getId() != null) {
                eo = this.buttonDas.selectByPrimaryKey(e.getId());
                if (eo == null) {
                    throw new BizException("根据按钮id找不到应用按钮");
                }
            } else if (e.getInstanceId() != null && StringUtils.isNotBlank(e.getCode())) {
                eo = this.buttonDas.selectByInstanceIdAndCode(e.getInstanceId(), e.getCode());
                if (eo == null) {
                    throw new BizException("根据应用id和按钮编码找不到应用按钮");
                }
            } else {
                throw new BizException("按钮id必传");
            }
            // The listed identity and ownership fields are excluded from the copy, so they keep
            // the values loaded from the database when eo is written back.
            CubeBeanUtils.copyProperties(eo, e, "id", "code", "parentCode", "menuId", "createTime", "createPerson", "instanceId", "tenantId");
            this.buttonDas.updateSelective(eo);
        });
    }

    @Override
    public Integer countAppInstances() {
        AppInstanceEo record = new AppInstanceEo();
        // Counts only records whose dr is 0.
        record.setDr(0);
        return this.appInstanceDas.count(record);
    }
}
