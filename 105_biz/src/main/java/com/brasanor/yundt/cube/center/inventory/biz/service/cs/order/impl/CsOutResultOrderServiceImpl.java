/*
 * Writes out result orders. The add method checks and enriches the request in dataValid
 * (warehouse, business type, notice order, inventory rows, cargo ids and names), guards against a
 * repeat through RepeatFilter keyed on the caller's relevance number, and then inserts one header
 * and its details under a generated document number in one transaction. Other methods patch
 * headers and details, logically delete orders, unhook in/out result orders through
 * BaseOrderFacade, merge a string-check result into stored extension JSON, repair detail batch and
 * quantity with a recomputed total, and create a consignment or recompute its planned arrival. The
 * sapNo, remark, extension and estimated time are written to the in/out result order table through
 * IInOutResultOrderDomain.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.SimpleGenerateCodeUtil;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutResultOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutResultOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.RepeatFilter;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out.CsOutResultOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsPhysicsInventoryTotalEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutNoticeOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutResultOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutResultOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsPhysicsWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsPhysicsInventoryTotalMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsOutNoticeOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsOutResultOrderDetailMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsOutResultOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.warehouse.CsPhysicsWarehouseMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsOutResultOrderRepairDataDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderStringValidReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutResultSolutionToHangReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutResultSolutionToHangRespDto;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.alibaba.fastjson.JSONArray;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.yundt.cube.center.inventory.biz.service.IConsignmentOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.ICsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.ConsignmentOrderAddressDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.ConsignmentOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.ConsignmentOrderDeliveryInfoDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ConsignmentOrderAddressEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ConsignmentOrderDeliveryInfoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ConsignmentOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsShipmenetEnterpriseAddReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;
import java.util.Date;
import org.springframework.context.annotation.Lazy;
import com.brasanor.yundt.cube.center.inventory.enums.BusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsOrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseClassifyEnum;
import com.brasanor.yundt.cube.center.inventory.exception.CsInventoryException;
import com.brasanor.yundt.cube.center.inventory.exception.CsInventoryExceptionCode;
import com.google.common.base.Strings;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 出库结果单 服务实现类
 * </p>
 */
@Service("csOutResultOrderService")
public class CsOutResultOrderServiceImpl implements ICsOutResultOrderService {

	private static Logger logger = LoggerFactory.getLogger(CsOutResultOrderServiceImpl.class);

	@Autowired
	private CsOutResultOrderDas csOutResultOrderDas;

	@Resource
	private IInOutResultOrderDomain inOutResultOrderDomain;

	@Resource
	private BaseOrderFacade baseOrderFacade;

	/**
	 * The WMS external service, which makes consignment orders for result orders; looked up on
	 * first use.
	 */
	@Lazy
	@Resource(name = "CswmsexternalBasicsStrategyService")
	private ICsBasicsExternalService wmsExternalService;

	@Resource
	private IConsignmentOrderService consignmentOrderService;

	@Resource
	private ConsignmentOrderDas consignmentOrderDas;

	@Resource
	private ConsignmentOrderAddressDas consignmentOrderAddressDas;

	@Resource
	private ConsignmentOrderDeliveryInfoDas consignmentOrderDeliveryInfoDas;

	@Resource
	private CsOutResultOrderMapper csOutResultOrderMapper;

	@Resource
	private CsOutNoticeOrderMapper csOutNoticeOrderMapper;

	@Resource
	private CsOutResultOrderDetailMapper csOutResultOrderDetailMapper;

	@Resource
	private CsPhysicsInventoryTotalMapper csPhysicsInventoryTotalMapper;

	@Resource
	private CsPhysicsWarehouseMapper csPhysicsWarehouseMapper;

	@Resource
	private ICsOutResultOrderQueryService csOutResultOrderQueryService;

	/**
	 * Supplies the document number and the initial status together in add.
	 */
	@Resource
	private SimpleGenerateCodeUtil simpleGenerateCodeUtil;

	@Resource
	private RepeatFilter repeatFilter;

