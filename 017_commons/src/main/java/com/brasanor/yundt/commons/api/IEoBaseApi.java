/*
 * Binds the write contract to one entity type, so deleteById needs no Class argument.
 */
package com.brasanor.yundt.commons.api;

import com.brasanor.dto.ResponseDto;
import com.brasanor.eo.BaseEo;

/**
 * @Description: IEoBaseApi
 */
public interface IEoBaseApi<T extends BaseEo> extends IBaseApi {
    
    ResponseDto<Void> deleteById(Long id);
}
