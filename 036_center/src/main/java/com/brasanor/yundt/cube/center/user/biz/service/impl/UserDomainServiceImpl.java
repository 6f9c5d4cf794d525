/*
 * Manages user account domain records and the domain sets assigned to tenants and app instances. A
 * tenant stores one default domain plus a comma-joined list of available domains. An app instance
 * stores one default domain plus a comma-joined list of trust domains, all of which must belong to
 * its tenant. getTrustDomain builds those comma-joined strings without the default, and
 * getTenantDomainBindAppInstance gathers every domain a tenant's instances use, so that tenant
 * edits refuse to drop them. When a request omits the tenant or instance id, the value comes from
 * IContext.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.yundt.cube.center.data.api.exception.CenterDataExceptionCode;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceDomainRemoveDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceDomainReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.TenantDomainQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.TenantDomainRemoveDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.TenantDomainReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserDomainAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserDomainModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserDomainQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserDomainRespDto;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.biz.exception.BizException;
import com.brasanor.yundt.cube.center.user.biz.service.IUserDomainService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.dao.das.AppInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.das.TenantDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserDomainDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.TenantEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserDomainEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 用户域号
 */
@Service
public class UserDomainServiceImpl implements IUserDomainService {

    /**
     * Used for three things: loading one instance, writing its domains back, and listing all
     * instances of a tenant for the in-use domain check.
     */
    @Resource
    private AppInstanceDas appInstanceDas;

    @Resource
    private TenantDas tenantDas;

    /**
     * Supplies the current instance id and tenant id whenever a request leaves them null.
     */
    @Resource
    private IContext context;

    @Resource
    private UserDomainDas userDomainDas;

