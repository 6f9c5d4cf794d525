/*
 * Read queries for in-result orders and their detail lines. Headers can be fetched by primary key,
 * by a combination of pre-order, document and relevance numbers, or by document number among rows
 * whose dr column is 0. Detail lines are fetched one page at a time by document number. Results
 * come back as the entity, as a request DTO, or as response DTOs built by CsDtoConvertUtils, and
 * paged detail results get doneQuantity filled from each row's quantity.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsInResultOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in.CsInResultOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInResultOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInResultOrderQueryDto;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.yundt.cube.center.inventory.biz.utils.CsDtoConvertUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInResultOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsInResultOrderDetailMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsInResultOrderMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInResultOrderDetailQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInResultOrderDetailRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInResultOrderRespDto;
import java.util.List;
import java.util.Objects;
import javax.annotation.Resource;
import org.apache.commons.collections.CollectionUtils;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("csInResultOrderQueryService")
public class CsInResultOrderQueryServiceImpl implements ICsInResultOrderQueryService {

    private static Logger logger = LoggerFactory.getLogger(CsInResultOrderQueryServiceImpl.class);

    @Autowired
    private CsInResultOrderDas csInResultOrderDas;

    @Resource
    private CsInResultOrderMapper csInResultOrderMapper;

    @Resource
    private CsInResultOrderDetailMapper csInResultOrderDetailMapper;

    @Override
    public CsInResultOrderEo selectByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csInResultOrderDas.selectByPrimaryKey(id);
    }

    /**
     * Each non-blank number becomes an equality filter and blank ones are left unset, so if all
     * three are blank the probe carries no number at all. Returns null when selectOne finds
     * nothing.
     */
    @Override
    public CsInResultOrderAddReqDto queryCsInResultOrderQueryDto(CsInResultOrderQueryDto csInResultOrderQueryDto) {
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
        if (null == csInResultOrder) {
            return null;
        }
        CsInResultOrderAddReqDto csInResultOrderQuery = new CsInResultOrderAddReqDto();
        DtoHelper.eo2Dto(csInResultOrder, csInResultOrderQuery);
        return csInResultOrderQuery;
    }

    /**
     * Fails if the number is blank or no row with dr 0 matches. If several rows share the number,
     * the first in the returned list is converted.
     */
    @Override
    public CsInResultOrderRespDto queryByDocumentNo(String documentNo) {
        logger.info("根据单据号查询入库结果单：[documentNo:{}]", documentNo);
        AssertUtil.isTrue(StringUtils.isNotBlank(documentNo), "单据号不能为空");
        QueryWrapper<CsInResultOrderEo> wrapper = new QueryWrapper<>();
        wrapper.eq("document_no", documentNo);
        wrapper.eq("dr", 0);
        List<CsInResultOrderEo> eoList = csInResultOrderMapper.selectList(wrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(eoList), "单号不存在");
        return CsDtoConvertUtils.convert(eoList.get(0), CsInResultOrderRespDto.class);
    }

    /**
     * pageNum and pageSize must both be set and positive. For example, pageNum 2 with pageSize 10
     * asks for the second block of ten rows, the 11th to the 20th.
     */
    @Override
    public PageInfo<CsInResultOrderDetailRespDto> queryDetailByPage(CsInResultOrderDetailQueryDto queryDto) {
        AssertUtil.isTrue(queryDto != null && StringUtils.isNotBlank(queryDto.getDocumentNo()), "单据号不能为空");
        AssertUtil.isTrue(Objects.nonNull(queryDto.getPageNum()) && queryDto.getPageNum() > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(queryDto.getPageSize()) && queryDto.getPageSize() > 0, "每页条数不合法");
        QueryWrapper<CsInResultOrderDetailEo> wrapper = new QueryWrapper<>();
        wrapper.eq("document_no", queryDto.getDocumentNo());
        // PageHelper applies the paging to the next query run on this thread, so startPage must
        // come right before selectList with no other query in between.
        PageHelper.startPage(queryDto.getPageNum(), queryDto.getPageSize());
        List<CsInResultOrderDetailEo> detailEoList = csInResultOrderDetailMapper.selectList(wrapper);
        PageInfo<CsInResultOrderDetailRespDto> page = CsDtoConvertUtils.convertPage(new PageInfo<>(detailEoList), CsInResultOrderDetailRespDto.class);
        // Filled by position, which relies on the converted page keeping the same order and size
        // as detailEoList: response row i takes its doneQuantity from entity row i's quantity.
        for (int i = 0; i < detailEoList.size(); i++) {
            page.getList().get(i).setDoneQuantity(detailEoList.get(i).getQuantity());
        }
        return page;
    }
}