	@Transactional(rollbackFor = Exception.class)
	@Override
	public Long add(CsOutResultOrderAddReqDto addReqDto) {

		logger.info("创建出库结果单：[addReqDto:{}]", LogUtils.buildLogContent(addReqDto));

		String originalRelevanceNo = addReqDto.getRelevanceNo();
		// Runs before the duplicate check. For sales issue it may replace relevanceNo with the
		// notice document number, which stored rows carry; the duplicate key keeps the caller's
		// original relevanceNo.
		dataValid(addReqDto);

		// 是否已经创建过
		repeatFilter.checkRepeat("OutResult:" + originalRelevanceNo, () -> {
			// Inside the repeat guard, preValid lets an earlier order under the same relevance
			// number through only when it is delivery-cancelled; with no earlier order it passes.
			preValid(addReqDto);
		}, true);

		CsOutResultOrderEo outResultOrderEo = new CsOutResultOrderEo();
		// The request has already been enriched by dataValid with warehouse id, name and classify,
		// and for a sales issue with the notice's relevance and external numbers, so these reach
		// the header.
		CubeBeanUtils.copyProperties(outResultOrderEo, addReqDto);

		// The code and the status come from one generated enum value; the string argument selects
		// the code rule.
		CsGenerateCodeEnum generateCodeEnum = simpleGenerateCodeUtil.generateCode("402");
		String documentNo = generateCodeEnum.getCode();
		String orderStatus = generateCodeEnum.getStatus();
		outResultOrderEo.setDocumentNo(documentNo);
		outResultOrderEo.setOrderStatus(orderStatus);
		// The contact is stored as JSON in extension, which the query service parses back into
		// contactDto.
		outResultOrderEo.setExtension(JSON.toJSONString(addReqDto.getContactDto()));
		csOutResultOrderMapper.insert(outResultOrderEo);

		// 批量新增出库明细
		List<CsOutResultOrderDetailEo> detailEoList = Lists.newArrayList();
		for (CsOutResultOrderDetailAddReqDto detailAddReqDto : addReqDto.getDetailAddReqDtoList()) {
			CsOutResultOrderDetailEo detailEo = new CsOutResultOrderDetailEo();
			// Header fields are copied first and detail fields second, so a detail value wins
			// wherever both carry the same property; id is skipped both times, so no id is copied
			// onto a detail row.
			CubeBeanUtils.copyProperties(detailEo, addReqDto, "id");
			CubeBeanUtils.copyProperties(detailEo, detailAddReqDto, "id");
			detailEo.setDocumentNo(documentNo);
			detailEoList.add(detailEo);
		}
		// All details go in one batch; because add is transactional, a failure here also rolls
		// back the header insert.
		csOutResultOrderDetailMapper.insertBatch(detailEoList);
		// The id is read from the header entity after the insert, so it relies on the mapper
		// filling in the generated key.
		return outResultOrderEo.getId();
	}

	private void preValid(CsOutResultOrderAddReqDto addReqDto) {
		// Uses the request's current relevanceNo, which for a non-distributor sales issue is by
		// now the notice document number.
		List<CsOutResultOrderEo> oldList =
				csOutResultOrderMapper.queryByRelevanceNo(addReqDto.getRelevanceNo());
		if (CollectionUtils.isNotEmpty(oldList)) {
			for (CsOutResultOrderEo csOutResultOrderEo : oldList) {
				// Every earlier order must be DELIVERY_CANCEL; the first one in any other status
				// fails the assertion with the codes shown, before add inserts anything.
				AssertUtil.isTrue(
						CsOrderStatusEnum.DELIVERY_CANCEL.getCode()
								.equals(csOutResultOrderEo.getOrderStatus()),
						CsInventoryExceptionCode.SUCCESS_CODE.getCode(),
						CsInventoryExceptionCode.SUCCESS_CODE.getMsg());
			}
		}
	}

