package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.impl.wms;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.ReturnorderCreateRequestDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsItemLine;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsReturnOrderCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.mq.MqService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.AbstractCsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.anno.CsBasicsExternalStrategy;
import com.brasanor.yundt.cube.center.inventory.biz.utils.CodeGenerateUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.ConsignmentOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.MergeNoticeTransferDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ConsignmentOrderDeliveryInfoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ConsignmentOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.MergeNoticeTransferEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.inventory.domain.entity.IPhysicsWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IWarehouseAddressDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.PhysicsWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.WarehouseAddressEo;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionCallBackService;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.AssertUtils;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * This strategy is registered under the name "wms".
 */
@CsBasicsExternalStrategy(strategyName = "wms")
@Component("CswmsexternalBasicsStrategyService")
public class CsWmsExternalServiceImpl extends AbstractCsBasicsExternalService {

	private static final Logger log = LoggerFactory.getLogger(CsWmsExternalServiceImpl.class);

	@Autowired
	IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;

	@Resource
	MqService mqService;

	@Autowired
	ILockService lockService;

	@Autowired
	TransactionCallBackService transactionCallBackService;

	@Autowired
	IPhysicsWarehouseDomain physicsWarehouseDomain;

	@Autowired
	IWarehouseAddressDomain warehouseAddressDomain;

	@Autowired
	CodeGenerateUtil codeGenerateUtil;

	@Autowired
	ConsignmentOrderDas consignmentOrderDas;

	@Autowired
	MergeNoticeTransferDas mergeNoticeTransferDas;

	private String getSaleOrderConsignmentNo(InOutResultOrderEo csOutResultOrderEo) {
		// Cancelled and audit-failed transfer orders never supply a consignment number.
		List<String> orderStatusList = Lists.newArrayList(CsTransferOrderEnum.Status.CANCELED.getCode(), CsTransferOrderEnum.Status.AUDIT_FAILED.getCode());
		// Only transfer orders with no second transfer order number match the sale order. The
		// first match is used, and null is returned when nothing matches.
		List<CsTransferOrderEo> csTransferOrderEos = csTransferOrderMapper.selectList(Wrappers.lambdaQuery(CsTransferOrderEo.class)
				.eq(CsTransferOrderEo::getSaleOrderNo, csOutResultOrderEo.getRelevanceNo())
				.isNull(CsTransferOrderEo::getSecondTransferOrderNo)
				.notIn(CsTransferOrderEo::getOrderStatus, orderStatusList)
				.eq(BaseEo::getDr, YesNoHelper.NO));
		if (CollectionUtils.isEmpty(csTransferOrderEos)) {
			return null;
		}
		CsTransferOrderEo csTransferOrderEo = csTransferOrderEos.get(0);
		List<ConsignmentOrderEo> consignmentOrderEos = consignmentOrderDas.getMapper().selectList(Wrappers.lambdaQuery(ConsignmentOrderEo.class)
				.eq(ConsignmentOrderEo::getBusinessNo, csTransferOrderEo.getTransferOrderNo())
				.eq(BaseEo::getDr, YesNoHelper.NO));
		if (CollectionUtils.isEmpty(consignmentOrderEos)) {
			return null;
		}
		ConsignmentOrderEo consignmentOrderEo = consignmentOrderEos.get(0);
		// This returns the third consignment number, while the second-transfer lookup below
		// returns the second consignment number.
		String saleOrderConsignmentNo = consignmentOrderEo.getThirdConsignmentNo();
		return saleOrderConsignmentNo;
	}

