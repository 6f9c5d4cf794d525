/*
 * Reads region names for a list of customer ids through the employee-customer entity, returning
 * the temporary-variant value objects.
 */
package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.EmployeeCustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.vo.CustomerRegionNameTemporaryVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 客户关系表 Mapper 接口
 * </p>
 *
 */
public interface EmployeeCustomerTemporaryMapper extends BaseMapper<EmployeeCustomerEo> {
	/**
	 * The id list is bound as customerIdList.
	 */
	List<CustomerRegionNameTemporaryVo> getCustomerRegionName(@Param("customerIdList") List<Long> customerIdList);
}
