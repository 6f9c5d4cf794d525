/*
 * Sets and checks account passwords by taking the SHA-256 hex digest of the given text, then
 * writing it to account rows or comparing it with them through AccountMapper. User-level calls
 * first collect every non-deleted account of the user type and user id, and fail with
 * ACC_NOT_EXISTS when there is none. They then either write the new digest to each of those
 * accounts or test whether any of them matches. The admin reset works on a single account looked
 * up by id. The static single-account matches is also used by AccountQueryApiImpl.checkPassword.
 */
package com.brasanor.yundt.cube.center.account.biz.apiimpl;

import cn.hutool.core.util.RandomUtil;
import cn.hutool.crypto.digest.DigestUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.account.api.IAccountPwdApi;
import com.brasanor.yundt.cube.center.account.api.dto.request.account.ModifyAccPwdReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.request.account.QueryAccPwdReqDto;
import com.brasanor.yundt.cube.center.account.api.exception.AccountExceptionCode;
import com.brasanor.yundt.cube.center.account.biz.service.AccountTransactionService;
import com.brasanor.yundt.cube.center.account.dao.eo.AccountEo;
import com.brasanor.yundt.cube.center.account.dao.mapper.AccountMapper;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 资金账户密码: a user's password is kept (as its SHA-256 digest) on each of the user's accounts of
 * the user type; an admin reset sets one account's password to the given one or, without one, to
 * six random digits, and answers it.
 */
@Service
public class AccountPwdApiImpl implements IAccountPwdApi {

    @Resource
    private AccountMapper accountMapper;

    @Override
    public RestResponse<String> adminResetPwd(ModifyAccPwdReqDto reqDto) {
        // A null id skips the lookup, so it fails the same way as a missing row; dr equal to 1
        // marks a deleted account, which also counts as not existing.
        AccountEo account = reqDto.getAccountId() == null ? null : accountMapper.selectById(reqDto.getAccountId());
        if (account == null || Integer.valueOf(1).equals(account.getDr())) {
            throw AccountTransactionService.error(AccountExceptionCode.ACC_NOT_EXISTS);
        }
        // The response carries the plain password, given or generated, while the row only receives
        // its digest.
        String pwd = StringUtils.isBlank(reqDto.getNewPwd()) ? RandomUtil.randomNumbers(6) : reqDto.getNewPwd();
        save(account, pwd);
        return new RestResponse<>(pwd);
    }

    @Override
    public RestResponse<Boolean> initAccountPwd(ModifyAccPwdReqDto reqDto) {
        // setAll rejects a blank new password with ACC_PWD_INVALID; no old password is checked
        // here, so a password already on those accounts is overwritten.
        setAll(accounts(reqDto.getUserType(), reqDto.getUserId()), reqDto.getNewPwd());
        return new RestResponse<>(Boolean.TRUE);
    }

    @Override
    public RestResponse<Boolean> userResetPwd(ModifyAccPwdReqDto reqDto) {
        List<AccountEo> accounts = accounts(reqDto.getUserType(), reqDto.getUserId());
        // The old password has to match on just one of the user's accounts before every account
        // gets the new one.
        if (!matches(accounts, reqDto.getOldPwd())) {
            throw AccountTransactionService.error(AccountExceptionCode.ACC_PWD_CHECK_ERROR);
        }
        setAll(accounts, reqDto.getNewPwd());
        return new RestResponse<>(Boolean.TRUE);
    }

    @Override
    public RestResponse<Boolean> checkPwdRight(QueryAccPwdReqDto reqDto) {
        return new RestResponse<>(matches(accounts(reqDto.getUserType(), reqDto.getUserId()), reqDto.getOldPwd()));
    }

    @Override
    public RestResponse<Boolean> queryPwdHasSet(QueryAccPwdReqDto reqDto) {
        // True when at least one of the user's accounts has any password value; an unknown user
        // throws ACC_NOT_EXISTS rather than answering false.
        return new RestResponse<>(accounts(reqDto.getUserType(), reqDto.getUserId()).stream().anyMatch(a -> a.getPassword() != null));
    }

    /**
     * Package-private so AccountQueryApiImpl can reuse it; a null password, or an account with no
     * stored digest, never matches.
     */
    static boolean matches(AccountEo account, String pwd) {
        return pwd != null && account.getPassword() != null && Objects.equals(account.getPassword(), DigestUtil.sha256Hex(pwd));
    }

    private static boolean matches(List<AccountEo> accounts, String pwd) {
        return accounts.stream().anyMatch(a -> matches(a, pwd));
    }

    /**
     * A null userId gives an empty list without a query, which then throws ACC_NOT_EXISTS; dr 0
     * limits the query to rows not marked deleted.
     */
    private List<AccountEo> accounts(String userType, Long userId) {
        AccountEo example = new AccountEo();
        example.setUserType(userType);
        example.setUserId(userId);
        example.setDr(0);
        List<AccountEo> accounts = userId == null ? List.of() : accountMapper.findList(example);
        if (accounts.isEmpty()) {
            throw AccountTransactionService.error(AccountExceptionCode.ACC_NOT_EXISTS);
        }
        return accounts;
    }

    /**
     * The blank check runs before any write, so a rejected password leaves every account
     * untouched.
     */
    private void setAll(List<AccountEo> accounts, String pwd) {
        if (StringUtils.isBlank(pwd)) {
            throw AccountTransactionService.error(AccountExceptionCode.ACC_PWD_INVALID);
        }
        accounts.forEach(a -> save(a, pwd));
    }

    /**
     * A fresh entity carrying only the id and the new digest goes to updateSelective, so the other
     * fields of the loaded account are not sent back.
     */
    private void save(AccountEo account, String pwd) {
        AccountEo update = new AccountEo();
        update.setId(account.getId());
        update.setPassword(DigestUtil.sha256Hex(pwd));
        accountMapper.updateSelective(update);
    }
}
