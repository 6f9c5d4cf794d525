/*
 * Data-access service for sales range records (SalesRangeEo) with two list queries. One is driven
 * by a MyBatis-Plus QueryWrapper built by the caller, and the other passes a request DTO to a
 * custom mapper query.
 */
package com.brasanor.yundt.cube.center.customer.dao.das;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.yundt.cube.center.customer.api.dto.request.SalesRangeReqDto;
import com.brasanor.yundt.cube.center.customer.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.SalesRangeEo;
import com.brasanor.yundt.cube.center.customer.dao.mapper.SalesRangeMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 销售组织管理 数据访问服务实现类
 * </p>
 *
 */
@Service
public class SalesRangeDas extends AbstractBaseDas<SalesRangeEo, String> {

    /**
     * Injected by Spring and used by both query methods.
     */
    @Resource
    private SalesRangeMapper salesRangeMapper;

    /**
     * Uses MyBatis-Plus selectList, so the caller controls filtering entirely through the
     * wrapper's conditions.
     */
    public List<SalesRangeEo> queryEoList(QueryWrapper<SalesRangeEo> filterSql) {
        return this.salesRangeMapper.selectList(filterSql);
    }
    /**
     * Passes the request DTO unchanged, and the mapper query decides which of its fields filter
     * the result.
     */
    public List<SalesRangeEo> querySalesRangeEoList(SalesRangeReqDto salesRangeReqDto) {
        return this.salesRangeMapper.querySalesRangeEoList(salesRangeReqDto);
    }

}
