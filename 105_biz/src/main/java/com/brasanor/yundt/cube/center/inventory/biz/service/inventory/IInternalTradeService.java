package com.brasanor.yundt.cube.center.inventory.biz.service.inventory;

import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.InternalTradeReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.InternalTradeRespDto;

import java.util.List;

/**
 * <p>
 * 内部交易记录表 服务类
 * </p>
 *
 */
public interface IInternalTradeService {

    /**
     * 批量新增内部交易记录
     * @param reqDtoList
     */
    void addBatchInternalTrade(List<InternalTradeReqDto> reqDtoList);

    /**
     * 根据出入库单编号更新内部交易单记录状态（当前状态）
     * @param reqDto
     */
    void modifyInternalTrade(InternalTradeReqDto reqDto);

    /**
     * 根据出入库单编号更新内部交易单记录状态（当前状态）
     * @param reqDto
     */
    void removeInternalTrade(InternalTradeReqDto reqDto);

    /**
     * 执行内部交易流程
     * @param reqDto
     */
    void nextInternalTrade(InternalTradeReqDto reqDto);

    /**
     * 扭转内部交易业务单据记录
     * @param reqDto
     */
    void executeNext(InternalTradeReqDto reqDto);

    /**
     * 查询
     * @param reqDto
     * @return
     */
    List<InternalTradeRespDto> queryList(InternalTradeReqDto reqDto);
}
