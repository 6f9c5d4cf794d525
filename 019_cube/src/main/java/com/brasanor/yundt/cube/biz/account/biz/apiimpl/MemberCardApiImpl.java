/*
 * Serves one call of the member card API. updateAmount looks up the member's account through
 * AccountMapper, hands a recharge to AccountTransactionService.doTransaction as a parameter map,
 * and returns the result wrapped in a RestResponse. Every other interface method throws the
 * BizException built by notServed, so callers of those methods always get an error instead of a
 * result. The class keeps no state of its own beyond its two injected beans.
 */
package com.brasanor.yundt.cube.biz.account.biz.apiimpl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.account.api.IMemberCardApi;
import com.brasanor.yundt.cube.biz.account.api.constants.AccountFlowTypeEnum;
import com.brasanor.yundt.cube.biz.account.api.dto.request.MemberCardAccountUpdateReqDto;
import com.brasanor.yundt.cube.center.account.api.constants.Constants;
import com.brasanor.yundt.cube.center.account.api.exception.AccountExceptionCode;
import com.brasanor.yundt.cube.center.account.biz.service.AccountTransactionService;
import com.brasanor.yundt.cube.center.account.dao.eo.AccountEo;
import com.brasanor.yundt.cube.center.account.dao.mapper.AccountMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 会员卡: a member card's stored value is its member's funds account (ac_account of type NORMAL); an
 * amount given to the card (a recharge gift, an installment of stored value) is booked on it as a
 * recharge under the caller's trade id. Only the calls this program makes are served.
 */
@Service
public class MemberCardApiImpl implements IMemberCardApi {

    @Resource
    private AccountMapper accountMapper;
    /**
     * Performs the balance change and also supplies the error builder used when no account is
     * found.
     */
    @Resource
    private AccountTransactionService accountTransactionService;

    /**
     * Needs a non-null memberId. giveAmount and tradeId are forwarded here without any checks.
     */
    @Override
    public RestResponse updateAmount(MemberCardAccountUpdateReqDto reqDto) {
        // The example object lists the match conditions: this member, account type NORMAL, and dr
        // equal to 0.
        AccountEo example = new AccountEo();
        example.setMemberId(reqDto.getMemberId());
        example.setAccountType(Constants.ACCOUNT_TYPE_NORMAL);
        example.setDr(0);
        // A null memberId skips the query entirely, so the request fails with ACC_NOT_EXISTS
        // rather than running a lookup with no member set.
        List<AccountEo> accounts = reqDto.getMemberId() == null ? null : accountMapper.findList(example);
        // Both a null result and an empty list end here, and the exception stops the method before
        // any amount is booked.
        if (accounts == null || accounts.isEmpty()) {
            throw AccountTransactionService.error(AccountExceptionCode.ACC_NOT_EXISTS);
        }
        // The map keys are the names doTransaction receives, so renaming one changes what it gets.
        Map<String, Object> params = new HashMap<>();
        // Only the first matching account is used. If several rows match, the rest are ignored,
        // and which one comes first depends on the order findList returns.
        params.put("accountId", accounts.get(0).getId());
        params.put("tranAmt", reqDto.getGiveAmount());
        params.put("tradeId", reqDto.getTradeId());
        // Every booking made here carries the PRESENT flow description as its remark, whatever the
        // caller's trade.
        params.put("remark", AccountFlowTypeEnum.PRESENT.getDescription());
        // Any exception from doTransaction propagates unchanged, and only a normal return is
        // wrapped.
        return new RestResponse<>(accountTransactionService.doTransaction(Constants.ACCOUNT_BALANCE_OP_TYPE_RECHARGE, params));
    }

    /**
     * From here to exportCardFlow, each method throws instead of returning, which is why none
     * needs a return statement. Their arguments are never read.
     */
    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.biz.account.api.dto.response.CardFinanceRecordRespDto> rechargeToCardAccount(com.brasanor.yundt.cube.biz.account.api.dto.request.MemberCardAccountUpdateReqDto arg0) {
        throw notServed("rechargeToCardAccount");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.String> saveMemberCard(com.brasanor.yundt.cube.biz.account.api.dto.request.MemberCardAddReqDto arg0) {
        throw notServed("saveMemberCard");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.String> addMemberCard(com.brasanor.yundt.cube.biz.account.api.dto.request.MemberCardAddReqDto arg0) {
        throw notServed("addMemberCard");
    }

    @Override
    public com.brasanor.rest.RestResponse bindMemberCard(java.lang.Long arg0, java.lang.String arg1) {
        throw notServed("bindMemberCard");
    }

    @Override
    public com.brasanor.rest.RestResponse disableMemberCard(com.brasanor.yundt.cube.biz.account.api.dto.request.DisableMemberAllReqDto arg0) {
        throw notServed("disableMemberCard");
    }

    @Override
    public com.brasanor.rest.RestResponse updateStautsByMemberId(java.lang.Long arg0, java.lang.String arg1) {
        throw notServed("updateStautsByMemberId");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.biz.account.api.dto.response.TradeFlowRespDto> correction(com.brasanor.yundt.cube.biz.account.api.dto.request.MemberCardAccountUpdateReqDto arg0) {
        throw notServed("correction");
    }

    @Override
    public com.brasanor.rest.RestResponse updatePassword(java.lang.Long arg0, java.lang.String arg1) {
        throw notServed("updatePassword");
    }

    @Override
    public com.brasanor.rest.RestResponse adjustmentAmount(com.brasanor.yundt.cube.biz.account.api.dto.request.MemberCardAccountUpdateReqDto arg0) {
        throw notServed("adjustmentAmount");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.biz.account.api.dto.response.MmmberCardMonthAmountRespDto> monthAmount(java.math.BigDecimal arg0) {
        throw notServed("monthAmount");
    }

    @Override
    public com.brasanor.rest.RestResponse updateMemberInfo(java.lang.Long arg0, java.lang.String arg1, java.lang.String arg2) {
        throw notServed("updateMemberInfo");
    }

    @Override
    public com.brasanor.rest.RestResponse delete(java.lang.Long arg0) {
        throw notServed("delete");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.String> memberAccountMerge(java.lang.Long arg0, java.lang.Long arg1) {
        throw notServed("memberAccountMerge");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.String> memberAccountMergeByDto(com.brasanor.yundt.cube.biz.account.api.dto.request.MemberAccountMergeReqDto arg0) {
        throw notServed("memberAccountMergeByDto");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.String> exportCardFlow(java.lang.Long arg0, java.lang.String arg1, java.lang.Integer arg2, java.lang.String arg3, java.lang.Integer arg4) {
        throw notServed("exportCardFlow");
    }

    /**
     * Builds the exception with code 10001 and the method name in its message, but does not throw
     * it; each caller throws it. For example, delete gives "IMemberCardApi.delete is not served in
     * this program".
     */
    private static BizException notServed(String method) {
        return new BizException("10001", "IMemberCardApi." + method + " is not served in this program");
    }
}
