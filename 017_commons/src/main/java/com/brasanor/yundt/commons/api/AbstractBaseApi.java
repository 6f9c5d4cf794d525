/*
 * Generic write operations that send each call to the data access object found from the entity's
 * class name, so one implementation serves every entity type. Batch methods loop over the
 * single-item methods and resolve the data access object again for each item.
 */
package com.brasanor.yundt.commons.api;

import com.brasanor.dto.ResponseDto;
import com.brasanor.eo.BaseEo;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractBaseApi extends AbstractApi implements IBaseApi {

    @Override
    public <R extends BaseEo> ResponseDto<Long> save(R dto) {
        // A null id marks a new entity, which is inserted; otherwise the call goes through update,
        // a full update rather than updateSelective.
        if(null == dto.getId()) {
            getBaseDas(dto.getClass().getSimpleName()).insert(dto);
        } else {
            update(dto);
        }
        
        // Returns whatever id the entity holds after the insert or update.
        return ResponseDto.createLong(dto.getId());
    }
    
    @Override
    public <R extends BaseEo> ResponseDto<List<Long>> saveBatch(List<R> dtos) {
        List<Long> ids = new ArrayList<>();
        for (R dto : dtos) {
            // Ids come back in input order, and an empty list gives an empty result.
            ids.add(save(dto).getData());
        }
        
        return new ResponseDto<>(ids);
    }
    
    @Override
    public <R extends BaseEo> ResponseDto<Void> update(R dto) {
        this.getBaseDas(dto.getClass().getSimpleName()).update(dto);
        
        return ResponseDto.VOID;
    }
    
    @Override
    public <R extends BaseEo> ResponseDto<Void> updateSelective(R dto) {
        this.getBaseDas(dto.getClass().getSimpleName()).updateSelective(dto);
        
        return ResponseDto.VOID;
    }
    
    @Override
    public ResponseDto<Void> deleteById(Long id, Class<?> clazz) {
        this.getBaseDas(clazz.getSimpleName()).deleteById(id);
        
        return ResponseDto.VOID;
    }
    
    @Override
    public ResponseDto<Void> logicDeleteById(Long id, Class<?> clazz) {
        this.getBaseDas(clazz.getSimpleName()).logicDeleteById(id);
        
        return ResponseDto.VOID;
    }

    @Override
    public ResponseDto<Void> deleteByBatchIds(List<Long> ids, Class<?> clazz) {
        // Each id is deleted by its own call, in list order.
        for (Long id : ids) {
            deleteById(id, clazz);
        }
        return ResponseDto.VOID;
    }
    
    @Override
    public ResponseDto<Void> logicDeleteByBatchIds(List<Long> ids, Class<?> clazz) {
        for (Long id : ids) {
            logicDeleteById(id, clazz);
        }
        return ResponseDto.VOID;
    }
    
    @Override
    public <R extends BaseEo> ResponseDto<Void> deleteByEo(R example) {
        this.getBaseDas(example.getClass().getSimpleName()).deleteByExample(example);
        
        return ResponseDto.VOID;
    }

}
