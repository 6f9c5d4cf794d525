package com.brasanor.yundt.cube.center.shipping.biz.service;

import com.brasanor.yundt.cube.center.shipping.api.dto.response.ShippingTemplateRespDto;
import com.brasanor.yundt.cube.center.shipping.dao.eo.ShippingTemplateEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 配送方式模版表(ShippingTemplate)表服务接口
 *
 */
public interface IShippingTemplateService {

    /**
     * 增加配送方式模版
     *
     * @param shippingTemplateEo 配送方式模板
     * @return
     */
    Long addShippingTemplate(ShippingTemplateEo shippingTemplateEo);

    /**
     * 更新配送方式模板
     *
     * @param shippingTemplateEo 配送方式模板
     */
    void modifyShippingTemplate(ShippingTemplateEo shippingTemplateEo);

    /**
     * 删除配送方式模板
     *
     * @param id id
     */
    void removeById(Long id);

    /**
     * 根据编码删除配送方式模板
     *
     * @param shippingTemplateCode 编码
     */
    void removeByCode(String shippingTemplateCode);

    /**
     * 根据主键查询
     *
     * @param id id
     * @return
     */
    ShippingTemplateRespDto queryById(Long id);

    /**
     * 根据编码查询
     *
     * @param shippingTemplateCode 编码
     * @return
     */
    ShippingTemplateRespDto queryByCode(String shippingTemplateCode);

    /**
     * 根据服务区域id查询运费模板
     *
     * @param serviceAreaId
     * @return
     */
    List<ShippingTemplateRespDto> queryByServiceAreaId(Long serviceAreaId);

    /**
     * 根据配置组查询
     *
     * @param shippingGroupId 配置组
     * @return
     */
    List<ShippingTemplateRespDto> queryByGroupId(Long shippingGroupId);

    /**
     * 根据条件分页查询
     *
     * @param shippingTemplateEo 配送方式模板条件
     * @param pageNum            页码
     * @param pageSize           每页记录
     * @return
     */
    public PageInfo<ShippingTemplateRespDto> queryByPage(ShippingTemplateEo shippingTemplateEo, Integer pageNum, Integer pageSize);
}
