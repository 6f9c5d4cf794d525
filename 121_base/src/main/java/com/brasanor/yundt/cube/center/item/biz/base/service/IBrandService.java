/*
 * Declares the brand operations: lookups by id, code, name or a list of ids, paged and conditional
 * queries that take a BrandEo as the filter, and add, update and several removal forms.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;
import com.brasanor.yundt.cube.center.item.dao.eo.base.BrandEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IBrandService {

    BrandEo selectById(Long id);

    Long addBrand(BrandEo brand);

    void removeBrand(Long id);

    Long updateStatus(BrandEo brandEo);

    /**
     * pageNum and pageSize are boxed Integers passed with the filter, and the result comes back in
     * pagehelper's PageInfo wrapper.
     */
    PageInfo<BrandEo> queryBrandByPage(BrandEo brand, Integer pageNum, Integer pageSize);

    List<BrandEo> queryAllBrandByCondition(BrandEo brand);

    /**
     * The codes arrive as one String, while removeById and removeByIds take a String array.
     */
    void removeByCode(String codes);



    void removeById(String[] ids);

    void removeByIds(String[] ids);

    void modifyBrand(BrandEo brandEo);

    List<BrandRespDto> queryByIds(List<Long> ids);

    /**
     * 通过品牌编码查询品牌信息
     * @param code
     * @return
     */
    BrandRespDto queryCode(String code);

    /**
     * 通过品牌名称查询品牌信息
     */
    BrandRespDto queryByName(String name);
}
