/*
 * Reads out result orders for callers from two stores: the out result order and detail tables,
 * reached through the Cs mappers and CsOutResultOrderDas, and the shared in/out result order
 * tables, queried with MyBatis-Plus wrappers. Header lookups copy the first matching order into a
 * response DTO, attach its details by document number, and parse the stored extension JSON into a
 * contact. Every wrapper query adds dr = 0, and all but queryOverChargeReason also restrict
 * order_type to out. Several methods build on others: queryDetailByRelevanceNo calls
 * queryDetailByDocumentNo for each order, queryDetailByPage starts from queryByParam, and
 * queryDeliveredInfo from queryPreOrderNoExist. Nothing here writes.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutResultOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out.CsOutResultOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutResultOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutResultOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsOutResultOrderDetailMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsOutResultOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderAddReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutResultOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutResultOrderRespDto;
import com.google.common.collect.Lists;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.ralrorix.dg.base.center.inventory.dao.mapper.InOutResultOrderMapper;
import com.ralrorix.dg.base.center.inventory.dao.mapper.InOutResultOrderDetailMapper;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInfoQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveredOutResultInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsLogisticsDeliveredInfoRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderQueryDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import java.util.stream.Collectors;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 出库结果单 服务实现类
 * </p>
 */
@Service("csOutResultOrderQueryService")
public class CsOutResultOrderQueryServiceImpl implements ICsOutResultOrderQueryService {

	private static Logger logger = LoggerFactory.getLogger(CsOutResultOrderQueryServiceImpl.class);

	@Autowired
	private CsOutResultOrderDas csOutResultOrderDas;

	@Resource
	private CsOutResultOrderMapper csOutResultOrderMapper;

	@Resource
	private CsOutResultOrderDetailMapper csOutResultOrderDetailMapper;

	@Resource
	private InOutResultOrderMapper inOutResultOrderMapper;

	@Resource
	private InOutResultOrderDetailMapper inOutResultOrderDetailMapper;

	/**
	 * 出入库结果单中出库结果单的单据类型
	 */
	private static final String ORDER_TYPE_OUT = "out";

	@Override
	public CsOutResultOrderEo selectByPrimaryKey(Long id) {

		logger.info("根据id查询信息参数：[id:{}]", id);

		// Only positive ids pass; null, zero and negative ids fail the assertion before the DAS is
		// reached.
		AssertUtil.isTrue(id != null && id > 0, "参数有误");

		return csOutResultOrderDas.selectByPrimaryKey(id);
	}

	@Override
	public CsOutResultOrderRespDto queryByDocumentNo(String documentNo) {
		CsOutResultOrderRespDto dto = new CsOutResultOrderRespDto();
		List<CsOutResultOrderEo> csOutResultOrderEos = csOutResultOrderMapper.queryByDocumentNo(documentNo);
		// An unknown document number yields an empty DTO, not null, so callers have to check its
		// fields to tell a miss from a hit.
		if (CollectionUtils.isEmpty(csOutResultOrderEos)) {
			return dto;
		}
		// Only the first header is used when several rows share the document number, while details
		// are fetched by the number itself and so cover every row that carries it.
		CsOutResultOrderEo csOutResultOrderEo = csOutResultOrderEos.get(0);
		List<CsOutResultOrderDetailEo> detailEoList = csOutResultOrderDetailMapper
				.queryByDocumentNo(documentNo);
		CubeBeanUtils.copyProperties(dto, csOutResultOrderEo);
		// With no details, the DTO's detail list is left unset rather than set to an empty list.
		if (CollectionUtils.isNotEmpty(detailEoList)) {
			List<CsOutResultOrderDetailRespDto> detailRespDtoList = Lists.newArrayList();
			CubeBeanUtils.copyCollection(detailRespDtoList,detailEoList,CsOutResultOrderDetailRespDto.class);
			dto.setDetailRespDtoList(detailRespDtoList);
		}
		// 提取前置单据联系人信息
		if (StringUtils.isNotBlank(csOutResultOrderEo.getExtension())) {
			// A malformed extension is only logged; the DTO is still returned, with contactDto
			// left unset.
			try {
				ContactDto contactDto = JSON.parseObject(csOutResultOrderEo.getExtension(),
						ContactDto.class);
				dto.setContactDto(contactDto);
			} catch (Exception ex) {
				logger.info("捕获异常，逻辑不处理：前置单据收货信息错误");
			}
		}
		return dto;
	}

	@Override
	public String queryDocumentByPreOrderNo(String preOrderNo) {
		List<CsOutResultOrderEo> csOutResultOrderEos =
				csOutResultOrderMapper.queryByPreOrderNo(preOrderNo);
		// An unknown pre-order number fails the assertion rather than returning null; otherwise
		// the first order's document number is returned.
		AssertUtil.isTrue(CollectionUtils.isNotEmpty(csOutResultOrderEos), "前置单号不存在出库结果单");
		return csOutResultOrderEos.get(0).getDocumentNo();
	}

