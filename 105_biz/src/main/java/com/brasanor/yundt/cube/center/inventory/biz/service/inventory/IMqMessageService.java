/*
 * Declares the contract for message records: adding and updating records, looking them up by id or
 * by a list of message numbers, and sending delivery and receipt notices built from an order
 * content DTO.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.inventory;

import com.brasanor.yundt.cube.center.inventory.dto.inventory.MqContentOrderDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.MqMessageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.MqMessageRespDto;

import java.util.List;

/**
 * <p>
 * 消息发送表 服务类
 * </p>
 *
 */
public interface IMqMessageService {


    /**
     * Overload of queryById with an extra flag; the one-argument overload below is documented as
     * leaving the message status unchanged.
     */
    MqMessageRespDto queryById(Long usId, boolean isDetail);

    void sendDeliverOrderInform(MqContentOrderDto contentOrderDto);

    void sendReceiveOrderInformMq(MqContentOrderDto contentOrderDto);

    List<MqMessageRespDto> queryByNo( List<String> mqNoList);

    String repairDataOfNo();

    /**
     * 根据id查询消息，不修改消息状态
     */
    MqMessageRespDto queryById(Long id);

    /**
     * 新增消息记录
     * @return 消息id
     */
    Long addMqMessage(MqMessageReqDto mqMessageReqDto);

    /**
     * 根据id修改消息记录，只修改传入的非空字段
     */
    void updateMessage(MqMessageReqDto mqMessageReqDto);
}
