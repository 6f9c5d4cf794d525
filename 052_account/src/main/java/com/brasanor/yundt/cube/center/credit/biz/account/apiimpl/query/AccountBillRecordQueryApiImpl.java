/*
 * Implements the account bill record query API by passing a bill number and paging values straight
 * to the bill record service and wrapping the page it returns.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.AccountBillRecordRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.query.IAccountBillRecordQueryApi;
import com.brasanor.yundt.cube.center.credit.biz.account.service.IAccountBillRecordService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("accountBillRecordQueryApi")
public class AccountBillRecordQueryApiImpl implements IAccountBillRecordQueryApi {
    @Resource
    private IAccountBillRecordService accountBillRecordService;

    @Override
    public RestResponse<PageInfo<AccountBillRecordRespDto>> queryByPage(String billNo, Integer pageNo, Integer pageSize) {
        // The page number and size are neither checked nor defaulted here, so null or zero values
        // reach the service exactly as received.
        return new RestResponse<>(accountBillRecordService.queryByPage(billNo, pageNo, pageSize));
    }

}