    /**
     * Copies the request onto a new entity and inserts it; the returned id is whatever value the
     * insert leaves on that entity.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addUserDomain(UserDomainAddReqDto reqDto) {
        UserDomainEo userDomainEo = new UserDomainEo();
        DtoHelper.dto2Eo(reqDto, userDomainEo);
        userDomainDas.insert(userDomainEo);
        return userDomainEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyUserDomain(UserDomainModifyReqDto reqDto) {
        // The id selects the row to update, so it is required; the lookup below makes an unknown
        // id fail with an error before any write.
        AssertUtil.isTrue(reqDto.getId() != null, "id不能为空！");
        UserDomainEo queryEo = userDomainDas.selectByPrimaryKey(reqDto.getId());
        if (queryEo == null) {
            throw new BusinessRuntimeException("500", "用户账号域不存在");
        }
        UserDomainEo userDomainEo = new UserDomainEo();
        DtoHelper.dto2Eo(reqDto, userDomainEo);
        // The entity is built only from the request, not from queryEo, so the stored row receives
        // the request's values under the same id.
        userDomainDas.updateSelective(userDomainEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeUserDomain(String ids) {
        // ids is a comma-separated list such as "3, 5", which deletes ids 3 and 5 after trimming.
        // A non-numeric entry throws, and the transaction then rolls back the deletes already
        // issued in this call.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            userDomainDas.logicDeleteById(Long.valueOf(id.trim()));
        }
    }

    @Override
    public UserDomainRespDto queryById(Long id) {
        UserDomainEo userDomainEo = userDomainDas.selectByPrimaryKey(id);
        if (userDomainEo == null) {
            return null;
        }
        UserDomainRespDto userDomainRespDto = new UserDomainRespDto();
        DtoHelper.eo2Dto(userDomainEo, userDomainRespDto);
        return userDomainRespDto;
    }

    @Override
    public PageInfo<UserDomainRespDto> queryByPage(UserDomainQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        // The missing tenant is filled in on the caller's request object, so the filter always
        // carries a tenant.
        if (reqDto.getTenantId() == null) {
            reqDto.setTenantId(ServiceContext.getContext().getRequestTenantId());
        }
        UserDomainEo userDomainEo = new UserDomainEo();
        DtoHelper.dto2Eo(reqDto, userDomainEo);
        PageInfo<UserDomainEo> eoPageInfo = userDomainDas.selectPage(userDomainEo, pageNum, pageSize);
        PageInfo<UserDomainRespDto> dtoPageInfo = new PageInfo<>();
        // Copies the paging totals but skips the entity list and the page-number array; the list
        // is converted to DTOs separately and set below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<UserDomainRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, UserDomainRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }


    /**
     * Resolves the instance, settles the default domain, validates everything against the tenant,
     * then writes the default and possibly the trust domains.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void setAppInstanceDomain(AppInstanceDomainReqDto appInstanceDomainReqDto) {
        //获取应用
        //应用实例id
        Long instanceId = appInstanceDomainReqDto.getInstanceId();
        if (instanceId == null) {
            instanceId = context.instanceId();
        }
        AppInstanceEo appInstanceEo = appInstanceDas.selectByPrimaryKey(instanceId);
        AssertUtil.isTrue(appInstanceEo != null, UserExceptionCode.NON_EXIST_FAIL.getMsg());
        List<String> domainList = appInstanceDomainReqDto.getDomainList();
        //参数默认
        String defDomain = appInstanceDomainReqDto.getDefDomain();
        // With no list and no default, the tenant's default is used. A list without a default is
        // rejected. A default given without a list is kept as it is.
        if (CollectionUtils.isEmpty(domainList) && StringUtils.isBlank(defDomain)) {
            //获取租户默认域名
            defDomain = getTenantDefDomain(appInstanceEo.getTenantId());
        } else if (CollectionUtils.isNotEmpty(domainList) && StringUtils.isBlank(defDomain)) {
            throw new BizException(CenterDataExceptionCode.PARAM_INVALID.getCode(), "必须指定默认账号域");
        }
        //检查参数域名是在租户域范围内
        checkTenantExsitDomain(domainList, appInstanceEo.getTenantId(), defDomain);

        // With an empty list the stored trust domains stay unchanged, and only the default is
        // rewritten.
        if (CollectionUtils.isNotEmpty(domainList)) {
            Set<String> domainSet = new HashSet<>(domainList);
            String trustDomain = getTrustDomain(domainSet, defDomain);
            // Example: list [a, b, main] with default main gives "a,b" in HashSet order. A list
            // holding only the default gives null, which is stored as an empty string.
            appInstanceEo.setTrustDomain(trustDomain == null ? "" : trustDomain);
        }

        appInstanceEo.setDefDomain(defDomain);
        //更新
        appInstanceDas.updateSelective(appInstanceEo);
    }

    /**
     * Removes domains from one instance. A removed default falls back to the literal "default",
     * and the remaining trust domains are rejoined. Names that are not assigned are simply
     * ignored.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeAppInstanceDomain(AppInstanceDomainRemoveDto appInstanceDomainRemoveDto) {
        //待移除域名列表
        List<String> removeDomainList = appInstanceDomainRemoveDto.getDomainList();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(removeDomainList), UserExceptionCode.NON_EXIST_FAIL.getMsg());

        Long instanceId = appInstanceDomainRemoveDto.getInstanceId();
        if (instanceId == null) {
            instanceId = context.instanceId();
        }
        //获取应用
        AppInstanceEo appInstanceEo = appInstanceDas.selectByPrimaryKey(instanceId);
        AssertUtil.isTrue(appInstanceEo != null, UserExceptionCode.NON_EXIST_FAIL.getMsg());
        String trustDomain = appInstanceEo.getTrustDomain();
        //应用默认域名
        String defDomain = appInstanceEo.getDefDomain();
        //待更新的默认域名
        if (removeDomainList.contains(defDomain)) {
            // Example: default d, trust "a,b", remove [b, d] gives default "default" and trust
            // "a".
            defDomain = "default";
        }
        appInstanceEo.setDefDomain(defDomain);
        // A blank trust field is left alone; otherwise it is filtered and rebuilt, becoming an
        // empty string when nothing survives.
        if (StringUtils.isNotBlank(trustDomain)) {
            String[] dbTrustDomain = trustDomain.split(",");
            List<String> updateDomain = new ArrayList<>();
            for (String dbDomain : dbTrustDomain) {
                //更新需要更新的信任域名
                if (!removeDomainList.contains(dbDomain)) {
                    updateDomain.add(dbDomain);
                }
            }
            if (CollectionUtils.isNotEmpty(updateDomain)) {
                String result = getTrustDomain(new HashSet<>(updateDomain), defDomain);
                appInstanceEo.setTrustDomain(result);
            } else {
                appInstanceEo.setTrustDomain("");
            }
        }
        //更新
        appInstanceDas.updateSelective(appInstanceEo);
    }

    /**
     * Replaces a tenant's domain set. It first blocks dropping any domain that one of its
     * instances uses, then rewrites the default and the available list.
     */
    @Override
    public void setTenantDomain(TenantDomainReqDto tenantDomainReqDto) {
        Long tenantId = tenantDomainReqDto.getTenantId();
        if (tenantId == null) {
            tenantId = context.tenantId();
        }
        //获取租户信息
        TenantEo tenantEo = tenantDas.selectByPrimaryKey(tenantId);
        AssertUtil.isTrue(tenantEo != null, UserExceptionCode.NON_EXIST_FAIL.getMsg());
        List<String> domainList = tenantDomainReqDto.getDomainList();
        //已存在的域名
        Set<String> dbDomain = new HashSet<>();
        // dbDomain is the tenant's current set, the default plus the available domains, used to
        // tell which in-use domains this change would drop.
        if (StringUtils.isNotBlank(tenantEo.getDefDomain())) {
            dbDomain.add(tenantEo.getDefDomain());
        }
        if (StringUtils.isNotBlank(tenantEo.getAvailableDomain())) {
            List<String> availableDomainArray = Arrays.asList(tenantEo.getAvailableDomain().split(","));
            dbDomain.addAll(availableDomainArray);
        }
        Set<String> appInstanceDomains = getTenantDomainBindAppInstance(tenantId);
        if (CollectionUtils.isNotEmpty(appInstanceDomains)) {
            //参数域名
            Set<String> paramDomain = domainList == null ? new HashSet<>() : new HashSet<>(domainList);
            // The new set is the requested list plus the requested default. An in-use domain the
            // tenant already has must appear in it, or the call fails naming that domain.
            paramDomain.add(tenantDomainReqDto.getDefDomain());
            //比较需要移除的域名是否与应用实例绑定
            for (String appInstanceDomain : appInstanceDomains) {
                if (dbDomain.contains(appInstanceDomain) && !paramDomain.contains(appInstanceDomain)) {
                    throw new BizException(UserExceptionCode.REQ_PARAM_ERROR.getCode(), "不能取消已关联应用的账号域：" + appInstanceDomain);
                }
            }
        }
        // With an empty list only the default changes, a blank one becoming "default", and the
        // stored available domains stay as they were.
        if (CollectionUtils.isEmpty(domainList)) {
            tenantEo.setDefDomain(StringUtils.isBlank(tenantDomainReqDto.getDefDomain()) ? "default" : tenantDomainReqDto.getDefDomain());
        } else {
            //默认域名
            String defDomain = tenantDomainReqDto.getDefDomain();
            if (StringUtils.isBlank(defDomain)) {
                defDomain = "default";
            }
            Set<String> domainSet = new HashSet<>(domainList);
            //可用域名
            String availableDomain = getTrustDomain(domainSet, defDomain);
            tenantEo.setAvailableDomain(availableDomain == null ? "" : availableDomain);
            tenantEo.setDefDomain(defDomain);
        }
        //更新
        tenantDas.updateSelective(tenantEo);
    }

