package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.CodeGenerateUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsOtherStorageOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IWarehouseAddressDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.WarehouseAddressEo;
import com.ralrorix.dg.base.center.inventory.proxy.item.IItemSkuQueryApiProxy;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionCallBackService;
import com.ralrorix.dg.base.center.item.ItemSkuDto;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.AssertUtils;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CsTransferOrderServiceImpl implements ICsTransferOrderService {

	private static final Logger logger = LoggerFactory.getLogger(CsTransferOrderServiceImpl.class);

	@Resource
	CsTransferOrderDas csTransferOrderDas;

	@Resource
	CsTransferOrderDetailDas csTransferOrderDetailDas;

	@Resource
	ILogicWarehouseDomain logicWarehouseDomain;


	@Autowired
	TransactionCallBackService transactionCallBackService;

	@Autowired
	ICommonsMqService commonsMqService;


	@Autowired
	IItemSkuQueryApiProxy itemSkuProxy;

	@Autowired
	IWarehouseAddressDomain warehouseAddressDomain;

	@Autowired
	CodeGenerateUtil codeGenerateUtil;

	/**
	 * 构建入参
	 * @param easTransferOrderDetailReqDto
	 * @return
	 */
	private CsAuditReqDto getCsAuditReqDto(EasTransferOrderReqDto easTransferOrderDetailReqDto) {
		CsAuditReqDto auditReqDto=new CsAuditReqDto();
		auditReqDto.setBusinessOrderNo(easTransferOrderDetailReqDto.getBusinessOrderNo());
		auditReqDto.setAuditResult(CsOtherStorageOrderEnum.AuditEnum.AUDIT_PASS.getCode());
		return auditReqDto;
	}


	/**
	 * 入参转换
	 *
	 * @param easTransferOrderReqDto
	 * @param insertEo
	 * @return
	 */
	private Long covertParamAndInsert(EasTransferOrderReqDto easTransferOrderReqDto, CsTransferOrderEo insertEo) {
		List<EasTransferOrderDetailReqDto> detailList = easTransferOrderReqDto.getItemDetailList();
		List<CsTransferOrderDetailEo> detailEoList = new ArrayList<>(detailList.size());
		List<String> itemSet = detailList.stream().map(EasTransferOrderDetailReqDto::getLongCode).collect(Collectors.toList());
		List<ItemSkuDto> itemEoList = itemSkuProxy.queryBySkuCodes(itemSet);
		// toMap throws IllegalStateException if the SKU query returns the same code twice.
		Map<String, ItemSkuDto> itemMap = itemEoList.stream().collect(Collectors.toMap(ItemSkuDto::getSkuCode, entity -> entity));
		detailList.forEach(d -> {
			// Every line needs a quantity above zero; otherwise the whole order is rejected.
			AssertUtil.isTrue(d.getQuantity().compareTo(BigDecimal.ZERO) > 0, d.getLongCode() + "商品数量必须大于0");
			CsTransferOrderDetailEo csTransferOrderDetailEo = new CsTransferOrderDetailEo();
			csTransferOrderDetailEo.setBatch(d.getBatch());
			csTransferOrderDetailEo.setQuantity(d.getQuantity());
			csTransferOrderDetailEo.setLongCode(d.getLongCode());
			ItemSkuDto csItemEo = itemMap.get(d.getLongCode());
			csTransferOrderDetailEo.setCargoName(csItemEo.getSkuName());
			csTransferOrderDetailEo.setVolume(d.getVolume());
			//体积计算
			ItemSkuDto pcpItemRespDto = new ItemSkuDto();
			if (ObjectUtil.isNotEmpty(itemMap) && ObjectUtil.isNotEmpty(itemMap.get(d.getLongCode()))) {
				pcpItemRespDto = itemMap.get(d.getLongCode());
			}
			if(ObjectUtil.isNotEmpty(pcpItemRespDto.getVolume())){
				// This replaces the request volume set above with quantity times the SKU's unit
				// volume, truncated to 4 places. For example, 3 × 0.12345 = 0.37035 is stored as
				// 0.3703.
				csTransferOrderDetailEo.setVolume(BigDecimalUtils.multiply(csTransferOrderDetailEo.getQuantity(), pcpItemRespDto.getVolume()).setScale(4, RoundingMode.DOWN));
			}
			//重量计算
			if(ObjectUtil.isNotEmpty(pcpItemRespDto.getWeight())){
				// Weight is quantity times the unit weight, with no rounding, unlike volume.
				csTransferOrderDetailEo.setWeight(pcpItemRespDto.getWeight().multiply(csTransferOrderDetailEo.getQuantity()));
			}
			csTransferOrderDetailEo.setExtension(d.getExtension());
			csTransferOrderDetailEo.setProduceTime(d.getProduceTime());
			csTransferOrderDetailEo.setExpireTime(d.getExpireTime());
			detailEoList.add(csTransferOrderDetailEo);
		});
		// Only the first detail decides the whole order's batch flag: a blank batch there sets
		// noBatch to YES. An empty detail list makes get(0) throw, so at least one detail is
		// required.
		insertEo.setNoBatch(StringUtils.isBlank(detailEoList.get(0).getBatch()) ? YesNoEnum.YES.getValue() : YesNoEnum.NO.getValue());
		insertEo.setOrderStatus(CsTransferOrderEnum.Status.WAIT_AUDIT.getCode());//待审核
		insertEo.setRemark(easTransferOrderReqDto.getRemark());
		// The type must be settled before getBcOrCcTransferNo, which reads it. A type already on
		// insertEo wins over the request's allot type.
		insertEo.setType(StringUtils.isNotBlank(insertEo.getType()) ? insertEo.getType() : easTransferOrderReqDto.getAllotType());
		// A BC/CC-prefixed number is used for cross-organization transfers of the listed types.
		// Otherwise a blank result falls back to the transfer-order code strategy.
		String transferNo = this.getBcOrCcTransferNo(insertEo);
		if (StringUtils.isBlank(transferNo)) {
			transferNo = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.TRANSFER_ORDER.getCode()).getCode();
		}
		insertEo.setTransferOrderNo(transferNo);
		insertEo.setPreOrderNo(easTransferOrderReqDto.getPlatformOrderNo());
		insertEo.setOrderSrc(easTransferOrderReqDto.getSourceSystem());

		BigDecimal totalQuantity = BigDecimal.ZERO;
		for (CsTransferOrderDetailEo csTransferOrderDetailEo : detailEoList) {
			// Every detail carries the header's transfer number before the batch insert.
			csTransferOrderDetailEo.setTransferOrderNo(transferNo);
			totalQuantity = totalQuantity.add(csTransferOrderDetailEo.getQuantity());
		}
		insertEo.setTotalQuantity(totalQuantity);
		insertEo.setSourceSystem(easTransferOrderReqDto.getSourceSystem());
		insertEo.setExtension(easTransferOrderReqDto.getExtension());
		insertEo.setBizDate(easTransferOrderReqDto.getBizDate());
		// A failure while parsing the EAS address is logged and swallowed so the order is still
		// created. The warehouse address below then fills the gap.
		try {
			analysisEasAddress(easTransferOrderReqDto, insertEo);
			logger.info("analysisEasAddress end: {}", LogUtils.buildLogContent(insertEo));
		} catch (Exception e) {
			logger.error("分析EAS 传递地址信息 失败: {}", e.getMessage());
			e.printStackTrace();
		}
		//调拨 地址 收货地址
		if(StringUtils.isBlank(insertEo.getProvinceCode()) && StringUtils.isNotBlank(insertEo.getInPhysicsWarehouseCode())){
			List<WarehouseAddressEo> WarehouseAddressEos = warehouseAddressDomain.getMapper()
					.selectList(Wrappers.lambdaQuery(WarehouseAddressEo.class)
							.eq(WarehouseAddressEo::getWarehouseCode, insertEo.getInPhysicsWarehouseCode())
							.eq(WarehouseAddressEo::getValidFlag, CsValidFlagEnum.ENABLE.getCode())
							.eq(WarehouseAddressEo::getDr, YesNoHelper.NO)
					);
			if(CollectionUtils.isNotEmpty(WarehouseAddressEos)){
				WarehouseAddressEo inWarehouseAddressEo = WarehouseAddressEos.get(0);
				insertEo.setProvinceCode(inWarehouseAddressEo.getProvinceCode());
				insertEo.setProvince(inWarehouseAddressEo.getProvince());
				insertEo.setCityCode(inWarehouseAddressEo.getCityCode());
				insertEo.setCity(inWarehouseAddressEo.getCity());
				insertEo.setAreaCode(inWarehouseAddressEo.getDistrictCode());
				insertEo.setArea(inWarehouseAddressEo.getDistrict());
				insertEo.setAddress(inWarehouseAddressEo.getDetailAddress());
				insertEo.setContact(inWarehouseAddressEo.getContacts());
				insertEo.setContactPhone(inWarehouseAddressEo.getPhone());
			}
		}
		csTransferOrderDas.insert(insertEo);
		csTransferOrderDetailDas.insertBatch(detailEoList);
		// The generated number is written back into the request. getCsAuditReqDto reads it from
		// there as the business order number.
		easTransferOrderReqDto.setBusinessOrderNo(transferNo);

		/**
		 * 只入不出，或只记录，不生成预占流水
		 */
		if (CsPcpBusinessTypeEnum.ALLOT_IN_ONLY.getCode().equals(insertEo.getSubType())
			|| CsPcpBusinessTypeEnum.ALLOT_ONLY_RECORD.getCode().equals(insertEo.getSubType())) {
			return insertEo.getId();
		}

		// 预占流水
		preemptInventory(detailEoList, insertEo);

		//生成成功 通知
		transactionCallBackService.execute(()->{
			MessageVo messageVo=new MessageVo();
			CsTransferOrderRespDto respDto=new CsTransferOrderRespDto();
			BeanUtils.copyProperties(insertEo,respDto);
			messageVo.setData(JSON.toJSONString(respDto));
			commonsMqService.publishMessage("TRANSFER_CREATE",messageVo);
		});

		return insertEo.getId();
	}
	/**
	 * 判断是BC差异还是CC差异
	 *
	 * @param eo
	 * @return
	 */
	private String getBcOrCcTransferNo(CsTransferOrderEo eo) {
		logger.info("CsTransferOrderEo: {}", LogUtils.buildLogContent(eo));
		// Both logic warehouse codes are required for every type, even for types that return "" at
		// the type check.
		AssertUtils.notBlank(eo.getInLogicWarehouseCode(), "入库逻辑仓编码不存在");
		AssertUtils.notBlank(eo.getOutLogicWarehouseCode(), "出库逻辑仓编码不存在");

		List<String> typeList = Lists.newArrayList(CsPcpBusinessTypeEnum.BC_ALLOT.getCode(),
			CsPcpBusinessTypeEnum.CC_ALLOT.getCode(),
			CsPcpBusinessTypeEnum.MAIYOU_BC_ALLOT.getCode());

		// Types outside this list never get a prefixed number and skip the warehouse lookups.
		if (!typeList.contains(eo.getType())) {
			return "";
		}

		LogicWarehouseEo inLogicWarehouseEo = logicWarehouseDomain.queryByCode(eo.getInLogicWarehouseCode());
		AssertUtils.notNull(inLogicWarehouseEo, "入库逻辑仓信息查询不存在");
		LogicWarehouseEo outLogicWarehouseEo = logicWarehouseDomain.queryByCode(eo.getOutLogicWarehouseCode());
		AssertUtils.notNull(outLogicWarehouseEo, "入库逻辑仓信息查询不存在");

		logger.info("inLogicWarehouseEo: {}", LogUtils.buildLogContent(inLogicWarehouseEo));
		logger.info("outLogicWarehouseEo: {}", LogUtils.buildLogContent(outLogicWarehouseEo));

		// set organization info from the in and out logic warehouses
		if (Objects.equals(CsPcpBusinessTypeEnum.MAIYOU_BC_ALLOT.getCode(), eo.getType()) && StringUtils.isNotBlank(eo.getSaleOrderNo())
			&& StringUtils.isNotBlank(eo.getSecondTransferOrderNo())) {
			eo.setOutOrganizationCode(outLogicWarehouseEo.getOrganizationCode());
			eo.setOutOrganizationId(outLogicWarehouseEo.getOrganizationId());
			eo.setOutOrganization(outLogicWarehouseEo.getOrganizationName());

			eo.setInOrganizationCode(inLogicWarehouseEo.getOrganizationCode());
			eo.setInOrganizationId(inLogicWarehouseEo.getOrganizationId());
			eo.setInOrganization(inLogicWarehouseEo.getOrganizationName());
		}
		// Warehouses in the same organization need no BC/CC number, so the default code is used.
		if (StringUtils.equals(inLogicWarehouseEo.getOrganizationCode(), outLogicWarehouseEo.getOrganizationCode())) {
			return "";
		}

		if (CsPcpBusinessTypeEnum.BC_ALLOT.getCode().equals(eo.getType())
			|| CsPcpBusinessTypeEnum.MAIYOU_BC_ALLOT.getCode().equals(eo.getType())
			||CsPcpBusinessTypeEnum.BC_EQUAL_ALLOT.getCode().equals(eo.getType())
			||CsPcpBusinessTypeEnum.CB_EQUAL_ALLOT.getCode().equals(eo.getType())) {
			return codeGenerateUtil.generateNo("BC", 6);
		} else if (CsPcpBusinessTypeEnum.CC_ALLOT.getCode().equals(eo.getType())) {
			return codeGenerateUtil.generateNo("CC", 6);
		}

		return "";
	}


}
