/*
 * Adds one filtered list query to the shared SalesRangeEo mapper.
 */
package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.api.dto.request.SalesRangeReqDto;
import com.brasanor.yundt.cube.center.customer.dao.eo.SalesRangeEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SalesRangeMapper extends BaseMapper<SalesRangeEo> {
    /**
     * Runs the XML statement of this name, which reads its filters through the reqDto prefix.
     */
    List<SalesRangeEo> querySalesRangeEoList(@Param("reqDto") SalesRangeReqDto reqDto);
}
