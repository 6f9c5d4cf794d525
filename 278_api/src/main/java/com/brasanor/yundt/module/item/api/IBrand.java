package com.brasanor.yundt.module.item.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.item.bo.Brand;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.validation.annotation.Validated;

/**
 * brand api
 *
 */
@Validated
public interface IBrand {

    /**
     * 创建品牌
     *
     * @param brand 品牌
     * @return 品牌标识
     */
    Long create(Brand brand);

    /**
     * 修改品牌
     *
     * @param brand 品牌
     * @return 品牌标识
     */
    Long modify(Brand brand);

    /**
     * 批量删除
     *
     * @param ids
     * @return
     */
    RestResponse<Void> remove(String ids);

    /**
     * 品牌信息分页查询
     * @param brand             查询条件
     * @param pageNum           页数
     * @param pageSize          分页数
     * @return                  分页信息
     */
    PageInfo<Brand> query(Brand brand, Integer pageNum, Integer pageSize);

    /**
     * 根据id获取信息
     *
     * @param id 信息id
     * @return 商品信息详情
     */
    Brand getById(Long id);

    /**
     * 品牌列表
     *
     * @return 品牌 列表
     */
    List<Brand> getList();
}
