package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.FullGiftItemRangeReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.FullGiftItemRangeRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 满赠商品范围表
 * </p>
 *
 */
public interface IFullGiftItemRangeService {

    /**
     * 添加
     * @param fullGiftItemRangeReq
     * @return
     */
    Long addFullGiftItemRange(FullGiftItemRangeReqDto fullGiftItemRangeReq);


    /**
     * 修改
     * @param fullGiftItemRangeReq
     */
    void modifyFullGiftItemRange(FullGiftItemRangeReqDto fullGiftItemRangeReq);

    /**
     * 删除
     * @param theDeleteFullGiftItemRangeId
     */
    void removeFullGiftItemRange(String instanceId, Long theDeleteFullGiftItemRangeId);


    /**
     * 根据ID查询
     * @param selectFullGiftItemRangeId
     */
    FullGiftItemRangeRespDto queryById(Long selectFullGiftItemRangeId);


    /**
     * 根据条件分页查询
     * @param condition
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<FullGiftItemRangeRespDto> queryByPage(String condition, Integer pageNum, Integer pageSize);
}
