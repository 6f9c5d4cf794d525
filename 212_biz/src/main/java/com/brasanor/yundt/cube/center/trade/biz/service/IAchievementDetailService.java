package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.AchievementDetailQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.AchievementDetailReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.AchievementDetailRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 业绩提成记录表
 * </p>
 */
public interface IAchievementDetailService {

    /**
     * 添加
     * @param achievementDetailReq
     * @return
     */
    Long addAchievementDetail(AchievementDetailReqDto achievementDetailReq);

    /***
     *添加明细
     * @param achievementDetailReqs
     */
    void addAchievementDetailList(List<AchievementDetailReqDto> achievementDetailReqs);
    /**
     * 修改
     * @param achievementDetailReq
     */
    void modifyAchievementDetail(AchievementDetailReqDto achievementDetailReq);

    /**
     * 删除
     * @param theDeleteAchievementDetailId
     */
    void removeAchievementDetail(String instanceId, Long theDeleteAchievementDetailId);

    /**
     * 根据ID查询
     * @param selectAchievementDetailId
     */
    AchievementDetailRespDto queryById(Long selectAchievementDetailId);

    /***
     * 根据配置ID查询明细
     * @param achievementDetailQuery
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<AchievementDetailRespDto> queryByPage(AchievementDetailQueryReqDto achievementDetailQuery, Integer pageNum, Integer pageSize);
}
