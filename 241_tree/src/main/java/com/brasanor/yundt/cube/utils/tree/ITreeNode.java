/*
 * Contract for a node that a tree builder links by key and parent key; nodes order themselves by
 * key.
 */
package com.brasanor.yundt.cube.utils.tree;

import java.util.List;

public interface ITreeNode extends Comparable<ITreeNode> {
    String getKey();
    String getParentKey();

    /**
     * 该节点是否是根节点，返回null或false都视为非根节点
     */
    Boolean isRootNode();

    void addChild(ITreeNode child);
    List<ITreeNode> getChildren();

    void setChildren(List<ITreeNode> children);

    @Override
    default int compareTo(ITreeNode node) {
        // String comparison of keys; a null key on either node throws NullPointerException.
        return this.getKey().compareTo(node.getKey());
    }

}
