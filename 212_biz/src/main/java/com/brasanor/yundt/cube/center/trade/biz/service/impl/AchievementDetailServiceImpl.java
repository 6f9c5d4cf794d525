/*
 * Writes and reads achievement detail records through AchievementDetailDas, converting between
 * request or response DTOs and AchievementDetailEo with EoUtil. The batch add calls the single add
 * once per element inside one transaction, so a failing insert rolls back the inserts made before
 * it. Removal deletes logically, one id at a time.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.brasanor.yundt.cube.center.trade.api.dto.request.AchievementDetailQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.AchievementDetailReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.AchievementDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.IAchievementDetailService;
import com.brasanor.yundt.cube.center.trade.dao.das.AchievementDetailDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.AchievementDetailEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 业绩提成记录（tr_achievement_detail）
 */
@Service
public class AchievementDetailServiceImpl implements IAchievementDetailService {

    @Resource
    private AchievementDetailDas achievementDetailDas;

    @Override
    public Long addAchievementDetail(AchievementDetailReqDto achievementDetailReq) {
        AchievementDetailEo eo = EoUtil.dtoToEo(achievementDetailReq, AchievementDetailEo.class);
        achievementDetailDas.insert(eo);
        // Returns the id that is on the entity after the insert.
        return eo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addAchievementDetailList(List<AchievementDetailReqDto> achievementDetailReqs) {
        // A null or empty list is a no-op and opens no writes.
        if (CollectionUtils.isEmpty(achievementDetailReqs)) {
            return;
        }
        for (AchievementDetailReqDto req : achievementDetailReqs) {
            addAchievementDetail(req);
        }
    }

    @Override
    public void modifyAchievementDetail(AchievementDetailReqDto achievementDetailReq) {
        achievementDetailDas.updateSelective(EoUtil.dtoToEo(achievementDetailReq, AchievementDetailEo.class));
    }

    /**
     * ids: 逗号分隔的记录id（接口层按此顺序传入 ids 与 instanceId）
     */
    @Override
    public void removeAchievementDetail(String ids, Long instanceId) {
        // Pieces are trimmed, so "1, 2" deletes ids 1 and 2; an empty or non-numeric piece, as in
        // "1,,2", makes Long.valueOf throw after the earlier ids were already handled.
        for (String id : ids.split(",")) {
            achievementDetailDas.logicDeleteById(Long.valueOf(id.trim()));
        }
    }

    @Override
    public AchievementDetailRespDto queryById(Long id) {
        return EoUtil.eoToDto(achievementDetailDas.selectByPrimaryKey(id), AchievementDetailRespDto.class);
    }

    @Override
    public PageInfo<AchievementDetailRespDto> queryByPage(AchievementDetailQueryReqDto achievementDetailQuery, Integer pageNum, Integer pageSize) {
        // A null query becomes an empty query DTO, so the page spans every record the DAS returns,
        // with the highest id first.
        AchievementDetailEo eo = EoUtil.dtoToEo(achievementDetailQuery == null ? new AchievementDetailQueryReqDto() : achievementDetailQuery, AchievementDetailEo.class);
        eo.setOrderByDesc("id");
        // The entity page from selectPage is converted to a page of response DTOs.
        return EoUtil.eoPageToDtoPage(achievementDetailDas.selectPage(eo, pageNum, pageSize), AchievementDetailRespDto.class);
    }
}
