package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.FullGiftPromotionSettingReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.FullGiftPromotionSettingRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 分销-满赠商品配置表Service 接口
 * </p>
 */
public interface IFullGiftPromotionSettingService {

    /**
     * 新增
     *
     * @param fullGiftPromotionSettingReqDto
     * @return id
     */
    Long addFullGiftPromotionSetting(FullGiftPromotionSettingReqDto fullGiftPromotionSettingReqDto);

    /**
     * 更新
     *
     * @param fullGiftPromotionSettingReqDto
     */
    void modifyFullGiftPromotionSetting(FullGiftPromotionSettingReqDto fullGiftPromotionSettingReqDto);


    /**
     * 根据租户号和id删除
     *
     * @param tenantId
     * @param id
     */
    public void removeFullGiftPromotionSetting(String tenantId, Long id);


    /**
     * 根据id查询
     *
     * @param id
     * @return
     */
    FullGiftPromotionSettingRespDto queryById(Long id);

    /**
     * 分页
     *
     * @param tenantId 租户
     * @param pageNo   页码
     * @param pageSize 条数
     * @return
     */
    PageInfo<FullGiftPromotionSettingRespDto> queryByPage(String tenantId, Integer pageNo, Integer pageSize);
}
