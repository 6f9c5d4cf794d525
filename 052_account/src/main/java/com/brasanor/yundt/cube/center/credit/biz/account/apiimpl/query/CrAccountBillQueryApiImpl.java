/*
 * Implements the account bill query API over the bill service: lookups by a customer parameter, by
 * id and by bill number, a paged list, and a paged total-amount view. Every call except the bill
 * number lookup wraps the service result as is; that lookup turns the service's list into a single
 * bill.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.AccountBillAndOrderRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.AccountBillTotalRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountBillRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.query.ICrAccountBillQueryApi;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICrAccountBillService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("crAccountBillQueryApi")
public class CrAccountBillQueryApiImpl implements ICrAccountBillQueryApi {
    @Resource
    private ICrAccountBillService crAccountBillService;

    @Override
    public RestResponse<AccountBillTotalRespDto> queryByCustomer(String param) {
        return new RestResponse<>(crAccountBillService.queryByCustomer(param));
    }

    @Override
    public RestResponse<CrAccountBillRespDto> queryById(Long id) {
        return new RestResponse<>(crAccountBillService.queryById(id));
    }

    @Override
    public RestResponse<CrAccountBillRespDto> queryByBillNo(String billNo) {
        // a bill number names one bill: its row, or null when none
        java.util.List<CrAccountBillRespDto> bills = crAccountBillService.queryByBillNo(billNo);
        // If the list holds several bills, only the first, in the order the service returns them,
        // is kept and the rest are dropped.
        return new RestResponse<>(bills.isEmpty() ? null : bills.get(0));
    }

    @Override
    public RestResponse<PageInfo<CrAccountBillRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(crAccountBillService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<AccountBillAndOrderRespDto> queryTotalAmountByPage(String filter, Integer pageNum, Integer pageSize) {
        // Takes the same filter and paging arguments as queryByPage but returns the service's
        // bill-and-order totals DTO instead of a page.
        return new RestResponse<>(crAccountBillService.queryTotalAmountByPage(filter, pageNum, pageSize));
    }

}
