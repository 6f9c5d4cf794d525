package com.brasanor.yundt.cube.center.rebate.biz.service;

import com.brasanor.yundt.cube.center.rebate.api.dto.request.CategoryAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.CategoryModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.CategoryQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.CategoryRespDto;
import com.github.pagehelper.PageInfo;

/**
 * 类目(policy业务组件)
 *
 */
public interface ICategoryService{

    /**
     * 新增
     * @param categoryAddReqDto
     * @return
     */
    Long addCategory(CategoryAddReqDto categoryAddReqDto);

    /**
     * 修改
     * @param categoryModifyReqDto
     */
    void modifyCategory(CategoryModifyReqDto categoryModifyReqDto);

    /**
     * 删除
     * @param categoryNo 类目编号
     */
    void removeCategory(String categoryNo);

    /**
     * 根据id查询
     * @param id
     * @return
     */
    CategoryRespDto queryCategoryById(Long id);

    /**
     * 分页查询
     * @param queryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<CategoryRespDto> queryCategoryByPage(CategoryQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    /**
     * 类目是否存在
     * @param id 类目id
     * @return
     */
    boolean isExist(Long id);

    /**
     * 根据id查询父类目
     * @param id
     * @return
     */
    CategoryRespDto queryParentCategoryById(Long id);

}
