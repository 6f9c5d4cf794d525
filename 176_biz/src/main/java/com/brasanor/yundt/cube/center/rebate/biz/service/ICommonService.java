package com.brasanor.yundt.cube.center.rebate.biz.service;

import com.brasanor.yundt.cube.center.rebate.api.dto.request.ExportBaseReqDto;

/**
 * <p>
 * 公用服务接口
 * </p>
 *
 */
public interface ICommonService {

    //导出数据查询
    String exportSearch(ExportBaseReqDto reqDto);
}
