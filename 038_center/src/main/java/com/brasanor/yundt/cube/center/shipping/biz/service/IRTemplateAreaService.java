package com.brasanor.yundt.cube.center.shipping.biz.service;

import com.brasanor.yundt.cube.center.shipping.dao.eo.RTemplateAreaEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 配送方式关联区域表(RTemplateArea)表服务接口
 */
public interface IRTemplateAreaService {

    /**
     * 新增配送方式关联区域表
     *
     * @param rTemplateAreaEo 配送方式关联区域表
     * @return
     */
    Long addRTemplateArea(RTemplateAreaEo rTemplateAreaEo);

    /**
     * 删除配送方式关联区域表
     *
     * @param ids id集合
     */
    void removeByIds(List<Long> ids);

    /**
     * 根据配送方式关联区域表删除
     *
     * @param shippingTplId 配送方式模板id
     */
    void removeByShippingTplId(Long shippingTplId);

    /**
     * 根据主键查询
     *
     * @param id id
     * @return
     */
    RTemplateAreaEo queryById(Long id);

    /**
     * 根据条件分页查询
     *
     * @param rTemplateAreaEo 条件
     * @param pageNum              页码
     * @param pageSize             每页记录
     * @return
     */
    public PageInfo<RTemplateAreaEo> queryByPage(RTemplateAreaEo rTemplateAreaEo, Integer pageNum, Integer pageSize);
}