	private void dataValid(CsOutResultOrderAddReqDto addReqDto) {
		AssertUtil.isTrue(!Strings.isNullOrEmpty(addReqDto.getPreOrderNo()), "未传入前置业务单据");
		AssertUtil.isTrue(addReqDto.getBusinessType() != null, "未传入类型");

		// Only Boolean.TRUE counts; a null flag means ordinary warehouse delivery.
		boolean isDistributorDelivery =
				Boolean.TRUE.equals(addReqDto.getDistributorDelivery());
		// A missing warehouse code is taken from the first notice order of the pre-order number;
		// if no notice exists it stays empty, and the check below fails.
		if (!isDistributorDelivery && Strings.isNullOrEmpty(addReqDto.getWarehouseCode())) {
			List<CsOutNoticeOrderEo> csOutNoticeOrderEos =
					csOutNoticeOrderMapper.queryByPreOrderNo(addReqDto.getPreOrderNo());
			if (CollectionUtils.isNotEmpty(csOutNoticeOrderEos)) {
				addReqDto.setWarehouseCode(csOutNoticeOrderEos.get(0).getWarehouseCode());
			}
		}

		// Distributor delivery may go without a warehouse, and then every warehouse and inventory
		// check below is skipped.
		if (!isDistributorDelivery) {
			AssertUtil.isTrue(!Strings.isNullOrEmpty(addReqDto.getWarehouseCode()), "未传入仓库编码");
		}

		AssertUtil.isTrue(StringUtils.isNotBlank(BusinessTypeEnum.getDescByCode(addReqDto.getBusinessType())),
				"业务类型不存在");

		// Loaded again here because the earlier lookup ran only when the warehouse code was
		// missing.
		List<CsOutNoticeOrderEo> csOutNoticeOrderEos =
				csOutNoticeOrderMapper.queryByPreOrderNo(addReqDto.getPreOrderNo());
		// 销售出库关联通知单
		if (BusinessTypeEnum.INVOKE_CUBE_ORDER_TYPE_SALES_ISSUE.getCode().equals(addReqDto.getBusinessType()) && !isDistributorDelivery) {
			// A non-distributor sales issue requires a notice order, and the first notice's
			// external order number and document number replace the request's values.
			AssertUtil.isTrue(CollectionUtils.isNotEmpty(csOutNoticeOrderEos), "前置单据不存在");
			addReqDto.setExternalOrderNo(csOutNoticeOrderEos.get(0).getExternalOrderNo());
			addReqDto.setRelevanceNo(csOutNoticeOrderEos.get(0).getDocumentNo());
		}
		// Defaults keep both lists assigned for the later block, which reads them only when a
		// warehouse code is present.
		List<CsPhysicsWarehouseEo> physicsWarehouseEos = Collections.emptyList();
		List<CsPhysicsInventoryTotalEo> physicsInventoryTotalEoList = Collections.emptyList();
		if (!Strings.isNullOrEmpty(addReqDto.getWarehouseCode())) {
			physicsWarehouseEos =
					csPhysicsWarehouseMapper.queryByWarehouseCode(addReqDto.getWarehouseCode());

			AssertUtil.isTrue(CollectionUtils.isNotEmpty(physicsWarehouseEos), "仓库不存在");
			// Cargo codes in detail order, with duplicates kept.
			List<String> cargoList = addReqDto.getDetailAddReqDtoList().stream()
					.map(CsOutResultOrderDetailAddReqDto::getCargoCode)
					.collect(Collectors.toList());
			AssertUtil.isTrue(CollectionUtils.isNotEmpty(cargoList), "货品不存在");

			QueryWrapper<CsPhysicsInventoryTotalEo> wrapper = new QueryWrapper<>();
			wrapper.eq("warehouse_code", addReqDto.getWarehouseCode());
			wrapper.in("cargo_code", cargoList);
			wrapper.eq("dr", 0);
			physicsInventoryTotalEoList = csPhysicsInventoryTotalMapper.selectList(wrapper);
			AssertUtil.isTrue(CollectionUtils.isNotEmpty(physicsInventoryTotalEoList), "货品库存未配置");

			// A size mismatch triggers the per-detail check. For example, details C1 and C2 in
			// warehouse W1 with only C1 configured give 2 against 1 and the map key W1C1, so the
			// lookup of W1C2 finds nothing and the exception names W1, C2 and that detail's batch.
			// Sizes also differ when a cargo code repeats in the details, and then every code may
			// still be found and nothing is thrown.
			if (physicsInventoryTotalEoList.size() != cargoList.size()) {
				logger.info("error,库存货品不一致；");
				Map<String, String> inventoryMap = new HashMap<>();
				for (CsPhysicsInventoryTotalEo physicsInventoryTotalEo : physicsInventoryTotalEoList) {
					inventoryMap.put(physicsInventoryTotalEo.getWarehouseCode()
							+ physicsInventoryTotalEo.getCargoCode(), physicsInventoryTotalEo.getCargoName());
				}
				for (CsOutResultOrderDetailAddReqDto detailAddReqDto : addReqDto.getDetailAddReqDtoList()) {
					// A configured row with an empty cargo name also counts as missing, since the
					// check is on the mapped name.
					if (StringUtils.isEmpty(inventoryMap.get(addReqDto.getWarehouseCode()
							+ detailAddReqDto.getCargoCode()))) {
						String ex =
								"货品库存未配置，仓库：[" + addReqDto.getWarehouseCode()
										+ "]货品编码：[" + detailAddReqDto.getCargoCode() + "]批次：["
										+ detailAddReqDto.getBatch() + "]";
						throw new CsInventoryException(
								CsInventoryExceptionCode.INVENTORY_EXCEPTION.getCode(), ex);
					}
				}
			}
		}


		// Recomputed outside the warehouse branch so that a distributor delivery without a
		// warehouse still needs at least one detail.
		List<String> cargoList = addReqDto.getDetailAddReqDtoList().stream()
				.map(CsOutResultOrderDetailAddReqDto::getCargoCode)
				.collect(Collectors.toList());
		AssertUtil.isTrue(CollectionUtils.isNotEmpty(cargoList), "货品不存在");
		if (!Strings.isNullOrEmpty(addReqDto.getWarehouseCode())) {
			// physicsWarehouseEos is non-empty here, because the same warehouse condition asserted
			// it above.
			CsPhysicsWarehouseEo csPhysicsWarehouseEo = physicsWarehouseEos.get(0);
			addReqDto.setWarehouseId(csPhysicsWarehouseEo.getId());
			addReqDto.setWarehouseName(csPhysicsWarehouseEo.getWarehouseName());
			addReqDto.setWarehouseClassify(CsWarehouseClassifyEnum.PHYSICS.getCode());

			// Keyed by cargo code; Collectors.toMap throws IllegalStateException if two inventory
			// rows share a cargo code.
			Map<String, CsPhysicsInventoryTotalEo> cargoMap = physicsInventoryTotalEoList.stream()
					.collect(Collectors.toMap(CsPhysicsInventoryTotalEo::getCargoCode, entity -> entity));
			for (CsOutResultOrderDetailAddReqDto detailAddReqDto : addReqDto.getDetailAddReqDtoList()) {
				CsPhysicsInventoryTotalEo physicsInventoryTotalEo = cargoMap.get(detailAddReqDto.getCargoCode());
				// Details without an inventory row are skipped and keep whatever cargo id and name
				// they came with.
				if (null == physicsInventoryTotalEo) {
					logger.info("error,订单商品库存不存在，后续处理");
					continue;
				}
				detailAddReqDto.setCargoId(physicsInventoryTotalEo.getCargoId());
				detailAddReqDto.setCargoName(physicsInventoryTotalEo.getCargoName());
			}
		}
	}

