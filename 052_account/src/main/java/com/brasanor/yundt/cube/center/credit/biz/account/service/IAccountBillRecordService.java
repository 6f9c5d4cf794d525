/*
 * Declares the create, update, delete and lookup operations for bill order detail records. Adds
 * take a whole list at once, and removal takes the operator's name along with the id.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.service;

import com.brasanor.yundt.cube.center.credit.api.account.dto.request.AccountBillRecordReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.AccountBillRecordRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 账单订单详情 服务类
 * </p>
 *
 */
public interface IAccountBillRecordService {

    void addAccountBillRecord(List<AccountBillRecordReqDto> reqDtoList);

    void modifyAccountBillRecord(AccountBillRecordReqDto reqDto);

    void removeAccountBillRecord(String operator, Long id);

    AccountBillRecordRespDto queryById(Long id);

    PageInfo<AccountBillRecordRespDto> queryByPage(String name, Integer pageNum, Integer pageSize);
}
