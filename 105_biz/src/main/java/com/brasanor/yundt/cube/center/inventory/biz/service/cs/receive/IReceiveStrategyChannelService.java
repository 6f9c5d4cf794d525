package com.brasanor.yundt.cube.center.inventory.biz.service.cs.receive;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive.ReceiveStrategyChannelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.receive.ReceiveStrategyChannelRespDto;
import com.github.pagehelper.PageInfo;

/**
 * 策略渠道业务接口
 */
public interface IReceiveStrategyChannelService {

    /**
     * 新增接货策略渠道
     *
     * @param addReqDto 接货策略渠道Req对象
     * @return Long
     */
    Long addReceiveStrategyChannel(ReceiveStrategyChannelReqDto addReqDto);

    /**
     * 修改接货策略渠道
     *
     * @param modifyReqDto 接货策略渠道Req对象
     */
    void modifyReceiveStrategyChannel(ReceiveStrategyChannelReqDto modifyReqDto);

    /**
     * 删除接货策略渠道
     */
    void removeReceiveStrategyChannel(String ids, Long instanceId);

    /**
     * 查询接货策略渠道
     *
     * @param id 主键id
     * @return ReceiveStrategyChannelRespDto
     */
    ReceiveStrategyChannelRespDto queryById(Long id);

    /**
     * 查询接货策略渠道
     *
     * @param filter json->obj filter
     * @param pageNum
     * @param pageSize
     * @return PageInfo<ReceiveStrategyChannelRespDto> 分页对象
     */
    PageInfo<ReceiveStrategyChannelRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

}
