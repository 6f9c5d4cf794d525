package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsInResultOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in.CsInResultOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInResultOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInResultOrderQueryDto;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Read-side lookups for inbound result order headers.
 */
@Service("csInResultOrderQueryService")
public class CsInResultOrderQueryServiceImpl implements ICsInResultOrderQueryService {

    private static Logger logger = LoggerFactory.getLogger(CsInResultOrderQueryServiceImpl.class);

    @Autowired
    private CsInResultOrderDas csInResultOrderDas;

    @Override
    public CsInResultOrderEo selectByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csInResultOrderDas.selectByPrimaryKey(id);
    }

    @Override
    public CsInResultOrderAddReqDto queryCsInResultOrderQueryDto(CsInResultOrderQueryDto csInResultOrderQueryDto) {
        // Each of preOrderNo, documentNo and relevanceNo becomes a filter only when it is not
        // blank, so empty or whitespace-only values stay unset on the example instead of being
        // matched.
        CsInResultOrderEo csInResultOrderEo = new CsInResultOrderEo();
        if (StringUtils.isNotBlank(csInResultOrderQueryDto.getPreOrderNo())) {
            csInResultOrderEo.setPreOrderNo(csInResultOrderQueryDto.getPreOrderNo());
        }
        if (StringUtils.isNotBlank(csInResultOrderQueryDto.getDocumentNo())) {
            csInResultOrderEo.setDocumentNo(csInResultOrderQueryDto.getDocumentNo());
        }
        if (StringUtils.isNotBlank(csInResultOrderQueryDto.getRelevanceNo())) {
            csInResultOrderEo.setRelevanceNo(csInResultOrderQueryDto.getRelevanceNo());
        }
        CsInResultOrderEo csInResultOrder = csInResultOrderDas.selectOne(csInResultOrderEo);
        // No matching row returns null rather than an empty DTO, so callers must check for null.
        if (null == csInResultOrder) {
            return null;
        }
        CsInResultOrderAddReqDto csInResultOrderQuery = new CsInResultOrderAddReqDto();
        DtoHelper.eo2Dto(csInResultOrder, csInResultOrderQuery);
        return csInResultOrderQuery;
    }
}
