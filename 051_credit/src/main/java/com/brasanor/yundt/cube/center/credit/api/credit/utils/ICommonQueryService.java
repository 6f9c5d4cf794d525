/*
 * Service-side twin of the query API, with the same type parameters; @CheckReturnValue marks both
 * results as meant to be used by callers.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.utils;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.PageDto;
import com.github.pagehelper.PageInfo;

import java.io.Serializable;

import javax.annotation.CheckReturnValue;

public interface ICommonQueryService<U extends Serializable, S extends Serializable, P extends PageDto> {
	
	@CheckReturnValue
	PageInfo<U> queryPage(P request);
	
	@CheckReturnValue
	S getDetail(Long id);

}