    /**
     * Removes domains from a tenant. Removing any domain used by one of its instances is rejected
     * outright, whether or not the tenant holds it.
     */
    @Override
    public void removeTenantDomain(TenantDomainRemoveDto tenantDomainRemoveDto) {
        //待移除域名列表
        List<String> removeDomainList = tenantDomainRemoveDto.getDomainList();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(removeDomainList), UserExceptionCode.NON_EXIST_FAIL.getMsg());
        Long tenantId = tenantDomainRemoveDto.getTenantId();
        if (tenantId == null) {
            tenantId = context.tenantId();
        }
        //获取租户信息
        TenantEo tenantEo = tenantDas.selectByPrimaryKey(tenantId);
        AssertUtil.isTrue(tenantEo != null, UserExceptionCode.NON_EXIST_FAIL.getMsg());
        Set<String> appInstanceDomains = getTenantDomainBindAppInstance(tenantId);
        if (CollectionUtils.isNotEmpty(appInstanceDomains)) {
            //比较需要移除的域名是否与应用实例绑定
            for (String appInstanceDomain : appInstanceDomains) {
                if (removeDomainList.contains(appInstanceDomain)) {
                    throw new BizException(UserExceptionCode.REQ_PARAM_ERROR.getCode(), "不能取消已关联应用的账号域：" + appInstanceDomain);
                }
            }
        }
        String availableDomain = tenantEo.getAvailableDomain();
        String defDomain = tenantEo.getDefDomain();
        // A removed default becomes "default"; a blank default is stored back as it is.
        if (StringUtils.isNoneBlank(defDomain)) {
            if (removeDomainList.contains(defDomain)) {
                defDomain = "default";
            }
        }
        tenantEo.setDefDomain(defDomain);
        // Example: available "a,b,c", remove [b] gives "a,c" in HashSet order; removing all three
        // gives an empty string.
        if (StringUtils.isNotBlank(availableDomain)) {
            String[] dbAvailableDomainArray = availableDomain.split(",");
            List<String> updateDomain = new ArrayList<>();
            for (String dbAvailableDomain : dbAvailableDomainArray) {
                //保留不需要移除的域名
                if (!removeDomainList.contains(dbAvailableDomain)) {
                    updateDomain.add(dbAvailableDomain);
                }
            }
            if (CollectionUtils.isNotEmpty(updateDomain)) {
                String result = getTrustDomain(new HashSet<>(updateDomain), defDomain);
                tenantEo.setAvailableDomain(result);
            } else {
                tenantEo.setAvailableDomain("");
            }
        }
        //更新
        tenantDas.updateSelective(tenantEo);
    }

    /**
     * Returns the union of the available domains and the default, skipping blank values. The set
     * has no order and no duplicates.
     */
    @Override
    public Set<String> queryTenantDomain(TenantDomainQueryReqDto tenantDomainQueryReqDto) {
        Long tenantId = tenantDomainQueryReqDto.getTenantId();
        if (tenantId == null) {
            tenantId = context.tenantId();
        }
        //获取租户信息
        TenantEo tenantEo = tenantDas.selectByPrimaryKey(tenantId);
        AssertUtil.isTrue(tenantEo != null, UserExceptionCode.NON_EXIST_FAIL.getMsg());
        String availableDomain = tenantEo.getAvailableDomain();
        String defDomain = tenantEo.getDefDomain();
        Set<String> domains = new HashSet<>();
        if (StringUtils.isNoneBlank(availableDomain)) {
            domains.addAll(Arrays.asList(availableDomain.split(",")));
        }
        if (StringUtils.isNoneBlank(defDomain)) {
            domains.add(defDomain);
        }
        return domains;
    }

    /**
     * Joins every element except defDomain with commas and drops the trailing comma. Order follows
     * HashSet iteration, not insertion. Returns null when nothing but the default was present,
     * e.g. {main} with default main.
     */
    private String getTrustDomain(Set<String> domainSet, String defDomain) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String domain : domainSet) {
            if (!domain.equals(defDomain)) {
                stringBuilder.append(domain);
                stringBuilder.append(",");
            }
        }
        String trustDomain = stringBuilder.toString();
        // A single empty element yields just ",", which the length check turns into null rather
        // than an empty string.
        if (trustDomain.endsWith(",") && trustDomain.length() > 1) {
            return trustDomain.substring(0, trustDomain.length() - 1);
        }
        return null;
    }

    /**
     * Every requested domain plus the instance default must be either the tenant default or one of
     * its available domains; the first one that is not fails with that domain in the message.
     */
    private void checkTenantExsitDomain(List<String> domains, Long tenantId, String appInstanceDefDomain) {
        // The request list is copied so the caller's list is not changed when the default is
        // added.
        List<String> checkDomains = domains == null ? new ArrayList<>() : new ArrayList<>(domains);
        checkDomains.add(appInstanceDefDomain);
        TenantEo tenantEo = tenantDas.selectByPrimaryKey(tenantId);
        AssertUtil.isTrue(tenantEo != null, "租户不存在，请检查数据");
        String availableDomain = tenantEo.getAvailableDomain();
        String defDomain = tenantEo.getDefDomain();
        List<String> result = new ArrayList<>();
        result.add(defDomain);
        if (StringUtils.isNoneBlank(availableDomain)) {
            result.addAll(Arrays.asList(availableDomain.split(",")));
        }
        for (String domain : checkDomains) {
            if (!result.contains(domain)) {
                throw new BizException(UserExceptionCode.REQ_PARAM_ERROR.getCode(), "租户不存在帐号域：" + domain);
            }
        }
    }

    /**
     * Gives the tenant default as stored; setAppInstanceDomain uses it when the request names no
     * domains at all.
     */
    private String getTenantDefDomain(Long tenantId) {
        TenantEo tenantEo = tenantDas.selectByPrimaryKey(tenantId);
        AssertUtil.isTrue(tenantEo != null, "对应租户信息不存在");
        return tenantEo.getDefDomain();
    }

    /**
     * 查询租户域名绑定的应用实例的域名
     */
    private Set<String> getTenantDomainBindAppInstance(Long tenantId) {
        // Query by example, with only the tenant id set, so every instance of the tenant is
        // returned.
        AppInstanceEo appInstanceEo = new AppInstanceEo();
        appInstanceEo.setTenantId(tenantId);
        List<AppInstanceEo> appInstanceEos = appInstanceDas.select(appInstanceEo);
        Set<String> appInstanceDomains = new HashSet<>();
        if (CollectionUtils.isNotEmpty(appInstanceEos)) {
            for (AppInstanceEo eo : appInstanceEos) {
                // Both each instance's default and its trust domains count as in use, and blank
                // fields are skipped.
                if (StringUtils.isNotBlank(eo.getDefDomain())) {
                    appInstanceDomains.add(eo.getDefDomain());
                }
                if (StringUtils.isNotBlank(eo.getTrustDomain())) {
                    List<String> trustDomainArray = Arrays.asList(eo.getTrustDomain().split(","));
                    appInstanceDomains.addAll(trustDomainArray);
                }
            }
        }
        return appInstanceDomains;
    }


}
