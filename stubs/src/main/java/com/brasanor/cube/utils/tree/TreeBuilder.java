// Stand-in for the platform class com.brasanor.cube.utils.tree.TreeBuilder: the project keeps the
// same builder in the func center, so this name serves that one.
package com.brasanor.cube.utils.tree;

@SuppressWarnings("rawtypes")
public class TreeBuilder<T extends ITreeNode> extends com.brasanor.yundt.cube.center.func.biz.service.impl.TreeBuilder<T> {
}