	@Override
	public CsOutResultOrderRespDto queryCsOutResultOrder(CsOutResultOrderAddReqDto csOutResultOrderAddReqDto) {
		CsOutResultOrderRespDto dto = new CsOutResultOrderRespDto();
		CsOutResultOrderEo csOutResultOrderEo = new CsOutResultOrderEo();
		// Only non-blank request fields are set on the example entity passed to selectOne; for
		// example, relevanceNo R1 with blank preOrderNo and documentNo sets relevance alone.
		if (StringUtils.isNotBlank(csOutResultOrderAddReqDto.getRelevanceNo())) {
			csOutResultOrderEo.setRelevanceNo(csOutResultOrderAddReqDto.getRelevanceNo());
		}
		if (StringUtils.isNotBlank(csOutResultOrderAddReqDto.getPreOrderNo())) {
			csOutResultOrderEo.setPreOrderNo(csOutResultOrderAddReqDto.getPreOrderNo());
		}
		if (StringUtils.isNotBlank(csOutResultOrderAddReqDto.getDocumentNo())) {
			csOutResultOrderEo.setDocumentNo(csOutResultOrderAddReqDto.getDocumentNo());
		}
		CsOutResultOrderEo csOutResultOrder = csOutResultOrderDas.selectOne(csOutResultOrderEo);
		// No match returns an empty DTO, as in queryByDocumentNo.
		if (csOutResultOrder == null) {
			return dto;
		}
		// Details are loaded by the matched order's own document number, so a lookup made by
		// relevance or pre-order number still finds them.
		List<CsOutResultOrderDetailEo> detailEoList = csOutResultOrderDetailMapper
				.queryByDocumentNo(csOutResultOrder.getDocumentNo());
		CubeBeanUtils.copyProperties(dto, csOutResultOrder);
		if (CollectionUtils.isNotEmpty(detailEoList)) {
			List<CsOutResultOrderDetailRespDto> detailRespDtoList = Lists.newArrayList();
			CubeBeanUtils.copyCollection(detailRespDtoList,detailEoList,CsOutResultOrderDetailRespDto.class);
			dto.setDetailRespDtoList(detailRespDtoList);
		}
		// 提取前置单据联系人信息
		if (StringUtils.isNotBlank(csOutResultOrder.getExtension())) {
			// Parse failures are swallowed as in queryByDocumentNo, leaving contactDto unset.
			try {
				ContactDto contactDto = JSON.parseObject(csOutResultOrder.getExtension(),
						ContactDto.class);
				dto.setContactDto(contactDto);
			} catch (Exception ex) {
				logger.info("捕获异常，逻辑不处理：前置单据收货信息错误");
			}
		}
		return dto;
	}

	/**
	 * Out result orders are read from the in/out result order table, with only the given filters
	 * applied.
	 */
	@Override
	public List<com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderRespDto> queryByParam(CsOutResultOrderQueryDto queryDto) {
		logger.info("根据条件查询出库结果单：{}", JSON.toJSONString(queryDto));
		AssertUtil.isTrue(queryDto != null, "参数不能为空");
		QueryWrapper<InOutResultOrderEo> wrapper = new QueryWrapper<>();
		wrapper.eq("order_type", ORDER_TYPE_OUT);
		// The condition flag on eq adds relevance_no and consignment_no only when they are
		// non-blank; with both blank, the result is every out row with dr 0, newest first.
		wrapper.eq(StringUtils.isNotBlank(queryDto.getRelevanceNo()), "relevance_no", queryDto.getRelevanceNo());
		wrapper.eq(StringUtils.isNotBlank(queryDto.getConsignmentNo()), "consignment_no", queryDto.getConsignmentNo());
		wrapper.eq("dr", 0);
		wrapper.orderByDesc("create_time");
		List<InOutResultOrderEo> eoList = inOutResultOrderMapper.selectList(wrapper);
		// Each in/out row is copied property by property into the base-package response DTO.
		return eoList.stream().map(eo -> {
			com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderRespDto respDto = new com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderRespDto();
			CubeBeanUtils.copyProperties(respDto, eo);
			return respDto;
		}).collect(Collectors.toList());
	}

	@Override
	public Boolean queryPreOrderNoExist(String preOrderNo) {
		AssertUtil.isTrue(StringUtils.isNotBlank(preOrderNo), "出库通知单号不能为空");
		QueryWrapper<InOutResultOrderEo> wrapper = new QueryWrapper<>();
		wrapper.eq("order_type", ORDER_TYPE_OUT);
		wrapper.eq("pre_order_no", preOrderNo);
		wrapper.eq("dr", 0);
		// Counts rows rather than loading them; any count above zero means an out result order
		// exists for the notice number.
		return inOutResultOrderMapper.selectCount(wrapper) > 0;
	}

	@Override
	public List<com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderDetailRespDto> queryDetailByDocumentNo(String documentNo) {
		// Details come from the out result detail table through its mapper, not from the in/out
		// detail table that queryDetailByPage reads.
		AssertUtil.isTrue(StringUtils.isNotBlank(documentNo), "单据编码不能为空");
		List<com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderDetailRespDto> respDtoList = Lists.newArrayList();
		CubeBeanUtils.copyCollection(respDtoList, csOutResultOrderDetailMapper.queryByDocumentNo(documentNo),
				com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderDetailRespDto.class);
		return respDtoList;
	}

