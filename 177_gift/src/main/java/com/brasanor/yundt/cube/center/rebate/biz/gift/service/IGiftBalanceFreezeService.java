package com.brasanor.yundt.cube.center.rebate.biz.gift.service;

import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceFreezeAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceFreezeModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceFreezeQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceFreezeListRespDto;
import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.GiftBalanceFreezeEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 服务层接口
 */
public interface IGiftBalanceFreezeService {

    /**
     * 分页查询
     * @param reqDto
     * @return
     */
    PageInfo<BalanceFreezeListRespDto> queryPage(BalanceFreezeQueryReqDto reqDto);

    /**
     * 新增
     * @param reqDto
     */
    void add(BalanceFreezeAddReqDto reqDto);

    /**
     * 解冻返回真实用户
     * @param reqDto
     */
    void modifyUnFreeze(BalanceFreezeModifyReqDto reqDto);

    /**
     * 根据订单号查冻结记录
     * @param orderNo
     * @return
     */
    List<GiftBalanceFreezeEo> queryByOrderNo(String orderNo);
}
