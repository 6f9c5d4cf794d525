/*
 * Serves read-only data limit rule template queries by passing a template id, or a filter DTO with
 * paging arguments, to the injected IDataLimitRuleTmplService and wrapping the result in a
 * RestResponse. No filtering, paging defaults or null handling happen here.
 */
package com.brasanor.yundt.cube.center.data.limit.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitRuleTmplReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.DataLimitRuleTmplRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.query.IDataLimitRuleTmplQueryApi;
import com.brasanor.yundt.cube.center.data.limit.biz.service.IDataLimitRuleTmplService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @descriptionï¼šæœ¬ç±»ä¸ºåŠŸèƒ½ã€Œæ‰€æœ‰æŸ¥è¯¢æ¥å£ã€çš„å®ç°ç±»
 **/
@Service
public class DataLimitRuleTmplQueryApiImpl implements IDataLimitRuleTmplQueryApi {

    @Resource
    private IDataLimitRuleTmplService dataLimitRuleTmplService;

    @Override
    public RestResponse<DataLimitRuleTmplRespDto> queryById(Long id) {
        return new RestResponse<>(dataLimitRuleTmplService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<DataLimitRuleTmplRespDto>> queryByPage(DataLimitRuleTmplReqDto reqDto, Integer pageNum,
        Integer pageSize) {
        // pageNum and pageSize go to the service unchanged, and the PageInfo it returns carries
        // both the rows and the paging totals.
        return new RestResponse<>(dataLimitRuleTmplService.queryByPage(reqDto, pageNum, pageSize));
    }
}