	@Override
	public List<com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderDetailRespDto> queryDetailByRelevanceNo(String relevanceNo) {
		AssertUtil.isTrue(StringUtils.isNotBlank(relevanceNo), "关联单号不能为空");
		List<com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderDetailRespDto> respDtoList = Lists.newArrayList();
		// Details of every order under the relevance number are concatenated in mapper order; each
		// inner call re-checks the document number, so an order with a blank number fails the
		// whole call.
		for (CsOutResultOrderEo orderEo : csOutResultOrderMapper.queryByRelevanceNo(relevanceNo)) {
			respDtoList.addAll(queryDetailByDocumentNo(orderEo.getDocumentNo()));
		}
		return respDtoList;
	}

	/**
	 * The out result orders are matched as in queryByParam; their details come from the in/out
	 * result order detail table, the SKU code standing for the long and cargo codes.
	 */
	@Override
	public PageInfo<com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderDetailRespDto> queryDetailByPage(CsOutResultOrderQueryDto queryDto) {
		// queryByParam asserts that the query is non-null and applies its filters; only the
		// document numbers of the matches are kept.
		List<String> documentNos = queryByParam(queryDto).stream()
				.map(com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderRespDto::getDocumentNo).collect(Collectors.toList());
		List<com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderDetailRespDto> respDtoList = Lists.newArrayList();
		// With no matching orders, the IN query is skipped, which avoids an IN over an empty list,
		// and an empty page is returned.
		if (CollectionUtils.isNotEmpty(documentNos)) {
			QueryWrapper<InOutResultOrderDetailEo> wrapper = new QueryWrapper<>();
			wrapper.in("document_no", documentNos);
			wrapper.eq("dr", 0);
			for (InOutResultOrderDetailEo detailEo : inOutResultOrderDetailMapper.selectList(wrapper)) {
				com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderDetailRespDto respDto = new com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderDetailRespDto();
				CubeBeanUtils.copyProperties(respDto, detailEo);
				respDto.setLongCode(detailEo.getSkuCode());
				respDto.setCargoCode(detailEo.getSkuCode());
				respDtoList.add(respDto);
			}
		}
		// PageInfo wraps the complete list, so it describes one page holding every detail row
		// rather than a requested slice.
		return new PageInfo<>(respDtoList);
	}

	@Override
	public CsDeliveredOutResultInfoRespDto queryDeliveredInfo(String preOrderNo) {
		// queryPreOrderNoExist asserts a non-blank number first; an unknown number returns null,
		// and a known one returns a DTO carrying only the pre-order number.
		if (!queryPreOrderNoExist(preOrderNo)) {
			return null;
		}
		CsDeliveredOutResultInfoRespDto respDto = new CsDeliveredOutResultInfoRespDto();
		respDto.setPreOrderNo(preOrderNo);
		return respDto;
	}

	@Override
	public CsLogisticsDeliveredInfoRespDto queryInfoByExternalOrderNo(CsInfoQueryDto infoQueryDto) {
		AssertUtil.isTrue(infoQueryDto != null && StringUtils.isNotBlank(infoQueryDto.getCspNo()), "外部单号不能为空");
		QueryWrapper<InOutResultOrderEo> wrapper = new QueryWrapper<>();
		wrapper.eq("order_type", ORDER_TYPE_OUT);
		// The cspNo field is matched against external_order_no, and consignment_no narrows the
		// match only when it is given.
		wrapper.eq("external_order_no", infoQueryDto.getCspNo());
		wrapper.eq(StringUtils.isNotBlank(infoQueryDto.getConsignmentNo()), "consignment_no", infoQueryDto.getConsignmentNo());
		wrapper.eq("dr", 0);
		wrapper.orderByDesc("create_time");
		List<InOutResultOrderEo> eoList = inOutResultOrderMapper.selectList(wrapper);
		// Returns null when nothing matches; otherwise the consignment number of the newest row by
		// create_time.
		if (CollectionUtils.isEmpty(eoList)) {
			return null;
		}
		CsLogisticsDeliveredInfoRespDto respDto = new CsLogisticsDeliveredInfoRespDto();
		respDto.setConsignmentNo(eoList.get(0).getConsignmentNo());
		return respDto;
	}

	@Override
	public String queryOverChargeReason(String documentNo) {
		// There is no order_type filter here, so rows of any order type match; with no ordering,
		// the first row is whichever the database returns first.
		QueryWrapper<InOutResultOrderEo> wrapper = new QueryWrapper<>();
		wrapper.eq("document_no", documentNo);
		wrapper.eq("dr", 0);
		List<InOutResultOrderEo> eoList = inOutResultOrderMapper.selectList(wrapper);
		AssertUtil.isTrue(CollectionUtils.isNotEmpty(eoList), "结果单查询不存在");
		return eoList.get(0).getOverChargeReason();
	}
}
