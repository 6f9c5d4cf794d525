/*
 * Id and parent id of a tree item; a parent id equal to TOP_ID (0) marks a root.
 */
package com.brasanor.yundt.commons.dto;

public interface TreeNode {
    Long TOP_ID = 0L;

    Long getId();

    Long getParentId();
}
