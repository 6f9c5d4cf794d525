package com.brasanor.yundt.cube.center.user.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.codec.Coder;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.yundt.cube.center.user.api.constant.ResourceStatus;
import com.brasanor.yundt.cube.center.user.api.constant.ResourceType;
import com.brasanor.yundt.cube.center.user.api.dto.ApplicationDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppResourceDetailDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppResourceDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ApplicationQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ApplicationQueryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ResourceQueryResDto;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.biz.service.IApplicationService;
import com.brasanor.yundt.cube.center.user.dao.das.ApplicationDas;
import com.brasanor.yundt.cube.center.user.dao.das.ApplicationResourceDas;
import com.brasanor.yundt.cube.center.user.dao.das.ResourceDas;
import com.brasanor.yundt.cube.center.user.dao.eo.ApplicationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ApplicationResourceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ResourceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdResourceEo;
import com.github.pagehelper.PageInfo;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ApplicationServiceImpl implements IApplicationService {

    private Logger logger = LoggerFactory.getLogger(ApplicationServiceImpl.class);

    @Resource
    private ApplicationDas applicationDas;

    @Resource
    private ApplicationResourceDas applicationResourceDas;

    @Resource
    private ResourceDas resourceDas;

	/**
	 * Makes the app's button bindings for menuCode equal to buttonCodes: missing codes are
	 * logically deleted and new ones inserted, while existing ones stay untouched. A blank
	 * menuCode widens the scope to all the app's buttons. A null list counts as empty and so
	 * removes every binding in scope.
	 */
	@Override
    @Transactional(rollbackFor = Exception.class)
    public void appRebindButtons(String appCode, String menuCode, List<String> buttonCodes) {
        if (buttonCodes == null) {
            buttonCodes = new ArrayList<>();
        }
        /* 菜单应用关联检查 */
        ApplicationEo applicationEo = applicationDas.selectByCode(appCode);
        if (applicationEo == null) {
            logger.info("绑定菜单，无法通过应用编码查询到应用信息,应用编码code为:" + appCode);
            throw new BizException(UserExceptionCode.APPLICATION_EXCEPTION_CODE.getCode(), UserExceptionCode.APPLICATION_EXCEPTION_CODE.getMsg());
        }
        // getStatus() must be non-null, since intValue() is called on it. Status 2 is rejected as
        // disabled.
        if (2 == applicationEo.getStatus().intValue()) {
            logger.info("无法修改菜单，该应用为禁用状态，应用编码code：{}", appCode);
            throw new BizException(UserExceptionCode.APPLICATION_DISABLED.getCode(), UserExceptionCode.APPLICATION_DISABLED.getMsg());
        }
        List<String> duplicateButtonCodes = getDuplicateElements(buttonCodes);
        if (duplicateButtonCodes.size() > 0) {
            throw new BizException("重复按钮编码:"+StringUtils.join(duplicateButtonCodes,","));
        }
        List<ResourceEo> olds;
        if(StringUtils.isBlank(menuCode)) {
        	olds = applicationResourceDas.findByAppCodeAndType(appCode, ResourceType.BUTTON.getValue());
        }else {
        	olds = applicationResourceDas.findByAppCodeAndTypeAndParentCode(appCode, ResourceType.BUTTON.getValue(), menuCode);
        }

        List<String> oldButtonCodes = olds.stream().map(e -> e.getCode()).collect(Collectors.toList());
        List<ApplicationResourceEo> news = new ArrayList<>();
        for (String buttonCode : buttonCodes){
            ApplicationResourceEo applicationResourceEo = new ApplicationResourceEo();
            applicationResourceEo.setApplicationCode(appCode);
            applicationResourceEo.setResourceCode(buttonCode);
            applicationResourceEo.setExtension("");
            news.add(applicationResourceEo);
        }
        // Copy needed because buttonCodes is reassigned above and so cannot be captured by the
        // lambdas below.
        List<String> finalButtonCodes = buttonCodes;
        // The example carries only app code and resource code, so the logical delete matches on
        // those two fields.
        List<ApplicationResourceEo> deletes =  olds.stream()
                .filter(e -> !finalButtonCodes.contains(e.getCode()))
                .map(e -> {
                    ApplicationResourceEo eo = new ApplicationResourceEo();
                    eo.setResourceCode(e.getCode());
                    eo.setApplicationCode(appCode);
                    return eo;
                })
                .collect(Collectors.toList());

        List<ApplicationResourceEo> inserts = news.stream()
                .filter(e -> !oldButtonCodes.contains(e.getResourceCode()))
                .collect(Collectors.toList());
        // Runs before any delete, so an unknown button code aborts the call before the bindings
        // change.
        inserts.forEach(e -> {
        	ResourceEo select = new ResourceEo();
    		select.setCode(e.getResourceCode());
    		if (resourceDas.count(select) < 1) {
    			throw new BizException("按钮编码为" + e.getResourceCode() + "的资源不存在");
    		}
        });
        if (deletes.size() > 0){
            deletes.forEach(e -> applicationResourceDas.logicDeleteByExample(e));
        }
        if (inserts.size() > 0){
            applicationResourceDas.insertBatch(inserts);
        }
    }

    /**
     * Upserts by app code. On update only the name changes, and the key and secret are generated
     * once, on creation.
     */
    @Override
    public Long registerAppResource(AppResourceDto appResourceDto) {
        String appCode = appResourceDto.getAppCode();
        String appName = appResourceDto.getAppName();

        ApplicationEo applicationEo = applicationDas.selectByCode(appCode);
        if (applicationEo != null) {
            logger.debug("应用模板已存在，进行更新，appCode = {}", appCode);
            ApplicationEo updateEo = new ApplicationEo();
            updateEo.setId(applicationEo.getId());
            updateEo.setName(appName);
            applicationDas.updateSelective(updateEo);
        }else{
            logger.debug("创建应用模板，appCode = {}", appCode);
            applicationEo = new ApplicationEo();
            applicationEo.setCode(appCode);
            applicationEo.setName(appName);
            applicationEo.setOwnerId(1L);
            applicationEo.setStatus(1);
            String appKey = Coder.md5Hex(Coder.randomNum(32));
            String appSecret = Coder.md5Hex(Coder.randomNum(32));
            applicationEo.setAppKey(appKey);
            applicationEo.setAppSecret(appSecret);
            applicationEo.setTenantId(1L);
            applicationDas.insert(applicationEo);
        }
        registerResource(appResourceDto);
        return applicationEo.getId();
    }

    private void registerResource(AppResourceDto appResourceDto) {
        String appCode = appResourceDto.getAppCode();
        Map<String,ResourceEo> menuResourceMap = new HashMap<>();
        Map<String, Map<String, ResourceEo>> menuCode2ButtonResourceMap = new HashMap<>();
        wrapResourceMap(appResourceDto, menuResourceMap, menuCode2ButtonResourceMap);
        // Captured before the loop below removes matched codes from the map, so the menu rebind
        // gets every requested menu code, not just the new ones.
        List<String> menuCodeList = new ArrayList<>(menuResourceMap.keySet());
        List<ResourceEo> existMenuList = applicationResourceDas.findByAppCodeAndType(appCode, ResourceType.MENU.getValue());
        existMenuList.forEach(r -> {
            String menuCode = r.getCode();
            // A menu with code "0" is never updated or deleted by this sync.
            if("0".equals(menuCode)){
                return;
            }
            ResourceEo resourceEo = menuResourceMap.get(menuCode);
            if(resourceEo != null){
                resourceEo.setId(r.getId());
                resourceDas.updateSelective(resourceEo);
                menuResourceMap.remove(menuCode);
            }else{
                // Deletes the resource row by id, not just this app's binding.
                resourceDas.deleteById(r.getId());
            }
        });

        List<ResourceEo> leftResourceList = new ArrayList<>(menuResourceMap.values());
        if(CollectionUtils.isNotEmpty(leftResourceList)){
            logger.debug(MessageFormat.format("应用（appCode={0}）待新增资源{1}个", appCode,leftResourceList.size()));
            List<ResourceEo> addResourceList = new ArrayList<>();
            leftResourceList.forEach(e -> {
                String addResourceCode = e.getCode();
                logger.debug(MessageFormat.format("新增资源code={0}", addResourceCode));
                ResourceEo queryResourceEo = new ResourceEo();
                queryResourceEo.setCode(addResourceCode);
                // The count is over all resources with this code, not only this app's, so a code
                // already stored elsewhere is neither inserted nor updated here.
                if (resourceDas.count(queryResourceEo) == 0) {
                    addResourceList.add(e);
                }
            });
            logger.debug(MessageFormat.format("应用（appCode={0}）最终新增资源{1}个", appCode,addResourceList.size()));
            resourceDas.insertBatch(addResourceList);
        }else{
            logger.debug(MessageFormat.format("应用（appCode={0}）无新增资源", appCode));
        }
        //重绑菜单
        appRebindMenus(appCode, menuCodeList);
        // With no buttons in the request, existing button resources are left as they are.
        if (menuCode2ButtonResourceMap.size() == 0) {
            return;
        }
        //按钮处理
        List<ResourceEo> existAppButtonList = applicationResourceDas.findByAppCodeAndType(appCode, ResourceType.BUTTON.getValue());

        // groupingBy rejects a null key, so every bound button must have a parent code.
        Map<String, List<ResourceEo>> existMenuCode2ButtonMap = existAppButtonList.stream().collect(Collectors.groupingBy(StdResourceEo::getParentCode));
        for(String menuCode : existMenuCode2ButtonMap.keySet()){
            List<ResourceEo> existButtonList = existMenuCode2ButtonMap.get(menuCode);

            Map<String, ResourceEo> buttonResourceMap = menuCode2ButtonResourceMap.get(menuCode);
            existButtonList.forEach(r -> {
                String buttonCode = r.getCode();
                // Existing buttons under a menu absent from the request are all deleted.
                if(buttonResourceMap == null || buttonResourceMap.get(buttonCode) == null){
                    resourceDas.deleteById(r.getId());
                    return;
                }
                ResourceEo resourceEo = buttonResourceMap.get(buttonCode);
                resourceEo.setId(r.getId());
                resourceDas.updateSelective(resourceEo);
                buttonResourceMap.remove(buttonCode);
            });
        }


        // Each map now holds only the codes the loop above did not match, so only those are
        // inserted and passed to appRebindButtons for their menu.
        for(String menuCode : menuCode2ButtonResourceMap.keySet()){
            Map<String, ResourceEo> buttonResourceMap = menuCode2ButtonResourceMap.get(menuCode);
            List<ResourceEo> addButtonResourceList = new ArrayList<>(buttonResourceMap.values());
            if(CollectionUtils.isNotEmpty(addButtonResourceList)){
                resourceDas.insertBatch(addButtonResourceList);
            }
            //重绑按钮
            if(buttonResourceMap.size() > 0) {
                List<String> buttonCodeList = new ArrayList<>(buttonResourceMap.keySet());
                appRebindButtons(appCode, menuCode, buttonCodeList);
            }
        }
    }

    /**
     * Splits the request into menus keyed by code, where a later duplicate replaces an earlier
     * one, and buttons grouped by parent code, where the first duplicate within a menu wins. The
     * detail list and every type must be non-null.
     */
    private void wrapResourceMap(AppResourceDto appResourceDto, Map<String,ResourceEo> menuResourceMap, Map<String, Map<String, ResourceEo>> menuCode2ButtonResourceMap) {
        appResourceDto.getAppCode();
        appResourceDto.getAppName();
        List<AppResourceDetailDto> resourceDetailList = appResourceDto.getResourceDetailList();
        Long tenantId = 1L;
        List<ResourceEo> buttonResources = new ArrayList<>();
        resourceDetailList.forEach(r ->{
            //资源
            String resourceCode = r.getResourceCode();
            ResourceEo resourceEo = new ResourceEo();
            resourceEo.setCode(resourceCode);
            resourceEo.setName(r.getResourceName());
            String parentCode = r.getParentCode();
            // A blank parent becomes "0", which also keeps null keys out of the grouping below.
            resourceEo.setParentCode(StringUtils.isBlank(parentCode) ? "0" : parentCode);
            resourceEo.setType(r.getType());
            resourceEo.setRoutePath(r.getRoutePath());
            resourceEo.setUrlParam(r.getUrlParam());
            Long pageId = r.getPageId();
            resourceEo.setPageId(pageId != null ? String.valueOf(pageId) : null);
            resourceEo.setStatus(ResourceStatus.ENABLE.getValue());
            resourceEo.setTenantId(tenantId);
            resourceEo.setExtension("");
            if(resourceEo.getType().equals(ResourceType.BUTTON.getValue())){
                buttonResources.add(resourceEo);
            }else{
                menuResourceMap.put(resourceCode,resourceEo);
            }
        });
        if (CollectionUtils.isNotEmpty(buttonResources)) {
            Map<String, List<ResourceEo>> menu2ButtonsMap = buttonResources.stream().collect(Collectors.groupingBy(StdResourceEo::getParentCode));
            for (String menuCode : menu2ButtonsMap.keySet()) {
                List<ResourceEo> buttons = menu2ButtonsMap.get(menuCode);
                Map<String, ResourceEo> buttonResourceMap = buttons.stream().collect(Collectors.toMap(ResourceEo::getCode, Function.identity(), (k1, k2) -> k1));
                menuCode2ButtonResourceMap.put(menuCode, buttonResourceMap);
            }
        }
    }

    @Override
    public ApplicationDto queryOne(ApplicationQueryReqDto reqDto) {
        ApplicationEo application = applicationDas.selectByPrimaryKey(reqDto.getId());
        if (application == null) {
            logger.info("查询应用详情，无法通过应用id查询到应用信息,应用id为:" + reqDto.getId());
            throw new BizException(UserExceptionCode.APPLICATION_EXCEPTION_CODE.getCode(), UserExceptionCode.APPLICATION_EXCEPTION_CODE.getMsg());
        }

        ApplicationDto dto = new ApplicationDto();
        DtoHelper.eo2Dto(application, dto);
        // A null flag counts as false.
        if (reqDto.getWithRoleTemplate() != null && reqDto.getWithRoleTemplate()) {
            dto.setRoleTemplateRespDtos(getRoleTemplateByApplicationId(reqDto.getId()));
        }
        return dto;
    }

    @Override
    public ApplicationQueryResDto queryByCodeAndResources(String code, List<String> res) {
        ApplicationEo applicationEo = applicationDas.selectByCode(code);
        if (applicationEo == null) {
            logger.info("查询应用详情，无法通过应用编码查询到应用信息,应用编码为:" + code);
            throw new BizException(UserExceptionCode.APPLICATION_EXCEPTION_CODE.getCode(), UserExceptionCode.APPLICATION_EXCEPTION_CODE.getMsg());
        }

        ApplicationQueryResDto resDto = new ApplicationQueryResDto();
        DtoHelper.eo2Dto(applicationEo, resDto);

        // 获取菜单资源
        if (res != null && res.contains("menus")) {
            List<ResourceQueryResDto> rootList = ResourceDas.buildTree("-1", code, applicationResourceDas.findByAppCodeAndType(code, ResourceType.MENU.getValue()).stream().map(e -> {
                ResourceQueryResDto nodeDto = new ResourceQueryResDto();
                DtoHelper.eo2Dto(e, nodeDto);
                return nodeDto;
            }).collect(Collectors.toList()));
            // No root leaves menus unset, but more than one root is rejected.
            if (rootList.size() == 1) {
                resDto.setMenus(rootList.get(0));
            } else if (rootList.size() > 1) {
                throw new BizException("菜单数据异常");
            }
        }

        // 获取按钮资源
        if (res != null && res.contains("buttons")) {
            List<ResourceEo> buttonResources = applicationResourceDas.findByAppCodeAndType(code, ResourceType.BUTTON.getValue());
            List<ResourceQueryResDto> buttonDtos = new ArrayList<>();
            DtoHelper.eoList2DtoList(buttonResources, buttonDtos, ResourceQueryResDto.class);
            resDto.setButtons(buttonDtos);
        }

        return resDto;
    }

    @Override
    public PageInfo<ApplicationDto> queryApplicationsByExample(String filter, Integer pageNum, Integer pageSize) {
        ApplicationEo applicationEo = new ApplicationEo();
        applicationEo.setSqlFilters(addApplicationSqlFilter(filter));
        applicationEo.setOrderByDesc("update_time");
        PageInfo<ApplicationEo> page = applicationDas.selectPage(applicationEo, pageNum, pageSize);
        List<ApplicationDto> applicationDtos = new ArrayList<>();
        DtoHelper.eoList2DtoList(page.getList(), applicationDtos, ApplicationDto.class);

        // filter must parse to a JSON object; role templates are added only when withRoleTemplate
        // reads as "1".
        JSONObject jsonObject = JSON.parseObject(filter);
        if (StringUtils.isNotBlank(jsonObject.getString("withRoleTemplate")) && "1".equals(jsonObject.getString("withRoleTemplate"))) {
            for (ApplicationDto applicationDto : applicationDtos) {
                applicationDto.setRoleTemplateRespDtos(getRoleTemplateByApplicationId(applicationDto.getId()));
            }
        }

        PageInfo<ApplicationDto> dtoPageInfo = new PageInfo<>();
        // The list is excluded because its element type differs; it is replaced by the converted
        // DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, page, new String[]{"list", "navigatepageNums"});
        dtoPageInfo.setList(applicationDtos);
        return dtoPageInfo;
    }

    /**
     * Counts occurrences and returns each repeated element once, in map order, not input order.
     * For example, [a, b, a, a] gives {a=3, b=1} and returns [a]. A null or empty list gives an
     * empty list.
     */
    private static <T> List<T> getDuplicateElements(List<T> list) {
        if(CollectionUtil.isEmpty(list)){
            return new ArrayList<>();
        }
        return list.stream() // list 对应的 Stream
                .collect(Collectors.toMap(e -> e, e -> 1, Integer::sum)) // 获得元素出现频率的 Map，键为元素，值为元素出现的次数
                .entrySet().stream() // 所有 entry 对应的 Stream
                .filter(entry -> entry.getValue() > 1) // 过滤出元素出现次数大于 1 的 entry
                .map(Map.Entry::getKey) // 获得 entry 的键（重复元素）对应的 Stream
                .collect(Collectors.toList()); // 转化为 List
    }

    @Transactional(rollbackFor = Exception.class)
	@Override
	public void initAppInstance(Long instanceId, List<String> menuCodes, List<String> buttonCodes, Boolean updateOld, Boolean deleteOld) {	
		// menuCodes must be non-null and non-empty, while buttonCodes may repeat nothing but can
		// be empty.
		if(menuCodes.size() == 0) {
			throw new BizException("资源菜单编码不能为空");
		}
		List<String> duplicateMenuCode = getDuplicateElements(menuCodes);
        if (duplicateMenuCode.size() > 0) {
            throw new BizException("重复资源菜单编码:"+StringUtils.join(duplicateMenuCode,","));
        }
        List<String> duplicateButtonCode = getDuplicateElements(buttonCodes);
        if (duplicateButtonCode.size() > 0) {
            throw new BizException("重复资源按钮编码:"+StringUtils.join(duplicateButtonCode,","));
        }
		// Mutates the caller's list, so with deleteOld set menuCodes must be modifiable. The "0"
		// code is added after the duplicate check, so it is never reported as a duplicate. A null
		// deleteOld throws on unboxing.
		if(deleteOld) {
			if(!menuCodes.contains("0")) {
				menuCodes.add("0");
			}
		}
		List<ResourceEo> menuResources = resourceDas.selectByCodes(menuCodes);
		List<ResourceEo> buttonResources = resourceDas.selectByCodes(buttonCodes);
		syncAppInstanceMenuButton(instanceId,menuResources, buttonResources, updateOld, deleteOld);
	}

}
