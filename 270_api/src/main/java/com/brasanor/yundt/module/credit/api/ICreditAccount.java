/*
 * Declares the credit account operations that callers use. These are a paged search of accounts by
 * configuration, batch binding and unbinding that share one request type, a status change by id,
 * two jobs that take no arguments, and an account lookup. The interface fixes no shared state or
 * call order, so both are left to the implementation.
 */
package com.brasanor.yundt.module.credit.api;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.ConfigAccountSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.ConfigBindAccountReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditCustomerAccountReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditAccountBaseRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditCustomerAccountDetailRespDto;
import com.github.pagehelper.PageInfo;

public interface ICreditAccount {

    /**
     * No separate page number or size argument is passed, so any paging has to come from the
     * search request object itself.
     */
    PageInfo<CreditAccountBaseRespDto> queryConfigByPage(ConfigAccountSearchReqDto reqDto);

    /**
     * 配置绑定
     *
     * @param reqDto
     */
    void batchBindConfig(ConfigBindAccountReqDto reqDto);

    /**
     * 配置解绑
     *
     * @param reqDto
     */
    void batchRemoveBindConfig(ConfigBindAccountReqDto reqDto);

    /**
     * 修改账户状态
     *
     * @param id
     * @param accountStatus
     */
    void updateAccountStatus(Long id, Integer accountStatus);

    /**
     * 定时任务，创建账户额度
     */
    void createCreditCountQuotaSecheduler();

    /**
     * It takes no input and returns nothing, so the implementation must select by itself which
     * failed orders have their quota released.
     */
    void releaseFailOrderQuota();

    /**
     * 查询或自动开户 账户
     *
     * @param reqDto
     * @return
     */
    CreditCustomerAccountDetailRespDto findCustomerAccount(CreditCustomerAccountReqDto reqDto);

}