	private String getSecondTransferConsignmentNo(InOutResultOrderEo csOutResultOrderEo) {
		List<String> orderStatusList = Lists.newArrayList(CsTransferOrderEnum.Status.CANCELED.getCode(), CsTransferOrderEnum.Status.AUDIT_FAILED.getCode());
		// Here the out-result's relevance number is matched as a transfer order number, not as a
		// sale order number.
		List<CsTransferOrderEo> csTransferOrderEos = csTransferOrderMapper.selectList(Wrappers.lambdaQuery(CsTransferOrderEo.class)
				.eq(CsTransferOrderEo::getTransferOrderNo, csOutResultOrderEo.getRelevanceNo())
				.notIn(CsTransferOrderEo::getOrderStatus, orderStatusList)
				.eq(BaseEo::getDr, YesNoHelper.NO));
		if (CollectionUtils.isEmpty(csTransferOrderEos)) {
			return null;
		}
		CsTransferOrderEo csTransferOrderEo = csTransferOrderEos.get(0);
		List<ConsignmentOrderEo> consignmentOrderEos = consignmentOrderDas.getMapper().selectList(Wrappers.lambdaQuery(ConsignmentOrderEo.class)
				.eq(ConsignmentOrderEo::getBusinessNo, csTransferOrderEo.getSecondTransferOrderNo())
				.eq(BaseEo::getDr, YesNoHelper.NO));
		if (CollectionUtils.isEmpty(consignmentOrderEos)) {
			return null;
		}
		ConsignmentOrderEo consignmentOrderEo = consignmentOrderEos.get(0);
		String SecondTransferConsignmentNo = consignmentOrderEo.getSecondConsignmentNo();
		log.info("查询到中转调拨单运单:{}", JSON.toJSONString(SecondTransferConsignmentNo));
		return SecondTransferConsignmentNo;
	}

	private void doSaveMergeNotice(String consignmentNo) {
		// The lock is keyed by consignment number, so concurrent calls for the same number run the
		// check-then-insert below one at a time. Different numbers do not block each other.
		Mutex mutex = lockService.lock("doSaveMergeNotice", consignmentNo, 20, 25, TimeUnit.SECONDS);
		try {
			List<MergeNoticeTransferEo> mergeNoticeTransferEos = mergeNoticeTransferDas.getMapper().selectList(Wrappers.lambdaQuery(MergeNoticeTransferEo.class)
					.eq(MergeNoticeTransferEo::getWmsConsignmentNo, consignmentNo)
					.eq(BaseEo::getDr, YesNoHelper.NO));
			// At most one live merge row exists per WMS consignment number. A repeated call finds
			// the existing row and returns without inserting, so the method is idempotent.
			if (CollectionUtils.isNotEmpty(mergeNoticeTransferEos)) {
				return;
			}
			MergeNoticeTransferEo mergeNoticeTransferEo = new MergeNoticeTransferEo();
			mergeNoticeTransferEo.setMergeNo(codeGenerateUtil.generateNo("METS", 6));
			mergeNoticeTransferEo.setWmsConsignmentNo(consignmentNo);
			mergeNoticeTransferEo.setOrderStatus(0);
			mergeNoticeTransferDas.insert(mergeNoticeTransferEo);
		} finally {
			// The unlock goes through transactionCallBackService, the same path as the MQ send
			// below. It is not called directly, so keep both on this path if the release timing
			// matters to the duplicate check.
			transactionCallBackService.execute(() -> {
				lockService.unlock(mutex);
			});
		}
	}

