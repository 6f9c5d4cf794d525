package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;
import com.brasanor.yundt.cube.center.item.dao.eo.base.BrandEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 品牌
 */
public interface IBrandService {
    /**
     * 根据主键ID查询品牌
     * @param id
     * @return
     */
    BrandEo selectById(Long id); 

    /**
     * 新增品牌
     * @param brand
     * @return
     */
    Long addBrand(BrandEo brand);

    /**
     * 根据主键id删除
     * @param id
     */
    void removeBrand(Long id);

    /**
     * 修改品牌状态
     * @param brand
     */
    Long updateStatus(BrandEo brand);

    /**
     * 分页品牌管理
     * @param brand
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<BrandEo> queryBrandByPage(BrandEo brand, Integer pageNum,Integer pageSize);

    /**
     * 查询
     * @param brand
     * @return
     */
    List<BrandEo> queryAllBrandByCondition(BrandEo brand);

    /**
     * 根据品牌编码删除数据
     * @param code
     */
    void removeByCode(String code);

    /**
     * 删除品牌
     * @param ids
     */
    void removeById(String[] ids);

    /**
     * 根据主键批量删除
     * @param ids
     */
    void removeByIds(String[] ids);

    /**
     * 修改品牌
     * @param brand
     */
    void modifyBrand(BrandEo brand);

    /**
     * 根据主键集合查询品牌信息
     * @param ids
     * @return
     */
    List<BrandRespDto> queryByIds(List<Long> ids);

}
