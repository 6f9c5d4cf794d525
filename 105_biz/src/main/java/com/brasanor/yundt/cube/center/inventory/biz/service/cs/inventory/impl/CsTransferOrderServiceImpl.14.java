package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.BusinessOrderCallBackParseHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.CsBusinessOrderCallBackUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.ICsBusinessOrderCallBackService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsTransferOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.enums.CsBusinessCallBackStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.brasanor.yundt.module.context.api.IContext;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IPhysicsWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.PhysicsWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderCallBack;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.ReceiveDeliveryNoticeOrderFacadeBo;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * This service builds receive or delivery notice orders for transfer orders and decides, in
 * callbacks, whether each notice goes to WMS.
 */
@Service
public class CsTransferOrderServiceImpl implements ICsTransferOrderService {
    private static final Logger logger = LoggerFactory.getLogger(CsTransferOrderServiceImpl.class);

	@Resource
	IContext context;

	@Resource
	IPhysicsWarehouseDomain physicsWarehouseDomain;

	@Resource
	CsTransferOrderMapper csTransferOrderMapper;

	@Autowired
	BaseOrderFacade baseOrderFacade;

	/**
	 * 生成收货/发货通知单
	 */
	private void generateDeliveryNoticeOrder(CsTransferOrderRespDto respDto, List<CsTransferOrderDetailEo> detailList) {
		logger.info("发货通知generateDeliveryNoticeOrder：{}", JSON.toJSONString(respDto));
		// An ALLOT_ONLY_RECORD subtype produces no notice order at all.
		if (CsPcpBusinessTypeEnum.ALLOT_ONLY_RECORD.getCode().equals(respDto.getSubType())) {
			return;
		}
		// 通知单对象
		ReceiveDeliveryNoticeOrderFacadeBo facadeBo = getReceiveDeliveryNoticeOrderFacadeBo(respDto,detailList);
		// 获取回调处理对象
		CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode());

