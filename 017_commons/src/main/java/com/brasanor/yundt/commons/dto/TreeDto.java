/*
 * Builds a forest from a flat list of TreeNode items. Each item is wrapped, and items whose parent
 * id equals TreeNode.TOP_ID become roots. The rest are grouped by the string form of their parent
 * id. Children are then attached by recursing down from each root, so the order of the input list
 * does not matter.
 */
package com.brasanor.yundt.commons.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class TreeDto<T extends TreeNode> implements Serializable {
    private static Logger logger = LoggerFactory.getLogger(TreeDto.class);

    private T node;

    private List<TreeDto<T>> children;

    public TreeDto() {
    }

    public TreeDto(T node) {
        this.node = node;
    }

    public T getNode() {
        return node;
    }

    public void setNode(T node) {
        this.node = node;
    }

    public List<TreeDto<T>> getChildren() {
        return children;
    }

    public void setChildren(List<TreeDto<T>> children) {
        this.children = children;
    }

    public static <T extends TreeNode> List<TreeDto<T>> createTreeDto(List<T> listT) {
        List<TreeDto<T>> treeDtos = new ArrayList<>();

        if (!CollectionUtils.isEmpty(listT)) {
            // Keyed by String.valueOf(parentId), so a null parent id is grouped under the key
            // "null".
            Map<String, List<TreeDto<T>>> subCatalogMap = new HashMap<>();
            for (T t : listT) {
                TreeDto<T> treeDto = new TreeDto<>(t);
                if (TreeNode.TOP_ID.equals(t.getParentId())) {
                    treeDtos.add(treeDto);
                    continue;
                }

                String parentIdString = String.valueOf(t.getParentId());
                List<TreeDto<T>> subList = subCatalogMap.get(parentIdString);
                if (CollectionUtils.isEmpty(subList)) {
                    subList = new ArrayList<>();
                }
                subList.add(treeDto);

                subCatalogMap.put(parentIdString, subList);
            }

            // Only items reachable from a root end up in the result; an item whose parent id
            // matches no reachable node is left out. Example: ids 1 (parent 0), 2 and 3 (both
            // parent 1) give one root 1 with children [2, 3].
            for (TreeDto<T> parentCatalog : treeDtos) {
                getSubCatalog(parentCatalog, subCatalogMap);
            }
        }

        return treeDtos;
    }


    private static <T extends TreeNode> void getSubCatalog(TreeDto<T> parentCatalog, Map<String, List<TreeDto<T>>> map) {
        String parentIdString = String.valueOf(parentCatalog.getNode().getId());
        List<TreeDto<T>> childList = map.get(parentIdString);
        if (CollectionUtils.isEmpty(childList)) {
            return;
        }
        // The grouped list from the map becomes the children list itself, keeping input order.
        parentCatalog.setChildren(childList);

        for (TreeDto<T> child : childList) {
            getSubCatalog(child, map);
        }
    }
}
