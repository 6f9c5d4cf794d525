package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutNoticeOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out.CsOutNoticeOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutNoticeOrderEo;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.yundt.cube.center.inventory.biz.utils.CsDtoConvertUtils;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutNoticeOrderRespDto;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dao.mapper.InOutNoticeOrderMapper;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutNoticeOrderQueryDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Read-only lookup of out notice orders by primary key.
 */
@Service("csOutNoticeOrderQueryService")
public class CsOutNoticeOrderQueryServiceImpl implements ICsOutNoticeOrderQueryService {


    private static Logger logger = LoggerFactory.getLogger(CsOutNoticeOrderQueryServiceImpl.class);

    @Autowired
    private CsOutNoticeOrderDas csOutNoticeOrderDas;

    @Resource
    private InOutNoticeOrderMapper inOutNoticeOrderMapper;


    /**
     * Only a non-null positive id reaches the DAS. A null result is passed back as is, and delete
     * in the out notice order service treats it as a missing record.
     */
    @Override
    public CsOutNoticeOrderEo selectByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "参数有误");

        return this.csOutNoticeOrderDas.selectByPrimaryKey(id);
    }

    /**
     * Reads the in/out notice order table. A missing number fails; if several rows share it, the
     * latest one is used.
     */
    @Override
    public CsOutNoticeOrderRespDto queryByDocumentNo(String documentNo) {
        logger.info("根据单据号查询通知单：[documentNo:{}]", documentNo);
        AssertUtil.isTrue(StringUtils.isNotBlank(documentNo), "单据号不能为空");
        QueryWrapper<InOutNoticeOrderEo> wrapper = new QueryWrapper<>();
        wrapper.eq("document_no", documentNo);
        wrapper.eq("dr", 0);
        wrapper.orderByDesc("create_time");
        List<InOutNoticeOrderEo> eoList = inOutNoticeOrderMapper.selectList(wrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(eoList), "单号不存在");
        return CsDtoConvertUtils.convert(eoList.get(0), CsOutNoticeOrderRespDto.class);
    }

    /**
     * Pages the in/out notice orders of one relevance number, latest first.
     */
    @Override
    public PageInfo<CsOutNoticeOrderRespDto> queryPage(CsOutNoticeOrderQueryDto queryDto) {
        logger.info("分页查询通知单：[relevanceNo:{}]", queryDto.getRelevanceNo());
        AssertUtil.isTrue(queryDto.getPageNum() != null && queryDto.getPageNum() > 0, "页码参数不合法");
        AssertUtil.isTrue(queryDto.getPageSize() != null && queryDto.getPageSize() > 0, "每页条数不合法");
        QueryWrapper<InOutNoticeOrderEo> wrapper = new QueryWrapper<>();
        if (StringUtils.isNotBlank(queryDto.getRelevanceNo())) {
            wrapper.eq("relevance_no", queryDto.getRelevanceNo());
        }
        wrapper.eq("dr", 0);
        wrapper.orderByDesc("create_time");
        PageHelper.startPage(queryDto.getPageNum(), queryDto.getPageSize());
        List<InOutNoticeOrderEo> eoList = inOutNoticeOrderMapper.selectList(wrapper);
        return CsDtoConvertUtils.convertPage(new PageInfo<>(eoList), CsOutNoticeOrderRespDto.class);
    }
}