	@Override
	public void update(Long id, CsOutResultOrderUpdateReqDto updateReqDto) {

		logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));

		AssertUtil.isTrue(id != null && id > 0, "id参数有误");
		AssertUtil.isTrue(updateReqDto != null, "参数不能为空");

		CsOutResultOrderEo updateEo = CsOutResultOrderEo.newInstance();
		// 将修改的字段赋值到eo中
		CubeBeanUtils.copyProperties(updateEo, updateReqDto);
		// The id is set after the copy, so an id inside the request body never overrides the id
		// argument.
		updateEo.setId(id);

		csOutResultOrderDas.updateSelective(updateEo);
	}

	@Override
	public void delete(Long id) {

		logger.info("删除参数：[id:{}]", id);

		AssertUtil.isTrue(id != null && id > 0, "参数有误");
		// The lookup also rejects a missing record before the logical delete; the query service
		// repeats the id check made above.
		CsOutResultOrderEo eo = csOutResultOrderQueryService.selectByPrimaryKey(id);
		AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());

		csOutResultOrderDas.logicDeleteById(id);
	}


	@Override
	public void updateSapNoById(Long id, String sapNo) {
		logger.info("根据id修改结果单sapNo：[id:{}, sapNo:{}]", id, sapNo);
		AssertUtil.isTrue(id != null && id > 0, "id参数有误");
		// Written by id to the in/out result order table, with no existence check here.
		InOutResultOrderEo updateEo = new InOutResultOrderEo();
		updateEo.setId(id);
		updateEo.setSapNo(sapNo);
		inOutResultOrderDomain.updateSelective(updateEo);
	}

	@Override
	public CsOutResultSolutionToHangRespDto solutionToHang(CsOutResultSolutionToHangReqDto reqDto) {
		logger.info("出入库结果单解挂：{}", JSON.toJSONString(reqDto));
		AssertUtil.isTrue(reqDto != null && CollectionUtils.isNotEmpty(reqDto.getDocumentNoList()), "结果单号不能为空");
		AssertUtil.isTrue(StringUtils.isNotBlank(reqDto.getOrderType()), "结果单类型不能为空");
		// Documents are unhooked one by one in list order, all with the request's order type; a
		// failure stops the loop and leaves the later numbers untouched.
		for (String documentNo : reqDto.getDocumentNoList()) {
			baseOrderFacade.inOutResultOrderUnhook(documentNo, reqDto.getOrderType());
		}
		return new CsOutResultSolutionToHangRespDto();
	}

	@Override
	public Long updateOutResultOrder(CsOutResultOrderAddReqDto updateReqDto) {
		logger.info("修改出库结果单：[{}]", LogUtils.buildLogContent(updateReqDto));
		AssertUtil.isTrue(updateReqDto != null && StringUtils.isNotBlank(updateReqDto.getDocumentNo()), "单据编码不能为空");
		List<CsOutResultOrderEo> orderEoList = csOutResultOrderMapper.queryByDocumentNo(updateReqDto.getDocumentNo());
		AssertUtil.isTrue(CollectionUtils.isNotEmpty(orderEoList), InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
		CsOutResultOrderEo updateEo = CsOutResultOrderEo.newInstance();
		// Details and contactDto are excluded, so this changes header fields only: no detail rows
		// are written, and the contact is not turned into extension as add does.
		CubeBeanUtils.copyProperties(updateEo, updateReqDto, "detailAddReqDtoList", "contactDto");
		// The id of the first order with that document number replaces any id in the request, and
		// it is also the value returned.
		updateEo.setId(orderEoList.get(0).getId());
		csOutResultOrderDas.updateSelective(updateEo);
		return updateEo.getId();
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void unhook(String documentNo, String remark) {
		logger.info("出库结果单解除挂起：[documentNo:{}, remark:{}]", documentNo, remark);
		// The facade unhooks with order type out and returns the order it acted on, whose id is
		// then used for the remark.
		InOutResultOrderEo orderEo = baseOrderFacade.inOutResultOrderUnhook(documentNo, "out").getInOutResultOrderEo();
		// A blank remark leaves the stored remark unchanged.
		if (StringUtils.isNotBlank(remark)) {
			InOutResultOrderEo updateEo = new InOutResultOrderEo();
			updateEo.setId(orderEo.getId());
			updateEo.setRemark(remark);
			inOutResultOrderDomain.updateSelective(updateEo);
		}
	}

	@Override
	public void updateStringValidResult(List<CsOutResultOrderStringValidReqDto> reqDtoList) {
		logger.info("更新结果单串码校验结果：{}", JSON.toJSONString(reqDtoList));
		// A null or empty list is a no-op.
		if (CollectionUtils.isEmpty(reqDtoList)) {
			return;
		}
		for (CsOutResultOrderStringValidReqDto reqDto : reqDtoList) {
			// At least one of the two numbers must be present; the order type is an optional
			// narrowing.
			AssertUtil.isTrue(StringUtils.isNotBlank(reqDto.getPreOrderNo()) || StringUtils.isNotBlank(reqDto.getExternalOrderNo()), "前置单号、外部单号不能同时为空");
			QueryWrapper<InOutResultOrderEo> wrapper = new QueryWrapper<>();
			wrapper.eq(StringUtils.isNotBlank(reqDto.getPreOrderNo()), "pre_order_no", reqDto.getPreOrderNo());
			wrapper.eq(StringUtils.isNotBlank(reqDto.getExternalOrderNo()), "external_order_no", reqDto.getExternalOrderNo());
			wrapper.eq(StringUtils.isNotBlank(reqDto.getOrderType()), "order_type", reqDto.getOrderType());
			wrapper.eq("dr", 0);
			for (InOutResultOrderEo orderEo : inOutResultOrderDomain.getMapper().selectList(wrapper)) {
				String extension = orderEo.getExtension();
				// An extension starting with { is parsed and kept, so earlier keys survive, e.g.
				// {"a":1} becomes {"a":1,"stringValidResult":...}; null, blank or any other text
				// is replaced by a fresh object holding only the result.
				com.alibaba.fastjson.JSONObject extensionJson = StringUtils.startsWith(extension, "{")
						? com.alibaba.fastjson.JSONObject.parseObject(extension) : new com.alibaba.fastjson.JSONObject();
				extensionJson.put("stringValidResult", reqDto.getStringValidResult());
				InOutResultOrderEo updateEo = new InOutResultOrderEo();
				updateEo.setId(orderEo.getId());
				updateEo.setExtension(extensionJson.toJSONString());
				// Each matching row gets its own update; a row matched by several requests ends
				// with the last request's result.
				inOutResultOrderDomain.updateSelective(updateEo);
			}
		}
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void repairData(String documentNo, List<CsOutResultOrderRepairDataDto> repairDataList) {
		logger.info("出库结果单数据修正：[documentNo:{}, {}]", documentNo, JSON.toJSONString(repairDataList));
		// The header must exist before any detail is touched.
		List<CsOutResultOrderEo> orderEoList = csOutResultOrderMapper.queryByDocumentNo(documentNo);
		AssertUtil.isTrue(CollectionUtils.isNotEmpty(orderEoList), InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
		// Ids of this document's details; a repair id outside this list fails the assertion, so
		// one document cannot patch another's rows.
		List<Long> detailIds = csOutResultOrderDetailMapper.queryByDocumentNo(documentNo).stream()
				.map(CsOutResultOrderDetailEo::getId).collect(Collectors.toList());
		// Rows updated before a failing entry are rolled back, because the method is
		// transactional.
		for (CsOutResultOrderRepairDataDto repairDataDto : repairDataList) {
			AssertUtil.isTrue(detailIds.contains(repairDataDto.getId()), "结果单明细不存在：" + repairDataDto.getId());
			CsOutResultOrderDetailEo updateDetailEo = CsOutResultOrderDetailEo.newInstance();
			updateDetailEo.setId(repairDataDto.getId());
			updateDetailEo.setBatch(repairDataDto.getBatch());
			updateDetailEo.setQuantity(repairDataDto.getQuantity());
			csOutResultOrderDetailMapper.updateSelective(updateDetailEo);
		}
		CsOutResultOrderEo updateEo = CsOutResultOrderEo.newInstance();
		updateEo.setId(orderEoList.get(0).getId());
		// Details are read again after the updates so the total reflects the new quantities; for
		// example, quantities 3 and 5 with the second repaired to 2 give a total of 5. A null
		// quantity on any detail makes BigDecimal.add throw.
		updateEo.setTotalQuantity(csOutResultOrderDetailMapper.queryByDocumentNo(documentNo).stream()
				.map(CsOutResultOrderDetailEo::getQuantity).reduce(BigDecimal.ZERO, BigDecimal::add));
		csOutResultOrderDas.updateSelective(updateEo);
	}

	/**
	 * The same request the result-order callbacks queue as CREATE_CONSIGNMENT_ORDER: the result
	 * order number and the shipping info stored with it.
	 */
	@Override
	public void createConsignmentByOutResultOrderNo(InOutResultOrderEo resultOrderEo) {
		logger.info("按出库结果单生成运单：[documentNo:{}]", resultOrderEo.getDocumentNo());
		CsBasicsReceiveReqDto receiveReqDto = new CsBasicsReceiveReqDto();
		receiveReqDto.setInOutResultOrderNo(resultOrderEo.getDocumentNo());
		List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList = new java.util.ArrayList<>();
		// Blank shipping JSON gives an empty list; otherwise the text must parse as a JSON array
		// of shipping entries.
		if (StringUtils.isNotBlank(resultOrderEo.getShippingJson())) {
			shippingInfoReqDtoList = JSONArray.parseArray(resultOrderEo.getShippingJson(), CsWmsShippingInfoReqDto.class);
		}
		receiveReqDto.setShippingInfoReqDtoList(shippingInfoReqDtoList);
		wmsExternalService.createConsignmentOrder(receiveReqDto);
	}

	/**
	 * Recomputes the plan the way the consignment was planned when it was made, with the given
	 * shipment enterprise as carrier (the stored carrier when none is given).
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void refreshPlanTime(InOutResultOrderEo resultOrderEo, CsShipmenetEnterpriseAddReqDto reqDto) {
		logger.info("刷新计划到达时间：[documentNo:{}, reqDto:{}]", resultOrderEo.getDocumentNo(), LogUtils.buildLogContent(reqDto));
		ConsignmentOrderEo consignmentQuery = new ConsignmentOrderEo();
		consignmentQuery.setOutResultNo(resultOrderEo.getDocumentNo());
		// The first consignment for the result order's document number is used; each lookup below
		// likewise takes its first row after asserting that one exists.
		List<ConsignmentOrderEo> consignmentOrderEos = consignmentOrderDas.select(consignmentQuery);
		AssertUtil.isTrue(CollectionUtils.isNotEmpty(consignmentOrderEos), "结果单运单不存在");
		ConsignmentOrderEo consignmentOrderEo = consignmentOrderEos.get(0);

		ConsignmentOrderAddressEo addressQuery = new ConsignmentOrderAddressEo();
		addressQuery.setConsignmentNo(consignmentOrderEo.getConsignmentNo());
		// Only the receive address feeds the calculation, through its district, city and province
		// names.
		addressQuery.setAddressType("receive");
		List<ConsignmentOrderAddressEo> receiveAddressEos = consignmentOrderAddressDas.select(addressQuery);
		AssertUtil.isTrue(CollectionUtils.isNotEmpty(receiveAddressEos), "运单收货地址不存在");
		ConsignmentOrderAddressEo receiveAddressEo = receiveAddressEos.get(0);

		ConsignmentOrderDeliveryInfoEo deliveryInfoQuery = new ConsignmentOrderDeliveryInfoEo();
		deliveryInfoQuery.setConsignmentNo(consignmentOrderEo.getConsignmentNo());
		List<ConsignmentOrderDeliveryInfoEo> deliveryInfoEos = consignmentOrderDeliveryInfoDas.select(deliveryInfoQuery);
		AssertUtil.isTrue(CollectionUtils.isNotEmpty(deliveryInfoEos), "运单配送信息不存在");
		ConsignmentOrderDeliveryInfoEo deliveryInfoEo = deliveryInfoEos.get(0);

		// A non-blank enterprise code in the request replaces the stored carrier; a null request
		// or a blank code keeps the stored one.
		String carrierCode = reqDto != null && StringUtils.isNotBlank(reqDto.getShipmentEnterpriseCode())
				? reqDto.getShipmentEnterpriseCode() : deliveryInfoEo.getCarrierCode();
		int planDays = consignmentOrderService.calcPlanArriveDays(carrierCode, consignmentOrderEo.getPhysicsWarehouseCode(), receiveAddressEo.getDistrictName(),
				receiveAddressEo.getCityName(), receiveAddressEo.getProvinceName(), deliveryInfoEo.getCarrierType());
		// A non-positive day count or a missing delivery time leaves both the delivery info and
		// the result order unchanged.
		if (planDays <= 0 || deliveryInfoEo.getDeliveryTime() == null) {
			return;
		}
		// The plan time is the delivery time plus planDays, passed through getEndTime; e.g.
		// planDays 3 gives getEndTime of the delivery time moved three days later.
		Date planArriveTime = DateUtils.getEndTime(DateUtil.addDays(deliveryInfoEo.getDeliveryTime(), planDays));
		ConsignmentOrderDeliveryInfoEo updateDeliveryInfoEo = new ConsignmentOrderDeliveryInfoEo();
		updateDeliveryInfoEo.setId(deliveryInfoEo.getId());
		updateDeliveryInfoEo.setPlanArriveDays(planDays);
		updateDeliveryInfoEo.setPlanArriveTime(planArriveTime);
		consignmentOrderDeliveryInfoDas.updateSelective(updateDeliveryInfoEo);

		// The same plan time is copied to the result order's estimatedTime so both records agree,
		// and both updates run in one transaction.
		InOutResultOrderEo updateResultEo = new InOutResultOrderEo();
		updateResultEo.setId(resultOrderEo.getId());
		updateResultEo.setEstimatedTime(planArriveTime);
		inOutResultOrderDomain.updateSelective(updateResultEo);
	}
}
