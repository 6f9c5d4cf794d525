package com.brasanor.yundt.module.item.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.RootDirectoryReqDto;
import com.brasanor.yundt.module.item.bo.Category;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

/**
 * 类目接口
 *
 */
public interface ICategory {

    /**
     * 创建
     *
     * @param category 类目
     * @return 标识
     */
    Long create(@NotNull Category category);

    /**
     * 修改
     *
     * @param category category
     */
    void modify(@NotNull Category category);

    /**
     * 删除
     *
     * @param id ID
     * @return
     */
    RestResponse<Void> remove(@NotNull Long id);

    /**
     * 查询集合，带树关系
     *
     * @param treeType treeType
     * @return List<Category>
     */
    List<Category> queryTree(@NotNull String treeType);

    /**
     * @param reqDto
     * @param dep
     * @return java.util.Map<java.lang.String,java.lang.Object>
     */
    Map<String,Object> queryList(RootDirectoryReqDto reqDto, Integer dep);

    /**
     * 根据id获取信息
     *
     * @param id ID查询
     * @return Category
     */
    @Nullable
    Category getById(@NotNull Long id);

    /**
     * 根据id获取详情
     * @param id
     * @return
     */
    List<Long> selectBackNameById(Long id);

    /**
     * 调整节点排序
     * @param id
     * @param direction
     */
    void sortDirectory(@NotNull Long id, @NotNull String direction );


    /**
     * @param id
     * @return java.util.Map<java.lang.Long,java.lang.String>
     */
    Map<Long, String> getDirParent(Long id);

    /**
     * 通过Id查询所有Id包括父级id
     * @param id
     * @return
     */
    List<Long> getDirListParent(Long id);

    /**
     * 接口:查询商品分类（前台）
     * @param reqDto:
     * @param dep:
     * @param warehouseId: 仓id
     * @return java.util.Map<java.lang.String, java.lang.Object>
     */
    Map<String,Object> getFront(RootDirectoryReqDto reqDto, Integer dep, Long warehouseId);

}
