/*
 * Repository bean for CustomerConditionEo records that builds example entities as conditions and
 * passes them to the inherited delete and selectList. The delete scopes its example to the current
 * tenant and instance read from IContext, while the two finders set only the relate type and
 * relate id.
 */
package com.brasanor.yundt.cube.center.price.dao.das;

import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.brasanor.yundt.cube.center.price.api.constants.RelateTypeEnum;
import com.brasanor.yundt.cube.center.price.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.price.dao.eo.CustomerConditionEo;
import com.brasanor.yundt.module.context.api.IContext;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class CustomerConditionDas extends AbstractBaseDas<CustomerConditionEo, Long> {

    @Resource
    private IContext iContext;

    /**
     * Builds an example with the relate id plus the current instance and tenant from IContext and
     * passes it to the inherited delete; the relate type is not set on this example.
     */
    public void extracted(Long id) {
        CustomerConditionEo customerConditionEo = new CustomerConditionEo();
        customerConditionEo.setRelateId(id);
        customerConditionEo.setInstanceId(iContext.instanceId());
        customerConditionEo.setTenantId(iContext.tenantId());
        super.delete(customerConditionEo);
    }

    /**
     * 查询折扣类型的客户条件，取第一条
     * @param id 关联id
     */
    public CustomerConditionEo findDiscountTypeByRelateId(Long id){
        CustomerConditionEo selectItemCustomerCondition = new CustomerConditionEo();
        selectItemCustomerCondition.setRelateType(RelateTypeEnum.DISCOUNT.getType());
        selectItemCustomerCondition.setRelateId(id);
        List<CustomerConditionEo> customerConditionEos = selectList(selectItemCustomerCondition);

        // Returns null when nothing matches; with several matches the first in list order wins,
        // and no sort order is requested here.
        return CollectionUtils.isEmpty(customerConditionEos) ? null : customerConditionEos.get(0);
    }

    /**
     * 根据关联单据id
     * @param id 关联单据id
     * @param type 关联类型
     * @return 客户条件列表
     */
    public List<CustomerConditionEo> findByRelateIdAndType(Long id, RelateTypeEnum type){
        CustomerConditionEo selectItemCustomerCondition = new CustomerConditionEo();
        selectItemCustomerCondition.setRelateType(type.getType());
        selectItemCustomerCondition.setRelateId(id);
        // type must not be null, because getType() is called on it to fill the example.
        return selectList(selectItemCustomerCondition);
    }
}
