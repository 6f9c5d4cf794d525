/*
 * MyBatis mapper for CustomerAreaEo, adding an existence check that returns an Integer, not a
 * boolean.
 */
package com.brasanor.yundt.cube.center.customer.dao.customer.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerAreaEo;

public interface CustomerAreaMapper extends BaseMapper<CustomerAreaEo> {

    /**
     * 是否存在该客户的区域记录
     *
     * @return
     */
    Integer isExistCustomer(CustomerAreaEo customerArea);

}
