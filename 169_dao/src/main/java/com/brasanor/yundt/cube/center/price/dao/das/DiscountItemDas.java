/*
 * Repository bean for DiscountItemEo records; one method deletes items through an example entity
 * scoped to the current tenant and instance, and the other lists items through DiscountItemMapper.
 */
package com.brasanor.yundt.cube.center.price.dao.das;

import com.brasanor.yundt.cube.center.price.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.price.dao.eo.DiscountItemEo;
import com.brasanor.yundt.cube.center.price.dao.mapper.DiscountItemMapper;
import com.brasanor.yundt.module.context.api.IContext;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 折扣项配置明细 服务实现类
 * </p>
 *
 */
@Repository
public class DiscountItemDas extends AbstractBaseDas<DiscountItemEo, Long> {

    @Resource
    private IContext iContext;

    @Resource
    private DiscountItemMapper discountItemMapper;

    /**
     * Sets the discount id and the IContext instance and tenant on an example entity and passes it
     * to the inherited delete, which limits the removal to the current instance and tenant.
     */
    public void deleteByDiscountId(Long id) {
        DiscountItemEo discountItemEo = new DiscountItemEo();
        discountItemEo.setDiscountId(id);
        discountItemEo.setInstanceId(iContext.instanceId());
        discountItemEo.setTenantId(iContext.tenantId());
        super.delete(discountItemEo);
    }

    /**
     * Returns the mapper's items for a discount id; no tenant scope is added here.
     */
    public List<DiscountItemEo> selectDiscountId(Long id) {
        return discountItemMapper.selectDiscountId(id);
    }
}
