/*
 * Adds a delete whose entity type comes from the subclass's type argument instead of a Class
 * parameter.
 */
package com.brasanor.yundt.commons.api;

import com.brasanor.dto.ResponseDto;
import com.brasanor.eo.BaseEo;

import java.lang.reflect.ParameterizedType;

public abstract class AbstractEoBaseApi<T extends BaseEo> extends AbstractBaseApi implements IEoBaseApi<T> {
    
    /**
     * Reads the direct superclass's first type argument, so the class must be declared like
     * OrderApi extends AbstractEoBaseApi<OrderEo>; a deeper subclass fails the cast.
     */
    public Class<T> getTClass() {
        @SuppressWarnings("unchecked")
        Class<T> entityClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
            .getActualTypeArguments()[0];
        
        return entityClass;
    }

    @Override
    public ResponseDto<Void> deleteById(Long id) {
        this.getBaseDas(this.getTClass().getSimpleName()).deleteById(id);
        
        return ResponseDto.VOID;
    }

}
