/*
 * Stores and serves per-field create/read/update/delete permissions for a DTO, kept as a
 * parent/child tree of rows keyed by DTO code, holder type and holder code. Grant and remove
 * methods change rows inside a transaction and use delCacheAfterCommit to evict the cached tree
 * for each affected DTO and holder only once that transaction commits. Reads start at list4Holder,
 * which resolves a business-id, an application and a business-space holder and tries them in that
 * order. Each lookup reads the cache first. On a miss it loads enabled rows ordered by hierarchy,
 * rebuilds the tree and caches it, caching an empty result too.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.starter.extension.BizIdContext;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.data.api.dto.request.ConfigQueryReq;
import com.brasanor.yundt.cube.center.data.dto.RespPermissionRespDto;
import com.brasanor.yundt.cube.center.data.dto.RespPropPermissionReqDto;
import com.brasanor.yundt.cube.center.data.enums.PermissionHolderTypeEnum;
import com.brasanor.yundt.cube.center.func.api.constants.Constants;
import com.brasanor.yundt.cube.center.func.api.constants.RedisKeyConstants;
import com.brasanor.yundt.cube.center.func.api.dto.request.permissions.ApiPropPermissionGrantReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.permissions.ApiPropPermissionReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.permissions.ApiPropPermissionSingleGrantReqDto;
import com.brasanor.yundt.cube.center.func.biz.service.IApiPropPermissionService;
import com.brasanor.yundt.cube.center.func.biz.service.IBizIdService;
import com.brasanor.yundt.cube.center.func.biz.service.IBizSpaceService;
import com.brasanor.yundt.cube.center.func.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.func.biz.util.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.func.dao.das.ApiPropPermissionDas;
import com.brasanor.yundt.cube.center.func.dao.eo.ApiPropPermissionEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

@Service
public class ApiPropPermissionServiceImpl implements IApiPropPermissionService {

    @Resource
    private ApiPropPermissionDas apiPropPermissionDas;
    @Resource
    private IBizSpaceService bizSpaceService;
    @Resource
    private IBizIdService bizIdService;
    @Resource
    private ICacheService cacheService;

    /**
     * Replaces the whole tree of each request's DTO and holder in one transaction: all deletes run
     * first, then one batch insert, so any failure rolls back every request and evicts nothing.
     * Two requests for the same DTO and holder both get inserted, because no insert happens before
     * the deletes finish.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void grantBatch(List<ApiPropPermissionGrantReqDto> apiPropPermissionGrantList) {
        if (CollectionUtils.isNotEmpty(apiPropPermissionGrantList)) {
            List<ApiPropPermissionEo> insertList = Lists.newLinkedList();

            apiPropPermissionGrantList.forEach(addReqDto -> {
                // 先删除该接口数据授权权限配置
                ApiPropPermissionEo deleteParam = new ApiPropPermissionEo();
                deleteParam.setDtoCode(addReqDto.getDtoCode());
                deleteParam.setHolderType(addReqDto.getHolderType());
                deleteParam.setHolderCode(addReqDto.getHolderCode());
                // The filter sets only DTO code, holder type and holder code, leaving property
                // code and parent id unset, unlike the filter in grantSingle.
                apiPropPermissionDas.delete(deleteParam);

                // 收集重新保存的DTO
                insertList.addAll(collectPropPermission(addReqDto, addReqDto.getPropertyPermissions(), null));
            });

            if (CollectionUtils.isNotEmpty(insertList)) {
                // Skipped when no request carries any property, so an empty batch is never sent.
                apiPropPermissionDas.insertBatch(insertList);
            }

            // Evicted only after the transaction commits, so the next read rebuilds the cache from
            // the new tree.
            apiPropPermissionGrantList.forEach(addReqDto -> {
                delCacheAfterCommit(RedisKeyConstants.combineKey("API_PERMISSION", addReqDto.getDtoCode(), addReqDto.getHolderType(), addReqDto.getHolderCode()));
            });
        }
    }

    /**
     * Maps one level of the request tree to entities and recurses into each node's children, so
     * the returned list holds all descendants ahead of this level's nodes. Top-level rows get
     * parent id 0 and hierarchy 1, and children get their parent's id and hierarchy plus one. A
     * child whose status or any operation flag is ENABLE turns that flag on in its parent. This
     * climbs upward: an enabled grandchild enables its parent, which then enables the top-level
     * node.
     */
    private List<ApiPropPermissionEo> collectPropPermission(ApiPropPermissionGrantReqDto addReqDto, List<ApiPropPermissionGrantReqDto.PropertyPermission> propertyPermissions, ApiPropPermissionEo parent) {
        List<ApiPropPermissionEo> list = Lists.newLinkedList();
        list.addAll(propertyPermissions.stream().map(propertyPermission -> {
            ApiPropPermissionEo apiPropPermissionEo = new ApiPropPermissionEo();
            BeanUtils.copyProperties(propertyPermission, apiPropPermissionEo);
            if (propertyPermission.getStatus() == null) {
                apiPropPermissionEo.setStatus(Constants.ENABLE);
            }

            if (parent == null) {
                apiPropPermissionEo.setParentId(0L);
                apiPropPermissionEo.setHierarchy(1);
            } else {
                apiPropPermissionEo.setParentId(parent.getId());
                apiPropPermissionEo.setHierarchy(parent.getHierarchy() + 1);
            }

            // The id is assigned before recursing so the children built below can use it as their
            // parent id.
            apiPropPermissionEo.setId(apiPropPermissionDas.getId());
            apiPropPermissionEo.setDtoCode(addReqDto.getDtoCode());
            apiPropPermissionEo.setHolderType(addReqDto.getHolderType());
            apiPropPermissionEo.setHolderCode(addReqDto.getHolderCode());
            apiPropPermissionEo.setRemark(addReqDto.getRemark());
            apiPropPermissionEo.setExtension("");
            if (CollectionUtils.isNotEmpty(propertyPermission.getChildren())) {
                list.addAll(collectPropPermission(addReqDto, propertyPermission.getChildren(), apiPropPermissionEo));
            }

            // 更新父属性的权限标识
            if (parent != null) {
                // Status is non-null here, either copied from the request or defaulted above.
                // Flags are only ever raised, so a disabled child never clears its parent's flag.
                if (apiPropPermissionEo.getStatus().compareTo(Constants.ENABLE) == 0) {
                    parent.setStatus(Constants.ENABLE);
                }
                if (Constants.ENABLE.equals(apiPropPermissionEo.getCreateOp())) {
                    parent.setCreateOp(Constants.ENABLE);
                }
                if (Constants.ENABLE.equals(apiPropPermissionEo.getReadOp())) {
                    parent.setReadOp(Constants.ENABLE);
                }
                if (Constants.ENABLE.equals(apiPropPermissionEo.getUpdateOp())) {
                    parent.setUpdateOp(Constants.ENABLE);
                }
                if (Constants.ENABLE.equals(apiPropPermissionEo.getDeleteOp())) {
                    parent.setDeleteOp(Constants.ENABLE);
                }
            }

            return apiPropPermissionEo;
        }).collect(Collectors.toList()));
        return list;
    }

    /**
     * Sets the hierarchy to one more than the stored parent's, so a parent at 2 gives 3. A missing
     * parent gives 0 and a parent without a hierarchy gives 1. Under parent id 0 the result is 0
     * unless a row with id 0 exists, whereas grantBatch gives its top-level rows 1.
     */
    private void setHeirarchy(Long parentId, ApiPropPermissionEo apiPropPermissionEo) {
        ApiPropPermissionEo parent = apiPropPermissionDas.selectByPrimaryKey(parentId);
        if (parent == null) {
            apiPropPermissionEo.setHierarchy(0);
        } else if (parent.getHierarchy() == null) {
            apiPropPermissionEo.setHierarchy(1);
        } else {
            apiPropPermissionEo.setHierarchy(parent.getHierarchy() + 1);
        }
    }

    /**
     * Replaces a single property row under the given parent. The delete filter adds property code
     * and parent id to the holder fields, so sibling and other property rows stay. The new row's
     * flags are not copied up to its parent.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void grantSingle(ApiPropPermissionSingleGrantReqDto apiPropPermissionReqDto) {
        AssertUtil.isTrue(apiPropPermissionReqDto.getParentId() != null, "父属性权限id不能为空");

        // 先删除该接口数据授权权限配置
        ApiPropPermissionEo deleteParam = new ApiPropPermissionEo();
        deleteParam.setPropertyCode(apiPropPermissionReqDto.getPropertyCode());
        deleteParam.setDtoCode(apiPropPermissionReqDto.getDtoCode());
        deleteParam.setHolderType(apiPropPermissionReqDto.getHolderType());
        deleteParam.setHolderCode(apiPropPermissionReqDto.getHolderCode());
        deleteParam.setParentId(apiPropPermissionReqDto.getParentId());
        apiPropPermissionDas.delete(deleteParam);

        // 重新保存授权配置
        ApiPropPermissionEo apiPropPermissionEo = new ApiPropPermissionEo();
        BeanUtils.copyProperties(apiPropPermissionReqDto, apiPropPermissionEo);
        setHeirarchy(apiPropPermissionReqDto.getParentId(), apiPropPermissionEo);

        if (apiPropPermissionEo.getStatus() == null) {
            apiPropPermissionEo.setStatus(Constants.ENABLE);
        }
        apiPropPermissionDas.insert(apiPropPermissionEo);

        delCacheAfterCommit(RedisKeyConstants.combineKey("API_PERMISSION", apiPropPermissionReqDto.getDtoCode(), apiPropPermissionReqDto.getHolderType(), apiPropPermissionReqDto.getHolderCode()));
    }

    /**
     * Spring's registerSynchronization throws IllegalStateException when no transaction
     * synchronization is active, so this is only called from the transactional methods here. After
     * a rollback afterCommit never runs, and the cached tree still matches the unchanged rows.
     */
    private void delCacheAfterCommit(String key) {
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
            @Override
            public void afterCommit() {
                cacheService.delCache(key);
            }
        });
    }

    /**
     * ids is a comma-separated list of row ids, and a non-numeric entry makes Long.valueOf throw
     * and roll everything back. Nothing is deleted unless at least one id matches a row; then
     * every listed id is deleted. Eviction keys come from the loaded rows, registered once per row
     * even when rows share a key.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void remove(String ids) {
        String[] removeIds = ids.split(",");
        ApiPropPermissionEo selectParam = new ApiPropPermissionEo();
        selectParam.setSqlFilters(SqlFilterBuilder.newInstance().buildInSqlFilter("id", Arrays.asList(removeIds)).get());
        List<ApiPropPermissionEo> list = apiPropPermissionDas.select(selectParam);

        if (CollectionUtils.isNotEmpty(list)) {
            // This is a call on this instance rather than through the Spring proxy, so it runs in
            // remove's transaction.
            removeFromDb(removeIds);
            list.forEach(apiPropPermissionEo -> {
                delCacheAfterCommit(RedisKeyConstants.combineKey("API_PERMISSION", apiPropPermissionEo.getDtoCode(), apiPropPermissionEo.getHolderType(), apiPropPermissionEo.getHolderCode()));
            });
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeFromDb(String[] ids) {
        for (String id : ids) {
            apiPropPermissionDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public ApiPropPermissionReqDto queryById(Long id) {
        ApiPropPermissionEo apiPropPermissionEo = apiPropPermissionDas.selectByPrimaryKey(id);
        ApiPropPermissionReqDto apiPropPermissionReqDto = new ApiPropPermissionReqDto();
        DtoHelper.eo2Dto(apiPropPermissionEo, apiPropPermissionReqDto);
        return apiPropPermissionReqDto;
    }

    @Override
    public PageInfo<ApiPropPermissionReqDto> queryByPage(ApiPropPermissionReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        ApiPropPermissionEo apiPropPermissionEo = new ApiPropPermissionEo();
        DtoHelper.dto2Eo(queryReqDto, apiPropPermissionEo);
        PageInfo<ApiPropPermissionEo> eoPageInfo = apiPropPermissionDas.selectPage(apiPropPermissionEo, pageNum, pageSize);
        PageInfo<ApiPropPermissionReqDto> dtoPageInfo = new PageInfo<>();
        // The list is converted and set separately below, and navigatepageNums stays unset on the
        // returned page.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ApiPropPermissionReqDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ApiPropPermissionReqDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Changes the caller's object: its type becomes BUSINESS_ID and, when a business space is
     * found, its code becomes the business-id code. Without a space code it keeps the code the
     * caller sent, and the space holder has no code, so search0 skips that holder.
     */
    @Override
    public RespPermissionRespDto list4Holder(RespPropPermissionReqDto respPropPermissionReqDto) {
        if (respPropPermissionReqDto.getBizIdContext() == null) {
            respPropPermissionReqDto.setBizIdContext(new BizIdContext());
        }
        if (respPropPermissionReqDto.getBizIdContext().getReqInstanceId() == null) {
            respPropPermissionReqDto.getBizIdContext().setReqInstanceId(ServiceContext.getContext().getRequestInstanceId());
        }
        // 业务id配置
        ConfigQueryReq configQueryReq = new ConfigQueryReq();
        configQueryReq.setBizIdContext(respPropPermissionReqDto.getBizIdContext());
        configQueryReq.setCode(respPropPermissionReqDto.getDtoCode());
        configQueryReq.setBizObjs(respPropPermissionReqDto.getBizObjs());

        respPropPermissionReqDto.setType(PermissionHolderTypeEnum.BUSINESS_ID.getValue());

        RespPropPermissionReqDto application = new RespPropPermissionReqDto();
        // A null instance id leaves the application holder without a code, which makes search0
        // return null for it.
        application.setCode(respPropPermissionReqDto.getBizIdContext().getReqInstanceId() == null ? null : respPropPermissionReqDto.getBizIdContext().getReqInstanceId() + "");
        application.setType(PermissionHolderTypeEnum.APPLICATION.getValue());

        RespPropPermissionReqDto bizSpace = new RespPropPermissionReqDto();
        bizSpace.setType(PermissionHolderTypeEnum.BUSINESS_SPACE.getValue());

        String bizSpaceCode = bizSpaceService.readBizSpaceCode(configQueryReq);
        if (StringUtils.isNotEmpty(bizSpaceCode)) {
            respPropPermissionReqDto.setCode(bizIdService.queryBizIdCode(configQueryReq, bizSpaceCode));
            bizSpace.setCode(bizSpaceCode);
        }
        return searchPermissions(respPropPermissionReqDto, application, bizSpace);
    }

    /**
     * 依次搜寻业务id的属性权限配置，如果获取不到，就依次获取当前应用、业务空间的属性权限配置
     */
    protected RespPermissionRespDto searchPermissions(RespPropPermissionReqDto bizId, RespPropPermissionReqDto application, RespPropPermissionReqDto bizSpace) {
        // All three lookups use the DTO code of bizId. A null result or one without properties
        // counts as a miss, so when all three miss, the space lookup's result is returned, either
        // null or empty.
        RespPermissionRespDto result = search0(bizId, "API_PERMISSION", bizId.getDtoCode());
        if (result == null || CollectionUtils.isEmpty(result.getProperties())) {
            result = search0(application, "API_PERMISSION", bizId.getDtoCode());
            if (result == null || CollectionUtils.isEmpty(result.getProperties())) {
                result = search0(bizSpace, "API_PERMISSION", bizId.getDtoCode());
            }
        }
        return result;
    }

    /**
     * Returns null without touching cache or database when the holder has no code. The key uses
     * the same parts the grant methods evict under "API_PERMISSION". A cached empty result is
     * returned as is, and searchPermissions then treats it as a miss.
     */
    protected RespPermissionRespDto search0(RespPropPermissionReqDto permissionReqDto, String keyPrefix, String dtoCode) {
        RespPermissionRespDto result = null;
        if (StringUtils.isNotEmpty(permissionReqDto.getCode())) {
            String key = RedisKeyConstants.combineKey(keyPrefix, dtoCode, permissionReqDto.getType(), permissionReqDto.getCode());
            result = cacheService.getCache(key, RespPermissionRespDto.class);// 尝试从缓存中查询
            if (result == null) {
                List<ApiPropPermissionEo> eoList = StringUtils.isEmpty(permissionReqDto.getCode()) ? null : searchFromDb(dtoCode, permissionReqDto.getCode(), permissionReqDto.getType());
                result = collectionAndCache(dtoCode, key, eoList);
            }
        }
        return result;
    }

    /**
     * Loads only enabled rows. Ordering by hierarchy puts parents before their children, which the
     * one-pass tree build in collectionAndCache relies on.
     */
    protected List<ApiPropPermissionEo> searchFromDb(String dtoCode, String holderCode, int holderType) {
        ApiPropPermissionEo apiPropPermissionEo = new ApiPropPermissionEo();
        apiPropPermissionEo.setDtoCode(dtoCode);
        apiPropPermissionEo.setHolderCode(holderCode);
        apiPropPermissionEo.setHolderType(holderType);
        apiPropPermissionEo.setStatus(Constants.ENABLE);
        apiPropPermissionEo.setOrderBy("hierarchy");
        return apiPropPermissionDas.select(apiPropPermissionEo, 0, 1000);
    }

    /**
     * Builds the tree in one pass with a map from row id to node: a row whose parent id is already
     * mapped becomes that node's child, and any other row is top-level. Example: rows 10 (parent
     * 0), 11 (parent 10) and 12 (parent 99, not loaded) give top-level 10 and 12, with 11 under
     * 10. The permissions array is ordered create, read, update, delete.
     */
    protected RespPermissionRespDto collectionAndCache(String dtoCode, String key, List<ApiPropPermissionEo> eoList) {
        // 转换权限格式
        // ID-PROPERTY
        Map<Long, RespPermissionRespDto.Property> parents = Maps.newHashMap();
        RespPermissionRespDto respPermissionRespDto = new RespPermissionRespDto();
        if (CollectionUtils.isNotEmpty(eoList)) {
            List<RespPermissionRespDto.Property> properties = new LinkedList<>();
            eoList.forEach(eo -> {
                RespPermissionRespDto.Property property = new RespPermissionRespDto.Property();
                property.setPropertyCode(eo.getPropertyCode());
                property.setPermissions(new boolean[]{Constants.ENABLE.equals(eo.getCreateOp()), Constants.ENABLE.equals(eo.getReadOp()), Constants.ENABLE.equals(eo.getUpdateOp()), Constants.ENABLE.equals(eo.getDeleteOp())});

                RespPermissionRespDto.Property parent = parents.get(eo.getParentId());
                if (parent != null) {
                    if (parent.getChildrens() == null) {
                        parent.setChildrens(Lists.newArrayList());
                    }
                    parent.getChildrens().add(property);
                } else {
                    properties.add(property);
                }

                parents.put(eo.getId(), property);
            });
            respPermissionRespDto.setProperties(properties);
            respPermissionRespDto.setDtoCode(dtoCode);
            cacheService.setCache(key, respPermissionRespDto, 300);
        } else {
            cacheService.setCache(key, respPermissionRespDto, 300);
            return null;
        }
        return respPermissionRespDto;
    }


}
