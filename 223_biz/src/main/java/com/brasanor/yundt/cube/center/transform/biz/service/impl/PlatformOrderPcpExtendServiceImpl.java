/*
 * Stores and reads platform order PCP extension records through PlatformOrderPcpExtendDas, mapping
 * request DTOs onto entities for writes and entities onto response DTOs for reads. Create and
 * update pass a newly built entity to the DAS, and removal logically deletes each id in a
 * comma-separated string within one transaction. Lookups work by primary key, by a paged JSON
 * filter, or by platform order id; the last uses the DAS selectOne with an example entity.
 */
package com.brasanor.yundt.cube.center.transform.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderPcpExtendReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderPcpExtendRespDto;
import com.brasanor.yundt.cube.center.transform.biz.service.IPlatformOrderPcpExtendService;
import com.brasanor.yundt.cube.center.transform.dao.das.PlatformOrderPcpExtendDas;
import com.brasanor.yundt.cube.center.transform.dao.eo.PlatformOrderPcpExtendEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 平台订单PCP扩展表 服务实现类
 * </p>
 */
@Service
public class PlatformOrderPcpExtendServiceImpl implements IPlatformOrderPcpExtendService {

    @Resource
    private PlatformOrderPcpExtendDas platformOrderPcpExtendDas;

    @Override
    public Long addPlatformOrderPcpExtend(PlatformOrderPcpExtendReqDto addReqDto) {

        PlatformOrderPcpExtendEo platformOrderPcpExtendEo = new PlatformOrderPcpExtendEo();
        DtoHelper.dto2Eo(addReqDto, platformOrderPcpExtendEo);

        platformOrderPcpExtendDas.insert(platformOrderPcpExtendEo);

        // The returned id comes from the entity after insert, so it depends on insert populating
        // the key.
        return platformOrderPcpExtendEo.getId();
    }

    @Override
    public void modifyPlatformOrderPcpExtend(PlatformOrderPcpExtendReqDto modifyReqDto) {

        PlatformOrderPcpExtendEo platformOrderPcpExtendEo = new PlatformOrderPcpExtendEo();
        // The whole request is mapped with no extension-field handling, unlike the order item
        // service.
        DtoHelper.dto2Eo(modifyReqDto, platformOrderPcpExtendEo);

        this.platformOrderPcpExtendDas.updateSelective(platformOrderPcpExtendEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removePlatformOrderPcpExtend(String ids, Long instanceId) {
        // Each comma-separated part must parse as a long: "5,6" removes 5 and 6, while "5,a"
        // throws NumberFormatException. That exception rolls back the deletes made so far in this
        // transaction.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            this.platformOrderPcpExtendDas.logicDeleteById(Long.valueOf(id));
        }

    }

    @Override
    public PlatformOrderPcpExtendRespDto queryById(Long id) {
        // The looked-up entity goes straight into eo2Dto, and a new response DTO is returned in
        // every case.
        PlatformOrderPcpExtendEo platformOrderPcpExtendEo = this.platformOrderPcpExtendDas.selectByPrimaryKey(id);
        PlatformOrderPcpExtendRespDto platformOrderPcpExtendRespDto = new PlatformOrderPcpExtendRespDto();
        DtoHelper.eo2Dto(platformOrderPcpExtendEo, platformOrderPcpExtendRespDto);
        return platformOrderPcpExtendRespDto;
    }

    @Override
    public PageInfo<PlatformOrderPcpExtendRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        PlatformOrderPcpExtendReqDto platformOrderPcpExtendReqDto = JSON.parseObject(filter, PlatformOrderPcpExtendReqDto.class);
        PlatformOrderPcpExtendEo platformOrderPcpExtendEo = new PlatformOrderPcpExtendEo();
        DtoHelper.dto2Eo(platformOrderPcpExtendReqDto, platformOrderPcpExtendEo);
        PageInfo<PlatformOrderPcpExtendEo> eoPageInfo = this.platformOrderPcpExtendDas.selectPage(platformOrderPcpExtendEo, pageNum, pageSize);
        PageInfo<PlatformOrderPcpExtendRespDto> dtoPageInfo = new PageInfo<>();
        // Copies page totals and counters into the DTO page but skips list and navigatepageNums;
        // the list is replaced with converted DTOs right after.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<PlatformOrderPcpExtendRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, PlatformOrderPcpExtendRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public PlatformOrderPcpExtendRespDto queryByOrderId(Long orderId) {
        PlatformOrderPcpExtendEo queryEo = new PlatformOrderPcpExtendEo();
        // The order id is matched against platformOrderId on the example entity, and selectOne
        // expects at most one extension row per platform order.
        queryEo.setPlatformOrderId(orderId);
        PlatformOrderPcpExtendEo orderPcpExtendEo = this.platformOrderPcpExtendDas.selectOne(queryEo);
        PlatformOrderPcpExtendRespDto platformOrderPcpExtendRespDto = new PlatformOrderPcpExtendRespDto();
        DtoHelper.eo2Dto(orderPcpExtendEo,platformOrderPcpExtendRespDto);
        return platformOrderPcpExtendRespDto;
    }
}
