/*
 * Declares the account bill operations: basic maintenance and lookup, keyword paging, a
 * per-customer total, and a search by number.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.service;

import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountBillReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.AccountBillAndOrderRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.AccountBillTotalRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountBillRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 账单 服务类
 * </p>
 *
 */
public interface ICrAccountBillService {

    Long addCrAccountBill(CrAccountBillReqDto reqDto);

    void modifyCrAccountBill(CrAccountBillReqDto reqDto);

    void removeCrAccountBill(String operator, Long id);

    CrAccountBillRespDto queryById(Long id);

    PageInfo<CrAccountBillRespDto> queryByPage(String keyword, Integer pageNo, Integer pageSize);

    /**
     * Takes the same paging arguments as queryByPage but returns a combined bill-and-order result
     * that carries a total amount.
     */
    AccountBillAndOrderRespDto queryTotalAmountByPage(String keyword, Integer pageNo, Integer pageSize);


    AccountBillTotalRespDto queryByCustomer(String customerCode);

    /**
     * Returns a list, so one number can match several bills.
     */
    List<CrAccountBillRespDto> queryByBillNo(String orderNo);
}
