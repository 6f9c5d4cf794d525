/*
 * Manages shipping rule records through the injected ShippingRuleDas: insert after a duplicate
 * check, selective update, soft deletion by id list or by template id, and lookups by primary key
 * or template id. Every method builds a ShippingRuleEo example or filter and passes it to the DAS,
 * with no state held between calls. The template service calls queryByShippingTplId and checks its
 * result for null itself.
 */
package com.brasanor.yundt.cube.center.shipping.biz.service.impl;

import com.brasanor.cube.commons.exceptions.CubeException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.shipping.biz.service.IShippingRuleService;
import com.brasanor.yundt.cube.center.shipping.dao.das.ShippingRuleDas;
import com.brasanor.yundt.cube.center.shipping.dao.eo.ShippingRuleEo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ShippingRuleServiceImpl implements IShippingRuleService {
    private static final Logger logger = LoggerFactory.getLogger(ShippingRuleServiceImpl.class);

    @Resource
    private ShippingRuleDas shippingRuleDas;


    /**
     * Runs a select using the whole incoming entity as the example, so a matching stored rule is
     * reported as RECORD_DUPLICATED and nothing is inserted.
     */
    @Override
    public void addShippingRule(ShippingRuleEo shippingRuleEo) {
        List<ShippingRuleEo> shippingRuleEos = shippingRuleDas.select(shippingRuleEo);
        if (!CollectionUtils.isEmpty(shippingRuleEos)) {
            logger.error(InventoryExceptionCode.RECORD_DUPLICATED.getCode(), InventoryExceptionCode.RECORD_DUPLICATED.getMsg());
            throw new CubeException(InventoryExceptionCode.RECORD_DUPLICATED.getCode(), InventoryExceptionCode.RECORD_DUPLICATED.getMsg());
        }
        shippingRuleDas.insert(shippingRuleEo);
    }

    @Override
    public void modifyShippingRule(ShippingRuleEo shippingRuleEo) {
        shippingRuleDas.updateSelective(shippingRuleEo);
    }

    /**
     * Soft-deletes every rule whose id is in the list, through an "id IN (...)" filter placed on
     * an otherwise empty example entity.
     */
    @Override
    public void removeByIds(List<Long> ids) {
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("id", ids));
        ShippingRuleEo shippingRuleEo = new ShippingRuleEo();
        shippingRuleEo.setSqlFilters(sqlFilters);
        shippingRuleDas.logicDeleteByExample(shippingRuleEo);
    }

    /**
     * Soft-deletes the rules matching an example that sets only the template id.
     */
    @Override
    public void removeByShippingTplId(Long shippingTplId) {
        ShippingRuleEo shippingRuleEo = new ShippingRuleEo();
        shippingRuleEo.setShippingTplId(shippingTplId);
        shippingRuleDas.logicDeleteByExample(shippingRuleEo);
    }

    /**
     * Throws RECORD_NOT_EXIST instead of returning null when the primary key matches no row.
     */
    @Override
    public ShippingRuleEo queryById(Long id) {
        ShippingRuleEo shippingRuleEo = shippingRuleDas.selectByPrimaryKey(id);
        if (null == shippingRuleEo) {
            throw new CubeException(InventoryExceptionCode.RECORD_NOT_EXIST.getCode(), InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        }
        return shippingRuleEo;
    }

    /**
     * Unlike queryById, this lookup does not throw, and its result is returned without a null
     * check.
     */
    @Override
    public ShippingRuleEo queryByShippingTplId(Long shippingTplId) {
        ShippingRuleEo shippingRuleEo = new ShippingRuleEo();
        shippingRuleEo.setShippingTplId(shippingTplId);
        return shippingRuleDas.selectOne(shippingRuleEo);
    }
}
