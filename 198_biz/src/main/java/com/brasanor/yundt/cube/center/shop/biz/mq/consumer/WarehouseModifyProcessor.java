/*
 * Consumes WAREHOUSE_CHANGE messages and brings the template-region rows tied to the changed
 * warehouse up to date. The message data is parsed into a warehouse update DTO, every
 * TemplateRegionEo row with that warehouse id is loaded, and each row is then either logically
 * deleted or updated. A warehouse whose status is not NORMAL removes each linked row. Otherwise,
 * level 1 rows follow the express-delivery flag and service areas, and level 2 rows follow the
 * city-delivery flag and geo fence. All of this runs inside one transaction.
 */
package com.brasanor.yundt.cube.center.shop.biz.mq.consumer;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.message.ShopWarehouseUpdateMessageDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.AreaDto;
import com.brasanor.yundt.cube.center.shop.biz.constant.ShopConstant;
import com.brasanor.yundt.cube.center.shop.dao.das.TemplateRegionDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.TemplateRegionEo;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description : 监听仓库更新消息
 */
@Component
@MQDesc(tag = "WAREHOUSE_CHANGE")
public class WarehouseModifyProcessor implements IMessageProcessor<MessageVo> {

    private static final Logger logger = LoggerFactory.getLogger(WarehouseModifyProcessor.class);

    @Resource
    private TemplateRegionDas templateRegionDas;

    /**
     * Any exception rolls back every delete and update made for this message, so a failure partway
     * through the list leaves no row half-synced.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public MessageResponse process(MessageVo message) {
        String data = String.valueOf(message.getData());
        logger.info("监听仓库信息更新的消息: {}", data);
        ShopWarehouseUpdateMessageDto shopWarehouseUpdateMessageDto = JSON.parseObject(data, ShopWarehouseUpdateMessageDto.class);
        Long warehouseId = shopWarehouseUpdateMessageDto.getId();

        // Only warehouseId is set on the example entity, so the select matches all regions of that
        // warehouse at any level.
        TemplateRegionEo templateRegionEo = TemplateRegionEo.newInstance();
        templateRegionEo.setWarehouseId(warehouseId);
        List<TemplateRegionEo> templateRegionEoList = templateRegionDas.select(templateRegionEo);
        if(!CollectionUtils.isEmpty(templateRegionEoList)){
            templateRegionEoList.forEach(eo -> {
                // 仓库停用
                if(!ShopConstant.SHOP_STATUS_NORMAL.equals(shopWarehouseUpdateMessageDto.getStatus())){
                    // 对象逻辑删除
                    templateRegionDas.logicDeleteById(eo.getId());
                    // This return ends only the current lambda call, so the forEach goes on with
                    // the next region. That region is then also deleted, because the status is the
                    // same for the whole message.
                    return;
                }else{
                    // Code and name are set only on the in-memory entity. They are saved only when
                    // a level 1 or 2 branch below calls updateSelective, so a row with any other
                    // level is never written.
                    eo.setWarehouseCode(shopWarehouseUpdateMessageDto.getCode());
                    eo.setWarehouseName(shopWarehouseUpdateMessageDto.getName());
                }

                if(1 == eo.getLevelDefine()){
                    if(shopWarehouseUpdateMessageDto.getExpressDeliveryStatus()){
                        List<AreaDto> areaDtoList = shopWarehouseUpdateMessageDto.getServiceAreaList();
                        // Each service area becomes its toString text, joined by semicolons. For
                        // example, two areas rendering as A and B give the value A;B.
                        String paramValue = areaDtoList.stream().map(AreaDto::toString).collect(Collectors.joining(";"));
                        eo.setParamValue(paramValue);
                        templateRegionDas.updateSelective(eo);
                    }else{
                        templateRegionDas.logicDeleteById(eo.getId());
                    }
                }
                // For city delivery, the geo fence string is stored unchanged as the parameter
                // value.
                if(2 == eo.getLevelDefine()){
                    if(shopWarehouseUpdateMessageDto.getCityDeliveryStatus()){
                        eo.setParamValue(shopWarehouseUpdateMessageDto.getGeoFence());
                        templateRegionDas.updateSelective(eo);
                    }else{
                        templateRegionDas.logicDeleteById(eo.getId());
                    }
                }
            });
        }
        return null;
    }
}
