package com.brasanor.yundt.cube.center.rebate.biz.gift.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceRecordAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceRecordDetailQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceRecordQueryGiftAmountReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceRecordQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceRecordDetailListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceRecordDetailRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceRecordListRespDto;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * 服务层接口
 */
public interface IGiftBalanceRecordService {

    /**
     * 分页查询
     * @param reqDto
     * @return
     */
    PageInfo<BalanceRecordListRespDto> queryPage(BalanceRecordQueryReqDto reqDto);

    /**
     * 新增
     * @param reqDto
     */
    void add(BalanceRecordAddReqDto reqDto);

    /**
     * 根据id查明细
     * @param id
     * @return
     */
    BalanceRecordDetailRespDto queryDetail(Long id);

    /**
     * 根据主表ID明细分页
     * @param reqDto
     * @return
     */
    PageInfo<BalanceRecordDetailListRespDto> queryPageDetail(BalanceRecordDetailQueryReqDto reqDto);

    /**
     * 根据订单id查收回额度流水金额
     *
     * @param reqDto:
     * @return
     */
    RestResponse<BigDecimal> queryGitfAmount(BalanceRecordQueryGiftAmountReqDto reqDto);

    /**
     * 批量新增
     *
     * @param reqDtoList:
     */
    void addList(List<BalanceRecordAddReqDto> reqDtoList);

    /**
     * 根据订单编码集合查询流水明细
     *
     * @param orderNos:
     * @return
     */
    List<BalanceRecordDetailRespDto> queryDetailByOrderNos(List<String> orderNos);
}
