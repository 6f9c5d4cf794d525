package com.brasanor.yundt.cube.center.item.biz.service;

import com.brasanor.yundt.cube.center.item.api.dto.request.CategoryAttributesReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.CategoryAttributesRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 *  属性分类服务接口
 * </p>
 */
public interface ICategoryAttributesService {

    /**
     * 新增属性分类
     * @param categoryAttributesReqDto
     * @return
     */
    Long addCategoryAttributes(CategoryAttributesReqDto categoryAttributesReqDto);

    /**
     * 修改属性分类
     * @param categoryAttributesReqDto
     */
    void modifyCategoryAttributes(CategoryAttributesReqDto categoryAttributesReqDto);

    /**
     * 删除属性分类
     * @param code
     * @param id
     */
    void removeCategoryAttributes(String code, Long id);

    /**
     * 根据ID查询属性分类
     *
     * @param id
     * @return CategoryAttributesRespDto
     */
    CategoryAttributesRespDto queryById(Long id);


    /**
     * 分页排序查询
     *
     * @param keyword
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<CategoryAttributesRespDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);
}
