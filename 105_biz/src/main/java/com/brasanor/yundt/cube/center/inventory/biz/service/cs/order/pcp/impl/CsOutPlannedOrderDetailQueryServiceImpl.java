/*
 * Read-side lookups for outbound planned order detail lines: one line by id, or one page of the
 * lines that belong to an order number, turned into response DTOs. Both queries go through the
 * data access service. The paged query filters on order_no with the service's filter builder, then
 * copies the paging totals from the entity page onto a DTO page whose list is replaced with
 * converted rows.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsOutPlannedOrderDetailQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out.CsOutPlannedOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutPlannedOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderPageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.out.CsOutPlannedOrderDetailRespDto;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>出库计划单单详情查询服务接口实现</p>
 */
@Service("csOutPlannedOrderDetailQueryService")
public class CsOutPlannedOrderDetailQueryServiceImpl implements ICsOutPlannedOrderDetailQueryService {

    private static Logger logger = LoggerFactory.getLogger(CsOutPlannedOrderDetailQueryServiceImpl.class);

    /**
     * Serves both the id lookup and the filtered order-number query.
     */
    @Autowired
    private CsOutPlannedOrderDetailDas csOutPlannedOrderDetailDas;

    @Override
    public CsOutPlannedOrderDetailEo selectByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Only positive ids pass, so null, zero and negative ids are refused before the database
        // is queried.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");

        return csOutPlannedOrderDetailDas.selectByPrimaryKey(id);
    }
    
	@Override
	public PageInfo<CsOutPlannedOrderDetailRespDto> queryItemDetailPageInfo(
			CsOutPlannedOrderPageQueryDto csOutPlannedOrderPageQueryDto) {
		logger.info("queryItemDetailByOrderNo==>根据单据编码查询单据商品详情信息,csOutPlannedOrderPageQueryDto:{}",
				LogUtils.buildLogContent(csOutPlannedOrderPageQueryDto));
		String orderNo = csOutPlannedOrderPageQueryDto.getOrderNo();
		AssertUtil.isTrue(StringUtils.isNotBlank(orderNo), "单据号参数信息不能为空");
		Integer pageNum = csOutPlannedOrderPageQueryDto.getPageNum();
		Integer pageSize = csOutPlannedOrderPageQueryDto.getPageSize();
		// Both paging inputs must be positive; for example, pageNum 1 with pageSize 20 asks for
		// the first 20 detail lines of the order.
		AssertUtil.isTrue(null != pageNum && pageNum > 0, "分页页码参数有误");
		AssertUtil.isTrue(null != pageSize && pageSize > 0, "分页大小参数有误");
		// PageHelper keeps this page request for the current thread and applies it to the next
		// query, so it stays immediately before the list call below.
		PageHelper.startPage(pageNum, pageSize);
		// Selects the rows whose order_no column equals the given order number, limited by the
		// pending page request.
		List<CsOutPlannedOrderDetailEo> list = csOutPlannedOrderDetailDas.filter().eq("order_no", orderNo).list();
		if (CollectionUtils.isEmpty(list)) {
			// An empty result returns a fresh PageInfo with default values rather than the query's
			// paging data.
			return new PageInfo<CsOutPlannedOrderDetailRespDto>();
		}
		PageInfo<CsOutPlannedOrderDetailEo> selectPage = new PageInfo<CsOutPlannedOrderDetailEo>(list);
		PageInfo<CsOutPlannedOrderDetailRespDto> pageInfo = new PageInfo<CsOutPlannedOrderDetailRespDto>();
		// Copies totals and page numbers from the entity page but skips list, which is refilled
		// with DTOs below, and navigatepageNums.
		CubeBeanUtils.copyProperties(pageInfo, selectPage, "list", "navigatepageNums");
		List<CsOutPlannedOrderDetailRespDto> dtoList = new ArrayList<CsOutPlannedOrderDetailRespDto>();
		// Fills dtoList in place with one response DTO per entity row before it becomes the page's
		// list.
		DtoHelper.eoList2DtoList(list, dtoList, CsOutPlannedOrderDetailRespDto.class);
		pageInfo.setList(dtoList);
		return pageInfo;
	}
}
