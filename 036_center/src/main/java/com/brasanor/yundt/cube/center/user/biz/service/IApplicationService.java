/*
 * Declares the service over application templates and their instances. Templates are registered,
 * modified and removed, and have menus, buttons and other resources bound, rebound or unbound by
 * code or by id. Instances are created for tenants, modified, removed and initialised with menu
 * and button codes, then looked up by id, tenant, user, host name, server name, app key or search
 * key. Paged listings return a PageHelper PageInfo built from a filter string or a request object
 * plus a page number and size.
 */
package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.TwoTuple;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.AppPurchaseDto;
import com.brasanor.yundt.cube.center.user.api.dto.AppRegisterDto;
import com.brasanor.yundt.cube.center.user.api.dto.ApplicationDto;
import com.brasanor.yundt.cube.center.user.api.dto.ButtonDto;
import com.brasanor.yundt.cube.center.user.api.dto.MenuDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.ApplicationQueryRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.UserAppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceMenuIncrDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceResourceDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppResourceDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ApplicationQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.BizSpaceEnableInstanceReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ExternalAppQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.SortReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.application.AppInstanceUserQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.application.ApplicationBatchQueryDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.application.DataInstanceStatusUpdateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.AppInstanceQueryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.AppInstanceSummaryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ApplicationQueryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.BizSpaceEnableInstanceRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ExternalAppQueryRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.InstanceInitResourceResDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.AppRegisterVo;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 应用（模板）与应用实例 服务类
 * </p>
 */
public interface IApplicationService {

    /**
     * Registration returns an AppRegisterVo, while modifyApp takes the same AppRegisterDto and
     * returns nothing.
     */
    AppRegisterVo register(AppRegisterDto appRegisterDto);

    void modifyApp(AppRegisterDto appRegisterDto);

    /**
     * Removal works on a list of template ids, whereas removeAppIns takes a single instance id.
     */
    void removeApp(List<Long> appIds);

    void appRebindMenus(String appCode, List<String> menuCodes);

    /**
     * The only rebind call that returns a boolean; it binds one resource code, selected by an
     * Integer type, rather than a list of codes.
     */
    boolean appRebindResource(Integer type, String appCode, String resourceCode);

    void appRebindButtons(String appCode, String menuCode, List<String> buttonCodes);

    Long registerAppResource(AppResourceDto appResourceDto);

    ApplicationDto queryOne(ApplicationQueryReqDto reqDto);

    ApplicationQueryResDto queryByCodeAndResources(String code, List<String> res);

    PageInfo<ApplicationDto> queryApplicationsByExample(String filter, Integer pageNum, Integer pageSize);

    /**
     * Besides the menu and button codes, two boxed Boolean flags, updateOld and deleteOld, are
     * passed; because they are boxed, null can also be passed for either.
     */
    void initAppInstance(Long instanceId, List<String> menuCodes, List<String> buttonCodes, Boolean updateOld, Boolean deleteOld);

    void incrementalAppInstanceResources(AppInstanceMenuIncrDto appInstanceMenuIncrDto);

    List<String> queryButtonCodesByMenuCode(String menuCode);

    boolean isGlobalInstance(Long instanceId);

    Long addAppInstance(AppInstanceCreateReqDto reqDto);

    void addBocInstance(Long tenantId, String bizSpaceCode);

    void addMpcInstance(Long tenantId, String bizSpaceCode);

    /**
     * Returns a TwoTuple of two AppInstanceEo entities rather than DTOs;
     * modifyAppInstanceAndRemoveCache takes the same AppPurchaseDto and returns nothing.
     */
    TwoTuple<AppInstanceEo, AppInstanceEo> modifyAppInstance(AppPurchaseDto reqDto);

    void modifyAppInstanceAndRemoveCache(AppPurchaseDto appPurchaseDto);

    void removeAppIns(Long instanceId);

    void removeInstanceMenuButton(Long instanceId, List<String> menuCodes, List<String> buttonCodes);

    void updateInstanceMenuButtonParent(Long instanceId, String parentCode, List<String> menuCodes, List<String> buttonCodes);

    void updateInstanceButtons(List<ButtonDto> dtos);

    Integer countAppInstances();

    List<AppInstanceDto> queryAppInstanceListById(String applicationId);

    List<AppInstanceDto> queryAppInstanceByTenantId(Long tenantId);

