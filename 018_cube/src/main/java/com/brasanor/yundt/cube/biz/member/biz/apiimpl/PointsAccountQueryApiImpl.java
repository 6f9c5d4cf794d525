/*
 * Serves a member's points figures. Each public query first looks the member up through
 * MemberPointsService, then fetches its points account and fails with POINTS_ACCOUNT_NOT_EXIST
 * when there is none. queryPointsAccount copies the account into a PointsStatExtRespDto through
 * stat, while queryPointsByMemberId answers only the available points. Every count passes through
 * nz before it is returned.
 */
package com.brasanor.yundt.cube.biz.member.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.common.dto.point.response.PointsStatExtRespDto;
import com.brasanor.yundt.cube.biz.member.api.point.query.IPointsAccountQueryApi;
import com.brasanor.yundt.cube.center.member.api.common.exception.MemberException;
import com.brasanor.yundt.cube.center.member.api.common.exception.MemberExceptionCode;
import com.brasanor.yundt.cube.center.member.biz.service.MemberPointsService;
import com.brasanor.yundt.cube.center.member.dao.eo.PointsAccountEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

import static com.brasanor.yundt.cube.center.member.biz.service.MemberPointsService.nz;

/**
 * 积分账户查询: the member's points figures from its account.
 */
@Service
public class PointsAccountQueryApiImpl implements IPointsAccountQueryApi {

    @Resource
    private MemberPointsService memberPointsService;

    @Override
    public RestResponse<PointsStatExtRespDto> queryPointsAccount(Long memberId) {
        return new RestResponse<>(stat(account(memberId)));
    }

    @Override
    public RestResponse<Integer> queryPointsByMemberId(Long memberId) {
        return new RestResponse<>(nz(account(memberId).getAvailablePoints()));
    }

    /**
     * getMember runs before findAccount, so anything it raises for the member comes ahead of the
     * account check.
     */
    private PointsAccountEo account(Long memberId) {
        memberPointsService.getMember(memberId);
        PointsAccountEo account = memberPointsService.findAccount(memberId);
        if (account == null) {
            throw new MemberException(MemberExceptionCode.POINTS_ACCOUNT_NOT_EXIST);
        }
        return account;
    }

    /** The figures of an account, for the member detail too. */
    public static PointsStatExtRespDto stat(PointsAccountEo account) {
        PointsStatExtRespDto dto = new PointsStatExtRespDto();
        // Only the four counts go through nz; the two times are copied as they are.
        dto.setAvailablePoints(nz(account.getAvailablePoints()));
        dto.setAcquirePoints(nz(account.getAcquirePoints()));
        dto.setConsumePoints(nz(account.getConsumePoints()));
        dto.setExpiredPoints(nz(account.getExpiredPoints()));
        dto.setCreateTime(account.getCreateTime());
        dto.setUpdateTime(account.getUpdateTime());
        return dto;
    }
}
