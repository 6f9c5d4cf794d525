/*
 * Handles order delivery address records, converting between request DTOs, entities and response
 * DTOs around PlatformOrderAddrDas. Modification either updates one row by id or, given only an
 * order id, logically deletes that order's existing address rows and inserts the request as a new
 * row, all in one transaction. Removal logically deletes ids from a comma-separated list. Lookups
 * by id and by order id return null when nothing matches, and the paged query uses the request as
 * a query example.
 */
package com.brasanor.yundt.cube.center.transform.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderAddrReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderAddrRespDto;
import com.brasanor.yundt.cube.center.transform.api.exception.PlatformExceptionCode;
import com.brasanor.yundt.cube.center.transform.biz.service.IPlatformOrderAddrService;
import com.brasanor.yundt.cube.center.transform.dao.das.PlatformOrderAddrDas;
import com.brasanor.yundt.cube.center.transform.dao.eo.PlatformOrderAddrEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>订单收货信息表服务接口转换实现类</p>
 *
 */
@Service
public class PlatformOrderAddrServiceImpl implements IPlatformOrderAddrService {

    @Resource
    private PlatformOrderAddrDas platformOrderAddrDas;

    /**
     * Returns the id read from the entity after the insert.
     */
    @Override
    public Long addPlatformOrderAddr(PlatformOrderAddrReqDto addReqDto) {
        PlatformOrderAddrEo platformOrderAddrEo = new PlatformOrderAddrEo();
        DtoHelper.dto2Eo(addReqDto, platformOrderAddrEo);
        platformOrderAddrDas.insert(platformOrderAddrEo);
        return platformOrderAddrEo.getId();
    }

    /**
     * The branch depends on the id. With an id, only that row is selectively updated. Without one,
     * orderId is required, and a missing orderId throws a business exception.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyPlatformOrderAddr(PlatformOrderAddrReqDto modifyReqDto) {
        PlatformOrderAddrEo platformOrderAddrEo = new PlatformOrderAddrEo();
        DtoHelper.dto2Eo(modifyReqDto, platformOrderAddrEo);

        if (Objects.nonNull(modifyReqDto.getId())) {
            platformOrderAddrDas.updateSelective(platformOrderAddrEo);
        } else {
            if (Objects.isNull(modifyReqDto.getOrderId())) {
                throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("orderId 为空");
            }
            // Every row sharing the order id is fetched and logically deleted before the insert,
            // so the new record replaces them. rollbackFor = Exception.class undoes these deletes
            // if the insert fails.
            PlatformOrderAddrEo queryEo = new PlatformOrderAddrEo();
            queryEo.setOrderId(modifyReqDto.getOrderId());
            List<PlatformOrderAddrEo> orderAddrEos = platformOrderAddrDas.select(queryEo);

            if (!CollectionUtils.isEmpty(orderAddrEos)) {
                List<Long> idList = orderAddrEos.stream().map(BaseEo::getId).collect(Collectors.toList());
                platformOrderAddrDas.logicDeleteByIds(idList);
            }

            // The inserted entity is built from the whole request, so it holds only what the
            // caller sent; no values are merged from the old rows.
            platformOrderAddrDas.insert(platformOrderAddrEo);
        }
    }

    /**
     * Splits ids on commas and logically deletes each one. A non-numeric entry throws
     * NumberFormatException and rolls back the deletes already made in this call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removePlatformOrderAddr(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            platformOrderAddrDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public PlatformOrderAddrRespDto queryById(Long id) {
        PlatformOrderAddrEo platformOrderAddrEo = platformOrderAddrDas.selectByPrimaryKey(id);
        if (platformOrderAddrEo == null) {
            return null;
        }
        PlatformOrderAddrRespDto platformOrderAddrRespDto = new PlatformOrderAddrRespDto();
        DtoHelper.eo2Dto(platformOrderAddrEo, platformOrderAddrRespDto);
        return platformOrderAddrRespDto;
    }

    @Override
    public PageInfo<PlatformOrderAddrRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter is JSON text, parsed into a request DTO and copied onto an entity that
        // selectPage uses as the query example.
        PlatformOrderAddrReqDto platformOrderAddrReqDto = JSON.parseObject(filter, PlatformOrderAddrReqDto.class);
        PlatformOrderAddrEo platformOrderAddrEo = new PlatformOrderAddrEo();
        DtoHelper.dto2Eo(platformOrderAddrReqDto, platformOrderAddrEo);
        PageInfo<PlatformOrderAddrEo> eoPageInfo = platformOrderAddrDas.selectPage(platformOrderAddrEo, pageNum, pageSize);
        PageInfo<PlatformOrderAddrRespDto> dtoPageInfo = new PageInfo<>();
        // list and navigatepageNums are left out of the copy; list is rebuilt below with response
        // DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<PlatformOrderAddrRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, PlatformOrderAddrRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * 根据订单ID查询订单地址
     *
     * @param orderId
     * @return
     */
    @Override
    public PlatformOrderAddrRespDto queryByOrderId(Long orderId) {
        // Only orderId is set on the example entity, so selectOne matches by order. Returns null
        // when no row matches.
        PlatformOrderAddrEo queryEo = new PlatformOrderAddrEo();
        queryEo.setOrderId(orderId);
        PlatformOrderAddrEo platformOrderAddrEo = platformOrderAddrDas.selectOne(queryEo);
        if (platformOrderAddrEo == null) {
            return null;
        }
        PlatformOrderAddrRespDto platformOrderAddrRespDto = new PlatformOrderAddrRespDto();
        DtoHelper.eo2Dto(platformOrderAddrEo, platformOrderAddrRespDto);
        return platformOrderAddrRespDto;
    }
}