	/**
	 * This builds a WMS return-order request from the transfer order, its warehouses and
	 * addresses, and the sale order's delivery notice. The request is then handed to MQ.
	 */
	private void doAllotSaleNoticeConsignmentOrder(CsTransferOrderEo transferOrderEo, InOutResultOrderEo csOutResultOrderEo,
												   List<InOutResultOrderDetailEo> csOutResultOrderDetailEos,
												   ConsignmentOrderEo consignmentOrderEo, ConsignmentOrderDeliveryInfoEo deliveryInfoEo) {
		MessageVo messageVo = new MessageVo();

		WmsReturnOrderCreateReqDto wmsReturnOrderCreateReqDto = new WmsReturnOrderCreateReqDto();

		String outPhysicsWarehouseCode = transferOrderEo.getOutPhysicsWarehouseCode();
		AssertUtils.notBlank(outPhysicsWarehouseCode, "出库物理仓编码不存在");
		List<PhysicsWarehouseEo> outPhysicsWarehouseEos = physicsWarehouseDomain.queryByWarehouseCode(outPhysicsWarehouseCode);
		AssertUtils.notEmpty(outPhysicsWarehouseEos, "出库物理仓信息查询不存在");
		// When several warehouses share a code, the first one returned is used.
		PhysicsWarehouseEo outPhysicsWarehouseEo = outPhysicsWarehouseEos.get(0);

		WarehouseAddressEo outWarehouseAddressEo = warehouseAddressDomain.queryByWarehouseCode(outPhysicsWarehouseCode);
		AssertUtils.notNull(outWarehouseAddressEo, "出库物理仓地址查询不存在");


		String inPhysicsWarehouseCode = transferOrderEo.getInPhysicsWarehouseCode();
		AssertUtils.notBlank(inPhysicsWarehouseCode, "入库物理仓编码不存在");
		List<PhysicsWarehouseEo> inPhysicsWarehouseEos = physicsWarehouseDomain.queryByWarehouseCode(inPhysicsWarehouseCode);
		AssertUtils.notEmpty(inPhysicsWarehouseEos, "入库物理仓信息查询不存在");
		PhysicsWarehouseEo inPhysicsWarehouseEo = inPhysicsWarehouseEos.get(0);

		WarehouseAddressEo inWarehouseAddressEo = warehouseAddressDomain.queryByWarehouseCode(inPhysicsWarehouseCode);
		AssertUtils.notNull(inWarehouseAddressEo, "入库物理仓地址查询不存在");

		String saleOrderNo = transferOrderEo.getSaleOrderNo();
		List<ReceiveDeliveryNoticeOrderEo> receiveDeliveryNoticeOrderEos = receiveDeliveryNoticeOrderDomain.queryByRelevanceNo(saleOrderNo);
		// Only the first notice whose type is "delivery" is used. Other notice types for the same
		// sale order are ignored.
		ReceiveDeliveryNoticeOrderEo deliveryNoticeOrderEo = receiveDeliveryNoticeOrderEos.stream().filter(o -> "delivery".equals(o.getOrderType())).findFirst().orElse(null);
		AssertUtils.notNull(deliveryNoticeOrderEo, "订单发货通知单查询不存在");

		// The customer contact is read from the notice's extension JSON. An extension that parses
		// to null fails the assertion.
		ContactDto contactDto = JSON.parseObject(deliveryNoticeOrderEo.getExtension(), ContactDto.class);
		AssertUtils.notNull(contactDto, "发货客户信息查询不存在");
		// The request is addressed to the inbound warehouse, while the sender info below is the
		// outbound warehouse's contact and address.
		wmsReturnOrderCreateReqDto.setWarehouseCode(inPhysicsWarehouseCode);

		WmsReturnOrderCreateReqDto.ExtendInfo extendInfo = new WmsReturnOrderCreateReqDto.ExtendInfo();
		extendInfo.setDocumentNo(csOutResultOrderEo.getPreOrderNo());
		// This warehouse code comes from the out-result order, not from the transfer order used
		// for the lookups above.
		extendInfo.setPhysicWarehouseCode(csOutResultOrderEo.getInPhysicsWarehouseCode());

		List<WmsReturnOrderCreateReqDto.TransferDto> transferDtoList = Lists.newArrayList();
		// 判断是否多级物流 2 两级 3 三级
		if (StringUtils.isBlank(transferOrderEo.getNextPhysicsWarehouseCode())) {
			transferDtoList = twoStageLogistics(consignmentOrderEo, deliveryInfoEo, outPhysicsWarehouseEo, inPhysicsWarehouseEo, inWarehouseAddressEo, contactDto);
		} else {
			String nextPhysicsWarehouseCode = transferOrderEo.getNextPhysicsWarehouseCode();
			AssertUtils.notBlank(nextPhysicsWarehouseCode, "下一步物理仓编码不存在");
			List<PhysicsWarehouseEo> nextPhysicsWarehouseEos = physicsWarehouseDomain.queryByWarehouseCode(nextPhysicsWarehouseCode);
			AssertUtils.notEmpty(nextPhysicsWarehouseEos, "下一步物理仓信息查询不存在");
			PhysicsWarehouseEo nextPhysicsWarehouseEo = nextPhysicsWarehouseEos.get(0);

			WarehouseAddressEo nextWarehouseAddressEo = warehouseAddressDomain.queryByWarehouseCode(nextPhysicsWarehouseCode);
			AssertUtils.notNull(nextWarehouseAddressEo, "下一步物理仓地址查询不存在");

			transferDtoList = threeStageLogistics(consignmentOrderEo, deliveryInfoEo, outPhysicsWarehouseEo, inPhysicsWarehouseEo, inWarehouseAddressEo, nextPhysicsWarehouseEo, nextWarehouseAddressEo, contactDto);
		}
		extendInfo.setTransferArray(transferDtoList);
		wmsReturnOrderCreateReqDto.setExtendInfo(extendInfo);

		List<WmsItemLine> itemLines = Lists.newArrayList();
		for (InOutResultOrderDetailEo csOutResultOrderDetailEo : csOutResultOrderDetailEos) {
			WmsItemLine itemLine = new WmsItemLine();
			itemLine.setCargoCode(csOutResultOrderDetailEo.getSkuCode());
			itemLine.setCargoName(csOutResultOrderDetailEo.getSkuName());
			itemLine.setBatch(csOutResultOrderDetailEo.getBatch());
			// The plan quantity is the quantity already done on the out-result detail, not a
			// planned figure.
			itemLine.setPlanQuantity(csOutResultOrderDetailEo.getDoneQuantity());
			// This falls back to the detail's own id when there is no pre-order item id, so every
			// line carries some item id.
			itemLine.setTradeOrderItemId(null != csOutResultOrderDetailEo.getPreOrderItemId() ? csOutResultOrderDetailEo.getPreOrderItemId().toString() : csOutResultOrderDetailEo.getId().toString());
			String productDate = null != csOutResultOrderDetailEo.getProduceTime() ? DateUtils.formatYMDHms(csOutResultOrderDetailEo.getProduceTime()) : null;
			// The expire time is sent as the line's arrival date. Both dates stay null when the
			// source time is null.
			String arrivalDate = null != csOutResultOrderDetailEo.getExpireTime() ? DateUtils.formatYMDHms(csOutResultOrderDetailEo.getExpireTime()) : null;
			itemLine.setProductDate(productDate);
			itemLine.setArrivalDate(arrivalDate);
			itemLines.add(itemLine);
		}
		wmsReturnOrderCreateReqDto.setItemLines(itemLines);

		// Every lookup and assertion above runs before this callback is registered. Missing
		// warehouse, address or notice data therefore throws before any message is queued.
		transactionCallBackService.execute(() -> {
			ReturnorderCreateRequestDto.SenderInfo senderInfo = new ReturnorderCreateRequestDto.SenderInfo();
			senderInfo.setName(outWarehouseAddressEo.getContacts());
			senderInfo.setMobile(outWarehouseAddressEo.getPhone());
			senderInfo.setProvince(outWarehouseAddressEo.getProvince());
			senderInfo.setCity(outWarehouseAddressEo.getCity());
			senderInfo.setArea(outWarehouseAddressEo.getDistrict());
			senderInfo.setDetailAddress(outWarehouseAddressEo.getDetailAddress());
			wmsReturnOrderCreateReqDto.setSenderInfo(senderInfo);
			messageVo.setData(JSON.toJSONString(wmsReturnOrderCreateReqDto));
			mqService.returnOrderToWmsProcessor(messageVo);
		});
	}

}
