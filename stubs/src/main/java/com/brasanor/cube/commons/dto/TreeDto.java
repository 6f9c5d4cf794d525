// Stand-in for the platform class com.brasanor.cube.commons.dto.TreeDto: a node with its children.
package com.brasanor.cube.commons.dto;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TreeDto<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private T node;
    private List<TreeDto<T>> children = new ArrayList<>();

    public TreeDto() {
    }

    public TreeDto(T node) {
        this.node = node;
    }

    /**
     * Builds the forest of the given items by their id and parentId properties, keeping the list
     * order. An item whose parent is not in the list is a root.
     */
    public static <T> List<TreeDto<T>> createTreeDto(List<T> items) {
        Map<Object, TreeDto<T>> byId = new LinkedHashMap<>();
        for (T item : items) {
            byId.put(property(item, "id"), new TreeDto<>(item));
        }
        List<TreeDto<T>> roots = new ArrayList<>();
        for (TreeDto<T> tree : byId.values()) {
            TreeDto<T> parent = byId.get(property(tree.node, "parentId"));
            if (parent == null || parent == tree) {
                roots.add(tree);
            } else {
                parent.children.add(tree);
            }
        }
        return roots;
    }

    private static Object property(Object bean, String name) {
        BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(bean);
        return wrapper.isReadableProperty(name) ? wrapper.getPropertyValue(name) : null;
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
}
