/*
 * Answers account lookups from AccountMapper and copies each row into a QueryAccRespDto through
 * toDto, which leaves the password column out. Single-account calls look up by id and treat a null
 * id, a missing row or a row with dr 1 as ACC_NOT_EXISTS. List calls build an example entity and
 * go through find, which restricts the query to dr 0 and orders it by id. Four interface methods
 * throw BizException with code 10001 instead of answering.
 */
package com.brasanor.yundt.cube.center.account.biz.apiimpl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.account.api.constants.Constants;
import com.brasanor.yundt.cube.center.account.api.dto.request.account.AccountPreReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.request.account.QueryAccListReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.account.AccountPreRespDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.account.QueryAccRespDto;
import com.brasanor.yundt.cube.center.account.api.exception.AccountExceptionCode;
import com.brasanor.yundt.cube.center.account.api.query.IAccountQueryApi;
import com.brasanor.yundt.cube.center.account.biz.service.AccountTransactionService;
import com.brasanor.yundt.cube.center.account.dao.eo.AccountEo;
import com.brasanor.yundt.cube.center.account.dao.mapper.AccountMapper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 资金账户查询: an account by id, a member's or a user's accounts (with balance and frozen amount),
 * an account's password check. Only these calls are served.
 */
@Service
public class AccountQueryApiImpl implements IAccountQueryApi {

    @Resource
    private AccountMapper accountMapper;

    @Override
    public RestResponse<QueryAccRespDto> queryAccount(Long id) {
        // The same existence rule as in checkPassword: a null id, no row or dr 1 all give
        // ACC_NOT_EXISTS.
        AccountEo eo = id == null ? null : accountMapper.selectById(id);
        if (eo == null || Integer.valueOf(1).equals(eo.getDr())) {
            throw AccountTransactionService.error(AccountExceptionCode.ACC_NOT_EXISTS);
        }
        return new RestResponse<>(toDto(eo));
    }

    @Override
    public RestResponse<List<QueryAccRespDto>> queryAccountByMemberId(Long memberId, String accountType) {
        AccountEo example = new AccountEo();
        example.setMemberId(memberId);
        // A blank account type is passed as null rather than as an empty string, unlike
        // queryAccountByUserType, which falls back to the normal type.
        example.setAccountType(StringUtils.isBlank(accountType) ? null : accountType);
        // An empty list is answered when nothing matches; no not-found error is thrown on this
        // path.
        return new RestResponse<>(find(example));
    }

    @Override
    public RestResponse<List<QueryAccRespDto>> queryAccountByUserType(String userType, Long userId, String accountType) {
        AccountEo example = new AccountEo();
        example.setUserType(userType);
        example.setUserId(userId);
        // A blank accountType becomes Constants.ACCOUNT_TYPE_NORMAL, so a call without a type
        // lists only accounts of that type.
        example.setAccountType(StringUtils.isBlank(accountType) ? Constants.ACCOUNT_TYPE_NORMAL : accountType);
        return new RestResponse<>(find(example));
    }

    /**
     * Both list queries share this step: the caller's example is changed in place to add dr 0 and
     * ordering by id, so answers come in id order and exclude deleted rows.
     */
    private List<QueryAccRespDto> find(AccountEo example) {
        example.setDr(0);
        example.setOrderBy("id");
        List<QueryAccRespDto> list = new ArrayList<>();
        for (AccountEo eo : accountMapper.findList(example)) {
            list.add(toDto(eo));
        }
        return list;
    }

    /**
     * Copies identity, contact, balance, frozen amount and tenant fields; the password digest is
     * never copied, so it does not leave through this API.
     */
    private static QueryAccRespDto toDto(AccountEo eo) {
        QueryAccRespDto dto = new QueryAccRespDto();
        dto.setId(eo.getId());
        dto.setUserType(eo.getUserType());
        dto.setUserId(eo.getUserId());
        dto.setMemberId(eo.getMemberId());
        dto.setAccountType(eo.getAccountType());
        dto.setStatus(eo.getStatus());
        dto.setNickName(eo.getNickName());
        dto.setMobile(eo.getMobile());
        dto.setEmail(eo.getEmail());
        dto.setMemberNo(eo.getMemberNo());
        dto.setCustomerNo(eo.getCustomerNo());
        dto.setBalance(eo.getBalance());
        dto.setFrozenAmount(eo.getFrozenAmount());
        dto.setTenantId(eo.getTenantId());
        dto.setInstanceId(eo.getInstanceId());
        dto.setCreateTime(eo.getCreateTime());
        dto.setUpdateTime(eo.getUpdateTime());
        return dto;
    }

    /**
     * This and the next three methods each throw a BizException with code 10001 that names the
     * method.
     */
    @Override
    public RestResponse<PageInfo<QueryAccRespDto>> queryList(String filter, Integer pageNum, Integer pageSize) {
        throw notServed("queryList");
    }

    @Override
    public RestResponse<String> exportAccountQueryList(QueryAccListReqDto queryReq) {
        throw notServed("exportAccountQueryList");
    }

    @Override
    public RestResponse<PageInfo<QueryAccRespDto>> searchAccountList(QueryAccListReqDto queryParam) {
        throw notServed("searchAccountList");
    }

    @Override
    public RestResponse<AccountPreRespDto> findAccountForCustomer(AccountPreReqDto preParam) {
        throw notServed("findAccountForCustomer");
    }

    @Override
    public RestResponse<Boolean> checkPassword(Long accountId, String password) {
        AccountEo eo = accountId == null ? null : accountMapper.selectById(accountId);
        if (eo == null || Integer.valueOf(1).equals(eo.getDr())) {
            throw AccountTransactionService.error(AccountExceptionCode.ACC_NOT_EXISTS);
        }
        // Delegates to AccountPwdApiImpl.matches, so a null password or an account without a
        // stored digest answers false rather than throwing.
        return new RestResponse<>(AccountPwdApiImpl.matches(eo, password));
    }

    /**
     * Returns the exception instead of throwing it, so callers write throw notServed(...) and the
     * compiler sees that the method ends there.
     */
    private static BizException notServed(String method) {
        return new BizException("10001", "IAccountQueryApi." + method + " is not served in this program");
    }
}
