// Stand-in for the platform class com.brasanor.cube.utils.tree.TreeWorkshop: builds the trees under
// the root nodes of a flat list, each level in natural (key) order.
package com.brasanor.cube.utils.tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TreeWorkshop<T extends ITreeNode<T>> {

    /** Nodes whose parent chain never reaches a root node are left out. */
    public List<T> buildTreeByList(List<T> src) {
        Map<String, List<T>> childrenByParent = new LinkedHashMap<>();
        List<T> roots = new ArrayList<>();
        for (T node : src) {
            if (Boolean.TRUE.equals(node.isRootNode())) {
                roots.add(node);
            }
            childrenByParent.computeIfAbsent(node.getParentKey(), k -> new ArrayList<>()).add(node);
        }
        for (T root : roots) {
            attach(root, childrenByParent);
        }
        Collections.sort(roots);
        return roots;
    }

    private void attach(T parent, Map<String, List<T>> childrenByParent) {
        if (parent.getChildren() == null) {
            parent.setChildren(new ArrayList<>());
        }
        for (T child : childrenByParent.getOrDefault(parent.getKey(), Collections.emptyList())) {
            attach(child, childrenByParent);
            parent.addChild(child);
        }
        Collections.sort(parent.getChildren());
    }
}
