package com.brasanor.yundt.cube.center.shipping.biz.service;

import com.brasanor.yundt.cube.center.shipping.api.dto.response.ShippingCompanyRespDto;
import com.brasanor.yundt.cube.center.shipping.dao.eo.ShippingCompanyEo;
import com.github.pagehelper.PageInfo;

/**
 * 物流公司表(ShippingCompany)表服务接口
 */
public interface IShippingCompanyService {

    /**
     * 增加物流公司表
     *
     * @param shippingCompanyEo 物流公司表
     * @return
     */
    Long addShippingCompany(ShippingCompanyEo shippingCompanyEo);

    /**
     * 更新物流公司表
     *
     * @param shippingCompanyEo 物流公司表
     */
    void modifyShippingCompany(ShippingCompanyEo shippingCompanyEo);

    /**
     * 删除物流公司表
     *
     * @param id id
     */
    void removeById(Long id);

    /**
     * 根据编码删除物流公司表
     *
     * @param shippingCompanyCode 编码
     */
    void removeByCode(String shippingCompanyCode);

    /**
     * 根据主键查询
     *
     * @param id id
     * @return
     */
    ShippingCompanyRespDto queryById(Long id);

    /**
     * 根据编码查询
     *
     * @param shippingCompanyCode 编码
     * @return
     */
    ShippingCompanyRespDto queryByCode(String shippingCompanyCode);

    /**
     * 根据条件分页查询
     *
     * @param shippingCompanyEo 物流公司表
     * @param pageNum          页码
     * @param pageSize         每页记录
     * @return
     */
    public PageInfo<ShippingCompanyRespDto> queryByPage(ShippingCompanyEo shippingCompanyEo, Integer pageNum, Integer pageSize);
}
