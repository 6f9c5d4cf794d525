/*
 * Read-side lookups for the detail lines of inbound planned orders: one line by id, all lines of
 * one order number, one page of those lines, or the release quantity rows that match given item
 * codes and batches. The lookup by id goes through the data access service. The order-number and
 * release queries go to the mapper. Both order-number queries filter on the order_no column and
 * turn the entity rows into response DTOs, and the paged one also carries the paging totals
 * across.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsInPlannedOrderDetailQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in.CsInPlannedOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInPlannedOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsInPlannedOrderDetailMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderDetailQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderPageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.in.CsInPlannedOrderDetailRespDto;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>入库计划单单详情查询服务接口实现</p>
 */
@Service("csInPlannedOrderDetailQueryService")
public class CsInPlannedOrderDetailQueryServiceImpl implements ICsInPlannedOrderDetailQueryService {

    private static Logger logger = LoggerFactory.getLogger(CsInPlannedOrderDetailQueryServiceImpl.class);

    /**
     * Used here only for the lookup by primary key.
     */
    @Autowired
    private CsInPlannedOrderDetailDas csInPlannedOrderDetailDas;
    
    /**
     * Runs the QueryWrapper selects by order number and the custom release quantity query.
     */
    @Autowired
    private CsInPlannedOrderDetailMapper csInPlannedOrderDetailMapper;

    @Override
    public CsInPlannedOrderDetailEo selectByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Only positive ids pass this check, so null, zero and negative ids are refused before any
        // database access.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");

        return csInPlannedOrderDetailDas.selectByPrimaryKey(id);
    }
    
    @Override
	public List<CsInPlannedOrderDetailRespDto> queryItemDetailByOrderNo(String orderNo) {
		logger.info("queryItemDetailByOrderNo==>根据单据编码查询单据商品详情信息,orderNo:{}", orderNo);
		AssertUtil.isTrue(StringUtils.isNotBlank(orderNo), "单据号参数信息不能为空");
		QueryWrapper<CsInPlannedOrderDetailEo> queryWrapper = new QueryWrapper<CsInPlannedOrderDetailEo>();
		// Matches on the column name order_no as a string, so it must stay in step with the
		// table's column name.
		queryWrapper.eq("order_no", orderNo);
		List<CsInPlannedOrderDetailEo> orderDetailEoList = csInPlannedOrderDetailMapper.selectList(queryWrapper);
		// No rows yields a new empty list rather than null, so callers can iterate the result
		// directly.
		if (CollectionUtils.isEmpty(orderDetailEoList)) {
			return Lists.newArrayList();
		}
		List<CsInPlannedOrderDetailRespDto> resultList = Lists.newArrayList();
		// Fills resultList in place with one DTO per entity row.
		DtoHelper.eoList2DtoList(orderDetailEoList, resultList, CsInPlannedOrderDetailRespDto.class);
		return resultList;
	}
	
	@Override
	public PageInfo<CsInPlannedOrderDetailRespDto> queryItemDetailPageInfo(CsInPlannedOrderPageQueryDto csInPlannedOrderPageQueryDto) {
		logger.info("queryItemDetailByOrderNo==>根据单据编码查询单据商品详情信息,csInPlannedOrderPageQueryDto:{}", LogUtils.buildLogContent(csInPlannedOrderPageQueryDto));
		String orderNo = csInPlannedOrderPageQueryDto.getOrderNo();
		AssertUtil.isTrue(StringUtils.isNotBlank(orderNo), "单据号参数信息不能为空");
		
		Integer pageNum = csInPlannedOrderPageQueryDto.getPageNum();
		Integer pageSize = csInPlannedOrderPageQueryDto.getPageSize();
		// Both paging inputs must be positive; for example, pageNum 2 with pageSize 10 asks for
		// rows 11 to 20 of the order's detail lines.
		AssertUtil.isTrue(null != pageNum && pageNum > 0, "分页页码参数有误");
		AssertUtil.isTrue(null != pageSize && pageSize > 0, "分页大小参数有误");
		QueryWrapper<CsInPlannedOrderDetailEo> queryWrapper = new QueryWrapper<CsInPlannedOrderDetailEo>();
		queryWrapper.eq("order_no", orderNo);
		
		// PageHelper holds the page request for the current thread and applies it to the next
		// query, so it sits directly before selectList; the list that comes back then also carries
		// the total count.
		PageHelper.startPage(pageNum, pageSize);
		List<CsInPlannedOrderDetailEo> list = csInPlannedOrderDetailMapper.selectList(queryWrapper);
		
		if(CollectionUtils.isEmpty(list)){
			// An empty result comes back as a fresh PageInfo with default values, not a copy of
			// the query's paging data.
			return new PageInfo<CsInPlannedOrderDetailRespDto>();
		}
		
		PageInfo<CsInPlannedOrderDetailEo> selectPage = new PageInfo<CsInPlannedOrderDetailEo>(list);
		PageInfo<CsInPlannedOrderDetailRespDto> pageInfo = new PageInfo<CsInPlannedOrderDetailRespDto>();
		// Copies totals and page numbers from the entity page; list is left out because it is
		// replaced with DTOs below, and navigatepageNums is left out as well.
		CubeBeanUtils.copyProperties(pageInfo, selectPage, "list", "navigatepageNums");
		
		List<CsInPlannedOrderDetailRespDto> dtoList = new ArrayList<CsInPlannedOrderDetailRespDto>();
		DtoHelper.eoList2DtoList(list, dtoList, CsInPlannedOrderDetailRespDto.class);
		
		pageInfo.setList(dtoList);
		return pageInfo;
	}
    
    @Override
	public List<CsInPlannedOrderDetailRespDto> releaseQueryList(CsInPlannedOrderDetailQueryDto queryDto) {
    	// 打印日志
    	logger.info("放行计划数量明细查询：{}", JSON.toJSONString(queryDto));
    	// 参数校验
    	AssertUtil.isFalse(CollectionUtils.isEmpty(queryDto.getLongCodeList()), "商品编码集合不能为空");
    	// Both the item code list and the batch list must be non-empty; the matching itself is
    	// done by the mapper's releaseQueryList.
    	AssertUtil.isFalse(CollectionUtils.isEmpty(queryDto.getBatchList()), "批次集合不能为空");
    	
		return csInPlannedOrderDetailMapper.releaseQueryList(queryDto);
	}
}
