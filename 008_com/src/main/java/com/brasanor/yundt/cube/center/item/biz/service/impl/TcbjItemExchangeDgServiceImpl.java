/*
 * Spring bean registered as tcbjItemExchangeDgService that implements unit exchange and rounding
 * for AbstractItemExchangeDgService by delegating to TcbjItemDgService. Each method copies
 * ItemExchangeUnitDgReqDto objects into DgItemExchangeUnitReqDto with Hutool BeanUtil, calls the
 * delegate, then copies its responses into this layer's response types. The copying matches
 * properties by name, so a field whose name differs between a pair of DTO classes is not carried
 * across.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.brasanor.yundt.cube.center.item.api.dto.request.dg.DgItemExchangeUnitReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.dg.ItemExchangeUnitDgReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.DgItemExchangeUnitRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.DgItemRoundRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.ItemExchangeUnitDgRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.ItemRoundDgRespDto;
import com.brasanor.yundt.cube.center.item.biz.service.dg.TcbjItemDgService;
import com.ralrorix.dg.base.center.item.service.entity.impl.adapter.AbstractItemExchangeDgService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("tcbjItemExchangeDgService")
public class TcbjItemExchangeDgServiceImpl extends AbstractItemExchangeDgService {
    private static final Logger logger = LoggerFactory.getLogger(TcbjItemExchangeDgServiceImpl.class);

    @Resource
    private TcbjItemDgService tcbjItemDgService;

    /**
     * For a single request, the delegate's result is copied by property name into a new
     * ItemExchangeUnitDgRespDto.
     */
    public ItemExchangeUnitDgRespDto exchangeUnit(ItemExchangeUnitDgReqDto exchangeUnitDgReqDto) {
        DgItemExchangeUnitReqDto reqDto = new DgItemExchangeUnitReqDto();
        BeanUtil.copyProperties(exchangeUnitDgReqDto,reqDto);
        DgItemExchangeUnitRespDto dgItemExchangeUnitRespDto =  tcbjItemDgService.exchangeUnit(reqDto);

        ItemExchangeUnitDgRespDto exchangeUnitDgRespDto = new ItemExchangeUnitDgRespDto();
        BeanUtil.copyProperties(dgItemExchangeUnitRespDto,exchangeUnitDgRespDto);
        return exchangeUnitDgRespDto;
    }

    public List<ItemExchangeUnitDgRespDto> batchExchangeUnit(List<ItemExchangeUnitDgReqDto> exchangeUnitDgReqDtos) {
        // copyToList makes one target object per source element in the same order, so responses
        // line up with requests as far as the delegate keeps that order.
        List<DgItemExchangeUnitReqDto> reqDtos = BeanUtil.copyToList(exchangeUnitDgReqDtos,DgItemExchangeUnitReqDto.class);
        List<DgItemExchangeUnitRespDto> dgItemExchangeUnitRespDtos=tcbjItemDgService.batchExchangeUnit(reqDtos);
        return BeanUtil.copyToList(dgItemExchangeUnitRespDtos,ItemExchangeUnitDgRespDto.class);
    }

    /**
     * Takes the same request type as exchangeUnit, but returns the delegate's rounding results
     * copied into ItemRoundDgRespDto.
     */
    public List<ItemRoundDgRespDto> batchRound(List<ItemExchangeUnitDgReqDto> exchangeUnitDgReqDtos) {
        List<DgItemExchangeUnitReqDto> reqDtos = BeanUtil.copyToList(exchangeUnitDgReqDtos,DgItemExchangeUnitReqDto.class);
        List<DgItemRoundRespDto> dgItemRoundRespDtos=tcbjItemDgService.batchRound(reqDtos);
        return BeanUtil.copyToList(dgItemRoundRespDtos,ItemRoundDgRespDto.class);
    }
}
