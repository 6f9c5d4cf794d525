/*
 * Contract for generic reads by id, by example object with an optional SqlFilter list, paged
 * through PageInfo, or as a count. The entity type comes from a Class argument or from the
 * example's class.
 */
package com.brasanor.yundt.commons.api;

import com.brasanor.dto.ResponseDto;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Paired query methods differ only in whether SqlFilter conditions are added, and queryByPage
 * takes a page number and page size alongside the example.
 */
public interface IBaseQueryApi {
    
    <R extends BaseEo> ResponseDto<R> queryById(Long id, Class<R> clazz);

    <R extends BaseEo> ResponseDto<List<R>> queryByBatchIds(List<Long> ids, Class<R> clazz);
    
    <R extends BaseEo> ResponseDto<List<R>> query(R dto);
    
    <R extends BaseEo> ResponseDto<List<R>> query(R dto, List<SqlFilter> sqlFilters);
    
    <R extends BaseEo> ResponseDto<PageInfo<R>> queryByPage(R dto, Integer pageNumber, Integer pageSize);
    
    <R extends BaseEo> ResponseDto<PageInfo<R>> queryByPage(R dto, List<SqlFilter> sqlFilters, Integer pageNumber, Integer pageSize);
    
    <R extends BaseEo> ResponseDto<List<R>> queryAll(Class<R> clazz);
    
    <R extends BaseEo> ResponseDto<Integer> countCondition(R dto);
}
