/*
 * Spring service for storage audit records. Each call converts between request or response DTOs
 * and the entity, and hands persistence to the injected data-access object, which is its only
 * state. Writes build a fresh entity from the request. Reads turn entities back into response
 * DTOs, paged results and a lookup by source order number included.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl.inventory;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ICsStorageAuditRecordService;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsStorageAuditRecordDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsStorageAuditRecordEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageAuditRecordReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsStorageAuditRecordRespDto;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CsStorageAuditRecordServiceImpl implements ICsStorageAuditRecordService {
    @Resource
    private CsStorageAuditRecordDas csStorageAuditRecordDas;

    /**
     * Fills a new entity from the request and inserts it. The id is read back from that same
     * entity afterwards, so the result relies on the insert writing the generated key onto it.
     */
    @Override
    public Long addCsStorageAuditRecord(CsStorageAuditRecordReqDto addReqDto) {
        CsStorageAuditRecordEo csStorageAuditRecordEo = new CsStorageAuditRecordEo();
        DtoHelper.dto2Eo(addReqDto, csStorageAuditRecordEo);
        csStorageAuditRecordDas.insert(csStorageAuditRecordEo);
        return csStorageAuditRecordEo.getId();
    }

    /**
     * Only the entity built from the request reaches the update, so which row changes depends on
     * the id the caller put in the request.
     */
    @Override
    public void modifyCsStorageAuditRecord(CsStorageAuditRecordReqDto modifyReqDto) {
        CsStorageAuditRecordEo csStorageAuditRecordEo = new CsStorageAuditRecordEo();
        DtoHelper.dto2Eo(modifyReqDto, csStorageAuditRecordEo);
        csStorageAuditRecordDas.updateSelective(csStorageAuditRecordEo);
    }

    /**
     * The whole batch runs in one transaction that rolls back on any exception. A bad id partway
     * through undoes the deletes already made.
     */
    @Override
    @Transactional(rollbackFor = {Exception.class})
    public void removeCsStorageAuditRecord(String ids, Long instanceId) {
        // Pieces are not trimmed. "3,7" deletes ids 3 and 7, but "3, 7" fails on " 7" with a
        // NumberFormatException.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            csStorageAuditRecordDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * A new response DTO is always created and returned, filled from whatever the primary-key
     * lookup gave back.
     */
    @Override
    public CsStorageAuditRecordRespDto queryById(Long id) {
        CsStorageAuditRecordEo csStorageAuditRecordEo = csStorageAuditRecordDas.selectByPrimaryKey(id);
        CsStorageAuditRecordRespDto csStorageAuditRecordRespDto = new CsStorageAuditRecordRespDto();
        DtoHelper.eo2Dto(csStorageAuditRecordEo, csStorageAuditRecordRespDto);
        return csStorageAuditRecordRespDto;
    }

    @Override
    public PageInfo<CsStorageAuditRecordRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter is a JSON object whose fields match the request DTO. Its values become the
        // query example for selectPage.
        CsStorageAuditRecordReqDto csStorageAuditRecordReqDto = JSON.parseObject(filter, CsStorageAuditRecordReqDto.class);
        CsStorageAuditRecordEo csStorageAuditRecordEo = new CsStorageAuditRecordEo();
        DtoHelper.dto2Eo(csStorageAuditRecordReqDto, csStorageAuditRecordEo);
        PageInfo<CsStorageAuditRecordEo> eoPageInfo = csStorageAuditRecordDas.selectPage(csStorageAuditRecordEo, pageNum, pageSize);
        PageInfo<CsStorageAuditRecordRespDto> dtoPageInfo = new PageInfo<>();
        // Copies the paging figures such as totals and page counts. The list and navigatepageNums
        // are skipped, and the list is rebuilt below as response DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list","navigatepageNums"});
        List<CsStorageAuditRecordRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CsStorageAuditRecordRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Returns every record whose order_src_no column equals the argument. When nothing matches,
     * the result is an empty list, never null.
     */
    @Override
    public List<CsStorageAuditRecordRespDto> queryListByOrderSrcNo(String orderSrcNo) {
        List<CsStorageAuditRecordRespDto> auditList=new ArrayList<>();
        List<CsStorageAuditRecordEo> recordEos = csStorageAuditRecordDas.filter().eq("order_src_no",orderSrcNo).list();
        if(CollectionUtil.isNotEmpty(recordEos)){
            DtoHelper.eoList2DtoList(recordEos,auditList,CsStorageAuditRecordRespDto.class);
        }
        return auditList;
    }
}
