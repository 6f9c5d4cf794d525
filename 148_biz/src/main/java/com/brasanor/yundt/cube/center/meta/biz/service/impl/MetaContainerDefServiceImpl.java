/*
 * Manages apps and modules and the relation rows that link them. Removals delete the relation rows
 * first and then the app or module. The paged queries build an example entity plus SQL filters.
 * Their moduleName and appIdAry filters go through relations to turn ids on one side into ids on
 * the other. Each page is copied into a new DTO page whose rows get their numeric type mapped to a
 * type string, and app rows also get a count of related modules.
 */
package com.brasanor.yundt.cube.center.meta.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.meta.api.constants.ContainerType;
import com.brasanor.yundt.cube.center.meta.api.dto.request.AppQueryReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.ModuleQueryReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.AppRespDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.ModuleRespDto;
import com.brasanor.yundt.cube.center.meta.biz.service.IMetaContainerDefService;
import com.brasanor.yundt.cube.center.meta.dao.das.AppDas;
import com.brasanor.yundt.cube.center.meta.dao.das.AppModuleRelationDas;
import com.brasanor.yundt.cube.center.meta.dao.das.MetaModuleDas;
import com.brasanor.yundt.cube.center.meta.dao.eo.AppEo;
import com.brasanor.yundt.cube.center.meta.dao.eo.AppModuleRelationEo;
import com.brasanor.yundt.cube.center.meta.dao.eo.MetaModuleEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Priority;
import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 服务接口实现类
 */
@Service
@Priority(10)
public class MetaContainerDefServiceImpl implements IMetaContainerDefService {

    private static final Logger logger = LoggerFactory.getLogger(MetaContainerDefServiceImpl.class);

    @Resource
    private AppDas appDas;
    @Resource(name = "metaModuleDas")
    private MetaModuleDas metaModuleDas;
    /**
     * Holds app-to-module links; read by relations and deleted by both removals.
     */
    @Resource
    private AppModuleRelationDas appModuleRelationDas;

    /**
     * The default check only logs and never blocks a module removal.
     */
    @Override
    public void checkModuleBindBundle(Long moduleId) {
        logger.info("默认不检查是否关联的功能包");
    }

    /**
     * The app's module relations go with it.
     */
    @Override
    public void removeApp(Long id) {
        AppModuleRelationEo relationEo = new AppModuleRelationEo();
        relationEo.setAppId(id);
        // Relations go first, matching every row whose appId is this id.
        appModuleRelationDas.logicDeleteByExample(relationEo);
        appDas.logicDeleteById(id);
    }

