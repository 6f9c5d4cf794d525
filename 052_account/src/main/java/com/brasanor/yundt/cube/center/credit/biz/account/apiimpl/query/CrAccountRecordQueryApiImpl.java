/*
 * Implements the account record query API with one paged query keyed by order number, forwarding
 * the number and paging values to the record service and wrapping the page it returns.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountRecordRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.query.ICrAccountRecordQueryApi;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICrAccountRecordService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("crAccountRecordQueryApi")
public class CrAccountRecordQueryApiImpl implements ICrAccountRecordQueryApi {
    @Resource
    private ICrAccountRecordService crAccountRecordService;


    @Override
    public RestResponse<PageInfo<CrAccountRecordRespDto>> queryByPage(String orderNo, Integer pageNum, Integer pageSize) {
        // Paging values are neither checked nor defaulted here; null or out-of-range values go to
        // the service as received.
        return new RestResponse<>(crAccountRecordService.queryByPage(orderNo, pageNum, pageSize));
    }

}
