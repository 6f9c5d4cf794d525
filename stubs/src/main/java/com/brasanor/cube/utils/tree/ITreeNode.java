// Stand-in for the platform interface com.brasanor.cube.utils.tree.ITreeNode: the project keeps the
// same node contract in the func center's api, so this name serves that one.
package com.brasanor.cube.utils.tree;

public interface ITreeNode<T> extends com.brasanor.yundt.cube.center.func.api.dto.request.ITreeNode<T> {
}
