/*
 * Contract of the credit-account service. It covers paged and list queries of accounts and their
 * configurations; binding and unbinding configurations; creating accounts from quota applications;
 * and changing an account's quota and status. Quota movements have separate entry points: general
 * handling, use-and-release, pre-use, direct data update and a plain add by account id.
 * Customer-side methods return one account's detail or totals.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.ConfigAccountSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.ConfigBindAccountReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditAccountSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditAccountUpdateDataReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditAccountUpdateQuotaReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplyQuotaItemSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplyQuotaSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditCustomerAccountReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditAccountBaseRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditAccountPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditAccountRecordDetailRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditCustomerAccountDetailRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditCustomerAccountTotalRespDto;
import com.github.pagehelper.PageInfo;
import java.math.BigDecimal;
import java.util.List;

/**
 * CreditAccountService 服务
 */
public interface ICreditAccountService {

    /**
     * Paging is passed as separate pageNum and pageSize arguments here, whereas queryConfigByPage
     * takes only its request DTO.
     */
    PageInfo<CreditAccountPageRespDto> queryByPage(CreditAccountSearchReqDto creditAccountSearchReqDto, Integer pageNum, Integer pageSize);

    Long queryOrgIdByUserId();

    PageInfo<CreditAccountBaseRespDto> queryConfigByPage(ConfigAccountSearchReqDto searchReqDto);

    /**
     * Binding and unbinding take the same request type, ConfigBindAccountReqDto.
     */
    void batchBindConfig(ConfigBindAccountReqDto configBindAccountReqDto);

    void batchRemoveBindConfig(ConfigBindAccountReqDto configBindAccountReqDto);

    Long addAccount(CreditApplyQuotaSaveReqDto creditApplyQuotaSaveReqDto);

    /**
     * dealWithQuota, useAndReleaseQuota and preUseQuota all take CreditAccountUpdateQuotaReqDto
     * but return nothing, a String and a Long respectively.
     */
    void dealWithQuota(CreditAccountUpdateQuotaReqDto creditAccountUpdateQuotaReqDto);

    String useAndReleaseQuota(CreditAccountUpdateQuotaReqDto creditAccountUpdateQuotaReqDto);

    Long preUseQuota(CreditAccountUpdateQuotaReqDto creditAccountUpdateQuotaReqDto);

    /**
     * Despite the parameter's name, this takes a CreditAccountUpdateDataReqDto, not the quota
     * request used above.
     */
    String updateCreditAccountQuota(CreditAccountUpdateDataReqDto creditAccountUpdateQuotaReqDto);

    CreditCustomerAccountDetailRespDto findCustomerAccount(CreditCustomerAccountReqDto creditCustomerAccountReqDto);

    CreditCustomerAccountTotalRespDto findTotalCustomerAccount();

    /**
     * Works on an account id and an amount directly, without a request DTO, and returns an
     * Integer.
     */
    Integer addQuota(Long accountId, BigDecimal money);

    /**
     * Compares one quota application item against a credit entity id and reports a repeat as true.
     */
    boolean checkIsRepeat(CreditApplyQuotaItemSaveReqDto applyQuotaItem, Long entityId);

    void updateAccountStatus(Long id, Integer status);

    CreditAccountRecordDetailRespDto findAccountRecordDetail(Long id);

    /**
     * findAccount takes the same search DTO as queryByPage but returns a plain list without
     * paging.
     */
    List<CreditAccountPageRespDto> findAccount(CreditAccountSearchReqDto creditAccountSearchReqDto);

    List<CreditAccountPageRespDto> queryAccountByEntityIds(CreditAccountSearchReqDto creditAccountSearchReqDto);
}
