/*
 * Manages item directories (categories) for the current tenant and instance by calling remote
 * directory and item services, keeping no directory state locally. Create and modify first run
 * judgeRepeat to reject a same-named directory in the same scope. They then wrap the free-text
 * attrs and image URL into one JSON attrs string and send a request stamped with the context's
 * tenant and instance. Removal gathers descendants through repeated child queries and refuses if
 * any of them is linked to items. Tree reads either return the remote tree with disabled nodes
 * pruned and depth labels set, or flatten it and rebuild it as Category objects.
 */
package com.brasanor.yundt.module.item.biz.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.TreeDto;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IDirectoryApi;
import com.brasanor.yundt.cube.center.item.api.base.IItemApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.StatusEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirItemRelativeReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirTreeReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirectoryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirectorySortUpdateDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.RootDirectoryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirIndexRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirItemRelativeQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IDirectoryQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.domain.util.ConvertUtil;
import com.brasanor.yundt.module.item.api.ICategory;
import com.brasanor.yundt.module.item.biz.service.IItemCommonService;
import com.brasanor.yundt.module.item.bo.Category;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CategoryImpl implements ICategory {

    private static final Logger logger = LoggerFactory.getLogger(CategoryImpl.class);

    @Autowired
    private IDirectoryApi directoryApi;

    @Autowired
    private IDirectoryQueryApi directoryQueryApi;

    @Autowired
    private IItemApi itemApi;

    @Autowired
    private IItemQueryApi itemQueryApi;

    @Autowired
    private IContext context;

    @Resource
    private IItemCommonService itemCommonService;

    /**
     * Value of showDisable that keeps disabled directories in tree results; any other value, null
     * included, prunes them.
     */
    public final Integer SHOW_DISABLE = 1;

    /**
     * Returns the new directory id from the remote add call. A null parentId becomes 0, making the
     * directory a root, and a blank code is generated by buildCode. Root requests also carry the
     * current user as owner, while child directories are first checked against a per-usage depth
     * limit.
     */
    @Override
    public Long create(Category category) {
        if (StringUtils.isBlank(category.getName())) {
            throw new BusinessRuntimeException("目录名称不能为空");
        }
        if (category.getParentId() == null) {
            category.setParentId(0L);
        }
        if (StringUtils.isBlank(category.getCode())) {
            category.setCode(buildCode());
        }

        judgeRepeat(category);

        // attrs is rewritten in place from plain text to a JSON string: the old text moves under
        // desc (only when non-blank) and imageUrl goes under imgUrl, so a caller reading category
        // afterwards sees the JSON form.
        JSONObject json = new JSONObject();
        if (StringUtils.isNotBlank(category.getAttrs())) {
            json.put("desc", category.getAttrs());
        }
        json.put("imgUrl", category.getImageUrl());
        category.setAttrs(json.toJSONString());
        Long dirId = null;
        if (category.getParentId() == 0) {
            RootDirectoryReqDto rootDto = new RootDirectoryReqDto();
            CubeBeanUtils.copyProperties(rootDto, category);

            Long userId = context.userId();
            rootDto.setOwnerId(userId);
            rootDto.setTenantId(context.tenantId());
            rootDto.setInstanceId(context.instanceId());
            dirId = RestResponseHelper.extractData(directoryApi.addRootDirectory(rootDto));
        } else {
            Long parentId = category.getParentId();
            // 根据目录用途以及配置的最大层级动态检验目录层级
            switch (StringUtils.defaultString(category.getDirUsage())) {
                case "back":
                    Integer backDirMaxLevel = itemCommonService.getDirMaxLevel("backDirMaxLevel");
                    validDirLevelNum(backDirMaxLevel, parentId);
                    break;
                case "front":
                    Integer frontDirMaxLevel = itemCommonService.getDirMaxLevel("frontDirMaxLevel");
                    validDirLevelNum(frontDirMaxLevel, parentId);
                    break;
                case "shop":
                    Integer shopDirMaxLevel = itemCommonService.getDirMaxLevel("shopDirMaxLevel");
                    validDirLevelNum(shopDirMaxLevel, parentId);
                    break;
                default:
                    break;
            }
            DirectoryReqDto directoryReqDto = new DirectoryReqDto();
            CubeBeanUtils.copyProperties(directoryReqDto, category);
            directoryReqDto.setTenantId(context.tenantId());
            directoryReqDto.setInstanceId(context.instanceId());
            dirId = RestResponseHelper.extractData(directoryApi.addDirectory(directoryReqDto));
        }
        return dirId;
    }

    /**
     * 检验目录的层级能不能超过目录层级数
     */
    private void validDirLevelNum(int levelNum, Long parentId) {
        // Walks up from parentId at most levelNum - 1 times and passes only if it reaches a
        // directory whose own parentId is 0. With levelNum 3 and a level-2 parent, step one yields
        // the level-1 directory and step two finds parentId 0, so the new level-3 directory is
        // allowed. With a level-3 parent, two steps end at a level-1 id and the check throws. With
        // levelNum 1 the loop never runs, so it always throws.
        boolean flag = true;
        for (int i = 0; i < levelNum - 1; i++) {
            String reqParam = "{\"id\":" + parentId + "}";
            List<DirectoryItemRespDto> dirRespDtos = directoryQueryApi.queryDirectoryItem(reqParam).getData();
            // An empty lookup leaves parentId unchanged, so the next iteration queries the same id
            // again and uses up one of the allowed steps.
            if (CollectionUtils.isNotEmpty(dirRespDtos)) {
                parentId = dirRespDtos.get(0).getParentId();
                if (parentId == 0) {
                    flag = false;
                    break;
                }
            }
        }
        if (flag) {
            throw new BizException("新增失败，目录层级不能超过" + levelNum + "级");
        }
    }

    /**
     * 判断目录是否已经存在
     *
     * @param category the category
     */
    public void judgeRepeat(Category category) {
        // Throws when another directory with exactly the same name exists in the same scope: for
        // roots, the same usage, shop, tenant and instance; for children, the same parent, tenant
        // and instance. On create (id null) any match fails, while on modify only a match with a
        // different id fails, so keeping a directory's own name passes. A null parentId, which
        // modify can pass, takes the child branch with a null parent in the filter.
        String filters = "";
        if (Objects.equals(category.getParentId(), 0L)) {// parentId=0，根元素
            RootDirectoryReqDto query = new RootDirectoryReqDto();
            query.setName(category.getName());
            query.setDirUsage(category.getDirUsage()); //目录用途
            query.setInstanceId(context.instanceId());
            query.setTenantId(context.tenantId());
            query.setShopId(category.getShopId());
            filters = JSONObject.toJSONString(query);
            List<TreeDto<DirIndexRespDto>> data = directoryQueryApi.queryDirTreeDetail(filters).getData();
            if (CollectionUtils.isNotEmpty(data)) {
                // Results whose name is not exactly equal are dropped, so only exact-name matches
                // count as duplicates.
                Iterator<TreeDto<DirIndexRespDto>> it = data.iterator();
                while (it.hasNext()) {
                    TreeDto<DirIndexRespDto> treeDto = it.next();
                    if (!Objects.equals(treeDto.getNode().getName(), category.getName())) {
                        it.remove();
                    }
                }
            }
            if (category.getId() == null) {
                if (CollectionUtils.isNotEmpty(data)) {
                    throw new BizException("该目录名称已存在");
                }
            } else {
                if (CollectionUtils.isNotEmpty(data)) {
                    for (TreeDto<DirIndexRespDto> dto : data) {
                        if (Objects.equals(dto.getNode().getName(), category.getName())) {//如果名字有重复
                            if (!dto.getNode().getId().equals(category.getId())) {//如果名字有重复,并且不是同一目录
                                throw new BizException("该目录名称已存在");
                            }
                        }
                    }
                }
            }
        } else {
            DirectoryReqDto dto = new DirectoryReqDto();
            dto.setName(category.getName());
            dto.setInstanceId(context.instanceId());
            dto.setTenantId(context.tenantId());
            dto.setParentId(category.getParentId());
            filters = JSONObject.toJSONString(dto);
            List<DirectoryItemRespDto> list = directoryQueryApi.queryDirectoryItem(filters).getData();
            if (CollectionUtils.isNotEmpty(list)) {
                Iterator<DirectoryItemRespDto> it = list.iterator();
                while (it.hasNext()) {
                    DirectoryItemRespDto respDto = it.next();
                    if (!Objects.equals(respDto.getName(), category.getName())) {
                        it.remove();
                    }
                }
            }
            if (category.getId() == null) {
                if (CollectionUtils.isNotEmpty(list)) {
                    throw new BizException("该目录名称已存在");
                }
            } else {
                if (CollectionUtils.isNotEmpty(list)) {
                    for (DirectoryItemRespDto dto2 : list) {
                        if (Objects.equals(dto2.getName(), category.getName())) {
                            if (!dto2.getId().equals(category.getId())) {
                                throw new BizException("该目录名称已存在");
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Codes are "D" plus the current epoch milliseconds, so two directories created in the same
     * millisecond get the same code.
     */
    private String buildCode() {
        return "D" + System.currentTimeMillis();
    }

    /**
     * Unlike create, modify does not default parentId or code. The duplicate check runs outside
     * the try block, so its BizException reaches the caller unchanged.
     */
    @Override
    public void modify(Category category) {
        if (category.getId() == null) {
            throw new BusinessRuntimeException("参数异常,目录id不能为空");
        }
        judgeRepeat(category);
        JSONObject json = new JSONObject();
        if (StringUtils.isNotBlank(category.getAttrs())) {
            json.put("desc", category.getAttrs());
        }
        json.put("imgUrl", category.getImageUrl());
        category.setAttrs(json.toJSONString());

        // Any exception inside this block, including the result-code failure below, is replaced by
        // a generic BusinessRuntimeException, and the original is neither logged nor attached as
        // cause.
        try {
            DirectoryReqDto directoryReqDto = new DirectoryReqDto();
            CubeBeanUtils.copyProperties(directoryReqDto, category);
            directoryReqDto.setOwnerId(context.userId());
            directoryReqDto.setTenantId(context.tenantId());
            directoryReqDto.setInstanceId(context.instanceId());

            RestResponse<?> modifyResponse = directoryApi.modifyDirectory(directoryReqDto);
            // A result code of "0" is treated as success; anything else is a failure.
            if (!"0".equals(modifyResponse.getResultCode())) {
                throw new BusinessRuntimeException("修改目录失败");
            }

        } catch (Exception e) {
            logger.error("修改目录失败");
            throw new BusinessRuntimeException("修改目录失败");
        }
    }

    /**
     * 目录及其子目录下存在商品则不能删除，否则删除该目录及所有子目录
     */
    @Override
    public RestResponse<Void> remove(Long categoryId) {
        // Descendants are collected first and the requested id is appended last, so children are
        // removed before the directory itself.
        List<DirectoryItemRespDto> list = Lists.newArrayList();
        getChild(list, Lists.newArrayList(categoryId));
        List<Long> dirIds = list.stream().map(DirectoryItemRespDto::getId).collect(Collectors.toList());
        dirIds.add(categoryId);

        // Any relation row for any of these ids blocks the deletion before anything is removed.
        if(existItem(dirIds)){
            throw new BizException("该类目下存在上架的商品，不能删除");
        }

        RestResponse<Void> restResponse;
        // Stops at the first removal whose result code is not "0" and returns that response;
        // directories already removed stay removed.
        for (Long dirId : dirIds) {
            restResponse = directoryApi.removeDirectory(dirId);
            if (!"0".equals(restResponse.getResultCode())) {
                return restResponse;
            }
        }
        return new RestResponse<>();
    }

    /**
     * Appends every descendant of dirIds to list, depth first: each directory's direct children
     * are added as one batch and then searched recursively. The child query filters only by
     * parentId. Empty or null input adds nothing.
     */
    private void getChild(List<DirectoryItemRespDto> list, List<Long> dirIds) {
        if (CollectionUtils.isEmpty(dirIds)) {
            return;
        }

        for (Long dirId : dirIds) {
            DirectoryReqDto query = new DirectoryReqDto();
            query.setParentId(dirId);

            List<DirectoryItemRespDto> childList = directoryQueryApi.queryDirectoryItem(JSONObject.toJSONString(query)).getData();
            if (CollectionUtils.isNotEmpty(childList)) {
                list.addAll(childList);
                // Reassigning the parameter does not disturb the running loop, whose iterator was
                // taken from the original list.
                dirIds = childList.stream().map(DirectoryItemRespDto::getId).collect(Collectors.toList());
                getChild(list, dirIds);
            }
        }
    }

    /**
     * 判断目录下是否存在商品
     */
    private boolean existItem(List<Long> dirIds){
        // Any relation row returned for any of the given directories counts as an item being
        // present.
        DirItemRelativeReqDto relativeReqDto = new DirItemRelativeReqDto();
        relativeReqDto.setDirIds(dirIds);
        List<DirItemRelativeQueryRespDto> dirItems = itemQueryApi.queryItemDirRelative(JSON.toJSONString(relativeReqDto)).getData();
        return CollectionUtils.isNotEmpty(dirItems);
    }

    /**
     * Returns null, not an empty list, when the remote tree is empty. The tree is flattened and
     * rebuilt so that its nodes become Category objects with children lists.
     */
    @Override
    public List<Category> queryTree(String dirUsage) {
        RootDirectoryReqDto rootDirectoryReqDto = new RootDirectoryReqDto();
        rootDirectoryReqDto.setDirUsage(dirUsage);
        rootDirectoryReqDto.setInstanceId(context.instanceId());
        rootDirectoryReqDto.setTenantId(context.tenantId());
        String filter = ObjectHelper.bean2Json(rootDirectoryReqDto);
        List<TreeDto<DirectoryItemRespDto>> treeList = directoryQueryApi.queryDirectoryTreeByFilter(filter).getData();
        if (CollectionUtils.isEmpty(treeList)) {
            return null;
        }
        List<DirectoryItemRespDto> dirList = Lists.newArrayList();
        // tree2List visits parents before their children, which toTree relies on to attach each
        // child.
        tree2List(dirList, treeList);
        List<Category> categoryList = dirList.stream().map(dirDto -> ConvertUtil.convert(dirDto, Category.class))
                .collect(Collectors.toList());
        return toTree(categoryList);
    }

    /**
     * Returns a map with keys dirUsage and tree, where tree is null when the remote call yields no
     * data. Front usage builds a fresh request with only tenant, instance and usage, so other
     * filters on rootDirectoryReqDto are ignored. Other usages send the whole request after
     * writing tenant and instance into the caller's object.
     */
    @Override
    public Map<String, Object> queryList(RootDirectoryReqDto rootDirectoryReqDto, Integer showDisable) {
        List<TreeDto<DirectoryItemRespDto>> result;
        Map<String, Object> resultMap = Maps.newHashMap();

        if ("front".equals(rootDirectoryReqDto.getDirUsage())) {
            DirTreeReqDto dirTreeReqDto = new DirTreeReqDto();
            dirTreeReqDto.setInstanceId(context.instanceId());
            dirTreeReqDto.setTenantId(context.tenantId());
            dirTreeReqDto.setDirUsage(rootDirectoryReqDto.getDirUsage());

            result = directoryQueryApi.queryDirTree(dirTreeReqDto).getData();

        } else {
            rootDirectoryReqDto.setInstanceId(context.instanceId());
            rootDirectoryReqDto.setTenantId(context.tenantId());
            String filters = JSONObject.toJSONString(rootDirectoryReqDto);

            result = directoryQueryApi.queryDirectoryTreeByFilter(filters).getData();
        }

        if (null == result) {
            resultMap.put("dirUsage", rootDirectoryReqDto.getDirUsage());
            resultMap.put("tree", null);
            return resultMap;
        }
        //过滤已失效数据
        if (!SHOW_DISABLE.equals(showDisable)) {
            filterDisable(result);
        }
        if (CollectionUtils.isNotEmpty(result)) {
            // setLevel is skipped when pruning left no roots.
            this.setLevel(result);
        }
        resultMap.put("dirUsage", rootDirectoryReqDto.getDirUsage());
        resultMap.put("tree", result);
        return resultMap;
    }

    /**
     * 递归过滤所有无效的目录
     *
     * @param sourceList the source list
     */
    void filterDisable(List<TreeDto<DirectoryItemRespDto>> sourceList) {
        // Removes disabled nodes at this level, then recurses into the survivors' children, so a
        // disabled node's whole subtree goes with it. Entries with a null node or null status are
        // kept. Lists are changed in place.
        if (CollectionUtils.isEmpty(sourceList)) {
            return;
        }
        Iterator<TreeDto<DirectoryItemRespDto>> iterator = sourceList.iterator();
        while (iterator.hasNext()) {
            TreeDto<DirectoryItemRespDto> itemRespDto = iterator.next();
            if (itemRespDto.getNode() != null && itemRespDto.getNode().getStatus() != null
                    && itemRespDto.getNode().getStatus().equals(StatusEnum.DISABLED.getStatus())) {
                iterator.remove();
            }
        }
        if (CollectionUtils.isEmpty(sourceList)) {
            return;
        }
        for (TreeDto<DirectoryItemRespDto> dirTreeDto : sourceList) {
            filterDisable(dirTreeDto.getChildren());
        }
    }

    /**
     * 每个节点设置所属层级
     *
     * @param sourceList the source list
     */
    public void setLevel(List<TreeDto<DirectoryItemRespDto>> sourceList) {
        // Writes the depth labels "1", "2" and "3" into each node's extension for the first three
        // levels only; nodes deeper than level 3 keep whatever extension they had. Every node must
        // be non-null.
        for (TreeDto<DirectoryItemRespDto> dirTreeDto : sourceList) {
            int i = 1;
            dirTreeDto.getNode().setExtension(String.valueOf(i));
            if (dirTreeDto.getChildren() != null) {
                for (TreeDto<DirectoryItemRespDto> childTreeDto : dirTreeDto.getChildren()) {
                    i = 2;
                    childTreeDto.getNode().setExtension(String.valueOf(i));
                    if (childTreeDto.getChildren() != null) {
                        i = 3;
                        for (TreeDto<DirectoryItemRespDto> grandTreeDto : childTreeDto.getChildren()) {
                            grandTreeDto.getNode().setExtension(String.valueOf(i));
                        }
                    }
                }
            }
        }
    }

    /**
     * 树层级结构转为同级列表
     */
    private void tree2List(List<DirectoryItemRespDto> dirList, List<TreeDto<DirectoryItemRespDto>> treeList) {
        // Pre-order flattening: each node is added before its subtree, so a tree of A with
        // children A1 and A2, and A1 with child A1a, yields A, A1, A1a, A2.
        for (TreeDto<DirectoryItemRespDto> treeDto : treeList) {
            dirList.add(treeDto.getNode());
            if (null != treeDto.getChildren()) {
                tree2List(dirList, treeDto.getChildren());
            }
        }
    }

    /**
     * 目录列表转为tree结构
     */
    private List<Category> toTree(List<Category> categoryList) {
        // Roots are the entries whose parentId is 0.
        List<Category> treeList = Lists.newArrayList();
        for (Category tree : categoryList) {
            if (tree.getParentId().equals(0L)) {
                treeList.add(tree);
            }
        }
        // Each entry is attached under its parent wherever that parent already sits in the tree.
        // With pre-order input a parent is attached before its children arrive, while an entry
        // whose parent is absent from the list is left out.
        for (Category tree : categoryList) {
            toTreeChildren(treeList, tree);
        }
        return treeList;
    }

    /**
     * Searches the whole subtree under treeList for nodes whose id equals tree's parentId and adds
     * tree to their children list, creating the list on first use. Recursion continues after a
     * match, so every node with that id receives it.
     */
    private void toTreeChildren(List<Category> treeList, Category tree) {
        for (Category node : treeList) {
            if (tree.getParentId().equals(node.getId())) {
                if (node.getChildren() == null) {
                    node.setChildren(Lists.newArrayList());
                }
                node.getChildren().add(tree);
            }
            if (node.getChildren() != null) {
                toTreeChildren(node.getChildren(), tree);
            }
        }
    }

    /**
     * Returns null when the directory is not found. Root directories get a fixed root label as
     * parentName; for others the parent's name is looked up, and parentName stays unset when the
     * parent is not found.
     */
    @Override
    public Category getById(Long categoryId) {
        Category category = null;
        DirectoryItemRespDto directoryItemRespDto = directoryQueryApi.queryDirById(categoryId).getData();
        if (null != directoryItemRespDto) {
            category = ConvertUtil.convert(directoryItemRespDto, Category.class);
            if (category.getParentId() == 0) {
                category.setParentName("根元素");
            } else {
                directoryItemRespDto = directoryQueryApi.queryDirById(category.getParentId()).getData();
                if (directoryItemRespDto != null) {
                    category.setParentName(directoryItemRespDto.getName());
                }
            }
        }
        return category;
    }


    @Override
    public List<Long> selectBackNameById(Long categoryId) {
        // The query API's list is returned directly, with no response unwrapping.
        return directoryQueryApi.selectBackNameById(categoryId);
    }

    public void sortDirectory(Long categoryId, String sortType) {
        DirectorySortUpdateDto directorySortUpdateDto = new DirectorySortUpdateDto();
        directorySortUpdateDto.setSortType(sortType);
        directorySortUpdateDto.setTenantId(context.tenantId());
        directorySortUpdateDto.setInstanceId(context.instanceId());

        // Tenant and instance come from the context, and the response of the sort call is not
        // checked.
        directoryApi.compatSortDirectory(categoryId, directorySortUpdateDto);
    }

    /**
     * 获取目录节点全部父节点
     *
     * @param dirId the dir id
     */
    public Map<Long, String> getDirParent(Long dirId) {
        Long reqParam = dirId;
        Map<Long, String> resultMap = Maps.newLinkedHashMap();
        // The -1 only serves to enter the loop. For the chain A (root) > B > C, starting at C puts
        // C and then B, and the loop stops on reaching A, whose parentId is 0. The start directory
        // is included and the root is not, so starting at a root gives an empty map.
        Long parentId = -1L;
        while (parentId != null && parentId != 0) {
            DirectoryItemRespDto directoryRespDto = directoryQueryApi.queryDirById(reqParam).getData();//查询当前节点信息
            parentId = directoryRespDto.getParentId();
            if (parentId == 0) {// 当前节点为根节点时结束(根节点不放入结果)
                break;
            }
            resultMap.put(directoryRespDto.getId(), directoryRespDto.getName());
            reqParam = parentId;
        }
        return resultMap;
    }

    public List<Long> getDirListParent(Long dirId){
        List<Long> dirIdList = new ArrayList<>();
        Map<Long, String> dirMap = this.getDirParent(dirId);

        for (Map.Entry<Long, String> entry : dirMap.entrySet()){

            dirIdList.add(entry.getKey());
        }
        // Reversing turns the bottom-up order from getDirParent into top-down: for A > B > C
        // starting at C, the result is [B, C].
        Collections.reverse(dirIdList);
        return dirIdList;
    }

    /**
     * Same result shape and post-processing as queryList, but the tree comes from
     * queryDirectoryTreeById for the given id, usage and shop id. Tenant and instance are written
     * into the caller's request object.
     */
    @Override
    public Map<String, Object> getFront(RootDirectoryReqDto rootDirectoryReqDto, Integer showDisable,Long id) {
        Map<String, Object> resultMap = Maps.newHashMap();
        rootDirectoryReqDto.setInstanceId(context.instanceId());
        rootDirectoryReqDto.setTenantId(context.tenantId());
        JSONObject.toJSONString(rootDirectoryReqDto);
        List<TreeDto<DirectoryItemRespDto>> result = directoryQueryApi.queryDirectoryTreeById(id, rootDirectoryReqDto.getDirUsage(), rootDirectoryReqDto.getShopId()).getData();
        if (null == result) {
            resultMap.put("dirUsage", rootDirectoryReqDto.getDirUsage());
            resultMap.put("tree", null);
            return resultMap;
        }
        //过滤已失效数据
        if (!SHOW_DISABLE.equals(showDisable)) {
            this.filterDisable(result);
        }
        if (CollectionUtils.isNotEmpty(result)) {
            this.setLevel(result);
        }
        resultMap.put("dirUsage", rootDirectoryReqDto.getDirUsage());
        resultMap.put("tree", result);
        return resultMap;
    }

}
