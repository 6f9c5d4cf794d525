/*
 * Loads the customer-region link rows for a list of customer ids, using a MyBatis-Plus lambda
 * query on the injected RCustomerRegionMapper.
 */
package com.brasanor.yundt.cube.center.customer.dao.customer.das;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.mapper.RCustomerRegionMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerRegionEo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class RCustomerRegionDas extends AbstractBaseDas<RCustomerRegionEo, String> {

    @Resource
    private RCustomerRegionMapper customerRegionMapper;

    public List<RCustomerRegionEo> selectCodeByCusList(List<Long> customerIds) {
        LambdaQueryWrapper<RCustomerRegionEo> customerRegionEoLambdaQueryWrapper = new LambdaQueryWrapper<>();
        // The method reference ties the IN condition to the column mapped from customerId, so
        // renaming that field keeps the query in step. Duplicate ids in the list still return each
        // matching row only once.
        customerRegionEoLambdaQueryWrapper.in(RCustomerRegionEo::getCustomerId, customerIds);
        List<RCustomerRegionEo> customerRegionEoList = customerRegionMapper.selectList(customerRegionEoLambdaQueryWrapper);

        return customerRegionEoList;
    }
}
