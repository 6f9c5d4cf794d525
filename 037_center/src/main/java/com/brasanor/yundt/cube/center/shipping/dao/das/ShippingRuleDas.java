/*
 * Repository for shipping rules that passes three lookups, by template ids, group id and service
 * area id, straight to ShippingRuleMapper and returns its TemplateAndRuleVo rows unchanged.
 */
package com.brasanor.yundt.cube.center.shipping.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.shipping.dao.eo.ShippingRuleEo;
import com.brasanor.yundt.cube.center.shipping.dao.mapper.ShippingRuleMapper;
import com.brasanor.yundt.cube.center.shipping.dao.vo.TemplateAndRuleVo;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 运费模板Das
 */
@Repository
public class ShippingRuleDas extends AbstractBaseDas<ShippingRuleEo, String> {


    /**
     * 获取规则列表
     */
    public List<TemplateAndRuleVo> selectByShippingTplIds(List<Long> ids) {
       // The cast holds only if the mapper from AbstractBaseDas is a ShippingRuleMapper; otherwise
       // a ClassCastException is thrown here.
       ShippingRuleMapper shippingRuleMapper = (ShippingRuleMapper)this.getMapper();
       return  shippingRuleMapper.selectByShippingTplIds(ids);
    }

    public List<TemplateAndRuleVo> selectByGroupId(Long groupId) {
        // Same cast and delegation as above, keyed on a single group id.
        ShippingRuleMapper shippingRuleMapper = (ShippingRuleMapper)this.getMapper();
        return  shippingRuleMapper.selectByGroupId(groupId);
    }

    public List<TemplateAndRuleVo> selectByServiceAreaId(Long serviceAreaId) {
        ShippingRuleMapper shippingRuleMapper = (ShippingRuleMapper)this.getMapper();
        return  shippingRuleMapper.selectByServiceAreaId(serviceAreaId);
    }
}
