/*
 * Runs the store requisition order service: it creates orders with their item lines, audits,
 * cancels, dispatches and re-edits them, and answers list, page and single-order queries. Creation
 * checks the target warehouse and the source code, resolves the item lines through the SKU query
 * API, writes the header and the lines, then posts an auto-audit message, which is delayed when an
 * address-recognition message is also sent. Audit runs under a distributed lock per order id,
 * checks each line against available and outlet stock, writes the confirmed quantities and moves
 * the header to DISTRIBUTION before posting a sourcing message. The header status is the shared
 * state: most write operations read it, assert an allowed prior value and write a new one. Detail
 * lines point to their header through order_id, which creation fills with the header id.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.shop.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.RandomUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.util.ParamConverter;
import com.brasanor.yundt.cube.center.data.api.dto.AreaDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaTreeRespDto;
import com.brasanor.yundt.cube.center.data.api.query.IAreaQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.shop.ICsShopEnquiryApplyDetailExtService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.shop.ICsShopEnquiryApplyExtService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsLogicWarehouseQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsLogicWarehouseService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.Assert;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.other.CsShipmenetEnterpriseDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.shop.CsShopEnquiryApplyDetailExtDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.shop.CsShopEnquiryApplyExtDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsShipmenetEnterpriseEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.shop.CsShopEnquiryApplyDetailExtEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.shop.CsShopEnquiryApplyExtEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.shop.CsShopEnquiryApplyDetailExtMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.shop.CsShopEnquiryApplyExtMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.message.CsInventoryAutoAuditMessageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyAddDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyAuditDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyExtReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyPageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryTotalRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.shop.CsItemAvailableInventoryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.shop.CsShopEnquiryApplyAuditRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.shop.CsShopEnquiryApplyDetailExtRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.shop.CsShopEnquiryApplyExtRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.enums.CsShopEnquiryApplyStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsShopEnquiryApplyStatusExtEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderSourceExtEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.BdLogicWarehouseClassifyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.BdLogicWarehousePropertyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.BdTypeOfDocumentEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.PcpBasicInventoryBusinessTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicInventoryTotalDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.eo.LogicInventoryTotalEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 门店要货申请单 服务实现类
 * </p>
 */
@Service
public class CsShopEnquiryApplyExtServiceImpl implements ICsShopEnquiryApplyExtService {

    private static final Logger logger = LoggerFactory.getLogger(CsShopEnquiryApplyExtServiceImpl.class);

    @Resource
    private CsShopEnquiryApplyExtDas csShopEnquiryApplyExtDas;
    @Resource
    private IItemSkuQueryApi itemSkuQueryApi;
    @Resource
    private ILogicWarehouseDomain logicWarehouseDomain;
    @Resource
    private CsShopEnquiryApplyDetailExtDas shopEnquiryApplyDetailExtDas;
    /**
     * Detail mapper used directly for single-row reads during audit and for batch deletes when an
     * order is re-edited.
     */
    @Resource
    private CsShopEnquiryApplyDetailExtMapper csShopEnquiryApplyDetailExtMapper;

    @Resource
    private CsShipmenetEnterpriseDas csShipmenetEnterpriseDas;

    @Resource
    private ICsShopEnquiryApplyDetailExtService csShopEnquiryApplyDetailExtService;
    @Resource
    private IAreaQueryApi areaQueryApi;
    @Resource
    private IContext context;
    @Resource
    private ICsLogicWarehouseService csLogicWarehouseService;
    /**
     * Header mapper used for selectById reads and for updateById status writes that skip the das
     * layer.
     */
    @Resource
    private CsShopEnquiryApplyExtMapper csShopEnquiryApplyExtMapper;
    /**
     * Sends the address-recognition, POS cancel and sourcing messages; the auto-audit message
     * after creation goes through commonsMqService instead.
     */
    @Resource
    private ICommonsMqService mqService;
    @Resource
    private ICommonsMqService commonsMqService;
    /**
     * Supplies the per-order mutex that audit takes before it reads the header.
     */
    @Resource
    private ILockService lockService;
    /**
     * Source of per-SKU, per-warehouse balances that getInventoryList reads for the outlet stock
     * check in audit.
     */
    @Resource
    private ILogicInventoryTotalDomain logicInventoryTotalDomain;

    @Resource
    private ICsLogicWarehouseQueryService csLogicWarehouseQueryService;
    /**
     * Audit remark written on orders that addShopEnquiryApplySync creates and approves in one
     * call.
     */
    private static final String REMARK = "第三方新增门店要货单，自动审核通过";

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addShopEnquiryApplyExt(CsShopEnquiryApplyAddReqDto addReqDto) {
        logger.info("新增门店要货申请单入参：{}", JSON.toJSONString(addReqDto));
        CsShopEnquiryApplyExtEo shopEnquiryApplyExtEo = addVerify(addReqDto);
        // Lines are built with the header id already assigned in addVerify, so they can be
        // batch-inserted after the header without a read-back.
        List<CsShopEnquiryApplyDetailExtEo> detailExtList = checkDetailInfo(addReqDto, shopEnquiryApplyExtEo.getId());
        // Null line quantities count as zero; for example, lines of 5, null and 3 give a totalNum
        // of 8.
        Long totalSum = detailExtList.stream().filter(o -> null != o.getNum()).map(CsShopEnquiryApplyDetailExtEo::getNum).reduce(0L, Long::sum);
        shopEnquiryApplyExtEo.setTotalNum(totalSum);
        csShopEnquiryApplyExtDas.insert(shopEnquiryApplyExtEo);
        shopEnquiryApplyDetailExtDas.insertBatch(detailExtList);
        boolean sendDelaySingleMessage = false;
        // Recognition is requested only when a free-text address is present but no province code
        // is set; otherwise the order already carries structured area codes.
        if (StringUtils.isNotBlank(shopEnquiryApplyExtEo.getAddress())&&StringUtils.isBlank(shopEnquiryApplyExtEo.getProvinceCode())) {
            //发送地址自动识别mq
            MessageVo messageVo = new MessageVo();
            // The request variable is reused to carry only the id, requisition number and address
            // in the message body, so the consumer gets none of the item lines.
            addReqDto = new CsShopEnquiryApplyAddReqDto();
            addReqDto.setId(shopEnquiryApplyExtEo.getId());
            addReqDto.setRequisitionOrderNo(shopEnquiryApplyExtEo.getRequisitionOrderNo());
            addReqDto.setAddress(shopEnquiryApplyExtEo.getAddress());
            messageVo.setData(JSONObject.toJSONString(addReqDto));
            logger.info("发送地址自动识别mq,tagStr:{},messageVo:{}", "CS_SHOP_ENQUIRY_ADDRESS_RECOGNITION_TAG", LogUtils.buildLogContent(messageVo));
            mqService.sendSingleMessage("SINGLE_TOPIC", "CS_SHOP_ENQUIRY_ADDRESS_RECOGNITION_TAG", messageVo);
            sendDelaySingleMessage = true;
        }
        MessageVo messageVo = new MessageVo();
        CsInventoryAutoAuditMessageReqDto auditMessageReqDto = new CsInventoryAutoAuditMessageReqDto();
        // Type 7 maps to the SHOP_ENQUIRY business type and every other value to
        // SHOP_SALES_WARHEOUSE_SEND. Type must be non-null here because the comparison unboxes it.
        String businessTypeCode = 7 == shopEnquiryApplyExtEo.getType()?PcpBasicInventoryBusinessTypeEnum.SHOP_ENQUIRY.getCode():PcpBasicInventoryBusinessTypeEnum.SHOP_SALES_WARHEOUSE_SEND.getCode();
        auditMessageReqDto.setBusinessTypeCode(businessTypeCode);
        // The document group is always SHOP_ENQUIRY, whatever the type; the consumer finds the
        // order by its orderNo, which equals the id.
        auditMessageReqDto.setGroupCode(BdTypeOfDocumentEnum.SHOP_ENQUIRY.getCode());
        auditMessageReqDto.setDocumentNo(shopEnquiryApplyExtEo.getOrderNo());
        messageVo.setData(auditMessageReqDto);
        // When a recognition message went out, the audit message is sent with a delay argument of
        // 120, so the two consumers do not start at the same moment; otherwise it is sent at once.
        if (sendDelaySingleMessage) {
            logger.info("发送延迟库存自动审核消费者mq消息,map:{}", LogUtils.buildLogContent(messageVo));
            commonsMqService.sendDelaySingleMessage("SINGLE_TOPIC", "INVENTORY_AUTO_AUDIT_TAG", messageVo, 120L);
        } else {
            logger.info("发送库存自动审核消费者mq消息,map:{}", LogUtils.buildLogContent(messageVo));
            commonsMqService.sendSingleMessage("SINGLE_TOPIC", "INVENTORY_AUTO_AUDIT_TAG", messageVo);
        }
        return shopEnquiryApplyExtEo.getId();
    }

