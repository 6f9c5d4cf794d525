/*
 * Reads category directory trees from the directory query API, with every request scoped to the
 * current context's instance and tenant, and reshapes them for callers. queryTree flattens the
 * remote tree, converts each node to CategoryBo and rebuilds the nesting from parentId. queryList
 * returns the remote tree itself, optionally without disabled nodes, with each node's depth (1–3)
 * written into its extension field by setLevel. getById, getDirParent and getDirListParent follow
 * parent links with one queryDirById call per step.
 */
package com.brasanor.yundt.module.bitem.biz.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.TreeDto;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerTypeQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.StatusEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.RootDirectoryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IDirectoryQueryApi;
import com.brasanor.yundt.module.bitem.api.IBCategoryService;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.bo.CategoryBo;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.domain.util.ConvertUtil;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BCategoryServiceImpl implements IBCategoryService {

    private static final Logger logger = LoggerFactory.getLogger(BCategoryServiceImpl.class);

    @Autowired
    private IDirectoryQueryApi directoryQueryApi;
    @Resource
    private ICustomerTypeQueryApi customerTypeQueryApi;
    @Autowired
    private IContext context;
    @Resource
    private IBitemService bitemService;

    /**
     * Only the value 1 keeps disabled nodes in queryList. Any other value, null included, prunes
     * them.
     */
    public final Integer SHOW_DISABLE = 1;

    @Override
    public List<CategoryBo> queryTree(String dirUsage) {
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
        // The tree is flattened first because ConvertUtil converts one node at a time. toTree then
        // rebuilds the nesting from each CategoryBo's parentId.
        tree2List(dirList, treeList);
        List<CategoryBo> categoryBoList = dirList.stream().map(
                dirDto -> ConvertUtil.convert(dirDto, CategoryBo.class)
        ).collect(Collectors.toList());
        return toTree(categoryBoList);
    }

    @Override
    public Map<String,Object> queryList(RootDirectoryReqDto rootDirectoryReqDto, Integer showDisable, Long customerId) {

        Map<String,Object> resultMap = Maps.newHashMap();
        rootDirectoryReqDto.setInstanceId(context.instanceId());
        rootDirectoryReqDto.setTenantId(context.tenantId());
        String filters = JSONObject.toJSONString(rootDirectoryReqDto);
        List<TreeDto<DirectoryItemRespDto>> result = directoryQueryApi.queryDirectoryTreeByFilter(filters).getData();
        if (null == result) {
            resultMap.put("dirUsage", rootDirectoryReqDto.getDirUsage());
            resultMap.put("tree", null);
            return resultMap;
        }

        if (!SHOW_DISABLE.equals(showDisable)) {
            filterDisable(result);
        }

        // 处理层级关系
        if (CollectionUtils.isNotEmpty(result)) {
            // Passing null ids means setLevel only stamps levels and keeps every node.
            setLevel(result, null);
        }

        resultMap.put("dirUsage", rootDirectoryReqDto.getDirUsage());
        resultMap.put("tree", result);
        return resultMap;
    }

    /**
     * 递归过滤掉停用状态的目录节点
     */
    void filterDisable(List<TreeDto<DirectoryItemRespDto>> sourceList) {

        if (CollectionUtils.isEmpty(sourceList)) {
            return;
        }

        Iterator<TreeDto<DirectoryItemRespDto>> iterator = sourceList.iterator();
        while (iterator.hasNext()) {
            TreeDto<DirectoryItemRespDto> itemRespDto = iterator.next();
            // A node with no payload or no status counts as enabled and is kept.
            if (itemRespDto.getNode() != null && itemRespDto.getNode().getStatus() != null && itemRespDto.getNode().getStatus().equals(StatusEnum.DISABLED.getStatus())) {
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
     * 设置树形结构的层级
     */
    public void setLevel(List<TreeDto<DirectoryItemRespDto>> sourceList, List<Long> productTypeIds) {
        Iterator<TreeDto<DirectoryItemRespDto>> iterator = sourceList.iterator();
        TreeDto<DirectoryItemRespDto> dirTreeDto;
        while (iterator.hasNext()) {
            dirTreeDto = iterator.next();
            int i = 1;
            dirTreeDto.getNode().setExtension(i + "");
            // 指定了品类id集合时：一级品类命中则保留全部子级；否则只保留命中的二级品类，
            // 命中的三级品类提升到二级
            if (CollectionUtils.isNotEmpty(productTypeIds)) {
                if (productTypeIds.contains(dirTreeDto.getNode().getId())) {
                    if (dirTreeDto.getChildren() != null) {
                        Iterator<TreeDto<DirectoryItemRespDto>> twoIterator = dirTreeDto.getChildren().iterator();
                        while (twoIterator.hasNext()) {
                            TreeDto<DirectoryItemRespDto> childTreeDto = twoIterator.next();
                            i = 2;
                            childTreeDto.getNode().setExtension(i + "");
                            if (childTreeDto.getChildren() != null) {
                                i = 3;
                                Iterator<TreeDto<DirectoryItemRespDto>> threeIterator = childTreeDto.getChildren().iterator();
                                while (threeIterator.hasNext()) {
                                    TreeDto<DirectoryItemRespDto> grandTreeDto = threeIterator.next();
                                    grandTreeDto.getNode().setExtension(i + "");
                                }
                            }
                        }
                    }
                } else {
                    if (dirTreeDto.getChildren() != null) {
                        Iterator<TreeDto<DirectoryItemRespDto>> twoIterator = dirTreeDto.getChildren().iterator();
                        List<TreeDto<DirectoryItemRespDto>> newTwoDir = Lists.newArrayList();
                        while (twoIterator.hasNext()) {
                            TreeDto<DirectoryItemRespDto> childTreeDto = twoIterator.next();
                            i = 2;
                            childTreeDto.getNode().setExtension(i + "");
                            // Example: top A is not listed, child B is listed, and child C is not
                            // listed but has a listed grandchild D. B stays with all its children.
                            // C is removed. D is moved up under A and keeps the extension "3" it
                            // was given before the move.
                            if (productTypeIds.contains(childTreeDto.getNode().getId())) {
                                if (childTreeDto.getChildren() != null) {
                                    i = 3;
                                    Iterator<TreeDto<DirectoryItemRespDto>> threeIterator = childTreeDto.getChildren()
                                            .iterator();
                                    while (threeIterator.hasNext()) {
                                        TreeDto<DirectoryItemRespDto> grandTreeDto = threeIterator.next();
                                        grandTreeDto.getNode().setExtension(i + "");
                                    }
                                }
                            } else {
                                if (childTreeDto.getChildren() != null) {
                                    i = 3;
                                    Iterator<TreeDto<DirectoryItemRespDto>> threeIterator = childTreeDto.getChildren()
                                            .iterator();
                                    while (threeIterator.hasNext()) {
                                        TreeDto<DirectoryItemRespDto> grandTreeDto = threeIterator.next();
                                        grandTreeDto.getNode().setExtension(i + "");
                                        if (productTypeIds.contains(grandTreeDto.getNode().getId())) {
                                            newTwoDir.add(grandTreeDto);
                                        }
                                    }
                                }
                                // Removal goes through the iterator so the loop over children
                                // doesn't throw ConcurrentModificationException. Promoted
                                // grandchildren are collected in newTwoDir for the same reason.
                                twoIterator.remove();
                            }
                        }
                        if (CollectionUtils.isNotEmpty(newTwoDir)) {
                            // The promoted nodes are added only after the loop ends, so they are
                            // appended after the surviving second-level nodes and are not visited
                            // again.
                            dirTreeDto.getChildren().addAll(newTwoDir);
                        }
                    }
                }
            } else {
                if (dirTreeDto.getChildren() != null) {
                    Iterator<TreeDto<DirectoryItemRespDto>> twoIterator = dirTreeDto.getChildren().iterator();
                    while (twoIterator.hasNext()) {
                        TreeDto<DirectoryItemRespDto> childTreeDto = twoIterator.next();
                        i = 2;
                        childTreeDto.getNode().setExtension(i + "");
                        if (childTreeDto.getChildren() != null) {
                            i = 3;
                            Iterator<TreeDto<DirectoryItemRespDto>> threeIterator = childTreeDto.getChildren().iterator();
                            while (threeIterator.hasNext()) {
                                TreeDto<DirectoryItemRespDto> grandTreeDto = threeIterator.next();
                                grandTreeDto.getNode().setExtension(i + "");
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Depth-first preorder: each parent is added before its descendants. toTree relies on this
     * order.
     */
    private void tree2List(List<DirectoryItemRespDto> dirList, List<TreeDto<DirectoryItemRespDto>> treeList) {
        for (TreeDto<DirectoryItemRespDto> treeDto : treeList) {
            dirList.add(treeDto.getNode());
            if (null != treeDto.getChildren()) {
                tree2List(dirList, treeDto.getChildren());
            }
        }
    }

    /**
     * 列表转换树形结构
     */
    private List<CategoryBo> toTree(List<CategoryBo> categoryBoList) {
        // Roots are the categories whose parentId is 0.
        List<CategoryBo> treeList = Lists.newArrayList();
        for (CategoryBo tree : categoryBoList) {
            if (tree.getParentId().equals(0l)) {
                treeList.add(tree);
            }
        }

        // Each category is attached under every node in the tree built so far whose id equals its
        // parentId, searching all depths. Because the input is in preorder, a parent is already in
        // the tree when its children are processed. Each category scans the whole tree built so
        // far.
        for (CategoryBo tree : categoryBoList) {
            toTreeChildren(treeList, tree);
        }
        return treeList;
    }

    private void toTreeChildren(List<CategoryBo> treeList, CategoryBo tree) {
        for (CategoryBo node : treeList) {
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

    @Override
    public CategoryBo getById(Long categoryId) {
        CategoryBo categoryBo = null;
        DirectoryItemRespDto directoryItemRespDto = directoryQueryApi.queryDirById(categoryId).getData();
        if (null != directoryItemRespDto) {
            categoryBo = ConvertUtil.convert(directoryItemRespDto, CategoryBo.class);
            // A parentId of 0 or null marks a top-level category, so no parent lookup is done.
            if (categoryBo.getParentId() == null || categoryBo.getParentId().longValue() == 0) {
                categoryBo.setParentName("根元素");
            } else {
                directoryItemRespDto = directoryQueryApi.queryDirById(categoryBo.getParentId()).getData();
                if (directoryItemRespDto != null) {
                    categoryBo.setParentName(directoryItemRespDto.getName());
                }
            }
        }
        return categoryBo;
    }

    @Override
    public Map<Long, String> getDirParent(Long dirId) {
        // 逐级向上查询父级节点
        Long reqParam = dirId;
        Map<Long, String> resultMap = Maps.newLinkedHashMap();
        // Starts at -1 only so the loop body runs at least once.
        Long parentId = -1l;

        // Records id→name for each node whose parent is not 0. The walk stops at a node with
        // parent 0 (that node is not recorded), at a missing node, or after recording a node with
        // a null parent. Example: D→B→A→0 gives {D, B} in that insertion order. If dirId is itself
        // top-level, the result is empty.
        while (parentId != null && parentId.longValue() != 0) {
            DirectoryItemRespDto directoryRespDto = directoryQueryApi.queryDirById(reqParam).getData();
            if (directoryRespDto == null) {
                break;
            }
            parentId = directoryRespDto.getParentId();
            if (parentId != null && parentId.longValue() == 0) {
                break;
            }
            resultMap.put(directoryRespDto.getId(), directoryRespDto.getName());
            reqParam = parentId;
        }
        return resultMap;
    }

    @Override
    public List<Long> getDirListParent(Long dirId) {
        List<Long> dirIdList = new ArrayList<>();
        Map<Long, String> dirMap = getDirParent(dirId);
        for (Map.Entry<Long, String> entry : dirMap.entrySet()) {
            dirIdList.add(entry.getKey());
        }
        Collections.reverse(dirIdList);
        return dirIdList;
    }
}
