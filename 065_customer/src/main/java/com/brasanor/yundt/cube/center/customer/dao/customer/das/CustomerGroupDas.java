/*
 * Collects the ids of every descendant of a customer group by walking parent-group links depth
 * first, calling the inherited select once per visited group.
 */
package com.brasanor.yundt.cube.center.customer.dao.customer.das;

import com.brasanor.yundt.cube.center.customer.dao.customer.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerGroupEo;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class CustomerGroupDas extends AbstractBaseDas<CustomerGroupEo, String> {

    /**
     * 递归收集所有下级客户分组id
     */
    public void getChildCustomerGroupId(Long parentId, List<Long> ids){
        CustomerGroupEo customerGroupEo = new CustomerGroupEo();
        customerGroupEo.setParentGroupId(parentId);

        // Each level fetches the rows whose parentGroupId equals the current id, and the starting
        // parent's own id is never added. For example, if parent 1 has children 2 and 3 and group
        // 2 has child 4, the ids appended are 2, 4, 3.
        List<CustomerGroupEo> customerGroupEos = select(customerGroupEo);
        for (CustomerGroupEo groupEo : customerGroupEos) {
            Long id = groupEo.getId();
            // ids is the caller's accumulator, so it must be non-null and mutable. The parent
            // links must not form a loop, or the recursion never ends.
            ids.add(id);
            getChildCustomerGroupId(id, ids);
        }
    }

}
