/*
 * Declares account period order operations in two groups. The first creates, deletes, notifies and
 * checks orders from an AccountPeriodCreateReq. The second covers plain record create, update and
 * delete, with lookups by order number, by id and by page.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.service;

import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountOrderReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountOrderRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.thrid.dto.AccountPeriodCreateReq;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 账期订单 服务类
 * </p>
 *
 */
public interface ICrAccountOrderService {

    void createAccountOrder(AccountPeriodCreateReq reqDto);

    void delAccountOrder(AccountPeriodCreateReq reqDto);

    void noticeAccountOrder(AccountPeriodCreateReq reqDto);

    /**
     * Shares the request type of createAccountOrder, so a caller can run the check with the same
     * object it would create from.
     */
    Boolean checkAccountOrder(AccountPeriodCreateReq reqDto);

    CrAccountOrderRespDto queryByOrderNo(String orderNo);

    Long addCrAccountOrder(CrAccountOrderReqDto reqDto);

    void modifyCrAccountOrder(CrAccountOrderReqDto reqDto);

    void removeCrAccountOrder(String operator, Long id);

    CrAccountOrderRespDto queryById(Long id);

    PageInfo<CrAccountOrderRespDto> queryByPage(String orderNo, Integer pageNum, Integer pageSize);
}
