/*
 * Records outbound order notifications in a message table and publishes the new row's id through
 * OrderInformMqService. Both send methods set the order DTO's source system and serialize the DTO
 * to JSON. They insert the JSON as a status 0 row, using type 1 for deliver and type 2 for
 * receive, then send the generated id as text. queryById reads a row back by id and, when its flag
 * is true, marks that row status 1. The other methods look rows up by business number, fill in
 * missing numbers from the stored JSON, and add or update rows from a request DTO.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl.inventory;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.inventory.biz.mq.OrderInformMqService;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.IMqMessageService;
import com.brasanor.yundt.cube.center.inventory.dao.das.MqMessageDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.MqMessageEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.MqContentOrderDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.MqMessageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.MqMessageRespDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import liquibase.util.StringUtils;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class MqMessageServiceImpl implements IMqMessageService {

    @Resource
    private MqMessageDas mqMessageDas;
    @Resource
    private OrderInformMqService orderInformMqService;

    private static final String SRC_SYSTEM_ORDER="YWZT";


    /**
     * Returns null when no row has the id. The row is mapped to the DTO before its status is
     * changed to 1, so the DTO still shows the status that was read.
     */
    @Override
    public MqMessageRespDto queryById(Long id, boolean status) {
        MqMessageEo mqMessageEo=mqMessageDas.selectByPrimaryKey(id);
        MqMessageRespDto mqMessageRespDto= null;
        if (mqMessageEo!=null){
            mqMessageRespDto = new MqMessageRespDto();
            DtoHelper.eo2Dto(mqMessageEo, mqMessageRespDto);
            if (status){
                mqMessageEo.setStatus(1);
                mqMessageDas.update(mqMessageEo);
            }
        }
        return mqMessageRespDto;
    }

    @Override
    public void sendDeliverOrderInform(MqContentOrderDto dto) {
        // This sets the source system on the caller's own DTO before it is serialized, so the
        // value is in the stored JSON and the caller sees the change too.
        dto.setSrcSystem(SRC_SYSTEM_ORDER);

        //1.将消息放入mq_message
        MqMessageEo mqMessageEo = new MqMessageEo();
        mqMessageEo.setType(1);
        mqMessageEo.setNo(dto.getNo());
        mqMessageEo.setMessage(JSON.toJSONString(dto));
        mqMessageEo.setStatus(0);
        // getId() below needs insert to have filled in the generated key on this entity.
        mqMessageDas.insert(mqMessageEo);

        //2.发送信息至队列
        orderInformMqService.sendDeliverOrderInformMq(mqMessageEo.getId().toString());
    }



    @Override
    public void sendReceiveOrderInformMq(MqContentOrderDto dto) {
        dto.setSrcSystem(SRC_SYSTEM_ORDER);

        //1.放入队列记录表
        MqMessageEo mqMessageEo = new MqMessageEo();
        // Receive-order notices are stored as type 2; deliver-order notices use type 1.
        mqMessageEo.setType(2);
        mqMessageEo.setNo(dto.getNo());
        mqMessageEo.setMessage(JSONObject.toJSONString(dto));
        mqMessageEo.setStatus(0);
        mqMessageDas.insert(mqMessageEo);

        //发送信息至队列
        orderInformMqService.sendReceiveOrderInformMq(mqMessageEo.getId().toString());
    }

    @Override
    public List<MqMessageRespDto> queryByNo(List<String> noList) {
        // A null or empty list returns a new empty list without a query, so an IN filter with no
        // values is never built.
        if (CollectionUtil.isEmpty(noList)){
            return new ArrayList<>();
        }
        List<SqlFilter> sqlFilters=new ArrayList<>();
        sqlFilters.add(SqlFilter.in("no",noList));
        MqMessageEo mqMessageEo=new MqMessageEo();
        mqMessageEo.setSqlFilters(sqlFilters);
        List<MqMessageEo> mqMessageEos = mqMessageDas.select(mqMessageEo);
        //转换dto
        List<MqMessageRespDto> list=new ArrayList<>();
        DtoHelper.eoList2DtoList(mqMessageEos,list,MqMessageRespDto.class);
        return list;
    }

    /**
     * Reads every row and, for each row with no number, takes the top-level "no" field from its
     * stored JSON. For example, a row whose message is {"no":"A1"} gets number "A1" and adds 1 to
     * the update count. Any exception is printed and returned as a "执行异常" string instead of being
     * thrown.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String repairDataOfNo() {
        try {
            int updNum=0;
            List<MqMessageEo> mqMessageEos = mqMessageDas.selectAll();
            if (CollectionUtil.isNotEmpty(mqMessageEos)){
                for (MqMessageEo eo:mqMessageEos){
                    if (StringUtils.isEmpty(eo.getNo())){
                        Map map = JSONObject.parseObject(eo.getMessage(), Map.class);
                        // Rows whose JSON parses to null or has no "no" key are skipped and not
                        // counted.
                        if (map == null || map.get("no") == null) {
                            continue;
                        }
                        eo.setNo(map.get("no").toString());
                        mqMessageDas.update(eo);
                        updNum++;
                    }
                }
                // Reports rows read and rows filled, e.g. 10 read and 3 updated.
                return "执行成功：查询总数："+mqMessageEos.size()+"，更新条数："+updNum;
            }else {
                return "执行成功：无MQ记录信息";
            }

        }catch (Exception e){
            e.printStackTrace();
            return "执行异常："+e.getMessage();
        }
    }

    /**
     * Read-only form: the row's status is never changed.
     */
    @Override
    public MqMessageRespDto queryById(Long id) {
        return queryById(id, false);
    }

    /**
     * The status is carried as text in the request and stored as a number.
     */
    @Override
    public Long addMqMessage(MqMessageReqDto mqMessageReqDto) {
        MqMessageEo mqMessageEo = new MqMessageEo();
        mqMessageEo.setType(mqMessageReqDto.getType());
        mqMessageEo.setNo(mqMessageReqDto.getNo());
        mqMessageEo.setMessage(mqMessageReqDto.getMessage());
        // A null or empty status is stored as 0. Text that is not a number makes Integer.valueOf
        // throw NumberFormatException.
        mqMessageEo.setStatus(StringUtils.isEmpty(mqMessageReqDto.getStatus()) ? 0 : Integer.valueOf(mqMessageReqDto.getStatus()));
        mqMessageDas.insert(mqMessageEo);
        return mqMessageEo.getId();
    }

    @Override
    public void updateMessage(MqMessageReqDto mqMessageReqDto) {
        MqMessageEo mqMessageEo = new MqMessageEo();
        mqMessageEo.setId(mqMessageReqDto.getId());
        mqMessageEo.setType(mqMessageReqDto.getType());
        mqMessageEo.setNo(mqMessageReqDto.getNo());
        mqMessageEo.setMessage(mqMessageReqDto.getMessage());
        // With no status text, the entity's status stays unset when it is passed to
        // updateSelective.
        if (!StringUtils.isEmpty(mqMessageReqDto.getStatus())) {
            mqMessageEo.setStatus(Integer.valueOf(mqMessageReqDto.getStatus()));
        }
        mqMessageDas.updateSelective(mqMessageEo);
    }
}
