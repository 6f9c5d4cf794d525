package com.brasanor.yundt.cube.center.user.biz.service.impl;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizSpaceRespDto;
import com.brasanor.yundt.cube.center.func.api.query.IBizSpaceQueryApi;
import com.brasanor.yundt.cube.center.user.api.constant.InstanceChannelEnum;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.ApplicationDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.ApplicationQueryRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.UserAppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ApplicationQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.AppInstanceSummaryResDto;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.biz.service.IApplicationService;
import com.brasanor.yundt.cube.center.user.biz.service.IInstanceRelationService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.dao.das.AppInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.das.ApplicationDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ApplicationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.module.context.biz.ServiceContextUtil;
import com.github.pagehelper.PageInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 应用服务实现类
 */
@Service
public class ApplicationServiceImpl implements IApplicationService {

    private Logger logger = LoggerFactory.getLogger(ApplicationServiceImpl.class);

    @Resource
    private ApplicationDas applicationDas;
    @Resource
    private AppInstanceDas appInstanceDas;
    @Resource
    private UserDas userDas;
    @Resource
    private IUserService userService;
    @Resource
    private IInstanceRelationService instanceRelationService;
    @Resource
    private IBizSpaceQueryApi bizSpaceQueryApi;

    @Override
    public List<AppInstanceDto> queryAppInstanceListById(String applicationId) {

        List<AppInstanceDto> appInstanceDtos = new ArrayList<>();
        // Long.decode also accepts hex ("0x1F", "#1F") and treats a leading zero as octal, so
        // "010" becomes 8. A malformed id throws before the try block.
        List<AppInstanceEo> appInstances = appInstanceDas.findByApplicationId(Long.decode(applicationId));
        if (CollectionUtils.isNotEmpty(appInstances)) {
            for (AppInstanceEo appInstance : appInstances) {
                try {
                    AppInstanceDto appInstanceDto = getAppInsDto(appInstance);
                    Set<String> trustDomains = appInstanceTrustDomainStringToSet(appInstance.getTrustDomain());
                    appInstanceDto.setTrustDomain(trustDomains);
                    appInstanceDtos.add(appInstanceDto);
                } catch (Exception e) {
                    logger.info("通过应用实例id查询应用实例列表异常");
                    // Any failure while converting one instance aborts the whole list. The caller
                    // only sees BEAN_COPY_FAIL, and the cause is logged without its stack trace.
                    throw new BizException(UserExceptionCode.BEAN_COPY_FAIL.getCode(),
                            UserExceptionCode.BEAN_COPY_FAIL.getMsg());
                }

            }
        }
        return appInstanceDtos;

    }

