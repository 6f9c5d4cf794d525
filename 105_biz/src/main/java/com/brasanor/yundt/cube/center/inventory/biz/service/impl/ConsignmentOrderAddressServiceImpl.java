/*
 * Provides create, update, logical delete, single fetch and filtered paging for consignment-order
 * address records through ConsignmentOrderAddressDas. Request DTOs are mapped to entities before
 * each data-layer call, and entities are mapped back to response DTOs afterwards. The class holds
 * no state beyond that injected data-access object. Each method makes a single pass: map, call the
 * data layer, map back.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ConsignmentOrderAddressReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderAddressRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IConsignmentOrderAddressService;
import com.brasanor.yundt.cube.center.inventory.dao.das.ConsignmentOrderAddressDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ConsignmentOrderAddressEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
* @Description: 收货地址表 服务实现类
*/
@Service
public class ConsignmentOrderAddressServiceImpl  implements IConsignmentOrderAddressService {
    @Resource
    private ConsignmentOrderAddressDas consignmentOrderAddressDas;
    @Override
    public Long addConsignmentOrderAddress(ConsignmentOrderAddressReqDto addReqDto) {
        ConsignmentOrderAddressEo consignmentOrderAddressEo = new ConsignmentOrderAddressEo();
        DtoHelper.dto2Eo(addReqDto, consignmentOrderAddressEo);
        consignmentOrderAddressDas.insert(consignmentOrderAddressEo);
        // The id is read from the entity after the insert, so the returned value is whatever key
        // the insert left on it.
        return consignmentOrderAddressEo.getId();
    }

    @Override
    public void modifyConsignmentOrderAddress(ConsignmentOrderAddressReqDto modifyReqDto) {
        ConsignmentOrderAddressEo consignmentOrderAddressEo = new ConsignmentOrderAddressEo();
        DtoHelper.dto2Eo(modifyReqDto, consignmentOrderAddressEo);
        // The entity is built only from the request, so which row gets updated depends on the id
        // the request supplies.
        consignmentOrderAddressDas.updateSelective(consignmentOrderAddressEo);
    }

    @Transactional(
        rollbackFor = {Exception.class}
    )
    @Override
    public void removeConsignmentOrderAddress(String ids, Long instanceId) {
    // ids is a comma-separated list, so "3,7" deletes rows 3 and 7 one at a time. A piece
    // containing spaces or no digits makes Long.valueOf throw, and the transaction then rolls back
    // any deletes already done.
    String[] removeIds = ids.split(",");
    for(String id : removeIds) {
        consignmentOrderAddressDas.logicDeleteById(Long.valueOf(id));
    }
    }

    @Override
    public ConsignmentOrderAddressRespDto queryById(Long id) {
        ConsignmentOrderAddressEo consignmentOrderAddressEo = consignmentOrderAddressDas.selectByPrimaryKey(id);
        ConsignmentOrderAddressRespDto consignmentOrderAddressRespDto = new ConsignmentOrderAddressRespDto();
        DtoHelper.eo2Dto(consignmentOrderAddressEo, consignmentOrderAddressRespDto);
        return consignmentOrderAddressRespDto;
    }

    @Override
    public PageInfo<ConsignmentOrderAddressRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter is a JSON string whose fields are mapped onto an entity that serves as the match
        // conditions for the page query.
        ConsignmentOrderAddressReqDto consignmentOrderAddressReqDto = JSON.parseObject(filter, ConsignmentOrderAddressReqDto.class);
        ConsignmentOrderAddressEo consignmentOrderAddressEo = new ConsignmentOrderAddressEo();
        DtoHelper.dto2Eo(consignmentOrderAddressReqDto, consignmentOrderAddressEo);

        PageInfo<ConsignmentOrderAddressEo> eoPageInfo = consignmentOrderAddressDas.selectPage(consignmentOrderAddressEo, pageNum, pageSize);
        PageInfo<ConsignmentOrderAddressRespDto> dtoPageInfo = new PageInfo<>();
        // Paging totals and counters are copied from the entity page, skipping list and
        // navigatepageNums. The list is rebuilt as DTOs just below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ConsignmentOrderAddressRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ConsignmentOrderAddressRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

}
