/*
 * Shared service for the member query and points trade classes. It loads members, either by id
 * with existence checks or as the first live match of an example. It finds or opens a member's
 * points account and checks the member and account before a trade. It saves balance changes with a
 * fresh lastCalculateTime, and maps entities to response DTOs. Lookups by id treat dr 1 as
 * deleted, while example lookups ask for dr 0. Example lists are ordered by id, so "first" means
 * lowest id.
 */
package com.brasanor.yundt.cube.center.member.biz.service;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberRespDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.PointsAccountRespDto;
import com.brasanor.yundt.cube.center.member.api.common.exception.MemberException;
import com.brasanor.yundt.cube.center.member.api.common.exception.MemberExceptionCode;
import com.brasanor.yundt.cube.center.member.api.constants.MemberConstants;
import com.brasanor.yundt.cube.center.member.dao.eo.MemberEo;
import com.brasanor.yundt.cube.center.member.dao.eo.PointsAccountEo;
import com.brasanor.yundt.cube.center.member.dao.mapper.MemberMapper;
import com.brasanor.yundt.cube.center.member.dao.mapper.PointsAccountMapper;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Members and their points accounts (tables me_member, me_points_account): one account a member,
 * opened with the member.
 */
@Service
public class MemberPointsService {

    @Resource
    private MemberMapper memberMapper;
    @Resource
    private PointsAccountMapper pointsAccountMapper;

    /** The live member of the id, or MEMBER_NOT_EXIST. */
    public MemberEo getMember(Long memberId) {
        // A null id fails before any select, with MEMBER_ID_NOT_EXIST rather than
        // MEMBER_NOT_EXIST.
        if (memberId == null) {
            throw new MemberException(MemberExceptionCode.MEMBER_ID_NOT_EXIST);
        }
        MemberEo eo = memberMapper.selectById(memberId);
        if (eo == null || Integer.valueOf(1).equals(eo.getDr())) {
            throw new MemberException(MemberExceptionCode.MEMBER_NOT_EXIST);
        }
        return eo;
    }

    /** The first live member of the example, or null. */
    public MemberEo findMember(MemberEo example) {
        // Writes into the caller's example object, so any dr or order it carried is replaced.
        example.setDr(0);
        example.setOrderBy("id");
        List<MemberEo> list = memberMapper.findList(example);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Inserts a fresh account for the member, copying model, tenant and instance from it, and
     * returns the inserted entity.
     */
    public PointsAccountEo openAccount(MemberEo member) {
        PointsAccountEo account = new PointsAccountEo();
        account.setMemberId(member.getId());
        account.setMemberModelId(member.getModelId());
        // The account code is a generated IdWorker id string. Each counter starts at 0, so a new
        // account never holds null balances.
        account.setPointsAccountCode(IdWorker.getIdStr());
        account.setAvailablePoints(0);
        account.setFreezePoints(0);
        account.setExpiredPoints(0);
        account.setAcquirePoints(0);
        account.setConsumePoints(0);
        account.setLastCalculateTime(new Date());
        account.setTenantId(member.getTenantId());
        account.setInstanceId(member.getInstanceId());
        pointsAccountMapper.insert(account);
        return account;
    }

    /** The member's account, or null. */
    public PointsAccountEo findAccount(Long memberId) {
        PointsAccountEo example = new PointsAccountEo();
        example.setMemberId(memberId);
        // The dr and order settings make a member with several live accounts resolve to the one
        // with the lowest id.
        example.setDr(0);
        example.setOrderBy("id");
        List<PointsAccountEo> list = pointsAccountMapper.findList(example);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The account a trade works on: the member must be live and not cancelled, and hold an account. */
    public PointsAccountEo accountForTrade(Long memberId, String pointsAccountCode) {
        MemberEo member = getMember(memberId);
        // Comparing through Integer.valueOf lets a null status count as not normal, so it ends in
        // MEMBER_CANCEL rather than an exception from unboxing.
        if (!Integer.valueOf(MemberConstants.STATUS_NORMAL).equals(member.getStatus())) {
            throw new MemberException(MemberExceptionCode.MEMBER_CANCEL);
        }
        PointsAccountEo account = findAccount(memberId);
        // Example: a null code accepts the found account, while a code that differs from the
        // account's code is reported as POINTS_ACCOUNT_NOT_EXIST, just like having no account.
        if (account == null || (pointsAccountCode != null && !pointsAccountCode.equals(account.getPointsAccountCode()))) {
            throw new MemberException(MemberExceptionCode.POINTS_ACCOUNT_NOT_EXIST);
        }
        return account;
    }

    public void saveAccount(PointsAccountEo account) {
        // Each save stamps the current time as the last calculation time.
        account.setLastCalculateTime(new Date());
        pointsAccountMapper.updateSelective(account);
    }

    public MemberRespDto toDto(MemberEo eo, boolean withAccount) {
        MemberRespDto dto = new MemberRespDto();
        dto.setId(eo.getId());
        dto.setModelId(eo.getModelId());
        // The model id is copied to both modelId and memberModelId.
        dto.setMemberModelId(eo.getModelId());
        dto.setMemberLevelDefineId(eo.getMemberLevelDefineId());
        dto.setLevelName(eo.getLevelName());
        dto.setAppInstanceId(eo.getInstanceId());
        dto.setUserId(eo.getUserId());
        dto.setName(eo.getName());
        dto.setStatus(eo.getStatus());
        // A null growth value is answered as 0.
        dto.setGrowthValue(eo.getGrowthValue() == null ? 0 : eo.getGrowthValue());
        dto.setActivateTime(eo.getActivateTime());
        dto.setCreateTime(eo.getCreateTime());
        // The account query runs only when asked for. A member with no account leaves
        // pointsAccountDto unset, without an error.
        if (withAccount) {
            PointsAccountEo account = findAccount(eo.getId());
            if (account != null) {
                dto.setPointsAccountDto(toDto(account));
            }
        }
        return dto;
    }

    public PointsAccountRespDto toDto(PointsAccountEo account) {
        PointsAccountRespDto dto = new PointsAccountRespDto();
        dto.setId(account.getId());
        dto.setMemberId(account.getMemberId());
        dto.setMemberModelId(account.getMemberModelId());
        dto.setPointsAccountCode(account.getPointsAccountCode());
        // Balances that are null are answered as 0 through nz.
        dto.setAvailablePoints(nz(account.getAvailablePoints()));
        dto.setFreezePoints(nz(account.getFreezePoints()));
        dto.setExpiredPoints(nz(account.getExpiredPoints()));
        dto.setCreateTime(account.getCreateTime());
        dto.setLastCalculateTime(account.getLastCalculateTime());
        dto.setInstanceId(account.getInstanceId());
        dto.setTenantId(account.getTenantId());
        return dto;
    }

    /**
     * Turns a null Integer into 0, so the balance arithmetic never unboxes null.
     */
    public static int nz(Integer value) {
        return value == null ? 0 : value;
    }
}
