/*
 * Reads a delivery's record rows with an example query, converts them to response DTOs, and then
 * stamps each one with the delivery number that was asked for.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryRecordRespDto;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryRecordService;
import com.brasanor.yundt.cube.center.trade.dao.das.DeliveryRecordDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryRecordEo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * A delivery's records are the rows whose delivery notice number is that delivery number.
 */
@Service
public class DeliveryRecordServiceImpl implements IDeliveryRecordService {

    @Resource
    private DeliveryRecordDas deliveryRecordDas;

    @Override
    public List<DeliveryRecordRespDto> getDeliveryRecordsByDeliveryNo(String deliveryNo) {
        DeliveryRecordEo query = DeliveryRecordEo.newInstance();
        query.setDeliveryNoticeNo(deliveryNo);
        List<DeliveryRecordRespDto> records = EoUtil.eoListToDtoList(deliveryRecordDas.select(query), DeliveryRecordRespDto.class);
        // The entity holds the number only as the notice number, so the DTO's deliveryNo is filled
        // in from the argument on every record.
        records.forEach(record -> record.setDeliveryNo(deliveryNo));
        return records;
    }
}