    /**
     * 查询哪些应用实例属于当前租户
     * @param tenantId 当前租户
     * @return 实例列表
     */
    @Override
    public List<AppInstanceDto> queryAppInstanceByTenantId(Long tenantId) {
        AppInstanceEo appInstanceEo = new AppInstanceEo();
        appInstanceEo.setTenantId(tenantId);
        // Page 0 with size 4096 caps the result at 4096 instances for one tenant.
        List<AppInstanceEo> appInstances = appInstanceDas.select(appInstanceEo, 0, 4096);
        List<AppInstanceDto> appInstanceDtos = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(appInstances)) {
            for (AppInstanceEo appInstance : appInstances) {
                try {
                    AppInstanceDto appInstanceDto = getAppInsDto(appInstance);
                    Set<String> trustDomains = appInstanceTrustDomainStringToSet(appInstance.getTrustDomain());
                    appInstanceDto.setTrustDomain(trustDomains);
                    appInstanceDtos.add(appInstanceDto);
                } catch (Exception e) {
                    logger.info("通过租户ID查询应用实例列表异常");
                    throw new BizException(UserExceptionCode.BEAN_COPY_FAIL.getCode(),
                            UserExceptionCode.BEAN_COPY_FAIL.getMsg());
                }

            }
        }
        return appInstanceDtos;
    }

    /**
     * 通过用户id查询应用实例列表
     */
    @Override
    public List<AppInstanceDto> queryAppInstanceListByUser(Long userId) {
        List<AppInstanceDto> appInstanceDtos = new ArrayList<>();
        List<AppInstanceEo> appInstances = appInstanceDas.findAppInstancesByOwner(userId);

        if (CollectionUtils.isNotEmpty(appInstances)) {
            for (AppInstanceEo appInstance : appInstances) {
                try {
                    AppInstanceDto appInstanceDto = getAppInsDto(appInstance);
                    Set<String> trustDomains = appInstanceTrustDomainStringToSet(appInstance.getTrustDomain());
                    appInstanceDto.setTrustDomain(trustDomains);
                    appInstanceDtos.add(appInstanceDto);

                } catch (Exception e) {
                    logger.error("通过用户id查询应用实例列表异常", e);
                    throw new BizException(UserExceptionCode.BEAN_COPY_FAIL.getCode(),
                            UserExceptionCode.BEAN_COPY_FAIL.getMsg());
                }
            }
        }
        return appInstanceDtos;
    }
    
    @Override
    public void assertAppInstanceExists(Long instanceId){
    	// 判断应用实例是否存在
        AppInstanceEo appInstanceEo = appInstanceDas.selectByPrimaryKey(instanceId);
        AssertUtil.isTrue(appInstanceEo != null, "Application-Key不存在");
    }
    
    @Override
    public PageInfo<AppInstanceDto> queryAppInstanceByExample(String filter, Integer pageNum, Integer pageSize) {

        AppInstanceEo appInstanceEo = new AppInstanceEo();
        appInstanceEo.setSqlFilters(addAppInstanceSqlFilter(filter));
        // 根据时间排序
        appInstanceEo.setOrderByDesc("update_time");
        PageInfo<AppInstanceEo> page = appInstanceDas.selectPage(appInstanceEo, pageNum, pageSize);
        PageInfo<AppInstanceDto> appInstanceDtoPageInfo = fillAppInstanceResponseDto(page);
        return appInstanceDtoPageInfo;
    }

    private PageInfo<AppInstanceDto> fillAppInstanceResponseDto(PageInfo<AppInstanceEo> page) {
        List<AppInstanceDto> appInstanceDtos = new ArrayList<>();
        Map<Long, String> map = new HashMap();
        for (AppInstanceEo applicationEo : page.getList()) {
            AppInstanceDto appInstanceDto = new AppInstanceDto();
            DtoHelper.eo2Dto(applicationEo, appInstanceDto);
            Set<String> trustDomains = appInstanceTrustDomainStringToSet(applicationEo.getTrustDomain());
            appInstanceDto.setTrustDomain(trustDomains);
            appInstanceDtos.add(appInstanceDto);
            // The DTO is already in the result list, so instances without an application still
            // come back, just without an appName.
            if (applicationEo.getApplicationId() == null) {
                continue;
            }
            ApplicationEo application = applicationDas.selectByPrimaryKey(applicationEo.getApplicationId());
            if (application != null) {
                // The map is keyed by instance id, not application id. A missing application row
                // leaves appName unset.
                map.put(applicationEo.getId(), application.getName());
            }

        }

        //获取最终结果返回
        PageInfo<AppInstanceDto> appInstanceDtoPageInfo = new PageInfo<>();
        // Paging totals come from the entity page. list is replaced by the DTOs on the next line,
        // and navigatepageNums keeps the new PageInfo's default.
        CubeBeanUtils.copyProperties(appInstanceDtoPageInfo, page, new String[]{"list", "navigatepageNums"});
        appInstanceDtoPageInfo.setList(appInstanceDtos);
        for (AppInstanceDto appInstanceDto : appInstanceDtoPageInfo.getList()) {
            if (appInstanceDto.getOwner() != null) {
                // Each owner is looked up separately; an owner id with no user row leaves
                // ownerName unset.
                UserEo userEo = userDas.selectByPrimaryKey(appInstanceDto.getOwner());
                if (userEo != null) {
                    appInstanceDto.setOwnerName(userEo.getUserName());
                }
            }
            // This is equivalent to map.get(id): at most one entry matches, because the keys are
            // unique instance ids.
            for (Map.Entry<Long, String> entry : map.entrySet()) {
                if (entry.getKey().compareTo(appInstanceDto.getId()) == 0) {
                    appInstanceDto.setAppName(entry.getValue());
                }
            }
        }
        return appInstanceDtoPageInfo;
    }

    @Override
    public PageInfo<AppInstanceDto> queryAppInstance(AppInstanceQueryReqDto queryReq, Integer pageNum, Integer pageSize) {
        // 构造查询参数
        AppInstanceEo queryCriteria = packInstanceCriteria(queryReq);
        if(queryCriteria == null){
            // An empty PageInfo is returned rather than null, so callers can read paging fields
            // without null checks.
            return PageInfo.of(new ArrayList<>());
        }

        PageInfo<AppInstanceEo> page = appInstanceDas.selectPage(queryCriteria,pageNum,pageSize);
        PageInfo<AppInstanceDto> appInstanceDtoPageInfo = fillAppInstanceResponseDto(page);
        return appInstanceDtoPageInfo;
    }

    private AppInstanceEo packInstanceCriteria(AppInstanceQueryReqDto queryReq) {
        AppInstanceEo criteria = new AppInstanceEo();
        List<SqlFilter> sqlFilterList = new ArrayList<SqlFilter>();
        // With a null request, the criteria has no tenant and an empty filter list.
        if(queryReq != null){
            // Codes are copied first and then overwritten, because the request uses
            // appInsCode/appCode while the entity uses code/applicationCode. Blank codes keep
            // whatever dto2Eo copied.
            DtoHelper.dto2Eo(queryReq, criteria);
            if(StringUtils.isNotBlank(queryReq.getAppInsCode())){
                criteria.setCode(queryReq.getAppInsCode());
            }
            if(StringUtils.isNotBlank(queryReq.getAppCode())){
                criteria.setApplicationCode(queryReq.getAppCode());
            }
            if(!queryReq.isIncludeTenantApp()) {
                // 不包含租户应用时，只查询application_id大于100的实例
                sqlFilterList.add(SqlFilter.gt("application_id", 100L));
            }

            // 查询的tenantId判断
            if (isGlobalInstance(ServiceContextUtil.getRequestApplicationId())) {
                // 全局实例的请求，按请求参数中的租户ID查询
                criteria.setTenantId(queryReq.getQueryTenantId());
            }else {
                // Non-global callers are always limited to their own request tenant, and any
                // queryTenantId they send is ignored.
                Long requestTenantId = ServiceContext.getContext().getRequestTenantId();
                if (requestTenantId == null) {
                    logger.warn("没有传递租户信息,返回空查询");
                    // A null return means "no tenant known"; both callers turn it into an empty
                    // page or list instead of running an unrestricted query.
                    return null;
                }
                criteria.setTenantId(requestTenantId);
            }


        }
        criteria.setSqlFilters(sqlFilterList);
        return criteria;
    }

    @Override
    public void reqShouldFromPlatformApp() {
        // 确定是平台应用的appInstanceId
        Long reqInstanceId = ServiceContext.getContext().getRequestInstanceId();
        if(!isPlatformAppInstance(reqInstanceId)){
            // This throws the module's own BizException, not the commons BizException imported at
            // the top of this file.
            throw new com.brasanor.yundt.cube.center.user.biz.exception.BizException(UserExceptionCode.REQ_PARAM_ERROR.getCode(), "仅平台应用(如MPC/BOC)才可使用本接口");
        }
    }

    @Override
    public boolean isPlatformAppInstance(Long instanceId) {
        // With no instance id in the request context this returns false, so
        // reqShouldFromPlatformApp rejects the call.
        if(instanceId == null){
            return false;
        }
        AppInstanceEo appInstance = appInstanceDas.selectByPrimaryKey(instanceId);
        if( appInstance!= null){
            return isPlatformApp(appInstance.getApplicationId());
        }
        return false;
    }
    private boolean isPlatformApp(Long appId){
        if(appId != null){
            // Only application ids 10 and below, plus exactly 101, count as platform apps; a null
            // id never does.
            return (appId <= 10 || appId == 101);
        }
        return false;
    }

    @Override
    public List<AppInstanceSummaryResDto> queryInstanceSummaries(AppInstanceQueryReqDto queryReq, Integer pageNum, Integer pageSize) {
        // 构造查询参数
        AppInstanceEo queryCriteria = packInstanceCriteria(queryReq);
        if(queryCriteria == null){
            return new ArrayList<>();
        }

        // Here pageNum and pageSize only bound the select; no paging totals are returned.
        List<AppInstanceEo> page = appInstanceDas.select(queryCriteria,pageNum,pageSize);

        // Only code, business space code, id, name and status are carried into each summary.
        List<AppInstanceSummaryResDto>  resultList = page.stream().map(eo->{
            AppInstanceSummaryResDto respDto = new AppInstanceSummaryResDto();
            respDto
                .setAppInsCode(eo.getCode())
                .setBizSpaceCode(eo.getBizSpaceCode())
                .setId(eo.getId())
                .setName(eo.getAppInsName())
                .setStatus(eo.getStatus())
            ;
            return respDto;
        }).collect(Collectors.toList());

        return resultList;
    }

    @Override
    public AppInstanceDto queryByHostName(String hostName) {
        // Falls back to the instance-relation lookup when the host name is not the instance's
        // primary one. Null is returned only when both lookups miss.
        AppInstanceEo appInstanceEo = appInstanceDas.findByHostName(hostName);
        if(appInstanceEo == null){
            appInstanceEo = instanceRelationService.getByMoreHostName(hostName);
            if (appInstanceEo == null){
                return null;
            }
        }

        AppInstanceDto appInstanceDto = new AppInstanceDto();
        DtoHelper.eo2Dto(appInstanceEo, appInstanceDto);
        // appKey and appSecret are set explicitly, so this result carries them whatever eo2Dto
        // copies.
        appInstanceDto.setAppKey(appInstanceEo.getAppKey());
        appInstanceDto.setAppSecret(appInstanceEo.getAppSecret());
        return appInstanceDto;
    }

    @Override
    public Long queryTenantIdByAppInsId(Long instanceId) {
        if(instanceId == null){
            return null;
        }
        AppInstanceEo appInstanceEo = appInstanceDas.selectByPrimaryKey(instanceId);
        if(appInstanceEo != null){
            return appInstanceEo.getTenantId();
        }
        return null;
    }

    @Override
    public AppInstanceDto queryByAppKey(String appInsKey) {
        AppInstanceEo appInstanceEo = appInstanceDas.queryByAppKey(appInsKey);
        if (appInstanceEo == null) {
            return null;
        }
        return convert2AppInstanceDto(appInstanceEo);
    }

    @Override
    public AppInstanceDto queryInstanceOne(Long instanceId) {
        AppInstanceEo appInstance = appInstanceDas.selectByPrimaryKey(instanceId);
        return convert2AppInstanceDto(appInstance);
    }
    private AppInstanceDto convert2AppInstanceDto(AppInstanceEo appInstance) {
        // 转换为dto返回
        AppInstanceDto appInstanceDto = new AppInstanceDto();
        // Returns null both for an unknown id and for an instance with no applicationId.
        // queryInstanceOne and queryByAppKey pass that null to their callers.
        if(appInstance != null && appInstance.getApplicationId() != null) {
            try {
                CubeBeanUtils.copyProperties(appInstanceDto, appInstance, new String[0]);
                appInstanceDto.setApplicationId(appInstance.getApplicationId());
                Set<String> trustDomainSet = appInstanceTrustDomainStringToSet(appInstance.getTrustDomain());
                appInstanceDto.setTrustDomain(trustDomainSet);
            } catch (Exception e) {
                logger.info("通过应用实例id查询应用实例，eo转dto属性转换失败:实例id为" + appInstance.getId() + "异常信息为："+e.getMessage());
                throw new BizException(UserExceptionCode.BEAN_COPY_FAIL.getCode(),
                                        UserExceptionCode.BEAN_COPY_FAIL.getMsg());
            }
            return appInstanceDto;
        }
        return null;
    }

    /**
     * 根据租户id查询该租户下的用户的应用实例列表
     */
    @Override
    public RestResponse<List<UserAppInstanceDto>> queryInstanceByTenantId(Long tenantId,Long userId) {
        List<UserAppInstanceDto> userAppInstanceDtos = userService.queryInstanceByTenantId(tenantId,userId);
        return new RestResponse(userAppInstanceDtos);
    }

    @Override
    public List<ApplicationQueryRespDto> queryAppByTenantId(Long tenantId) {
        List<AppInstanceDto> appInstanceDtoList = this.queryAppInstanceByTenantId(tenantId);
        List<ApplicationQueryRespDto> applicationQueryRespDtoList = new ArrayList<>();
        if (CollectionUtils.isEmpty(appInstanceDtoList)) {
            return applicationQueryRespDtoList;
        }
        Map<String, String> bizSpaceCode2NameMap = new HashMap<>();
        BizSpaceQueryReqDto bizSpaceQueryReqDto = new BizSpaceQueryReqDto();
        // 只查询第一页，最多100条业务空间
        RestResponse<PageInfo<BizSpaceRespDto>> restResponse = bizSpaceQueryApi.queryByPage(bizSpaceQueryReqDto, 1, 100);
        // Any result code other than "0", or an empty page, leaves the map empty, and names are
        // simply not filled in.
        if("0".equals(restResponse.getResultCode()) && restResponse.getData()!=null && CollectionUtils.isNotEmpty(restResponse.getData().getList())){
            List<BizSpaceRespDto> bizSpaceRespDtoList = restResponse.getData().getList();
            // Collectors.toMap throws IllegalStateException on a duplicate code and
            // NullPointerException on a null name.
            bizSpaceCode2NameMap = bizSpaceRespDtoList.stream().collect(Collectors.toMap(BizSpaceRespDto::getCode, BizSpaceRespDto::getName));
        }
        ApplicationQueryReqDto applicationQueryReqDto = new ApplicationQueryReqDto();
        for (AppInstanceDto appInstanceDto : appInstanceDtoList) {
            // Instances with no application, and partner-channel instances, are left out of the
            // result.
            if (appInstanceDto.getApplicationId() != null && !ObjectUtil.equal(InstanceChannelEnum.PARTNER.getKey(), appInstanceDto.getInstanceChannel())) {
                ApplicationQueryRespDto applicationQueryRespDto = new ApplicationQueryRespDto();
                // One request object is reused, and its id is overwritten on every pass.
                applicationQueryReqDto.setId(appInstanceDto.getApplicationId());
                applicationQueryReqDto.setWithRoleTemplate(false);
                ApplicationDto applicationDto = this.queryOne(applicationQueryReqDto);
                // Instances coded "MPC" are excluded after their application has already been
                // looked up.
                if("MPC".equals(appInstanceDto.getCode())){
                    continue;
                }
                applicationQueryRespDto.setAppTempName(applicationDto.getName());
                if (StrUtil.isNotBlank(appInstanceDto.getBizSpaceCode())) {
                    // This writes the name onto the DTO taken from queryAppInstanceByTenantId,
                    // which is then returned inside the response.
                    appInstanceDto.setBizSpaceName(bizSpaceCode2NameMap.get(appInstanceDto.getBizSpaceCode()));
                }
                applicationQueryRespDto.setAppInstanceDto(appInstanceDto);
                applicationQueryRespDtoList.add(applicationQueryRespDto);
            }
        }
        return applicationQueryRespDtoList;
    }
}
