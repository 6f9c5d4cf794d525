/*
 * Repository bean for LimitItemEo records keyed by Long, adding a delete for the items under one
 * price limit.
 */
package com.brasanor.yundt.cube.center.price.dao.das;

import com.brasanor.yundt.cube.center.price.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.price.dao.eo.LimitItemEo;
import com.brasanor.yundt.module.context.api.IContext;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * LimitItemDas 是用Basic Das就行
 */
@Repository
public class LimitItemDas extends AbstractBaseDas<LimitItemEo, Long> {

    @Resource
    private IContext iContext;

    /**
     * Builds an example with the price limit id and the IContext instance and tenant, then passes
     * it to the inherited delete, which limits the removal to the current instance and tenant.
     */
    public void deleteByLimitId(Long id) {
        LimitItemEo limitItemEo = new LimitItemEo();
        limitItemEo.setPriceLimitId(id);
        limitItemEo.setInstanceId(iContext.instanceId());
        limitItemEo.setTenantId(iContext.tenantId());
        super.delete(limitItemEo);
    }
}
