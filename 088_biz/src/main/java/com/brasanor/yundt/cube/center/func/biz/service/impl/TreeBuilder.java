/*
 * Turns a flat list of nodes into a forest by linking each node to the node whose key equals its
 * parent key. The nodes are changed in place through setChildren and addChild. Roots, and nodes
 * whose parent is not in the list, become top-level entries. When asked, missing ancestors are
 * first fetched through queryNodeByKeys and added to the list, repeating until none are missing or
 * none are returned; the default lookup returns nothing. Each level is then sorted with the given
 * comparator, or by natural order when none is given.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import com.brasanor.yundt.cube.center.func.api.dto.request.ITreeNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

/**
 * 树创建者
 *
 */
public class TreeBuilder<T extends ITreeNode> {

    /**
     * 根据父Key构建树
     *
     * @param src 数据源
     * @param isCompleteParentNode 是否补全父节点
     * @return List<T>
     */
    public List<T> buildByParentKey(List<T> src, Boolean isCompleteParentNode) {
        // A null comparator makes sort fall back to the natural order of the nodes.
        return buildByParentKey(src, isCompleteParentNode, null);
    }

    /**
     * 根据父Key构建树
     *
     * @param src 数据源
     * @param isCompleteParentNode 是否补全父节点
     * @param comparator 数据比较器
     * @return List<T>
     */
    public List<T> buildByParentKey(List<T> src, Boolean isCompleteParentNode, Comparator<T> comparator) {
        // A null or empty input is returned as it is, so a null input gives null.
        if (null == src || 0 == src.size()) {
            return src;
        }

        // 补全父节点
        if (isCompleteParentNode) {
            // isCompleteParentNode is unboxed, so it must not be null. Completion runs before the
            // key map is built, so fetched parents can receive children.
            src = completeParentNode(src);
        }

        // 构建map
        Map<String, T> map4node = src.stream().collect(Collectors.toMap(ITreeNode::getKey, t -> t, (k1, k2) -> k1));

        // 遍历节点
        List<T> resultList = new ArrayList<>();
        for (T node : src) {
            // 初始化子节点对象
            if (null == node.getChildren()) {
                node.setChildren(new ArrayList<>());
            }

            if (node.isRootNode()) {
                resultList.add(node);
            } else {
                // A non-root node whose parent key matches no node in the list is kept as a
                // top-level entry instead of being dropped.
                T parentNode = map4node.get(node.getParentKey());
                if (null != parentNode) {
                    // 初始化子节点对象
                    if (null == parentNode.getChildren()) {
                        // The parent may come later in the list and not be visited yet, so its
                        // child list is created here before the add.
                        parentNode.setChildren(new ArrayList<>());
                    }

                    // 父节点下添加子节点
                    parentNode.addChild(node);
                } else {
                    resultList.add(node);
                }
            }
        }

        // 排序
        sortList(resultList, comparator);
        return resultList;
    }

    /**
     * 递归排序
     *
     * @param nodeList 节点列表
     * @param comparator 比较器
     */
    private void sortList(List<T> nodeList, Comparator<T> comparator) {
        if (null == nodeList || 0 == nodeList.size()) {
            return;
        }

        // 排序
        nodeList = sort(nodeList, comparator);

        // 递归处理子项排序
        nodeList.forEach(node -> sortList(node.getChildren(), comparator));
    }

    /**
     * 排序
     *
     * @param nodeList 节点列表
     * @param comparator 比较器
     * @return List<T>
     */
    protected List<T> sort(List<T> nodeList, Comparator<T> comparator) {
        // Sorting is done in place; subclasses can override it to change the ordering.
        if (comparator != null) {
            Collections.sort(nodeList, comparator);
        } else {
            Collections.sort(nodeList);
        }

        return nodeList;
    }

    /**
     * 补全父节点
     *
     * @param src 数据源
     * @return List<T>
     */
    protected List<T> completeParentNode(List<T> src) {
        // 1.获取缺失的父节点Key
        Set<String> missingParentKeySet = missingParentKey(src);
        if (0 == missingParentKeySet.size()) {
            return src;
        }

        // 2.获取缺失的节点
        List<T> missingParentNodeList = queryNodeByKeys(missingParentKeySet);
        if (null == missingParentNodeList || 0 == missingParentNodeList.size()) {
            return src;
        }

        // 3.新增缺失的父节点至源数据
        src.addAll(missingParentNodeList);

        // 4.循环补全父节点（解决深层次父节点丢失问题）
        completeParentNode(src);

        return src;
    }

    /**
     * 获取缺失的父节点Key
     *
     * @param src 源数据
     * @return Set<String>,需要补全的父节点Key
     */
    private Set<String> missingParentKey(List<T> src) {
        // Keys in src must be distinct here, since Collectors.toMap without a merge function
        // throws IllegalStateException on a repeated key.
        Map<String, String> map4node = src.stream().collect(Collectors.toMap(ITreeNode::getKey, ITreeNode::getKey));

        Set<String> missingParentKeySet = new HashSet<>();
        for (T node : src) {
            if (!node.isRootNode() && !map4node.containsKey(node.getParentKey())) {
                missingParentKeySet.add(node.getParentKey());
            }
        }
        if (CollectionUtils.isNotEmpty(missingParentKeySet)) {
            // Blank and null parent keys are dropped because they name no node to fetch: parents
            // {"P1", ""} leave {"P1"}.
            missingParentKeySet.remove("");
            missingParentKeySet.remove(null);
        }
        return missingParentKeySet;
    }

    /**
     * 根据父节点Key查询父节点数据
     *
     * @param keySet 父节点Key
     * @return List<T>
     */
    protected List<T> queryNodeByKeys(Set<String> keySet) {
        // Returns an empty list by default, which leaves the source list as it is.
        return new ArrayList<>();
    }
}