    // 新增参数校验
    private CsShopEnquiryApplyExtEo addVerify(CsShopEnquiryApplyAddReqDto addReqDto) {
        // The inbound warehouse code must match an existing logic warehouse; its id and name are
        // copied onto the header below.
        LogicWarehouseEo csLogicWarehouseEo = logicWarehouseDomain.filter().eq("warehouse_code", addReqDto.getInWarehouseCode()).one();
        Assert.notNull(csLogicWarehouseEo, CsInventoryExceptionCode.WAREHOUSE_NOT_EXIST_OR_CODE_ERROR);
        // A source code may be reused only by an order that is cancelled or logically deleted (dr
        // not 0); any other live order with the same code fails with SOURCE_CODE_EXIST.
        CsShopEnquiryApplyExtEo applyExtEo = csShopEnquiryApplyExtDas.filter().eq("source_code", addReqDto.getSourceCode())
                .ne("status", CsShopEnquiryApplyStatusExtEnum.CANCEL.getType()).eq("dr", 0).one();
        Assert.isTrue(applyExtEo==null,CsInventoryExceptionCode.SOURCE_CODE_EXIST);
        CsShopEnquiryApplyExtEo shopEnquiryApplyExtEo = CsShopEnquiryApplyExtEo.newInstance();
        DtoHelper.dto2Eo(addReqDto, shopEnquiryApplyExtEo);
        // 生成单据号和requisition_order_no
        Long id = IdWorker.getId();
        shopEnquiryApplyExtEo.setId(id);
        shopEnquiryApplyExtEo.setOrderNo(id.toString());
        // Requisition number comes from the SHOP_ENQUIRY_APPLY code-generation strategy and is
        // independent of the id.
        String requisitionOrderNo = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.SHOP_ENQUIRY_APPLY.getCode()).getCode();
        shopEnquiryApplyExtEo.setRequisitionOrderNo(requisitionOrderNo);

