/*
 * Read-only access to in-result order detail rows: lookup by primary key, and listing of all
 * detail rows that share a document number, returned as request-shaped DTOs.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsInResultOrderDetailQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in.CsInResultOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInResultOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInResultOrderDetailAddReqDto;
import com.google.common.collect.Lists;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("csInResultOrderDetailQueryService")
public class CsInResultOrderDetailQueryServiceImpl implements ICsInResultOrderDetailQueryService {

    private static Logger logger = LoggerFactory.getLogger(CsInResultOrderDetailQueryServiceImpl.class);

    @Autowired
    private CsInResultOrderDetailDas csInResultOrderDetailDas;

    /**
     * Rejects null or non-positive ids before touching the data layer, then returns whatever the
     * primary-key lookup finds.
     */
    @Override
    public CsInResultOrderDetailEo selectByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csInResultOrderDetailDas.selectByPrimaryKey(id);
    }

    @Override
    public List<CsInResultOrderDetailAddReqDto> queryCsInResultOrderDetail(CsInResultOrderDetailAddReqDto csInResultOrderDetailAddReqDto) {
        // Only documentNo is set on the probe entity, so every other field of the incoming DTO is
        // ignored as a filter. A null argument throws on the getter before any query runs.
        CsInResultOrderDetailEo csInResultOrderDetailEo = new CsInResultOrderDetailEo();
        csInResultOrderDetailEo.setDocumentNo(csInResultOrderDetailAddReqDto.getDocumentNo());
        List<CsInResultOrderDetailEo> csInResultOrderDetailEoList = csInResultOrderDetailDas.select(csInResultOrderDetailEo);
        List<CsInResultOrderDetailAddReqDto> csInResultOrderDetailRespDtos = Lists.newArrayList();
        // Results are copied into a new list of CsInResultOrderDetailAddReqDto, the same type the
        // caller passed in, not a response type.
        DtoHelper.eoList2DtoList(csInResultOrderDetailEoList, csInResultOrderDetailRespDtos, CsInResultOrderDetailAddReqDto.class);
        return csInResultOrderDetailRespDtos;
    }
}
