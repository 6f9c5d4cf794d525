/*
 * Adds queryById and queryAll variants whose entity type comes from the subclass's type argument.
 */
package com.brasanor.yundt.commons.api;

import com.brasanor.dto.ResponseDto;
import com.brasanor.eo.BaseEo;

import java.lang.reflect.ParameterizedType;
import java.util.List;

public abstract class AbstractEoBaseQueryApi<T extends BaseEo> extends AbstractBaseQueryApi implements IEoBaseQueryApi<T> {
    
    /**
     * Only the direct superclass's first type argument is read, so the concrete class must extend
     * this one with a concrete entity type, as in AbstractEoBaseQueryApi<OrderEo>; a further
     * subclass fails the cast.
     */
    public Class<T> getTClass() {
        @SuppressWarnings("unchecked")
        Class<T> entityClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
            .getActualTypeArguments()[0];
        
        return entityClass;
    }

    @Override
    public ResponseDto<T> queryById(Long id) {
        return new ResponseDto<>((T) this.getBaseDas(this.getTClass().getSimpleName()).selectByPrimaryKey(id));
    }

    @Override
    public ResponseDto<List<T>> queryAll() {
        List<T> list = this.getBaseDas(this.getTClass().getSimpleName()).selectAll();

        return new ResponseDto<>(list);
    }

}
