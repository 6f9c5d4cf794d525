/*
 * Serves read queries over out notice order details. selectByPrimaryKey requires a positive id and
 * reads one detail row through the detail DAS. groupingPage works in two steps. First it collects
 * the document numbers of out notice orders with dr 0 for a relevance number, optionally narrowed
 * by business type. Then it pages the detail rows with dr 0 under those numbers and converts them
 * to response DTOs.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutNoticeOrderDetailQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out.CsOutNoticeOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutNoticeOrderDetailEo;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.yundt.cube.center.inventory.biz.utils.CsDtoConvertUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutNoticeOrderDetailInfoQueryReqDto;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dao.mapper.InOutNoticeOrderDetailMapper;
import com.ralrorix.dg.base.center.inventory.dao.mapper.InOutNoticeOrderMapper;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutNoticeOrderDetailRespDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import javax.annotation.Resource;
import org.apache.commons.lang3.StringUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("csOutNoticeOrderDetailQueryService")
public class CsOutNoticeOrderDetailQueryServiceImpl implements ICsOutNoticeOrderDetailQueryService {

    private static Logger logger = LoggerFactory.getLogger(CsOutNoticeOrderDetailQueryServiceImpl.class);

    @Autowired
    private CsOutNoticeOrderDetailDas csOutNoticeOrderDetailDas;

    @Resource
    private InOutNoticeOrderMapper inOutNoticeOrderMapper;

    @Resource
    private InOutNoticeOrderDetailMapper inOutNoticeOrderDetailMapper;

    @Override
    public CsOutNoticeOrderDetailEo selectByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csOutNoticeOrderDetailDas.selectByPrimaryKey(id);
    }

    /**
     * The details of the out notice orders with the given relevance number and business type.
     */
    @Override
    public PageInfo<CsOutNoticeOrderDetailRespDto> groupingPage(CsOutNoticeOrderDetailInfoQueryReqDto queryDto) {
        AssertUtil.isTrue(queryDto != null && StringUtils.isNotBlank(queryDto.getRelevanceNo()), "关联单号不能为空");
        AssertUtil.isTrue(Objects.nonNull(queryDto.getPageNum()) && queryDto.getPageNum() > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(queryDto.getPageSize()) && queryDto.getPageSize() > 0, "每页条数不合法");
        QueryWrapper<InOutNoticeOrderEo> orderWrapper = new QueryWrapper<>();
        orderWrapper.eq("order_type", "out");
        orderWrapper.eq("relevance_no", queryDto.getRelevanceNo());
        orderWrapper.eq(StringUtils.isNotBlank(queryDto.getBusinessType()), "business_type", queryDto.getBusinessType());
        orderWrapper.eq("dr", 0);
        List<String> documentNos = inOutNoticeOrderMapper.selectList(orderWrapper).stream().map(InOutNoticeOrderEo::getDocumentNo).collect(Collectors.toList());
        // When no order matches, an empty PageInfo is returned before any paging starts, which
        // also avoids an IN clause with no values.
        if (documentNos.isEmpty()) {
            return new PageInfo<>();
        }
        QueryWrapper<InOutNoticeOrderDetailEo> wrapper = new QueryWrapper<>();
        wrapper.in("document_no", documentNos);
        wrapper.eq("dr", 0);
        if (StringUtils.isNotBlank(queryDto.getOrderByDesc())) {
            // The sort column goes into the SQL as text, so only letters, digits, underscores,
            // dots and commas are accepted. For example, create_time passes, but create_time desc
            // fails on the space.
            AssertUtil.isTrue(queryDto.getOrderByDesc().matches("[A-Za-z0-9_.,]+"), "排序参数不合法");
            wrapper.orderByDesc(queryDto.getOrderByDesc());
        }
        // PageHelper pages the next query run on this thread, so startPage must stay directly
        // before the detail selectList. If it were moved above the header query, it would page
        // that query instead.
        PageHelper.startPage(queryDto.getPageNum(), queryDto.getPageSize());
        List<InOutNoticeOrderDetailEo> detailEoList = inOutNoticeOrderDetailMapper.selectList(wrapper);
        // Wrapping the list in PageInfo reads the total and page data that PageHelper recorded.
        // convertPage is then given the response class to build the returned page.
        return CsDtoConvertUtils.convertPage(new PageInfo<>(detailEoList), CsOutNoticeOrderDetailRespDto.class);
    }
}