    List<AppInstanceDto> queryAppInstanceListByUser(Long userId);

    /**
     * Declared void, so its only ways to report are returning normally or throwing.
     */
    void assertAppInstanceExists(Long instanceId);

    PageInfo<AppInstanceDto> queryAppInstanceByExample(String filter, Integer pageNum, Integer pageSize);

    PageInfo<AppInstanceDto> queryAppInstance(AppInstanceQueryReqDto queryReq, Integer pageNum, Integer pageSize);

    /**
     * Takes no arguments, so anything it checks comes from state outside its parameters; being
     * void, a refusal can only surface as an exception.
     */
    void reqShouldFromPlatformApp();

    boolean isPlatformAppInstance(Long instanceId);

    List<AppInstanceSummaryResDto> queryInstanceSummaries(AppInstanceQueryReqDto queryReq, Integer pageNum, Integer pageSize);

    AppInstanceDto queryByHostName(String hostName);

    Long queryTenantIdByAppInsId(Long instanceId);

    AppInstanceDto queryByAppKey(String appInsKey);

    AppInstanceDto queryInstanceOne(Long instanceId);

    /**
     * The only method here whose result is wrapped in a RestResponse; the others return bare
     * values.
     */
    RestResponse<List<UserAppInstanceDto>> queryInstanceByTenantId(Long tenantId,Long userId);

    List<ApplicationQueryRespDto> queryAppByTenantId(Long tenantId);

    InstanceInitResourceResDto queryAppInstanceInitResource(Long instanceId, List<String> res);

    AppInstanceQueryResDto queryInstanceResources(AppInstanceResourceDto appInstanceResourceDto);

    AppInstanceQueryResDto queryInsByInstanceIdAndUserIdAndResources(Long instanceId, Long userId, List<String> res);

    Boolean appBindButton(Long appId, Long menuId, List<ButtonDto> buttonDtos);

    Boolean appUnBindButton(Long appId, Long menuId, List<Long> buttonIds);

    Long appBindMenu(Long appId, MenuDto menuDto);

    Boolean modifyAppMenu(Long appId, Long id, MenuDto menuDto);

    Boolean appUnBindMenu(Long appId, Long menuId);

    /**
     * The two ByIdAndParams lookups take resource names as a String array, while
     * queryByCodeAndResources and queryAppInstanceInitResource take a List.
     */
    ApplicationDto queryByIdAndParams(Long appId, String[] res);

    AppInstanceDto queryInsByIdAndParams(Long instanceId, String[] res);

    void enableMenu(Long menuId, Long appId);

    void disableMenu(Long menuId, Long appId);

    void sortMenu(Long id, SortReqDto sortReqDto);

    List<Long> queryUserAuthInstanceList(Long userId);

    /**
     * Both findByHostName and queryByHostName take a host name and return an AppInstanceDto;
     * findByHostnameInOneTime takes a batch request yet still returns a single instance.
     */
    AppInstanceDto findByHostName(String hostname);

    AppInstanceDto findByServerName(String serverName);

    AppInstanceQueryResDto queryUserResources(AppInstanceUserQueryReqDto req);

    List<BizSpaceEnableInstanceRespDto> queryEnableInstanceNum(BizSpaceEnableInstanceReqDto bizSpaceEnableInstanceReqDto);

    Boolean modifyDataInitStatus(DataInstanceStatusUpdateReqDto dto);

    boolean appInstanceInitializeMenus(Long instanceId);

    AppInstanceEo queryInstanceByCode(Long tenantId, String appCode);

    AppInstanceDto findByHostnameInOneTime(ApplicationBatchQueryDto applicationBatchQueryDto);

    AppInstanceDto getInstanceBySearchKey(String searchKey);

    AppInstanceDto getInstanceByXRealHostname(String xRealHostname);

    /**
     * Like addAppInstance, this takes an AppInstanceCreateReqDto and returns a Long.
     */
    Long createAppInstance(AppInstanceCreateReqDto reqDto);

    Long registerAppInstance(AppResourceDto appResourceDto, Long applicationId);

    /**
     * Returns entities for a tenant, as queryInstanceByCode does, rather than DTOs.
     */
    List<AppInstanceEo> queryPlatformAppInstance(Long tenantId);

    String regenerateAppSecret(Long instanceId);

    ExternalAppQueryRespDto verifyExternalApp(ExternalAppQueryReqDto externalAppQueryReqDto);
}
