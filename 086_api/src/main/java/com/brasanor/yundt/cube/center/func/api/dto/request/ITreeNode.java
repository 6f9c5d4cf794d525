package com.brasanor.yundt.cube.center.func.api.dto.request;

import java.util.List;

public interface ITreeNode<T> extends Comparable<ITreeNode> {
    /**
     * 节点的键
     *
     * @return String
     */
    String getKey();

    /**
     * 父节点的键
     *
     * @return String
     */
    String getParentKey();

    /**
     * 判断当前节点是否根节点
     *
     * @return 是根节点则返回true,否则返回false
     */
    Boolean isRootNode();

    /**
     * 添加子节点
     *
     * @param childNode t
     */
    void addChild(T childNode);

    /**
     * 获取子节点列表
     *
     * @return List<T>
     */
    List<T> getChildren();

    /**
     * 添加子节点列表
     *
     * @param children children
     */
    void setChildren(List<T> children);

    /**
     * 比较
     *
     * @param node node
     * @return int
     */
    @Override
    default int compareTo(ITreeNode node) {
        // Orders nodes by key in plain string order, so "10" sorts before "9". A null key on
        // either side throws NullPointerException.
        return this.getKey().compareTo(node.getKey());
    }
}
