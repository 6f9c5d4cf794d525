/*
 * Links a flat list of nodes into trees and returns the roots. One pass indexes each node by key
 * and groups child keys under their parent key. Then buildNode recurses down from each root,
 * attaching children through addChild and sorting each level by key. The returned roots are the
 * input objects themselves, now carrying their children.
 */
package com.brasanor.yundt.cube.utils.tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TreeWorkshop<T extends ITreeNode> {
    /**
     * 根据节点列表构造树，isRootNode为true的节点视为根节点，可能会有多个根节点
     */
    public List<T> buildTreeByList(List<T> src) {
        // build parent key -> child keys table
        Map<String, List<String>> map4parent = new HashMap<>();
        // build node table
        Map<String, T> map4node = new HashMap<>();
        List<String> rootKeys = new ArrayList<>();

        for (T t: src) {
            if (Boolean.TRUE.equals(t.isRootNode())) {
                rootKeys.add(t.getKey());
            }

            // Root nodes are grouped under their parent key too, so a root whose parent key
            // matches another node's key is also attached beneath it.
            List<String> childrenList = map4parent.get(t.getParentKey());
            if (null == childrenList) {
                childrenList = new ArrayList<>();
            }
            childrenList.add(t.getKey());
            map4parent.put(t.getParentKey(), childrenList);

            // A later node with a duplicate key replaces the earlier one here.
            map4node.put(t.getKey(), t);
        }

        List<T> resultList = new ArrayList<>();
        for (String rootKey: rootKeys) {
            T root = buildNode(rootKey, map4parent, map4node);
            resultList.add(root);
        }

        Collections.sort(resultList);

        return resultList;
    }

    /**
     * 递归构造节点树
     */
    private T buildNode(String parentKey, Map<String, List<String>> map4parent, Map<String, T> map4node) {
        // Every key passed here came from src, so this lookup finds a node.
        T srcParent = map4node.get(parentKey);

        // Gives leaves an empty list instead of null.
        if (null == srcParent.getChildren()) {
            srcParent.setChildren(new ArrayList<>());
        }

        List<String> childrenKeys = map4parent.get(parentKey);

        if (null == childrenKeys || childrenKeys.size() <= 0) {
            return srcParent;
        }

        // A parent key chain that leads back to its own start would recurse until the stack
        // overflows.
        for (String childrenKey: childrenKeys) {
            T child = buildNode(childrenKey, map4parent, map4node);
            srcParent.addChild(child);
        }

        // Children added as keys "b", "a" end up ordered "a", "b".
        Collections.sort(srcParent.getChildren());

        return srcParent;
    }
}
