/*
 * Stores and reads applied return items through ApplyReturnItemDas, converting between DTOs and
 * ApplyReturnItemEo with EoUtil. Lookups by return number can ask for active rows only. The page
 * query takes a JSON filter and parses it straight into the entity that serves as the query
 * example. Removal deletes logically, id by id.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.brasanor.yundt.cube.center.trade.api.dto.request.ApplyReturnItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ApplyReturnItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.IApplyReturnItemService;
import com.brasanor.yundt.cube.center.trade.dao.das.ApplyReturnItemDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.ApplyReturnItemEo;
import com.alibaba.fastjson.JSON;
import com.github.pagehelper.PageInfo;
import org.apache.commons.lang3.StringUtils;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Applied return items; an active item is one that is not deleted.
 */
@Service
public class ApplyReturnItemServiceImpl implements IApplyReturnItemService {

    @Resource
    private ApplyReturnItemDas applyReturnItemDas;

    @Override
    public Long addApplyReturnItem(ApplyReturnItemReqDto applyReturnItemReq) {
        ApplyReturnItemEo eo = EoUtil.dtoToEo(applyReturnItemReq, ApplyReturnItemEo.class);
        applyReturnItemDas.insert(eo);
        // Returns the id that is on the entity after the insert.
        return eo.getId();
    }

    @Override
    public void modifyApplyReturnItem(ApplyReturnItemReqDto applyReturnItemReq) {
        applyReturnItemDas.updateSelective(EoUtil.dtoToEo(applyReturnItemReq, ApplyReturnItemEo.class));
    }

    /** As the API calls it: the comma-separated ids first, then the instance. */
    @Override
    public void removeApplyReturnItem(String ids, Long instanceId) {
        // Each comma-separated piece is trimmed and parsed; an empty or non-numeric piece throws
        // NumberFormatException, and the pieces before it have already been deleted.
        for (String id : ids.split(",")) {
            applyReturnItemDas.logicDeleteById(Long.valueOf(id.trim()));
        }
    }

    @Override
    public ApplyReturnItemRespDto queryById(Long selectApplyReturnItemId) {
        return EoUtil.eoToDto(applyReturnItemDas.selectByPrimaryKey(selectApplyReturnItemId), ApplyReturnItemRespDto.class);
    }

    @Override
    public List<ApplyReturnItemRespDto> queryByReturnNo(String returnNo) {
        // Passes isActive as false, so it does not request the active-only restriction.
        return queryByReturnNo(returnNo, false);
    }

    @Override
    public List<ApplyReturnItemRespDto> queryByReturnNo(String returnNo, boolean isActive) {
        // Builds a fluent filter query with the active flag and an equality match on return_no,
        // then returns every matching row converted to response DTOs.
        List<ApplyReturnItemEo> eos = applyReturnItemDas.filter(isActive).eq("return_no", returnNo).list();
        return EoUtil.eoListToDtoList(eos, ApplyReturnItemRespDto.class);
    }

    @Override
    public PageInfo<ApplyReturnItemRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // the query API hands on the route's filter JSON (its instanceId and the other fields)
        ApplyReturnItemEo query = StringUtils.isBlank(filter) ? ApplyReturnItemEo.newInstance() : JSON.parseObject(filter, ApplyReturnItemEo.class);
        // A blank filter gives an empty query instance, so every row is paged; otherwise the
        // JSON's matching fields become the query conditions.
        return EoUtil.eoPageToDtoPage(applyReturnItemDas.selectPage(query, pageNum, pageSize), ApplyReturnItemRespDto.class);
    }
}