		// The service is resolved once here and shared by both callback methods below.
		ICsBusinessOrderCallBackService businessOrderCallBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(callBackStrategyEnum.getCode());
		facadeBo.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {
			@Override
			public void beforeCallBack(BaseOrderBaseContext context) {

				// This is set for every context type before any type-specific handling.
				context.setTransparentCallback(true);

				if (context instanceof ReceiveDeliveryNoticeOrderContext) {
					ReceiveDeliveryNoticeOrderContext receiveDeliveryNoticeOrderContext = (ReceiveDeliveryNoticeOrderContext)context;
					ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = receiveDeliveryNoticeOrderContext.getReceiveDeliveryNoticeOrderEo();
					// The total quantity is always replaced with the transfer order's total.
					receiveDeliveryNoticeOrderEo.setTotalQuantity(respDto.getTotalQuantity());

					receiveDeliveryNoticeOrderEo.setSourceSystem(respDto.getSourceSystem());
					// Whether all four receive warehouse fields are filled from the transfer order
					// depends only on the receive logic warehouse code being empty.
					if(StringUtils.isEmpty(receiveDeliveryNoticeOrderEo.getReceiveLogicWarehouseCode())){
						receiveDeliveryNoticeOrderEo.setReceiveLogicWarehouseCode(respDto.getInLogicWarehouseCode());
						receiveDeliveryNoticeOrderEo.setReceiveLogicWarehouseName(respDto.getInLogicWarehouseName());
						receiveDeliveryNoticeOrderEo.setReceivePhysicsWarehouseCode(respDto.getInPhysicsWarehouseCode());
						receiveDeliveryNoticeOrderEo.setReceivePhysicsWarehouseName(respDto.getInPhysicsWarehouseName());
					}

					// Likewise, the delivery side is filled only when the delivery logic warehouse
					// code is empty.
					if(StringUtils.isEmpty(receiveDeliveryNoticeOrderEo.getDeliveryLogicWarehouseCode())){
						receiveDeliveryNoticeOrderEo.setDeliveryLogicWarehouseCode(respDto.getOutLogicWarehouseCode());
						receiveDeliveryNoticeOrderEo.setDeliveryLogicWarehouseName(respDto.getOutLogicWarehouseName());
						receiveDeliveryNoticeOrderEo.setDeliveryPhysicsWarehouseCode(respDto.getOutPhysicsWarehouseCode());
						receiveDeliveryNoticeOrderEo.setDeliveryPhysicsWarehouseName(respDto.getOutPhysicsWarehouseName());
					}

					ContactDto contactDto = new ContactDto();
					contactDto.setProvinceCode(respDto.getProvinceCode());
					contactDto.setProvince(respDto.getProvince());
					contactDto.setCityCode(respDto.getCityCode());
					contactDto.setCity(respDto.getCity());
					contactDto.setDistrictCode(respDto.getAreaCode());
					contactDto.setDistrict(respDto.getArea());
					contactDto.setDetailAddress(respDto.getAddress());
					contactDto.setReciveName(respDto.getContact());
					contactDto.setRecivePhone(respDto.getContactPhone());
					contactDto.setRemark(respDto.getRemark());

					if(StringUtils.isBlank(receiveDeliveryNoticeOrderEo.getExtension())){
						receiveDeliveryNoticeOrderEo.setExtension(JSON.toJSONString(contactDto));
					}else{
						// The contact fields are merged over an existing extension, so same-named
						// keys are overwritten and other keys are kept. For example,
						// {"a":"1","city":"X"} plus contact city "Y" gives {"a":"1","city":"Y"}.
						// fastjson omits null fields by default, so empty contact fields do not
						// erase existing values.
						Map<String, String> jsonMap = JSONObject.parseObject(receiveDeliveryNoticeOrderEo.getExtension(), Map.class);
						if(null==jsonMap) {
							jsonMap =  Maps.newHashMap();
						}
						jsonMap.putAll(JSONObject.parseObject(JSONObject.toJSONString(contactDto), Map.class));
						receiveDeliveryNoticeOrderEo.setExtension(JSONObject.toJSONString(jsonMap));
					}

				}
				if (context instanceof InOutNoticeOrderContext) {
					// 构建上下文对象
					CsOrderBusinessCallBackContext csOrderBusinessCallBackContext = BusinessOrderCallBackParseHelper.parseNoticeCallBack(context);
					InOutNoticeOrderEo inOutNoticeOrderEo = ((InOutNoticeOrderContext) context).getInOutNoticeOrderEo();
					// 判断是否为 虚入虚出
                    List<CsTransferOrderEo> csTransferOrderEos = csTransferOrderMapper.selectList(new QueryWrapper<CsTransferOrderEo>()
                            .eq("transfer_order_no", inOutNoticeOrderEo.getRelevanceNo()).eq("dr", YesNoHelper.NO));
					logger.info("开始判定销售调拨单 虚入/虚出: {}", LogUtils.buildLogContent(csTransferOrderEos));
					// If no live transfer order carries this relevance number, the callback
					// service alone decides whether to send to WMS.
					if (CollectionUtils.isNotEmpty(csTransferOrderEos)) {
						String physicsWarehouseCode = inOutNoticeOrderEo.getOutPhysicsWarehouseCode();
						logger.info("物理仓编码为:{}", physicsWarehouseCode);
						PhysicsWarehouseEo csPhysicsWarehouseEo = null;
						// A blank out physics warehouse code leaves the warehouse null, so both
						// logistics checks are skipped. A non-blank code that matches no live
						// warehouse fails the assertion instead.
						if (StringUtils.isNotBlank(physicsWarehouseCode)) {
							csPhysicsWarehouseEo = physicsWarehouseDomain.getMapper().selectOne(new QueryWrapper<PhysicsWarehouseEo>()
									.eq("warehouse_code", physicsWarehouseCode).eq("dr", YesNoHelper.NO));
							AssertUtil.assertNotNull(csPhysicsWarehouseEo,"物理仓信息查询无效: %s", physicsWarehouseCode);
						}
						// The sale-transfer path applies only when exactly one live transfer order
						// matches and its type is ALLOT_SALE. Any other match, including several
						// orders, goes to the logistics check and then the callback service's own
						// sendWms decision.
						if (csTransferOrderEos.size() == 1 && StringUtils.equals(csTransferOrderEos.get(0).getType(), CsInventorySourceTypeEnum.ALLOT_SALE.getCode())) {
							// On the in direction of a sale transfer, the notice is never sent to
							// WMS, whatever the warehouse.
							if (csOrderBusinessCallBackContext.getInFlag()) {
								logger.info("判定为 销售调拨单 虚入.........");
								context.setSendWms(Boolean.FALSE);
							} else {
								// 如果配置为物流仓, 不走wms
								if (Objects.nonNull(csPhysicsWarehouseEo) && YesNoHelper.YES.equals(csPhysicsWarehouseEo.getIsLogistics())) {
									logger.info("判定为 物流仓.........");
									context.setSendWms(Boolean.FALSE);
									// Returning ends beforeCallBack. This is safe because the
									// in/out notice branch is the last step.
									return;
								}
								logger.info("开始判定 二次销售调拨虚出.........");
								CsTransferOrderEo csTransferOrderEo = csTransferOrderEos.get(0);
                                // 销售单相关联的销售调拨单
								List<CsTransferOrderEo> saleTransferOrderEos = csTransferOrderMapper.selectList(new QueryWrapper<CsTransferOrderEo>()
										.eq("sale_order_no", csTransferOrderEo.getSaleOrderNo())
										.in("order_status", Lists.newArrayList(CsTransferOrderEnum.Status.WAIT_AUDIT.getCode(),
												CsTransferOrderEnum.Status.WAIT_DELIVERY.getCode(), CsTransferOrderEnum.Status.FINISH.getCode()))
										.eq("dr", YesNoHelper.NO));
								logger.info("销售单关联销售调拨单信息: {}", LogUtils.buildLogContent(saleTransferOrderEos));
								// A second sale transfer order for the same sale order, counting
								// only orders in wait-audit, wait-delivery or finish status, marks
								// this as a virtual out and skips WMS. With exactly one such
								// order, sendWms is not set here and keeps whatever the context
								// already holds.
								if (CollectionUtils.isNotEmpty(saleTransferOrderEos) && saleTransferOrderEos.size() > 1) {
									logger.info("判定为 二次销售调拨虚出.........");
									context.setSendWms(Boolean.FALSE);
								}
							}
						} else {
							// 如果配置为物流仓, 不走wms
							if (Objects.nonNull(csPhysicsWarehouseEo) && YesNoHelper.YES.equals(csPhysicsWarehouseEo.getIsLogistics())) {
								logger.info("判定为 销售调拨补货 物流仓.........");
								context.setSendWms(Boolean.FALSE);
								return;
							}
							Boolean sendWms = businessOrderCallBackService.sendWms(inOutNoticeOrderEo);
							context.setSendWms(sendWms);
						}
					} else {
						Boolean sendWms = businessOrderCallBackService.sendWms(inOutNoticeOrderEo);
						context.setSendWms(sendWms);
					}
				}
			}

			@Override
			public void afterCallBack(BaseOrderBaseContext context) {
				// Only in/out notice contexts get post-processing. Receive and delivery notice
				// contexts end after beforeCallBack.
				if (context instanceof InOutNoticeOrderContext) {
					CsOrderBusinessCallBackContext csOrderBusinessCallBackContext = BusinessOrderCallBackParseHelper.parseNoticeCallBack(context);
					businessOrderCallBackService.inOutNoticeOrderCallBack(csOrderBusinessCallBackContext);
				}
			}
		});

		// Only the ALLOT_IN_ONLY subtype builds a receive notice on the inbound warehouses and
		// carries the remark. Every other subtype builds a delivery notice on the outbound
		// warehouses.
		if (CsPcpBusinessTypeEnum.ALLOT_IN_ONLY.getCode().equals(respDto.getSubType())) {
			//收货通知
			facadeBo.setLogicWarehouseCode(respDto.getInLogicWarehouseCode());
			facadeBo.setLogicWarehouseName(respDto.getInLogicWarehouseName());
			facadeBo.setPhysicsWarehouseCode(respDto.getInPhysicsWarehouseCode());
			facadeBo.setPhysicsWarehouseName(respDto.getInPhysicsWarehouseName());
			facadeBo.setRemark(respDto.getRemark());
			baseOrderFacade.receiveNoticeOrderGen(facadeBo);
		} else {
			// This check uses the order type, not the subtype. For these three types, negative
			// stock validation is turned off on the delivery notice.
			if (CsPcpBusinessTypeEnum.CB_ALLOT.getCode().equals(respDto.getType()) || CsPcpBusinessTypeEnum.CB_EQUAL_ALLOT.getCode().equals(respDto.getType())
					|| CsPcpBusinessTypeEnum.CC_ALLOT.getCode().equals(respDto.getType())) {
				facadeBo.setValidNegative(false);
			}
			//发货通知
			facadeBo.setLogicWarehouseCode(respDto.getOutLogicWarehouseCode());
			facadeBo.setLogicWarehouseName(respDto.getOutLogicWarehouseName());
			facadeBo.setPhysicsWarehouseCode(respDto.getOutPhysicsWarehouseCode());
			facadeBo.setPhysicsWarehouseName(respDto.getOutPhysicsWarehouseName());
			baseOrderFacade.deliveryNoticeOrderGen(facadeBo);
		}

	}
}
