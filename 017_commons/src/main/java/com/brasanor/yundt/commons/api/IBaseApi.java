/*
 * Contract for generic save, update and delete calls in which the entity object, or an explicit
 * Class, selects the storage; each call returns a ResponseDto.
 */
package com.brasanor.yundt.commons.api;

import com.brasanor.dto.ResponseDto;
import com.brasanor.eo.BaseEo;

import java.util.List;

public interface IBaseApi {
    
    <R extends BaseEo> ResponseDto<Long> save(R dto);
    <R extends BaseEo> ResponseDto<List<Long>> saveBatch(List<R> dtos);
    <R extends BaseEo> ResponseDto<Void> update(R dto);
    <R extends BaseEo> ResponseDto<Void> updateSelective(R dto);
    ResponseDto<Void> deleteById(Long id, Class<?> clazz);
    /**
     * Batch deletes take the same Class as their single-id forms to choose the entity type.
     */
    ResponseDto<Void> deleteByBatchIds(List<Long> ids, Class<?> clazz);
    ResponseDto<Void> logicDeleteByBatchIds(List<Long> ids, Class<?> clazz);
    ResponseDto<Void> logicDeleteById(Long id, Class<?> clazz);
    <R extends BaseEo> ResponseDto<Void> deleteByEo(R example);
}
