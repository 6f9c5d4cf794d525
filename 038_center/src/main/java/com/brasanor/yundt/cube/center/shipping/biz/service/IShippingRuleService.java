package com.brasanor.yundt.cube.center.shipping.biz.service;

import com.brasanor.yundt.cube.center.shipping.dao.eo.ShippingRuleEo;

import java.util.List;

/**
 * 配送方式模板首续重规则表(ShippingRule)表服务接口
 */
public interface IShippingRuleService {

    /**
     * 新增运费规则表
     *
     * @param shippingRuleEo 运费规则表
     */
    void addShippingRule(ShippingRuleEo shippingRuleEo);

    /**
     * 修改运费规则表
     *
     * @param shippingRuleEo 运费规则表
     */
    void modifyShippingRule(ShippingRuleEo shippingRuleEo);

    /**
     * 根据运费规则ids删除
     *
     * @param ids
     */
    void removeByIds(List<Long> ids);

    /**
     * 根据运费模板删除规则
     *
     * @param shippingTplId 运费模板
     */
    void removeByShippingTplId(Long shippingTplId);

    /**
     * 根据主键查询
     *
     * @param id id
     * @return
     */
    ShippingRuleEo queryById(Long id);

    /**
     * 根据运费模版ID查询
     *
     * @param shippingTplId 运费模板id
     * @return
     */
    ShippingRuleEo queryByShippingTplId(Long shippingTplId);
}
