/*
 * Declares export operations that take a shared export request and return their result as a
 * string.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.service;

import com.brasanor.yundt.cube.center.credit.api.account.dto.request.ExportBaseReqDto;

/**
 * 通用服务
 *
 */
public interface ICommonService {

    String exportSearch(ExportBaseReqDto reqDto);

    String exportTemplate(ExportBaseReqDto reqDto);

}
