/*
 * Looks up check-pattern entities by code, using a request DTO as the filter. The statement is
 * bound by method name, since the method has no SQL annotation.
 */
package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckPatternReqDto;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerCheckPatternEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
public interface CustomerCheckPatternMapper extends BaseMapper<CustomerCheckPatternEo> {

    /**
     * The DTO is exposed to the statement as customerCheckPatternReqDto, so its fields are reached
     * through that prefix.
     */
    List<CustomerCheckPatternEo> selectCustomerCheckPatternByCode(@Param("customerCheckPatternReqDto")
                                                                          CustomerCheckPatternReqDto customerCheckPatternReqDto);
}