        // A request with no source code falls back to the generated requisition number, which
        // still passes the uniqueness rule because the number is new.
        if (StringUtils.isEmpty(shopEnquiryApplyExtEo.getSourceCode())) {
            shopEnquiryApplyExtEo.setSourceCode(requisitionOrderNo);
        }
        // Source defaults to MIDDLE, so cancel sends its POS notice only for orders whose source
        // was set explicitly to POS.
        if (null == shopEnquiryApplyExtEo.getSource()) {
            shopEnquiryApplyExtEo.setSource(CsTransferOrderSourceExtEnum.MIDDLE.getCode());
        }
        shopEnquiryApplyExtEo.setInWarehouseId(csLogicWarehouseEo.getId());
        shopEnquiryApplyExtEo.setInWarehouseName(csLogicWarehouseEo.getWarehouseName());
        shopEnquiryApplyExtEo.setStatus(CsShopEnquiryApplyStatusExtEnum.WAIT_AUDIT.getType());
        return shopEnquiryApplyExtEo;
    }

    /**
     * Builds a request from random real data (area tree levels, logic warehouses, shipping
     * enterprises) plus two fixed SKU codes and feeds it to addShopEnquiryApplyExt. Any exception
     * is printed to standard output and never rethrown.
     */
    private void creadeMockData() {
        try {
            CsShopEnquiryApplyAddReqDto csShopEnquiryApplyAddReqDto = new CsShopEnquiryApplyAddReqDto();
            // Level 1 of the area tree supplies the province; city and district below are picked
            // from the children of the chosen parent code.
            List<AreaTreeRespDto> provinceTreeRespDtos = areaQueryApi.queryByLevelForTree(1).getData();
            AreaTreeRespDto areaTreeRespDto = provinceTreeRespDtos.get(RandomUtil.getInt(0, provinceTreeRespDtos.size() - 1));
            csShopEnquiryApplyAddReqDto.setProvinceCode(areaTreeRespDto.getCode());
            csShopEnquiryApplyAddReqDto.setProvince(areaTreeRespDto.getName());

            List<AreaDto> cityDtos = areaQueryApi.queryByParentCode(areaTreeRespDto.getCode()).getData();
            AreaDto city = cityDtos.get(RandomUtil.getInt(0, cityDtos.size() - 1));
            csShopEnquiryApplyAddReqDto.setCityCode(city.getCode());
            csShopEnquiryApplyAddReqDto.setCity(city.getName());

            List<AreaDto> areaDtos = areaQueryApi.queryByParentCode(city.getCode()).getData();

            AreaDto area = areaDtos.get(RandomUtil.getInt(0, areaDtos.size() - 1));
            csShopEnquiryApplyAddReqDto.setAreaCode(area.getCode());
            csShopEnquiryApplyAddReqDto.setArea(area.getName());
            csShopEnquiryApplyAddReqDto.setStreet(RandomUtil.generateString("abcdefghijklmnopqrstuvwxyz", 10));
            // Address is the plain concatenation of province, city, district and a random
            // 10-letter street, with no separators.
            csShopEnquiryApplyAddReqDto.setAddress(csShopEnquiryApplyAddReqDto.getProvince() + csShopEnquiryApplyAddReqDto.getCity() + csShopEnquiryApplyAddReqDto.getArea() + csShopEnquiryApplyAddReqDto.getStreet());
            csShopEnquiryApplyAddReqDto.setContact(RandomUtil.generateString("abcdefghijklmnopqrstuvwxyz", 5));
            // Phone is "1" followed by ten random digits, eleven characters in all.
            csShopEnquiryApplyAddReqDto.setPhone("1" + RandomUtil.generateString("0123456789", 10));

            List<LogicWarehouseEo> csLogicWarehouseEoList = logicWarehouseDomain.selectAll();
            // An empty warehouse or shipping-enterprise table stops the build through the
            // assertion, and the catch below prints the error.
            Assert.notEmpty(csLogicWarehouseEoList, CsInventoryExceptionCode.WAREHOUSE_NOT_EXIST_OR_CODE_ERROR);
            LogicWarehouseEo logicWarehouseEo = csLogicWarehouseEoList.get(RandomUtil.getInt(0, csLogicWarehouseEoList.size() - 1));
            csShopEnquiryApplyAddReqDto.setInWarehouseCode(logicWarehouseEo.getWarehouseCode());
            csShopEnquiryApplyAddReqDto.setRemark("测试门店要货单" + RandomUtil.generateString("abcdefghijklmnopqrstuvwxyz", 10));


            CsShipmenetEnterpriseEo csShipmenetEnterpriseEo = CsShipmenetEnterpriseEo.newInstance();
            // Filters shipping enterprises to rows with dr 0, so logically deleted ones are never
            // picked.
            csShipmenetEnterpriseEo.setDr(0);
            List<CsShipmenetEnterpriseEo> csShipmenetEnterpriseEos = csShipmenetEnterpriseDas.select(csShipmenetEnterpriseEo);
            Assert.notEmpty(csShipmenetEnterpriseEos, CsInventoryExceptionCode.SHIPPINGCAMPONY_NOT_EXIST);
            CsShipmenetEnterpriseEo shipmenetEnterpriseEo = csShipmenetEnterpriseEos.get(RandomUtil.getInt(0, csShipmenetEnterpriseEos.size() - 1));
            csShopEnquiryApplyAddReqDto.setShippingCode(shipmenetEnterpriseEo.getShipmentEnterpriseCode());
            csShopEnquiryApplyAddReqDto.setShippingName(shipmenetEnterpriseEo.getShipmentEnterpriseName());


            List<String> skuCodeList = new ArrayList();
            skuCodeList.add("BD1200000038");
            skuCodeList.add("BD1300000303");

            List<CsShopEnquiryApplyAddDetailReqDto> csShopEnquiryApplyAddDetailReqDtoList = new ArrayList<>();
            // Only SKUs that the item API returns become lines, each with a random quantity drawn
            // with bounds 20 and 200.
            List<ItemSkuRespDto> itemSkuRespDtoList = itemSkuQueryApi.queryBySkuCode(skuCodeList).getData();
            for (ItemSkuRespDto itemSkuRespDto : itemSkuRespDtoList) {

                CsShopEnquiryApplyAddDetailReqDto csShopEnquiryApplyAddDetailReqDto = new CsShopEnquiryApplyAddDetailReqDto();
                csShopEnquiryApplyAddDetailReqDto.setCargoCode(itemSkuRespDto.getCode());
                csShopEnquiryApplyAddDetailReqDto.setNum((long) RandomUtil.getInt(20, 200));
                csShopEnquiryApplyAddDetailReqDtoList.add(csShopEnquiryApplyAddDetailReqDto);
            }
            csShopEnquiryApplyAddReqDto.setShopEnquiryApplyDetailExtReqDtoList(csShopEnquiryApplyAddDetailReqDtoList);
            // Type 7 makes addShopEnquiryApplyExt tag the audit message with the SHOP_ENQUIRY
            // business type.
            csShopEnquiryApplyAddReqDto.setType(7);
            logger.info(JSON.toJSONString(csShopEnquiryApplyAddReqDto));
            this.addShopEnquiryApplyExt(csShopEnquiryApplyAddReqDto);
        } catch (Exception ex) {
            System.out.println(ex);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addShopEnquiryApplySync(CsShopEnquiryApplyAddReqDto addReqDto) {
        logger.info("新增门店要货申请单并自动审核入参:{}", JSON.toJSONString(addReqDto));
        // Direct this-call, so creation runs inside this method's transaction rather than through
        // the Spring proxy of the callee.
        Long id = this.addShopEnquiryApplyExt(addReqDto);
        List<CsShopEnquiryApplyDetailExtRespDto> applyDetailExtRespDtos = csShopEnquiryApplyDetailExtService.queryDetailByApplyId(id);
        // Lines are read back through the detail service so each audit line carries the stored
        // detail id that audit looks up with selectById.
        AssertUtil.isTrue(org.apache.commons.collections.CollectionUtils.isNotEmpty(applyDetailExtRespDtos),"新增门店要货申请单-第三方调用商品明细不能为空");
        CsShopEnquiryApplyAuditReqDto csShopEnquiryApplyAuditReqDto = new CsShopEnquiryApplyAuditReqDto();
        csShopEnquiryApplyAuditReqDto.setAuditRemark(REMARK);
        //审核标志：通过
        csShopEnquiryApplyAuditReqDto.setAuditStatus(YesNoEnum.YES.getValue());
        csShopEnquiryApplyAuditReqDto.setId(id);
        // Confirmed quantity equals the requested quantity; for a line of 12 units the audit line
        // confirms 12, which audit accepts only if 12 does not exceed the available stock.
        List<CsShopEnquiryApplyAuditDetailReqDto> orderItemReqDtoList = applyDetailExtRespDtos.stream().map(e -> {
            CsShopEnquiryApplyAuditDetailReqDto auditDetailReqDto = new CsShopEnquiryApplyAuditDetailReqDto();
            auditDetailReqDto.setConfirmNum(e.getNum());
            auditDetailReqDto.setId(e.getId());
            auditDetailReqDto.setCargoCode(e.getCargoCode());
            return auditDetailReqDto;
        }).collect(Collectors.toList());
        csShopEnquiryApplyAuditReqDto.setCsShopEnquiryApplyAuditDetailReqDtoList(orderItemReqDtoList);
        logger.info("审核门店要货单审核信息入参：{}", JSON.toJSONString(csShopEnquiryApplyAuditReqDto));
        // Audit exceptions are not propagated to the caller. The order is instead moved to
        // WAIT_DISTRIBUTION directly by id, without the transition rules of updateStatus.
        try{
            // A stock shortage reported by a non-null return value, rather than by an exception,
            // is not caught here, and the order then keeps the status audit left it in.
            this.audit(csShopEnquiryApplyAuditReqDto);
        }catch (Exception e){
            //异常了也当成功，更新状态为 待配货
            logger.error("新增门店要货申请单第三方调用)动审核报错:{}",e.getLocalizedMessage());
            CsShopEnquiryApplyUpdateReqDto updateReqDto = new CsShopEnquiryApplyUpdateReqDto();
            updateReqDto.setStatus(CsShopEnquiryApplyStatusExtEnum.WAIT_DISTRIBUTION.getType());
            updateReqDto.setId(id);
            logger.info("异常更新门店要货单状态为待配货:{}",JSON.toJSONString(updateReqDto));
            CsShopEnquiryApplyExtEo statusEo = new CsShopEnquiryApplyExtEo();
            statusEo.setId(id);
            statusEo.setStatus(updateReqDto.getStatus());
            csShopEnquiryApplyExtMapper.updateById(statusEo);
        }
        return id;
    }

    @NotNull
    private List<CsShopEnquiryApplyDetailExtEo> checkDetailInfo(CsShopEnquiryApplyAddReqDto csShopEnquiryApplyAddReqDto, Long orderId) {
        List<CsShopEnquiryApplyAddDetailReqDto> detailExtList = csShopEnquiryApplyAddReqDto.getShopEnquiryApplyDetailExtReqDtoList();
        Assert.isTrue(CollectionUtils.isNotEmpty(detailExtList), CsInventoryExceptionCode.TRANSFER_CARGO_CAN_NOT_EMPTY);
        List<String> cargoCodes = detailExtList.stream().map(CsShopEnquiryApplyAddDetailReqDto::getCargoCode).collect(Collectors.toList());
        List<ItemSkuRespDto> list = itemSkuQueryApi.queryBySkuCode(cargoCodes).getData();
        // Compares the count of requested codes, duplicates included, with the count of SKUs
        // returned; with codes [A, A] and one SKU back, the sizes 2 and 1 differ and the check
        // fails.
        Assert.isTrue(list != null && cargoCodes.size() == list.size(), CsInventoryExceptionCode.CARGO_CODE_NOT_EXIST);
        // Collectors.toMap throws IllegalStateException if the API returns two SKUs with the same
        // code.
        Map<String, ItemSkuRespDto> cMap = list.stream().collect(Collectors.toMap(ItemSkuRespDto::getCode, c -> c));
        List<CsShopEnquiryApplyDetailExtEo> csShopEnquiryApplyDetailExtEos = new ArrayList<>();
        detailExtList.forEach(td -> {
            CsShopEnquiryApplyDetailExtEo csShopEnquiryApplyDetailExtEo = CsShopEnquiryApplyDetailExtEo.newInstance();
            // Name and id come from the SKU API, while the code and quantity come from the request
            // line.
            csShopEnquiryApplyDetailExtEo.setCargoName(cMap.get(td.getCargoCode()).getName());
            csShopEnquiryApplyDetailExtEo.setCargoId(cMap.get(td.getCargoCode()).getId());
            csShopEnquiryApplyDetailExtEo.setCargoCode(td.getCargoCode());
            csShopEnquiryApplyDetailExtEo.setNum(td.getNum());
            csShopEnquiryApplyDetailExtEo.setOrderId(orderId);
            csShopEnquiryApplyDetailExtEos.add(csShopEnquiryApplyDetailExtEo);
        });
        return csShopEnquiryApplyDetailExtEos;
    }


    @Override
    public void modifyShopEnquiryApplyExt(CsShopEnquiryApplyExtReqDto modifyReqDto) {
        CsShopEnquiryApplyExtEo shopEnquiryApplyExtEo = new CsShopEnquiryApplyExtEo();
        DtoHelper.dto2Eo(modifyReqDto, shopEnquiryApplyExtEo);
        csShopEnquiryApplyExtDas.updateSelective(shopEnquiryApplyExtEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeShopEnquiryApplyExt(String ids, Long instanceId) {
        // Ids arrive comma-separated; a blank or non-numeric piece such as the middle of "1,,2"
        // makes Long.valueOf throw, and the transaction rolls back the deletes already done.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            // Logical delete of each header by id; the detail lines are left as they are.
            csShopEnquiryApplyExtDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public CsShopEnquiryApplyExtRespDto queryById(Long id) {
        CsShopEnquiryApplyExtEo shopEnquiryApplyExtEo = csShopEnquiryApplyExtMapper.selectById(id);
        CsShopEnquiryApplyExtRespDto shopEnquiryApplyExtRespDto = new CsShopEnquiryApplyExtRespDto();
        DtoHelper.eo2Dto(shopEnquiryApplyExtEo, shopEnquiryApplyExtRespDto);
        return shopEnquiryApplyExtRespDto;
    }

    @Override
    public CsShopEnquiryApplyExtRespDto queryByParam(CsShopEnquiryApplyQueryReqDto param) {
        ExtQueryChainWrapper<CsShopEnquiryApplyExtEo> filter = csShopEnquiryApplyExtDas.filter();
        queryCondition(filter, param);
        CsShopEnquiryApplyExtEo csShopEnquiryApplyExtEo = filter.one();
        CsShopEnquiryApplyExtRespDto respDto = new CsShopEnquiryApplyExtRespDto();
        if (null != csShopEnquiryApplyExtEo) {
            DtoHelper.eo2Dto(csShopEnquiryApplyExtEo, respDto);
        }
        return respDto;
    }

    @Override
    public List<CsShopEnquiryApplyExtRespDto> queryByListParam(CsShopEnquiryApplyQueryReqDto param) {
        ExtQueryChainWrapper<CsShopEnquiryApplyExtEo> filter = csShopEnquiryApplyExtDas.filter();

        queryCondition(filter, param);
        List<CsShopEnquiryApplyExtEo> list = filter.list();
        List<CsShopEnquiryApplyExtRespDto> respDtos = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(o -> {
                CsShopEnquiryApplyExtRespDto respDto = new CsShopEnquiryApplyExtRespDto();
                BeanUtils.copyProperties(o, respDto);
                respDtos.add(respDto);
            });
        }
        return respDtos;
    }

    /**
     * Adds an equality condition only for each non-null id or non-empty string field; with no
     * fields set the query is left unfiltered.
     */
    private void queryCondition(ExtQueryChainWrapper<CsShopEnquiryApplyExtEo> filter, CsShopEnquiryApplyQueryReqDto param) {
        if (null != param.getId()) {
            filter.eq("id", param.getId());
        }
        if (StringUtils.isNotEmpty(param.getSourceCode())) {
            filter.eq("source_code", param.getSourceCode());
        }
        if (StringUtils.isNotEmpty(param.getStatus())) {
            filter.eq("status", param.getStatus());
        }
        if (StringUtils.isNotEmpty(param.getInWarehouseName())) {
            filter.eq("in_warehouse_name", param.getInWarehouseName());
        }
        if (StringUtils.isNotEmpty(param.getInWarehouseCode())) {
            filter.eq("in_warehouse_code", param.getInWarehouseCode());
        }
        if (StringUtils.isNotEmpty(param.getRequisitionOrderNo())) {
            filter.eq("requisition_order_no", param.getRequisitionOrderNo());
        }
    }

    @Override
    public PageInfo<CsShopEnquiryApplyExtRespDto> queryByPage(CsShopEnquiryApplyPageReqDto csShopEnquiryApplyPageReqDto) {
        logger.info("列表查询入参:" + JSON.toJSONString(csShopEnquiryApplyPageReqDto));
        CsShopEnquiryApplyExtEo shopEnquiryApplyDetailExtEo = new CsShopEnquiryApplyExtEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (StringUtils.isNotEmpty(csShopEnquiryApplyPageReqDto.getStartTime())) {
            // Start and end times bound create_time inclusively, using ge and le on the strings as
            // given.
            sqlFilters.add(SqlFilter.ge("create_time", csShopEnquiryApplyPageReqDto.getStartTime()));
        }
        if (StringUtils.isNotEmpty(csShopEnquiryApplyPageReqDto.getEndTime())) {
            sqlFilters.add(SqlFilter.le("create_time", csShopEnquiryApplyPageReqDto.getEndTime()));
        }
        if (StringUtils.isNotEmpty(csShopEnquiryApplyPageReqDto.getSourceCode())) {
            // Source code and warehouse name use like matching, while status, order number and
            // type must match exactly.
            sqlFilters.add(SqlFilter.like("source_code", csShopEnquiryApplyPageReqDto.getSourceCode()));
        }
        if (StringUtils.isNotEmpty(csShopEnquiryApplyPageReqDto.getInWarehouseName())) {
            sqlFilters.add(SqlFilter.like("in_warehouse_name", csShopEnquiryApplyPageReqDto.getInWarehouseName()));
        }
        if (StringUtils.isNotEmpty(csShopEnquiryApplyPageReqDto.getStatus())) {
            sqlFilters.add(SqlFilter.eq("status", csShopEnquiryApplyPageReqDto.getStatus()));
        }
        if (StringUtils.isNotEmpty(csShopEnquiryApplyPageReqDto.getOrderNo())) {
            sqlFilters.add(SqlFilter.eq("order_no", csShopEnquiryApplyPageReqDto.getOrderNo()));
        }
        // Type uses isNotBlank, so a whitespace-only type adds no filter, unlike the isNotEmpty
        // checks above.
        if (StringUtils.isNotBlank(csShopEnquiryApplyPageReqDto.getType())){
            sqlFilters.add(SqlFilter.eq("type", csShopEnquiryApplyPageReqDto.getType()));
        }

        shopEnquiryApplyDetailExtEo.setSqlFilters(sqlFilters);
        shopEnquiryApplyDetailExtEo.setOrderByDesc("create_time");
        PageInfo<CsShopEnquiryApplyExtEo> eoPageInfo = csShopEnquiryApplyExtDas.selectPage(shopEnquiryApplyDetailExtEo,
                csShopEnquiryApplyPageReqDto.getPageNum(), csShopEnquiryApplyPageReqDto.getPageSize());
        PageInfo<CsShopEnquiryApplyExtRespDto> dtoPageInfo = new PageInfo<>();
        // Copies page metadata such as totals and page numbers, but skips list and
        // navigatepageNums; the list is converted to DTOs separately below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CsShopEnquiryApplyExtRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CsShopEnquiryApplyExtRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void cancel(Long shopEnquiryId, String cancelRemark) {
        // shopEnquiryId must be non-null, since toString is called on it before any check.
        logger.info("取消门店要货单id：{}，取消原因：{}", shopEnquiryId.toString(), cancelRemark);
        CsShopEnquiryApplyExtEo shopEnquiryApplyExtEo = csShopEnquiryApplyExtMapper.selectById(shopEnquiryId);
        logger.info("查询门店要货单信息：{}", JSON.toJSONString(shopEnquiryApplyExtEo));
        Assert.notNull(shopEnquiryApplyExtEo, CsInventoryExceptionCode.TRANSFER_ORDER_NOT_EXIST);
        // Cancelling an already cancelled order returns quietly, so repeated calls are idempotent
        // and send no second POS message.
        if (CsShopEnquiryApplyStatusExtEnum.CANCEL.getType().equals(shopEnquiryApplyExtEo.getStatus())) {
            // ignore
            return;
        }
        // Any other status, for example DISTRIBUTION or CLOSE, fails with CANCEL_STATUS_ERROR.
        Assert.isTrue(CsShopEnquiryApplyStatusExtEnum.WAIT_AUDIT.getType().equals(shopEnquiryApplyExtEo.getStatus()) || CsShopEnquiryApplyStatusExtEnum.WAIT_DISTRIBUTION.getType().equals(shopEnquiryApplyExtEo.getStatus()) || CsShopEnquiryApplyStatusExtEnum.PROCESSING.getType().equals(shopEnquiryApplyExtEo.getStatus()),CsInventoryExceptionCode.CANCEL_STATUS_ERROR.getCode(), CsInventoryExceptionCode.CANCEL_STATUS_ERROR.getMsg());

        CsShopEnquiryApplyExtEo shopEnquiryApplyUpdateEo = new CsShopEnquiryApplyExtEo();
        shopEnquiryApplyUpdateEo.setId(shopEnquiryApplyExtEo.getId());
        shopEnquiryApplyUpdateEo.setStatus(CsShopEnquiryApplyStatusExtEnum.CANCEL.getType());
        shopEnquiryApplyUpdateEo.setAuditRemark(cancelRemark);
        csShopEnquiryApplyExtDas.updateSelective(shopEnquiryApplyUpdateEo);

        if (CsTransferOrderSourceExtEnum.POS.getCode().equals(shopEnquiryApplyExtEo.getSource())) {
            CsShopEnquiryApplyAddReqDto reqDto = new CsShopEnquiryApplyAddReqDto();
            // The message is built from the entity read before the update, so its status field
            // still holds the pre-cancel value.
            DtoHelper.eo2Dto(shopEnquiryApplyExtEo, reqDto);
            MessageVo messageVo = new MessageVo();
            messageVo.setData(JSONObject.toJSONString(reqDto));
            logger.info("cancel=====>即将发送MQ通知pos申请要货单已取消,messageVo:{}", LogUtils.buildLogContent(messageVo));
            mqService.sendSingleMessage("SINGLE_TOPIC", "PUSH_CANCEL_REQUISITION_ORDER_TO_POS_TAG", messageVo);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void distribution(Long shopEnquiryId) {
        CsShopEnquiryApplyExtEo shopEnquiryApplyExtEo = csShopEnquiryApplyExtMapper.selectById(shopEnquiryId);
        logger.info("门店要货申请单配货根据id：{}查询到信息：{}", JSON.toJSONString(shopEnquiryId), JSON.toJSONString(shopEnquiryApplyExtEo));
        Assert.notNull(shopEnquiryApplyExtEo, CsInventoryExceptionCode.TRANSFER_ORDER_NOT_EXIST.getCode(), CsInventoryExceptionCode.TRANSFER_ORDER_NOT_EXIST.getMsg());
        // Only WAIT_DISTRIBUTION is accepted, the status that addShopEnquiryApplySync writes when
        // its automatic audit throws.
        Assert.isTrue(CsShopEnquiryApplyStatusExtEnum.WAIT_DISTRIBUTION.getType().equals(shopEnquiryApplyExtEo.getStatus()), CsInventoryExceptionCode.DISTRIBUTION_STATUS_ERROR);

        CsShopEnquiryApplyExtEo shopEnquiryApplyUpdateEo = new CsShopEnquiryApplyExtEo();
        shopEnquiryApplyUpdateEo.setId(shopEnquiryApplyExtEo.getId());
        shopEnquiryApplyUpdateEo.setStatus(CsShopEnquiryApplyStatusExtEnum.DISTRIBUTION.getType());
        csShopEnquiryApplyExtDas.updateSelective(shopEnquiryApplyUpdateEo);
        Map<String, Object> message = new HashMap<>();
        message.put("id", shopEnquiryApplyExtEo.getId());
        logger.info("进行门店要货寻源和新增调拨单操作,tagStr:{},message:{}", "SHOP_ENQUIRY_SOURCE_AND_ADD_TRANSFER_ORDER_TAG", LogUtils.buildLogContent(message));
        // Sent with no delay and as a plain map, unlike the approval path in audit, which sends
        // the same tag with a delay argument of 3.
        mqService.sendSingleMessage("SINGLE_TOPIC", "SHOP_ENQUIRY_SOURCE_AND_ADD_TRANSFER_ORDER_TAG", message);
    }

    /**
     * 审核门店要货单
     *
     * @param csShopEnquiryApplyAuditReqDto
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public CsShopEnquiryApplyAuditRespDto audit(CsShopEnquiryApplyAuditReqDto csShopEnquiryApplyAuditReqDto) {
        CsShopEnquiryApplyAuditRespDto respDto = new CsShopEnquiryApplyAuditRespDto();
        List<CsShopEnquiryApplyDetailExtRespDto> detaillist = new ArrayList<>();
        logger.info("审核参数：{}", JSON.toJSONString(csShopEnquiryApplyAuditReqDto));
        Mutex mutex = null;
        try {
            // Lock key is the "shopEnquiryApplyAudit" name plus the order id, so two audits of the
            // same order cannot overlap; a null mutex aborts with BizException.
            mutex = lockService.lock("shopEnquiryApplyAudit", csShopEnquiryApplyAuditReqDto.getId());
            if (null == mutex) {
                throw new BizException("库存中心，门店要货申请单审核获取分布式锁失败");
            }
            // 待审核或部分审核才可以审核
            CsShopEnquiryApplyExtEo shopEnquiryApplyExtEo = csShopEnquiryApplyExtMapper.selectById(csShopEnquiryApplyAuditReqDto.getId());
            Assert.notNull(shopEnquiryApplyExtEo, CsInventoryExceptionCode.TRANSFER_ORDER_NOT_EXIST);
            Integer status = shopEnquiryApplyExtEo.getStatus();
            // PORTION_AUDIT is accepted as a prior status, but an approval below always writes
            // DISTRIBUTION, not a partial state.
            Assert.isTrue(CsShopEnquiryApplyStatusExtEnum.WAIT_AUDIT.getType().equals(status) || CsShopEnquiryApplyStatusExtEnum.PORTION_AUDIT.getType().equals(status), CsInventoryExceptionCode.SEPARATE_AUDIT_STATUS_ERROR);

            if (YesNoEnum.YES.getValue().equals(csShopEnquiryApplyAuditReqDto.getAuditStatus())) {
                // 门店要货单审核之前，先校验门店要货单商品数量之和与商品实物仓库存大小，不足给出"***商品实物仓库存不足"并返回
                List<LogicWarehouseEo> csLogicWarehouseEos = csLogicWarehouseService.queryByExcludeWarehouseType(BdLogicWarehouseClassifyEnum.JD.getCode(), BdLogicWarehouseClassifyEnum.CAINIAO.getCode(), BdLogicWarehouseClassifyEnum.STORE.getCode(), BdLogicWarehouseClassifyEnum.MATERIAL_AFTER_SALE.getCode());

                Assert.notEmpty(csLogicWarehouseEos, CsInventoryExceptionCode.OUT_WAREHOUSE_ANY_NOT_EXIST);

                Long num = 0L;
                // num and confirmNum are totals over every line of every order outside the
                // excluded status, summed across all cargo codes, so the same two numbers are used
                // for each line in the loop below.
                num = getNum();
                Long confirmNum = 0L;
                confirmNum = getConfirmNum();
                List<String> cargoCodes = csShopEnquiryApplyAuditReqDto.getCsShopEnquiryApplyAuditDetailReqDtoList()
                        .stream()
                        .map(CsShopEnquiryApplyAuditDetailReqDto::getCargoCode)
                        .collect(Collectors.toList());
                //门店逻辑仓库存查询
                List<CsLogicInventoryTotalRespDto> inventoryTotalRespDtos = getInventoryList(cargoCodes);
                // Outlet warehouse balances grouped by cargo code; a code with no rows in the map
                // counts as zero outlet stock.
                Map<String, List<CsLogicInventoryTotalRespDto>> dtoMap = inventoryTotalRespDtos.stream().collect(Collectors.groupingBy(CsLogicInventoryTotalRespDto::getCargoCode));

                // 确认要货总数量
                Long totalConfirmNum = 0L;
                for (CsShopEnquiryApplyAuditDetailReqDto detailReqDto : csShopEnquiryApplyAuditReqDto.getCsShopEnquiryApplyAuditDetailReqDtoList()) {

                    // The stored line supplies the requested quantity cap and the cargo code for
                    // the availability query; the outlet lookup below uses the cargo code from the
                    // request line.
                    CsShopEnquiryApplyDetailExtEo detailExtEo = csShopEnquiryApplyDetailExtMapper.selectById(detailReqDto.getId());

                    // 渠道仓系统可用库存
                    List<CsItemAvailableInventoryRespDto> respDtos = csShopEnquiryApplyDetailExtService.queryItemAvailableInventory(Collections.singletonList(detailExtEo.getCargoCode()));
                    Long availableNum = 0L;
                    if (CollectionUtils.isNotEmpty(respDtos)) {
                        // Only the first availability row is read. With no rows the available
                        // quantity stays 0, so any confirmed quantity above 0 then fails the check
                        // below.
                        availableNum = ParamConverter.convertToLong(respDtos.get(0).getAvailableInventory());
                    }

                    // 渠道仓系统实际库存
                    Long channelInventory = Objects.isNull(detailReqDto.getChannelInventory()) ? 0L : detailReqDto.getChannelInventory().longValue();
                    // 逻辑总仓库存
                    Long outletTotalInventory = 0L;
                    List<CsLogicInventoryTotalRespDto> totalRespDtos = dtoMap.get(detailReqDto.getCargoCode());
                    BigDecimal totalInventory = new BigDecimal(0);
                    if (CollectionUtils.isNotEmpty(totalRespDtos)) {
                        for (CsLogicInventoryTotalRespDto totalRespDto : totalRespDtos) {
                            if (Objects.nonNull(totalRespDto.getBalance())){
                                totalInventory = totalInventory.add(totalRespDto.getBalance());
                            }
                        }
                    }

                    // Balances are summed as BigDecimal and then truncated by longValue; for
                    // example 12.7 plus 3.5 gives 16.2, stored as 16.
                    outletTotalInventory = totalInventory.longValue();


                    Assert.isTrue(Objects.nonNull(detailReqDto.getConfirmNum()), CsInventoryExceptionCode.CONFIRM_NUM_NULL_ERROR);
                    Assert.isTrue(detailReqDto.getConfirmNum() >= 0, CsInventoryExceptionCode.NUM_NOT_CORRECT);
                    // Confirmed quantity must not exceed the requested or the available quantity;
                    // with requested 10, available 8 and confirmed 9 the audit fails with code
                    // "500" naming the cargo.
                    Assert.isTrue(detailReqDto.getConfirmNum() <= detailExtEo.getNum()&&detailReqDto.getConfirmNum() <= availableNum, "500", "以下商品实物仓库存不足，审核失败：" + detailExtEo.getCargoCode());
                    logger.info("门店渠道仓库存校验======>" + detailExtEo.getCargoCode() + ",门店渠道仓库存channelInventory:" +
                            channelInventory + ",门店逻辑仓总库存outletTotalInventory:" + outletTotalInventory +
                            ",所有门店当前未处理完成的要货申请数量num:" +
                            num + ",确认要货总数量confirmNum:" + confirmNum);
                    // Worked case: channel 100, outlet 30, num 50 and confirmNum 40 give 100 - 30
                    // - 50 = 20, which is below 40, so the line is short. When checkedAgain is
                    // true the shortage is ignored and the loop goes on.
                    if (channelInventory - outletTotalInventory - num < confirmNum) {
                        if (!csShopEnquiryApplyAuditReqDto.getCheckedAgain()) {
                            logger.info("门店渠道仓库存不足,审核失败");
                            CsShopEnquiryApplyDetailExtRespDto extRespDto = new CsShopEnquiryApplyDetailExtRespDto();
                            extRespDto.setCargoCode(detailExtEo.getCargoCode());
                            detaillist.add(extRespDto);
                            respDto.setDetailExtRespDtos(detaillist);
                            // Returns normally, so line rows updated in earlier iterations keep
                            // their confirmed quantities when the transaction commits, and the
                            // header status is unchanged.
                            return respDto;
                        }
                    }

                    // 累加确认要货数量
                    totalConfirmNum += detailReqDto.getConfirmNum();

                    // 更新确认要货数量
                    CsShopEnquiryApplyDetailExtEo csShopEnquiryApplyDetailExtEo = CsShopEnquiryApplyDetailExtEo.newInstance();
                    csShopEnquiryApplyDetailExtEo.setId(detailReqDto.getId());
                    csShopEnquiryApplyDetailExtEo.setConfirmNum(detailReqDto.getConfirmNum());
                    // Writes only the confirmed quantity of this line; the requested quantity
                    // stays as stored.
                    shopEnquiryApplyDetailExtDas.updateSelective(csShopEnquiryApplyDetailExtEo);
                }
                // 对要货单本身的一些信息做更新
                DtoHelper.dto2Eo(csShopEnquiryApplyAuditReqDto, shopEnquiryApplyExtEo);
                shopEnquiryApplyExtEo.setTotalConfirmNum(totalConfirmNum);
                shopEnquiryApplyExtEo.setStatus(CsShopEnquiryApplyStatusExtEnum.DISTRIBUTION.getType());
                // Auditor is the current context user, or "system" when no user name is available,
                // as in automatic audits.
                shopEnquiryApplyExtEo.setAuditPerson(StringUtils.isNotBlank(context.userName()) ? context.userName() : "system");
                shopEnquiryApplyExtEo.setAuditTime(new Date());
                csShopEnquiryApplyExtDas.updateSelective(shopEnquiryApplyExtEo);

                Map<String, Object> message = new HashMap<>();
                message.put("id", shopEnquiryApplyExtEo.getId());
                logger.info("审核通过发送mq到mgmt消费，进行门店要货寻源和新增调拨单操作,tagStr:{},message:{}", "SHOP_ENQUIRY_SOURCE_AND_ADD_TRANSFER_ORDER_TAG", LogUtils.buildLogContent(message));
                // Sourcing message with a delay argument of 3, sent after the header update within
                // the same transaction.
                mqService.sendDelaySingleMessage("SINGLE_TOPIC", "SHOP_ENQUIRY_SOURCE_AND_ADD_TRANSFER_ORDER_TAG", message, 3L);
                // 审核成功返回null
                return null;
            } else {
                // 审核驳回  必须给出关闭原因
                Assert.notNull(csShopEnquiryApplyAuditReqDto.getAuditRemark(), CsInventoryExceptionCode.AUDIT_REMARK_NOT_NULL);

                // A rejected order goes to CLOSE, which cancel does not accept as a prior status.
                shopEnquiryApplyExtEo.setStatus(CsShopEnquiryApplyStatusExtEnum.CLOSE.getType());
                shopEnquiryApplyExtEo.setAuditRemark(StringUtils.isNotBlank(csShopEnquiryApplyAuditReqDto.getAuditRemark()) ? csShopEnquiryApplyAuditReqDto.getAuditRemark() : "");
                shopEnquiryApplyExtEo.setAuditPerson(StringUtils.isNotBlank(context.userName()) ? context.userName() : "system");
                shopEnquiryApplyExtEo.setAuditTime(new Date());
                csShopEnquiryApplyExtDas.updateSelective(shopEnquiryApplyExtEo);

                CsShopEnquiryApplyAddReqDto reqDto = new CsShopEnquiryApplyAddReqDto();
                DtoHelper.eo2Dto(shopEnquiryApplyExtEo, reqDto);
                MessageVo messageVo = new MessageVo();
                messageVo.setData(JSONObject.toJSONString(reqDto));
                logger.info("audit=====>即将发送MQ通知pos申请要货单已取消,messageVo:{}", LogUtils.buildLogContent(messageVo));
                // POS is told the order was cancelled on every rejection, without the source check
                // that cancel applies.
                mqService.sendSingleMessage("SINGLE_TOPIC", "PUSH_CANCEL_REQUISITION_ORDER_TO_POS_TAG", messageVo);

            }
        } catch (Exception e) {
            logger.info("门店要货申请单审核异常：{}", e.getLocalizedMessage());
            // Rethrown so the rollbackFor setting undoes every write of this audit; the finally
            // block still releases the lock.
            throw e;
        } finally {
            lockService.unlock(mutex);
        }
        return null;
    }


    @Override
    public List<CsShopEnquiryApplyExtRespDto> queryByExcludeStatus(Boolean flag
            , List<Integer> status) {
        List<CsShopEnquiryApplyExtRespDto> respDtos = new ArrayList<>();
        List<CsShopEnquiryApplyExtEo> eos = new ArrayList<>();
        ExtQueryChainWrapper<CsShopEnquiryApplyExtEo> filter = csShopEnquiryApplyExtDas.filter();
        filter.eq("dr", YesNoEnum.NO.getValue());
        if (flag) {
            eos = filter.in("status", status).list();
        } else {
            eos = filter.notIn("status", status).list();
        }

        if (CollectionUtils.isNotEmpty(eos)) {
            CubeBeanUtils.copyCollection(respDtos, eos, CsShopEnquiryApplyExtRespDto.class);
        }

        return respDtos;
    }

    @Override
    public CsShopEnquiryApplyExtRespDto queryBySourceCode(String sourceCode) {
        CsShopEnquiryApplyExtEo query = new CsShopEnquiryApplyExtEo();
        query.setSourceCode(sourceCode);
        CsShopEnquiryApplyExtEo shopEnquiryApplyExtEo =csShopEnquiryApplyExtDas.selectOne(query);
        if (shopEnquiryApplyExtEo == null){
            return null;
        }
        CsShopEnquiryApplyExtRespDto respDto = new CsShopEnquiryApplyExtRespDto();
        CubeBeanUtils.copyProperties(respDto,shopEnquiryApplyExtEo);
        return respDto;
    }

    @Override
    public void updateStatus(CsShopEnquiryApplyUpdateReqDto csShopEnquiryApplyUpdateReqDto) {
        logger.info("更新状态入参:{}",JSON.toJSONString(csShopEnquiryApplyUpdateReqDto));
        AssertUtil.isTrue(Objects.nonNull(csShopEnquiryApplyUpdateReqDto),"更新状态入参不能为空");
        AssertUtil.isTrue(Objects.nonNull(csShopEnquiryApplyUpdateReqDto.getId())||StringUtils.isNotBlank(csShopEnquiryApplyUpdateReqDto.getRequisitionOrderNo()),"更新状态门店要货单唯一标识不能为空");
        AssertUtil.isTrue(Objects.nonNull(csShopEnquiryApplyUpdateReqDto.getStatus()),"更新状态入参状态不能为空");

        CsShopEnquiryApplyExtRespDto respDto = new CsShopEnquiryApplyExtRespDto();
        if (Objects.nonNull(csShopEnquiryApplyUpdateReqDto.getId())){
            // The id takes precedence; the requisition number is used only when the id is null.
            respDto = queryById(csShopEnquiryApplyUpdateReqDto.getId());
            logger.info("根据id：{} 查询到门店要货单信息：{}",csShopEnquiryApplyUpdateReqDto.getId().toString(),JSON.toJSONString(respDto));
        }else {
            CsShopEnquiryApplyQueryReqDto param = new CsShopEnquiryApplyQueryReqDto();
            param.setRequisitionOrderNo(csShopEnquiryApplyUpdateReqDto.getRequisitionOrderNo());
            respDto = queryByParam(param);
        }
        // An order not found yields a DTO with a null id, which this assertion rejects.
        AssertUtil.isTrue(Objects.nonNull(respDto) && Objects.nonNull(respDto.getId()),"找不到门店要货单信息");

        // Writing the status the order already has is a silent no-op, so repeated calls are
        // harmless.
        if (csShopEnquiryApplyUpdateReqDto.getStatus().equals(respDto.getStatus())){
            return;
        }
        // PROCESSING and WAIT_DISTRIBUTION may be set only from DISTRIBUTION, and COMPLETE only
        // from PROCESSING; any other target status is written without a prior-status check.
        if (CsShopEnquiryApplyStatusExtEnum.PROCESSING.getType().equals(csShopEnquiryApplyUpdateReqDto.getStatus()) || CsShopEnquiryApplyStatusExtEnum.WAIT_DISTRIBUTION.getType().equals(csShopEnquiryApplyUpdateReqDto.getStatus())){
            AssertUtil.isTrue(CsShopEnquiryApplyStatusExtEnum.DISTRIBUTION.getType().equals(respDto.getStatus()),String.format("要货单状态是配货中才能更新为:%s",CsShopEnquiryApplyStatusExtEnum.getDescByStatus(csShopEnquiryApplyUpdateReqDto.getStatus())));
        }
        if (CsShopEnquiryApplyStatusExtEnum.COMPLETE.getType().equals(csShopEnquiryApplyUpdateReqDto.getStatus())){
            AssertUtil.isTrue(CsShopEnquiryApplyStatusExtEnum.PROCESSING.getType().equals(respDto.getStatus()),String.format("要货单状态是处理中才能更新为:%s",CsShopEnquiryApplyStatusExtEnum.getDescByStatus(csShopEnquiryApplyUpdateReqDto.getStatus())));
        }
        CsShopEnquiryApplyExtEo eo = new CsShopEnquiryApplyExtEo();
        eo.setStatus(csShopEnquiryApplyUpdateReqDto.getStatus());
        eo.setId(respDto.getId());
        // Only status and id are set on the entity, so updateById writes just the status.
        csShopEnquiryApplyExtMapper.updateById(eo);
    }

    @Override
    @Transactional
    public void updateShopEnquiryApplyExt(CsShopEnquiryApplyAddReqDto updateReqDto){
        logger.info("更新门店要货申请单入参：{}", JSON.toJSONString(updateReqDto));

        Assert.isTrue(null != updateReqDto.getId(), "500","id不能为空！");
        LogicWarehouseEo csLogicWarehouseEo = logicWarehouseDomain.filter().eq("warehouse_code", updateReqDto.getInWarehouseCode()).one();
        Assert.notNull(csLogicWarehouseEo, CsInventoryExceptionCode.WAREHOUSE_NOT_EXIST_OR_CODE_ERROR);

        // Unlike creation, this lookup does not skip cancelled or deleted rows; a match is allowed
        // only when it is the order being edited.
        CsShopEnquiryApplyExtEo applyExtEo = csShopEnquiryApplyExtDas.filter().eq("source_code", updateReqDto.getSourceCode()).one();
        Assert.isTrue(applyExtEo == null || Objects.equals(applyExtEo.getId(),updateReqDto.getId()),CsInventoryExceptionCode.SOURCE_CODE_EXIST);

        // 主单更新
        CsShopEnquiryApplyExtEo shopEnquiryApplyExtEo = CsShopEnquiryApplyExtEo.newInstance();
        // Every field of the request is copied onto a fresh entity, and then orderNo, warehouse id
        // and name and status are forced.
        DtoHelper.dto2Eo(updateReqDto, shopEnquiryApplyExtEo);
        // 单据号与id一致
        shopEnquiryApplyExtEo.setOrderNo(updateReqDto.getId().toString());
        shopEnquiryApplyExtEo.setInWarehouseId(csLogicWarehouseEo.getId());
        shopEnquiryApplyExtEo.setInWarehouseName(csLogicWarehouseEo.getWarehouseName());
        // Status is reset to WAIT_AUDIT whatever the current status is, so an edited order must be
        // audited again.
        shopEnquiryApplyExtEo.setStatus(CsShopEnquiryApplyStatusExtEnum.WAIT_AUDIT.getType());
        csShopEnquiryApplyExtDas.updateSelective(shopEnquiryApplyExtEo);

        // 先删除原有明细商品
        List<CsShopEnquiryApplyAddDetailReqDto> detailExtReqDtoList  = updateReqDto.getShopEnquiryApplyDetailExtReqDtoList();
        if (CollectionUtils.isNotEmpty(detailExtReqDtoList)){
            List<String> cargoCodes = detailExtReqDtoList.stream().map(CsShopEnquiryApplyAddDetailReqDto::getCargoCode).collect(Collectors.toList());
            // Only existing lines whose cargo code appears in the request are deleted; lines for
            // other codes remain.
            List<CsShopEnquiryApplyDetailExtEo> cargos =shopEnquiryApplyDetailExtDas.filter().eq("order_id", updateReqDto.getId()).in("cargo_code",cargoCodes).list();
            List<Long> ids = cargos.stream().map(BaseEo::getId).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(ids)) {
                csShopEnquiryApplyDetailExtMapper.deleteBatchIds(ids);
            }
        }

        // Validation of the new lines runs after the delete, so a bad cargo code throws and rolls
        // the delete back.
        List<CsShopEnquiryApplyDetailExtEo> detailExtList = checkDetailInfo(updateReqDto, updateReqDto.getId());
        shopEnquiryApplyDetailExtDas.insertBatch(detailExtList);
        // Total is recomputed from every stored line of the order, kept ones included. Example:
        // stored A=5 and B=3 with a request of A=7 give A deleted, A=7 inserted and a total of
        // 7+3=10.
        Long totalSum = shopEnquiryApplyDetailExtDas.filter().eq("order_id", updateReqDto.getId()).list().stream().filter(o -> null != o.getNum()).map(CsShopEnquiryApplyDetailExtEo::getNum).reduce(0L, Long::sum);
        CsShopEnquiryApplyExtEo totalEo = new CsShopEnquiryApplyExtEo();
        totalEo.setId(updateReqDto.getId());
        totalEo.setTotalNum(totalSum);
        csShopEnquiryApplyExtDas.updateSelective(totalEo);
    }

    @Override
    public void updateShopEnquiryApplyExtByParam(Long id, CsShopEnquiryApplyAddReqDto param) {
        // 001.根据id判断记录是否存在
        CsShopEnquiryApplyExtEo eo = csShopEnquiryApplyExtDas.filter().eq("id", id).one();
        // A missing id fails with a message that contains the id.
        AssertUtil.isTrue(eo != null, "ID为【" + id + "】的门店要货单不存在！");

        // 002.更新非空值
        logger.info("门店要货单:{},更新参数param:{}",id, JSON.toJSONString(param));
        CsShopEnquiryApplyExtEo applyExtEo = new CsShopEnquiryApplyExtEo();
        applyExtEo.setId(id);
        // setParam mutates the loaded entity in place, so fields absent from the request keep
        // their stored values when it is written.
        setParam(eo, param);
        csShopEnquiryApplyExtDas.updateSelective(eo);

    }

    /**
     * Copies each request field onto the entity only when set. Source, source code, type and
     * sgOrderId only need to be non-null, so an empty source code "" overwrites; the string fields
     * need isNotBlank, so a province of "" or "  " is ignored.
     */
    private void setParam(CsShopEnquiryApplyExtEo eo, CsShopEnquiryApplyAddReqDto param) {
        //来源
        if (Objects.nonNull(param.getSource())){
            eo.setSource(param.getSource());
        }
        //来源单号
        if (Objects.nonNull(param.getSourceCode())){
            eo.setSourceCode(param.getSourceCode());
        }
        //入仓仓编码
        if (StringUtils.isNotBlank(param.getInWarehouseCode())){
            eo.setInWarehouseCode(param.getInWarehouseCode());
        }
        //入仓仓名称
        if (StringUtils.isNotBlank(param.getInWarehouseName())){
            eo.setInWarehouseName(param.getInWarehouseName());
        }
        //物流方编码
        if (StringUtils.isNotBlank(param.getShippingCode())){
            eo.setShippingCode(param.getShippingCode());
        }
        //物流方名称
        if (StringUtils.isNotBlank(param.getShippingName())){
            eo.setShippingName(param.getShippingName());
        }
        if (Objects.nonNull(param.getType())){
            eo.setType(param.getType());
        }
        //所属门店
        if (StringUtils.isNotBlank(param.getExternalShopCode())){
            eo.setExternalShopCode(param.getExternalShopCode());
        }
        if (StringUtils.isNotBlank(param.getExternalShopName())){
            eo.setExternalShopName(param.getExternalShopName());
        }
        if (Objects.nonNull(param.getSgOrderId())){
            eo.setSgOrderId(param.getSgOrderId());
        }
        //省份
        if (StringUtils.isNotBlank(param.getProvinceCode())){
            eo.setProvinceCode(param.getProvinceCode());
        }
        if (StringUtils.isNotBlank(param.getProvince())){
            eo.setProvince(param.getProvince());
        }
        //城市
        if (StringUtils.isNotBlank(param.getCityCode())){
            eo.setCityCode(param.getCityCode());
        }
        if (StringUtils.isNotBlank(param.getCity())){
            eo.setCity(param.getCity());
        }
        //区域
        if (StringUtils.isNotBlank(param.getAreaCode())){
            eo.setAreaCode(param.getAreaCode());
        }
        if (StringUtils.isNotBlank(param.getArea())){
            eo.setArea(param.getArea());
        }
        //地址
        if (StringUtils.isNotBlank(param.getStreet())){
            eo.setStreet(param.getStreet());
        }
        if (StringUtils.isNotBlank(param.getAddress())){
            eo.setAddress(param.getAddress());
        }
        //联系方式
        if (StringUtils.isNotBlank(param.getPhone())){
            eo.setPhone(param.getPhone());
        }
        //联系人
        if (StringUtils.isNotBlank(param.getContact())){
            eo.setContact(param.getContact());
        }

    }

    /**
     * Sums the requested quantities of all lines whose header is not deleted and whose status is
     * not the WAIT_AUDIT code of CsShopEnquiryApplyStatusEnum; null quantities count as 0.
     */
    private Long getNum(){
        Long num = 0L;
        // 状态不在给定列表中的门店要货单的明细要货数量
        List<CsShopEnquiryApplyExtRespDto> waitAudit = queryByExcludeStatus(false, Arrays.asList(CsShopEnquiryApplyStatusEnum.WAIT_AUDIT.getCode()));
        // Headers are matched to lines by orderNo, which equals the id string for orders built by
        // addVerify and by updateShopEnquiryApplyExt.
        List<String> waitAuditIds = waitAudit.stream().map(CsShopEnquiryApplyExtRespDto::getOrderNo).collect(Collectors.toList());
        List<CsShopEnquiryApplyDetailExtEo> waitAuditCargos = shopEnquiryApplyDetailExtDas.filter().in("order_id", waitAuditIds).list();
        logger.info("已审核要货单的商品列表waitAuditCargos:{}", waitAuditCargos);
        if (CollectionUtils.isNotEmpty(waitAuditCargos)) {
            for (CsShopEnquiryApplyDetailExtEo waitAuditCargo : waitAuditCargos) {
                num += Objects.isNull(waitAuditCargo.getNum()) ? 0L : waitAuditCargo.getNum();
            }
        }
        return num;
    }

    /**
     * Over the same set of headers as getNum, sums the confirmed quantities of their lines,
     * skipping lines with no confirmed quantity.
     */
    private Long getConfirmNum(){
        Long confirmNum = 0L;
        // 状态不在给定列表中的门店要货单的明细确认要货数量
        List<CsShopEnquiryApplyExtRespDto> audited = queryByExcludeStatus(false, Arrays.asList(CsShopEnquiryApplyStatusEnum.WAIT_AUDIT.getCode()));
        List<String> auditedIds = audited.stream().map(CsShopEnquiryApplyExtRespDto::getOrderNo).collect(Collectors.toList());
        List<CsShopEnquiryApplyDetailExtEo> auditedCargos = shopEnquiryApplyDetailExtDas.filter().in("order_id", auditedIds).list();
        logger.info("已审核要货单的商品列表auditedCargos:{}", auditedCargos);
        if (CollectionUtils.isNotEmpty(auditedCargos)) {
            for (CsShopEnquiryApplyDetailExtEo auditedCargo : auditedCargos) {
                if (Objects.nonNull(auditedCargo.getConfirmNum())){
                    confirmNum += auditedCargo.getConfirmNum();
                }
            }
        }
        return confirmNum;
    }

    /**
     * Returns the inventory total rows of the given SKU codes in all logic warehouses with the
     * OUTLET property, with the SKU code and name copied into cargoCode and cargoName.
     */
    private List<CsLogicInventoryTotalRespDto> getInventoryList(List<String> cargoCodes){
        CsLogicWarehouseQueryDto logicWarehouseQueryDto = new CsLogicWarehouseQueryDto();
        logicWarehouseQueryDto.setWarehouseProperty(BdLogicWarehousePropertyEnum.OUTLET.getCode());
        List<CsLogicWarehouseRespDto> csLogicWarehouseRespDtos = csLogicWarehouseQueryService.queryByParam(logicWarehouseQueryDto);
        List<String> warehouseCodes = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(csLogicWarehouseRespDtos)){
            warehouseCodes = csLogicWarehouseRespDtos.stream().map(CsLogicWarehouseRespDto::getWarehouseCode).collect(Collectors.toList());
        }
        // Both filters apply together, so a row counts only when its SKU is requested and its
        // warehouse is an outlet warehouse.
        List<LogicInventoryTotalEo> inventoryTotalEos = logicInventoryTotalDomain.filter().in("sku_code",cargoCodes).in("warehouse_code",warehouseCodes).list();
        return inventoryTotalEos.stream().map(r->{
            CsLogicInventoryTotalRespDto csLogicInventoryTotalRespDto = BeanUtil.copyProperties(r,CsLogicInventoryTotalRespDto.class);
            csLogicInventoryTotalRespDto.setCargoCode(r.getSkuCode());
            csLogicInventoryTotalRespDto.setCargoName(r.getSkuName());
            return csLogicInventoryTotalRespDto;
        }).collect(Collectors.toList());
    }

}
