/*
 * Serves the account API on top of AccountMapper. createAccount fills a new AccountEo from the
 * request plus defaults, inserts it, and returns its id, tenant and instance. modifyAccountStatus
 * checks the requested status, loads the row and writes a status-only update. The remaining three
 * overrides throw at once.
 */
package com.brasanor.yundt.cube.center.account.biz.apiimpl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.account.api.IAccountApi;
import com.brasanor.yundt.cube.center.account.api.constants.Constants;
import com.brasanor.yundt.cube.center.account.api.dto.request.account.CreateAccForCustomerReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.request.account.CreateAccReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.request.account.ModifyAccReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.account.CreateAccRespDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.account.DestroyAccRespDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.account.ModifyAccRespDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.account.ModifyAccStatusRespDto;
import com.brasanor.yundt.cube.center.account.api.exception.AccountExceptionCode;
import com.brasanor.yundt.cube.center.account.biz.service.AccountTransactionService;
import com.brasanor.yundt.cube.center.account.dao.eo.AccountEo;
import com.brasanor.yundt.cube.center.account.dao.mapper.AccountMapper;

import java.math.BigDecimal;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 资金账户: opens accounts (type NORMAL unless given, ENABLED, no balance) and sets their status.
 * Only these calls are served.
 */
@Service
public class AccountApiImpl implements IAccountApi {

    /**
     * The class keeps no other state, so all account rows are read and written through this
     * injected mapper.
     */
    @Resource
    private AccountMapper accountMapper;

    @Override
    public RestResponse<CreateAccRespDto> createAccount(CreateAccReqDto reqDto) {
        // A null reqDto fails with NullPointerException at the first getter. No field is
        // validated, so a missing userId or userType is inserted as null.
        AccountEo eo = new AccountEo();
        eo.setUserType(reqDto.getUserType());
        eo.setUserId(reqDto.getUserId());
        eo.setMemberId(reqDto.getMemberId());
        // StringUtils.isBlank treats null, "" and whitespace alike, so each of these yields the
        // NORMAL constant.
        eo.setAccountType(StringUtils.isBlank(reqDto.getAccountType()) ? Constants.ACCOUNT_TYPE_NORMAL : reqDto.getAccountType());
        eo.setStatus(Constants.ACCOUNT_STATUS_ENABLED);
        eo.setNickName(reqDto.getNickName());
        eo.setMobile(reqDto.getMobile());
        eo.setEmail(reqDto.getEmail());
        eo.setMemberNo(reqDto.getMemberNo());
        eo.setCustomerNo(reqDto.getCustomerNo());
        // Both amounts are set to zero explicitly rather than left null, so a new account starts
        // with 0 available and 0 frozen.
        eo.setBalance(BigDecimal.ZERO);
        eo.setFrozenAmount(BigDecimal.ZERO);
        eo.setTenantId(reqDto.getTenantId());
        eo.setInstanceId(reqDto.getInstanceId());
        accountMapper.insert(eo);
        CreateAccRespDto resp = new CreateAccRespDto();
        // Read from eo after insert, so the response carries whatever id the insert left on the
        // entity.
        resp.setId(eo.getId());
        resp.setTenantId(eo.getTenantId());
        resp.setInstanceId(eo.getInstanceId());
        return new RestResponse<>(resp);
    }

    @Override
    public RestResponse<ModifyAccStatusRespDto> modifyAccountStatus(Long id, String status) {
        // Status is checked before the lookup, so a bad status is reported as PARAMETER_ERROR even
        // when the id is also null or unknown. A null status fails too, since equals(null) is
        // false.
        if (!Constants.ACCOUNT_STATUS_ENABLED.equals(status) && !Constants.ACCOUNT_STATUS_LOCK.equals(status)
                && !Constants.ACCOUNT_STATUS_FORBIDDEN.equals(status)) {
            throw AccountTransactionService.error(AccountExceptionCode.PARAMETER_ERROR);
        }
        // A null id skips the query and is treated as a missing account.
        AccountEo eo = id == null ? null : accountMapper.selectById(id);
        // A row whose dr is 1 counts as absent. Calling Integer.valueOf(1).equals(dr) means a null
        // dr is treated as present rather than raising an error.
        if (eo == null || Integer.valueOf(1).equals(eo.getDr())) {
            throw AccountTransactionService.error(AccountExceptionCode.ACC_NOT_EXISTS);
        }
        // A fresh entity holding only id and status is passed instead of the loaded row, so the
        // other values just read are not written back. Setting the status the account already has
        // is not rejected.
        AccountEo update = new AccountEo();
        update.setId(id);
        update.setStatus(status);
        accountMapper.updateSelective(update);
        ModifyAccStatusRespDto resp = new ModifyAccStatusRespDto();
        resp.setId(id);
        return new RestResponse<>(resp);
    }

    @Override
    public RestResponse<ModifyAccRespDto> modifyAccount(ModifyAccReqDto reqDto) {
        throw notServed("modifyAccount");
    }

    @Override
    public RestResponse<DestroyAccRespDto> destroyAccount(Long id) {
        throw notServed("destroyAccount");
    }

    @Override
    public RestResponse<CreateAccRespDto> createAccountForCustomer(CreateAccForCustomerReqDto reqDto) {
        throw notServed("createAccountForCustomer");
    }

    /**
     * Returns rather than throws, so callers write throw notServed(...) and the compiler sees
     * those methods end without a return value. Each call raises a BizException with code 10001
     * that names the method.
     */
    private static BizException notServed(String method) {
        return new BizException("10001", "IAccountApi." + method + " is not served in this program");
    }
}
