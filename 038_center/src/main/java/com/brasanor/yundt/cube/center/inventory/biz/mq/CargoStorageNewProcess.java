package com.brasanor.yundt.cube.center.inventory.biz.mq;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageInfoCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoStorageDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>Description: 货品库存可用量更新消息处理</p>
 */
@Service
@MQDesc(tag = "cargo_storage7",
		consumer = "cargo_storage7",
		msgType = "publish"
)
public class CargoStorageNewProcess implements IMessageProcessor<MessageVo> {

    private Logger logger = LoggerFactory.getLogger(CargoStorageProcess.class);


    @Resource
    private ICacheService cacheService;

    @Resource
	private CargoStorageDas cargoStorageDas;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public MessageResponse process(MessageVo messageVo) {
        String messageStr = JSON.toJSONString(messageVo);
        this.logger.info("获取到库存中心消息：{}", messageStr);
        String cacheKey = null;
        // A null message is answered with SUCCESS, so it is acknowledged and dropped.
        if (messageVo == null) {
            this.logger.error("mq消息体为空");
            return MessageResponse.SUCCESS;
        }
        // The payload is turned into a string and parsed as a JSON object.
        JSONObject cargoStorageChangeMsg = JSON.parseObject(String.valueOf(messageVo.getData()));

        CargoStorageInfoCreateReqDto cargoStorageInfoCreateReqDto = JSONObject.toJavaObject(cargoStorageChangeMsg, CargoStorageInfoCreateReqDto.class);
        // The key joins warehouse id, cargo id and type with "_" between them. For example, warehouse
        // 12, cargo 345 and type 1 give "change_order_no_mq12_345_1".
        cacheKey = "change_order_no_mq" +cargoStorageInfoCreateReqDto.getWarehouseId()+"_"+cargoStorageInfoCreateReqDto.getCargoId()+"_"+cargoStorageInfoCreateReqDto.getType();
        // cacheService.add succeeds only when the key is absent, so the check and the set of the key
        // are one step.
        boolean isNotExit = cacheService.add(cacheKey, "1");

        // A present key means the same key is being processed now, so this delivery is skipped and
        // answered with ERROR so that it is delivered again.
        if (isNotExit) {
            try {

				List<CargoStorageEo> updateDtos = new ArrayList<>(1);
				CargoStorageEo cargoStorageEo = EoUtil.dtoToEo(cargoStorageInfoCreateReqDto, CargoStorageEo.class);
				// The message's num overwrites the available quantity; it is not added to it.
				cargoStorageEo.setAvailable(cargoStorageInfoCreateReqDto.getNum());
				// The type is copied to warehouseSubType only when it equals 1; any other value
				// leaves the field unset.
				if(cargoStorageInfoCreateReqDto.getType()!= null && 1 == cargoStorageInfoCreateReqDto.getType().intValue()){
					cargoStorageEo.setWarehouseSubType(cargoStorageInfoCreateReqDto.getType());
				}
				cargoStorageEo.setUpdateTime(new Date());
				updateDtos.add(cargoStorageEo);
				cargoStorageDas.updateListByid(updateDtos);
            } catch (Exception e) {
                this.logger.error(e.getMessage(), e);
                return MessageResponse.ERROR;
            } finally {
                // The key is removed on success and on failure, so it only guards while a message
                // is being processed.
                cacheService.delCache(cacheKey);
            }
            return MessageResponse.SUCCESS;
        }
        this.logger.info("消息已经处理过了");


        return MessageResponse.ERROR;
    }
}
