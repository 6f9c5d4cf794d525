/*
 * Binds the read contract to one entity type, so single-id and all-row queries need no Class
 * argument.
 */
package com.brasanor.yundt.commons.api;

import com.brasanor.dto.ResponseDto;
import com.brasanor.eo.BaseEo;

import java.util.List;

public interface IEoBaseQueryApi<T extends BaseEo> extends IBaseQueryApi {
    
    ResponseDto<T> queryById(Long id);
    
    ResponseDto<List<T>> queryAll();
}