    /**
     * Filters: code, name (contains), type code, parent bundle, and moduleName (apps related to a
     * module whose name contains it).
     */
    @Override
    public PageInfo<AppRespDto> queryAppByPage(AppQueryReqDto appQueryReqDto, Integer pageNum, Integer pageSize) {
        AppEo appEo = new AppEo();
        // trimToNull trims the code and makes blank codes null: " A01 " becomes "A01" and "  "
        // becomes null.
        appEo.setCode(StringUtils.trimToNull(appQueryReqDto.getCode()));
        appEo.setParentBundleId(appQueryReqDto.getParentBundleId());
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (StringUtils.isNotBlank(appQueryReqDto.getName())) {
            sqlFilters.add(SqlFilter.like("name", "%" + appQueryReqDto.getName() + "%"));
        }
        if (StringUtils.isNotBlank(appQueryReqDto.getType())) {
            // Type is a comma list of type strings, turned into numeric codes by toTypes.
            sqlFilters.add(SqlFilter.in("type", toTypes(appQueryReqDto.getType())));
        }
        if (StringUtils.isNotBlank(appQueryReqDto.getModuleName())) {
            MetaModuleEo moduleEo = new MetaModuleEo();
            moduleEo.setSqlFilters(new ArrayList<>(Arrays.asList(SqlFilter.like("name", "%" + appQueryReqDto.getModuleName() + "%"))));
            // Finds modules whose names contain moduleName, then their relation rows, and keeps
            // each app id once. When no module matches, relations returns an empty list without
            // querying.
            List<Long> appIds = relations(null, metaModuleDas.getIds(metaModuleDas.select(moduleEo))).stream()
                    .map(AppModuleRelationEo::getAppId).distinct().collect(Collectors.toList());
            // An empty id list is replaced by [-1] so the id filter stays in force with a
            // non-empty IN list, and any app whose id is not -1 fails it.
            sqlFilters.add(SqlFilter.in("id", appIds.isEmpty() ? Arrays.asList(-1L) : appIds));
        }
        appEo.setSqlFilters(sqlFilters);
        PageInfo<AppEo> eoPageInfo = appDas.selectPage(appEo, pageNum, pageSize);
        PageInfo<AppRespDto> dtoPageInfo = new PageInfo<>();
        // Paging totals are copied, the list is rebuilt below, and navigatepageNums stays at the
        // new page's default.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<AppRespDto> dtoList = new ArrayList<>();
        for (AppEo eo : eoPageInfo.getList()) {
            AppRespDto dto = new AppRespDto();
            DtoHelper.eo2Dto(eo, dto);
            dto.setType(typeStr(eo.getType()));
            // Counts this app's relation rows, which costs one query per row on the page.
            dto.setRelateModuleNo(relations(Arrays.asList(eo.getId()), null).size());
            dtoList.add(dto);
        }
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Filters: code, name (contains), type codes (comma separated), parent bundle, and appIdAry
     * (modules related to one of those apps, comma separated).
     */
    @Override
    public PageInfo<ModuleRespDto> queryModuleByPage(ModuleQueryReqDto moduleQueryReqDto, Integer pageNum, Integer pageSize) {
        MetaModuleEo moduleEo = new MetaModuleEo();
        moduleEo.setCode(StringUtils.trimToNull(moduleQueryReqDto.getCode()));
        moduleEo.setParentBundleId(moduleQueryReqDto.getParentBundleId());
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (StringUtils.isNotBlank(moduleQueryReqDto.getName())) {
            sqlFilters.add(SqlFilter.like("name", "%" + moduleQueryReqDto.getName() + "%"));
        }
        if (StringUtils.isNotBlank(moduleQueryReqDto.getType())) {
            sqlFilters.add(SqlFilter.in("type", toTypes(moduleQueryReqDto.getType())));
        }
        if (StringUtils.isNotBlank(moduleQueryReqDto.getAppIdAry())) {
            // Parses ids such as "1, 2,,3" into [1, 2, 3]: parts are trimmed and empty ones
            // dropped. A non-numeric part makes Long.valueOf throw NumberFormatException.
            List<Long> appIds = Arrays.stream(moduleQueryReqDto.getAppIdAry().split(",")).map(String::trim)
                    .filter(StringUtils::isNotEmpty).map(Long::valueOf).collect(Collectors.toList());
            List<Long> moduleIds = relations(appIds, null).stream()
                    .map(AppModuleRelationEo::getModuleId).distinct().collect(Collectors.toList());
            // As for apps, [-1] keeps the id filter when no relation matches.
            sqlFilters.add(SqlFilter.in("id", moduleIds.isEmpty() ? Arrays.asList(-1L) : moduleIds));
        }
        moduleEo.setSqlFilters(sqlFilters);
        PageInfo<MetaModuleEo> eoPageInfo = metaModuleDas.selectPage(moduleEo, pageNum, pageSize);
        PageInfo<ModuleRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ModuleRespDto> dtoList = new ArrayList<>();
        for (MetaModuleEo eo : eoPageInfo.getList()) {
            ModuleRespDto dto = new ModuleRespDto();
            DtoHelper.eo2Dto(eo, dto);
            dto.setType(typeStr(eo.getType()));
            dtoList.add(dto);
        }
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * The module's app relations go with it.
     */
    @Override
    public void removeModule(Long id) {
        // Runs before any delete, so an exception from it leaves the module and its relations in
        // place.
        checkModuleBindBundle(id);
        AppModuleRelationEo relationEo = new AppModuleRelationEo();
        relationEo.setModuleId(id);
        appModuleRelationDas.logicDeleteByExample(relationEo);
        metaModuleDas.logicDeleteById(id);
    }

    /**
     * Looks up relation rows by app ids, module ids or both. A null list adds no filter on that
     * side, while an empty list returns an empty result at once, since an IN over nothing can
     * match no row. For example, relations([5], null) selects every row with appId 5.
     */
    private List<AppModuleRelationEo> relations(List<Long> appIds, List<Long> moduleIds) {
        if ((appIds != null && appIds.isEmpty()) || (moduleIds != null && moduleIds.isEmpty())) {
            return new ArrayList<>();
        }
        AppModuleRelationEo relationEo = new AppModuleRelationEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (appIds != null) {
            sqlFilters.add(SqlFilter.in("appId", appIds));
        }
        if (moduleIds != null) {
            sqlFilters.add(SqlFilter.in("moduleId", moduleIds));
        }
        relationEo.setSqlFilters(sqlFilters);
        return appModuleRelationDas.select(relationEo);
    }

    /**
     * Maps a comma list of type strings to codes, one code per part; split drops trailing empty
     * parts. Unknown strings become -1 so they still take a slot: two parts whose second is
     * unknown give [code of the first, -1].
     */
    private List<Integer> toTypes(String typeStrs) {
        List<Integer> types = new ArrayList<>();
        for (String typeStr : typeStrs.split(",")) {
            ContainerType containerType = ContainerType.fromTypeStr(typeStr.trim());
            types.add(containerType == null ? -1 : containerType.getType());
        }
        return types;
    }

    /**
     * Reverse of toTypes for a single code; a code with no matching ContainerType gives null.
     */
    private String typeStr(Integer type) {
        ContainerType containerType = ContainerType.fromType(type);
        return containerType == null ? null : containerType.getTypeStr();
    }
}
