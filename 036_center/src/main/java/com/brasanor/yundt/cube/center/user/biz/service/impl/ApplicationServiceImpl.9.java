package com.brasanor.yundt.cube.center.user.biz.service.impl;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.codec.Coder;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.yundt.cube.center.user.api.constant.InstanceChannelEnum;
import com.brasanor.yundt.cube.center.user.api.constant.ResourceType;
import com.brasanor.yundt.cube.center.user.api.constant.StatusEnum;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppResourceDetailDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppResourceDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.BizSpaceEnableInstanceReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ExternalAppQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.application.ApplicationBatchQueryDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.application.DataInstanceStatusUpdateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.BizSpaceEnableInstanceRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ExternalAppQueryRespDto;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.biz.service.IApplicationService;
import com.brasanor.yundt.cube.center.user.dao.das.AppInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.das.ApplicationDas;
import com.brasanor.yundt.cube.center.user.dao.das.ApplicationResourceDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ApplicationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ResourceEo;
import com.brasanor.yundt.module.context.common.callback.IAppInstanceCallBack;
import com.brasanor.yundt.module.context.common.config.AppRecognitionConfig;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ApplicationServiceImpl implements IApplicationService {
    private Logger logger = LoggerFactory.getLogger(ApplicationServiceImpl.class);

    @Resource
    private ApplicationDas applicationDas;

    @Resource
    private AppInstanceDas appInstanceDas;

    @Resource
    private ApplicationResourceDas applicationResourceDas;

    @Autowired
    private AppRecognitionConfig appRecognitionConfig;

    @Override
    public List<BizSpaceEnableInstanceRespDto> queryEnableInstanceNum(BizSpaceEnableInstanceReqDto bizSpaceEnableInstanceReqDto) {
        List<BizSpaceEnableInstanceRespDto> bizSpaceEnableInstanceRespDtos = new ArrayList<>();
        Long tenantId = bizSpaceEnableInstanceReqDto.getTenantId();
        String bizSpaceCodes = bizSpaceEnableInstanceReqDto.getBizSpaceCodes();
        if(StringUtils.isNotBlank(bizSpaceCodes)){
            String[] bizSpaceCodeArray = bizSpaceCodes.split(",");
            for(String bizSpaceCode :bizSpaceCodeArray){
                BizSpaceEnableInstanceRespDto bizSpaceEnableInstanceRespDto = new BizSpaceEnableInstanceRespDto();
                AppInstanceEo appInstanceEo = new AppInstanceEo();
                appInstanceEo.setBizSpaceCode(bizSpaceCode);
                appInstanceEo.setTenantId(tenantId);
                appInstanceEo.setStatus(1);
                bizSpaceEnableInstanceRespDto.setBizSpaceCode(bizSpaceCode);
                bizSpaceEnableInstanceRespDto.setAppInstanceNum(appInstanceDas.count(appInstanceEo));
                bizSpaceEnableInstanceRespDtos.add(bizSpaceEnableInstanceRespDto);
            }
        }
        return bizSpaceEnableInstanceRespDtos;
    }
    /**
     * 更新数据初始状态
     * 
     * @return true 更新成功-返回true; false-未更新到记录;
     *         更新超过一条记录即产生异常，需手动check问题
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Boolean modifyDataInitStatus(DataInstanceStatusUpdateReqDto dto) {
        if (dto == null || dto.getNewStatus() == null) {
            throw new BizException(UserExceptionCode.REQ_PARAM_ERROR.getCode(), "缺少新状态newStatus信息");
        }
        Long instanceId = ServiceContext.getContext().getRequestInstanceId();
        if (instanceId == null || instanceId < 1) {
            throw new BizException(UserExceptionCode.APPINSTANCE_IDCHECKE_FAIL.getCode(),
                "缺少instantceId信息");
        }
        AppInstanceEo updateEo = new AppInstanceEo();
        updateEo.setId(instanceId);
        updateEo.setDataInitStatus(dto.getNewStatus());
        List<SqlFilter> sqlFilters = new ArrayList<SqlFilter>();
        // dr =0
        SqlFilter drCondition = new SqlFilter();
        drCondition.setProperty("dr");
        drCondition.setOperator(SqlFilter.Operator.eq);
        drCondition.setValue(0);
        sqlFilters.add(drCondition);
        // 原始状态
        if (dto.getOriginStatus() != null) {
            SqlFilter originDisCondition = new SqlFilter();
            originDisCondition.setProperty("data_init_status");
            originDisCondition.setOperator(SqlFilter.Operator.eq);
            originDisCondition.setValue(dto.getOriginStatus());
            sqlFilters.add(originDisCondition);
        }
        updateEo.setSqlFilters(sqlFilters);
        int effect = appInstanceDas.updateSelectiveSqlFilter(updateEo);
        if (effect == 1) {
            return true;
        } else if (effect < 1) {
            return false;
        } else {
            throw new BizException(UserExceptionCode.TOO_MATCH_REF.getCode(),
                "更新了过多记录,回滚处理,effectRow=" + effect);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean appInstanceInitializeMenus(Long instanceId) {
        AppInstanceEo appInstanceEo = appInstanceDas.selectByPrimaryKey(instanceId);

        if (appInstanceEo == null || StringUtils.isBlank(appInstanceEo.getApplicationCode())) {
            return false;
        }

        List<ResourceEo> menuResources = applicationResourceDas.findByAppCodeAndType(appInstanceEo.getApplicationCode(), ResourceType.MENU.getValue());
        List<ResourceEo> buttonResources = applicationResourceDas.findByAppCodeAndType(appInstanceEo.getApplicationCode(), ResourceType.BUTTON.getValue());
        syncAppInstanceMenuButton(appInstanceEo.getId(), menuResources, buttonResources, true, true);
        return true;
    }

    @Override
    public AppInstanceEo queryInstanceByCode(Long tenantId, String appCode) {
        AppInstanceEo queryEo = new AppInstanceEo();
        queryEo.setTenantId(tenantId);
        queryEo.setCode(appCode);
        queryEo.setStatus(1);

        List<AppInstanceEo> list = appInstanceDas.select(queryEo);

        if (CollectionUtils.isNotEmpty(list)) {
            return list.get(0);
        }

        return null;
    }

    private Set<String> appInstanceTrustDomainStringToSet(String trustDomain) {
        Set<String> trustDomainSet = new HashSet<>();
        if (StringUtils.isNotBlank(trustDomain)) {
            trustDomainSet.addAll(Arrays.asList(trustDomain.split(",")));
        }
        return trustDomainSet;
    }

    @Override
    public AppInstanceDto findByHostnameInOneTime(ApplicationBatchQueryDto applicationBatchQueryDto) {
        AppInstanceDto appInstanceDto = null;
        String targetUrl = null;

        if (StringUtils.isNotBlank(applicationBatchQueryDto.getApplicationKey())) {
            logger.info("通过appKey确定instance信息,applicationKey={}",
                applicationBatchQueryDto.getApplicationKey());
            appInstanceDto = queryByAppKey(applicationBatchQueryDto.getApplicationKey());
            targetUrl = applicationBatchQueryDto.getToReturnRequestUrl();
        }
        if (appInstanceDto == null) {
            logger.info("通过xRealHostname/请求地址确定instance信息,xRealHostname={}",
                applicationBatchQueryDto.getxRealHostname());
            appInstanceDto = getInstanceByXRealHostname(applicationBatchQueryDto.getxRealHostname());
            targetUrl = applicationBatchQueryDto.getToReturnRequestUrl();
        }
        if (appInstanceDto == null && StringUtils.isNotBlank(applicationBatchQueryDto.getReferer())) {
            logger.info("通过refer确定instance信息,refer={}", applicationBatchQueryDto.getReferer());
            // 通过referer转换得到hostname，再通过hostname查询实例信息
            appInstanceDto = findByHostName(IAppInstanceCallBack.processWithUrl(
                applicationBatchQueryDto.getReferer(), appRecognitionConfig.getRefererSnippetLen(),
                appRecognitionConfig.getKeyWord()));
            targetUrl = applicationBatchQueryDto.getReferer();
        }
        if (appInstanceDto != null) {
            appInstanceDto.setRequestUrl(targetUrl);
        }

        return appInstanceDto;
    }

    @Override
    public AppInstanceDto getInstanceBySearchKey(String searchKey) {
        AppInstanceDto appInstanceDto = null;
        if (StringUtils.isNoneBlank(searchKey)) {

            if (StringUtils.isNumeric(searchKey)) {
                appInstanceDto = new AppInstanceDto();
                appInstanceDto.setId(Long.valueOf(searchKey));
                return queryInstanceOne(appInstanceDto.getId());
            } else {
                if (searchKey.contains("_")) {
                    String[] keys = searchKey.split("_");
                    if (keys.length != 2) {
                        throw new BizException("3050", "app实例key不合法");
                    }
                    try {
                        Long appInsId = Long.valueOf(keys[1]);
                        appInstanceDto = new AppInstanceDto();
                        appInstanceDto.setId(appInsId);
                        return queryInstanceOne(appInsId);
                    } catch (Exception e) {
                        throw new BizException("3050", "app实例key不合法");
                    }
                } else if (searchKey.toLowerCase().startsWith("http") || searchKey.contains(".")) {
                    appInstanceDto = findByServerName(IAppInstanceCallBack.processWithUrl(searchKey,
                        appRecognitionConfig.getxRealHostNameSnippetLen(),
                        appRecognitionConfig.getKeyWord()));
                    if (appInstanceDto == null) {
                        appInstanceDto = findByHostName(IAppInstanceCallBack.processWithUrl(
                            searchKey, appRecognitionConfig.getRefererSnippetLen(),
                            appRecognitionConfig.getKeyWord()));
                    }

                    if (appInstanceDto != null) {
                        return appInstanceDto;
                    } else {
                        logger.debug("通过url找不到对应的实例:{}", searchKey);
                    }
                } else {
                    appInstanceDto = queryByAppKey(searchKey);
                    if (appInstanceDto != null) {
                        return appInstanceDto;
                    }
                }
            }
        }

        logger.debug("找不到对应的实例:{}", searchKey);
        return null;
    }

    @Override
    public AppInstanceDto getInstanceByXRealHostname(String xRealHostname) {
        return new IAppInstanceCallBack<AppInstanceDto>() {

            public int snippetLen() {
                return appRecognitionConfig.getxRealHostNameSnippetLen();
            }

            public String keyWord() {
                return appRecognitionConfig.getKeyWord();
            }

            @Override
            public AppInstanceDto searchByInstanceId(Long instanceId) {
                return queryInstanceOne(instanceId);
            }

            @Override
            public AppInstanceDto searchByUrl(String xRealHostname) {
                return findByServerName(xRealHostname);
            }
        }.process(xRealHostname);
    }



    @Override
    public Long createAppInstance(AppInstanceCreateReqDto reqDto) {
        AppInstanceEo selectParam = new AppInstanceEo();
        selectParam.setCode(reqDto.getCode());
        selectParam.setTenantId(reqDto.getTenantId());
        selectParam.setStatus(StatusEnum.ENABLED.getKey());
        AppInstanceEo exist = appInstanceDas.selectOne(selectParam);

        if (exist != null) {
            return exist.getId();
        }

        AppInstanceEo appInstanceEo = saveAppInstance(reqDto);

        bindRelation(appInstanceEo);

        allocateResource(reqDto, null, appInstanceEo);

        initRoleAndAccess(reqDto.getAppId(), appInstanceEo.getId(), reqDto.getTenantId());

        return appInstanceEo.getId();
    }

    @Override
    public Long registerAppInstance(AppResourceDto appResourceDto, Long applicationId) {
        ApplicationEo applicationEo = applicationDas.selectByPrimaryKey(applicationId);
        if(applicationEo == null) {
            throw new BizException(UserExceptionCode.APPLICATION_EXCEPTION_CODE.getCode(), UserExceptionCode.APPLICATION_EXCEPTION_CODE.getMsg());
        }
        String code = applicationEo.getCode();
        Long tenantId = 1L;
        Long appInstanceId = null;

        //判断实例是否已存在
        AppInstanceEo queryEo = new AppInstanceEo();
        queryEo.setCode(code);
        queryEo.setTenantId(tenantId);
        List<AppInstanceEo> existList = appInstanceDas.select(queryEo);
        //若存在多个，记录错误并返回null
        if(CollectionUtils.isNotEmpty(existList) && existList.size() > 1) {
            logger.error("应用已存在多个实例，无法确定对哪个实例进行更新");
            return null;
        }
        //不存在，则创建一个默认空间下的实例
        if(CollectionUtils.isEmpty(existList)) {
            AppInstanceCreateReqDto instanceReqDto = new AppInstanceCreateReqDto();
            instanceReqDto.setAppCode(code);
            instanceReqDto.setCode(code);
            instanceReqDto.setAppId(applicationEo.getId());
            instanceReqDto.setHostName(appResourceDto.getHostName());
            instanceReqDto.setServerName(appResourceDto.getServerName());
            instanceReqDto.setAppInsName(appResourceDto.getAppInsName());
            instanceReqDto.setTenantId(tenantId);
            instanceReqDto.setBizSpaceCode("default");
            instanceReqDto.setTenantId(1L);
            appInstanceId = addAppInstance(instanceReqDto);

        } else {
            appInstanceId = existList.get(0).getId();
            //若存在，则同步应用实例信息、菜单及按钮
            AppInstanceEo updateEo = new AppInstanceEo();
            updateEo.setId(appInstanceId);
            updateEo.setAppInsName(appResourceDto.getAppInsName());
            updateEo.setHostName(appResourceDto.getHostName());
            updateEo.setServerName(appResourceDto.getServerName());
            appInstanceDas.updateSelective(updateEo);
            List<String> menuCodes = new ArrayList<>();
            List<String> buttonCodes = new ArrayList<>();
            List<AppResourceDetailDto> resourceDetailList = appResourceDto.getResourceDetailList();
            resourceDetailList.forEach(d -> {
                if(d.getType().equals(ResourceType.BUTTON.getValue())) {
                    buttonCodes.add(d.getResourceCode());
                }else {
                    menuCodes.add(d.getResourceCode());
                }
            });
            initAppInstance(appInstanceId, menuCodes, buttonCodes, true, true);
        }

        return appInstanceId;
    }

    @Override
    public List<AppInstanceEo> queryPlatformAppInstance(Long tenantId) {
        AppInstanceEo appInstanceEo = new AppInstanceEo();
        appInstanceEo.setTenantId(tenantId);
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // application_id <= 10
        SqlFilter sqlFilter = SqlFilter.le("application_id", 10L);
        sqlFilterList.add(sqlFilter);
        appInstanceEo.setSqlFilters(sqlFilterList);
        return appInstanceDas.select(appInstanceEo);
    }

    @Override
    public String regenerateAppSecret(Long instanceId) {
        AppInstanceEo dbEo = appInstanceDas.selectByPrimaryKey(instanceId);
        if (dbEo == null) {
            throw new BizException(UserExceptionCode.APPINSTANCE_IDCHECKE_FAIL.getCode(),
                UserExceptionCode.APPINSTANCE_IDCHECKE_FAIL.getMsg());
        }
        if (ObjectUtil.notEqual(InstanceChannelEnum.PARTNER.getKey(), dbEo.getInstanceChannel())) {
            throw new BizException("500", "只更新外部应用sk");
        }
        String appSecret = Coder.md5Hex(Coder.randomNum(32));
        dbEo.setAppSecret(appSecret);
        appInstanceDas.updateSelective(dbEo);
        return appSecret;
    }

    @Override
    public ExternalAppQueryRespDto verifyExternalApp(ExternalAppQueryReqDto externalAppQueryReqDto) {
        Long tenantId = externalAppQueryReqDto.getTenantId() == null
            ? ServiceContext.getContext().getRequestTenantId() : externalAppQueryReqDto.getTenantId();
        AppInstanceEo queryEo = new AppInstanceEo();
        queryEo.setTenantId(tenantId);
        queryEo.setAppKey(externalAppQueryReqDto.getAppKey());
        AppInstanceEo dbEo = appInstanceDas.selectOne(queryEo);
        if (dbEo == null
            || ObjectUtil.notEqual(InstanceChannelEnum.PARTNER.getKey(), dbEo.getInstanceChannel())) {
            throw new BizException(UserExceptionCode.APP_ID_ILLEGAL.getCode(),
                UserExceptionCode.APP_ID_ILLEGAL.getMsg());
        }
        // 检验密钥
        if (StrUtil.isNotBlank(externalAppQueryReqDto.getAppSecret())
            && ObjectUtil.notEqual(externalAppQueryReqDto.getAppSecret(), dbEo.getAppSecret())) {
            throw new BizException(UserExceptionCode.APP_SECRET_ILLEGAL.getCode(),
                UserExceptionCode.APP_SECRET_ILLEGAL.getMsg());
        }
        ExternalAppQueryRespDto respDto = new ExternalAppQueryRespDto();
        CubeBeanUtils.copyProperties(respDto, dbEo);
        return respDto;
    }
}
