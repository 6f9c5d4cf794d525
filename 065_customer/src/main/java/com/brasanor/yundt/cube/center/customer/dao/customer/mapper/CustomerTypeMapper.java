/*
 * MyBatis mapper for CustomerTypeEo that adds a name lookup by an id list and an update by id that
 * returns an Integer.
 */
package com.brasanor.yundt.cube.center.customer.dao.customer.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerTypeEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * The lookup returns the same CustomerNameSimpleRespDto type that CustomerMapper uses for customer
 * names.
 */
public interface CustomerTypeMapper extends BaseMapper<CustomerTypeEo> {


    /**
     * 根据id列表查询客户分类名称
     *
     * @param ids
     * @return
     */
    List<CustomerNameSimpleRespDto> queryCustomerTyperNameListByIds(@Param("ids") List<Long> ids);

    /**
     * 根据id更新客户分类信息
     * @param customerType
     */
    public Integer updateInfoById(CustomerTypeEo customerType);
}
