/*
 * Reads check-pattern configuration filtered by a list of organisation ids, once as areas and once
 * as stores. Neither method carries an SQL annotation, so MyBatis binds each to a mapped statement
 * by method name.
 */
package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreAreaRespDto;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerCheckPatternConfigEo;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
public interface CustomerCheckPatternConfigMapper extends BaseMapper<CustomerCheckPatternConfigEo> {

    /**
     * The list reaches the statement under the name orgIds.
     */
    List<StoreAreaRespDto> queryCheckPatternArea(@Param("orgIds") List<Long> orgIds);

    /**
     * Adds a dataType string, bound as dataType, beside the same orgIds list.
     */
    List<StoreRespDto> queryCheckPatternConfigStore(@Param("orgIds") List<Long> orgIds, @Param(
            "dataType") String dataType);
}
