/*
 * Keeps quality-inspection detail rows and releases them by moving their stock between logic
 * warehouses. Rows are added, edited and deleted through the plain methods, get inspection results
 * in qualityInfoAdd, and are listed with the filters built by assembleCondition. Release, for one
 * row or a batch, first checks whether a report has arrived. Without a report the row is only
 * marked passed. With one, qualifiedTreatment or unQualifiedTreatment finds the source and target
 * warehouses through the relation table, then generateTransferOrder saves a transfer order, writes
 * an audit record and requests a delivery notice, and finally updateOrderDetail stamps the row.
 * Read-only helpers list the outbound orders and physical warehouses for a row's SKU and batch,
 * and the candidate warehouses for an unqualified release.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import com.alibaba.fastjson.JSON;
import com.aliyun.openservices.shade.org.apache.commons.lang3.StringUtils;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsQualityInfoDetailService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsQualityInfoDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsStorageAuditRecordDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsQualityInfoDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsQualityInfoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsStorageAuditRecordEo;
import com.brasanor.yundt.cube.center.inventory.dto.constant.cs.basics.QualityReleaseStatusEnum;
import com.brasanor.yundt.cube.center.inventory.dto.constant.cs.basics.QualityStatusEnum;
import com.brasanor.yundt.cube.center.inventory.dto.constant.cs.basics.ReportResultTypeEnum;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderComboReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsDeliveryNumDetailsQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsQualityInfoDetailQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsQualityInfoDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsReleaseQualityInfoDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsDeliveryNumDetailsRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsQualityInfoDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsQueryWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsWarehouseDetailsRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsLogicWarehouseQualityEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsOtherStorageOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IPhysicsWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IRelWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.PhysicsWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderCallBack;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.ReceiveDeliveryNoticeOrderFacadeBo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CsQualityInfoDetailServiceImpl implements ICsQualityInfoDetailService {
    private static final Logger logger = LoggerFactory.getLogger(CsQualityInfoDetailServiceImpl.class);

    /**
     * Allows only letters, digits, underscore and dot across the whole string. So "report_time" or
     * "t.report_time" passes, while "report_time desc" or anything with spaces, commas or quotes
     * is rejected before it can reach the ORDER BY clause.
     */
    private static final Pattern COLUMN_NAME_PATTERN = Pattern.compile("[A-Za-z0-9_.]+");

    /**
     * Data access for the quality detail rows. Its filter() starts the chained queries on columns
     * such as planned_order_no and platform_order_no.
     */
    @Resource
    private CsQualityInfoDetailDas csQualityInfoDetailDas;

    /**
     * Warehouse relation rows. Each links a warehouse_code of one classify (logic or physics) to a
     * ref_warehouse_code of the other. The code reads them in both directions: from a logic
     * warehouse to its physical warehouse, then back to the physical warehouse's logic warehouses.
     */
    @Resource
    IRelWarehouseDomain relWarehouseDomain;

    @Resource
    ILogicWarehouseDomain logicWarehouseDomain;

    @Resource
    private ICsTransferOrderService transferOrderService;

    @Resource
    IPhysicsWarehouseDomain physicsWarehouseDomain;

    /**
     * Receives one automatic-pass audit record for each transfer order created, through
     * insertAuditLog.
     */
    @Resource
    private CsStorageAuditRecordDas csStorageAuditRecordDas;

    /**
     * Outbound result order lines, matched by sku_code and batch in the two delivery lookups.
     */
    @Resource
    IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;

    /**
     * Outbound result order headers, joined to the lines above by document_no.
     */
    @Resource
    IInOutResultOrderDomain inOutResultOrderDomain;

    /**
     * Creates the delivery notice order for each transfer order that generateTransferOrder builds.
     */
    @Autowired
    BaseOrderFacade baseOrderFacade;

    /**
     * Copies the request onto a new entity, inserts it, and returns the id the entity holds after
     * the insert.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addCsQualityInfoDetail(CsQualityInfoDetailReqDto addReqDto) {
        CsQualityInfoDetailEo csQualityInfoDetailEo = new CsQualityInfoDetailEo();
        DtoHelper.dto2Eo(addReqDto, csQualityInfoDetailEo);
        csQualityInfoDetailDas.insert(csQualityInfoDetailEo);
        return csQualityInfoDetailEo.getId();
    }

    @Override
    public void batchAddQualityDetail(List<CsQualityInfoDetailReqDto> csQualityInfoDetailReqDtoList) {
        logger.info("batchAddQualityDetail批量新增待检转合格单据:{}", LogUtils.buildLogContent(csQualityInfoDetailReqDtoList));
        List<CsQualityInfoDetailEo> csQualityInfoDetailEo = new ArrayList<>();
        DtoHelper.dtoList2EoList(csQualityInfoDetailReqDtoList, csQualityInfoDetailEo, CsQualityInfoDetailEo.class);
        csQualityInfoDetailDas.insertBatch(csQualityInfoDetailEo);
    }

    /**
     * Maps the request onto a fresh entity and passes it to updateSelective, the same update call
     * the release steps use.
     */
    @Override
    public void modifyCsQualityInfoDetail(CsQualityInfoDetailReqDto modifyReqDto) {
        CsQualityInfoDetailEo csQualityInfoDetailEo = new CsQualityInfoDetailEo();
        DtoHelper.dto2Eo(modifyReqDto, csQualityInfoDetailEo);
        csQualityInfoDetailDas.updateSelective(csQualityInfoDetailEo);
    }

    /**
     * Logically deletes each id in a comma-separated list; for example "12,15" deletes 12 and then
     * 15. An empty entry, or one with a space such as "12, 15", makes Long.valueOf throw
     * NumberFormatException, and the transaction then rolls back the deletes already made.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCsQualityInfoDetail(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            csQualityInfoDetailDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * Releases one row found by its planned order number. Two fields choose the path:
     * receiveReportFlag tells whether a report has arrived, and reportResult tells whether it was
     * qualified.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void releaseQualityInfoDetail(CsReleaseQualityInfoDetailReqDto releaseQualityInfoDetailReqDto) {
        logger.info("releaseQualityInfoDetail待检转合格放行:{}", LogUtils.buildLogContent(releaseQualityInfoDetailReqDto));
        AssertUtil.isTrue(StringUtils.isNotBlank(releaseQualityInfoDetailReqDto.getPlannedOrderNo()), "计划单不能为空");
        // Looks up the row by exact planned order number. The assert below rejects a number that
        // has no row.
        CsQualityInfoDetailEo detailEo = csQualityInfoDetailDas.filter().eq("planned_order_no", releaseQualityInfoDetailReqDto.getPlannedOrderNo()).one();
        AssertUtil.isTrue(null != detailEo, "未查到该待检转合格单据");
        // Report received. A qualified result goes to a qualified logic warehouse chosen
        // automatically. Any other result uses the release warehouse the caller supplies.
        if (ReportResultTypeEnum.YES.getCode().equals(detailEo.getReceiveReportFlag())) {
            if (QualityStatusEnum.QUALIFIED.getCode().equals(detailEo.getReportResult())) {
                qualifiedTreatment(detailEo);
            } else {
                unQualifiedTreatment(releaseQualityInfoDetailReqDto, detailEo);
            }
        } else {
            // No report yet. The row is only marked passed: no transfer order, release warehouse,
            // audit record or delivery notice is created.
            logger.info("暂未收到质检报告:{}", LogUtils.buildLogContent(detailEo));
            CsQualityInfoDetailEo csQualityInfoDetailEo = new CsQualityInfoDetailEo();
            csQualityInfoDetailEo.setId(detailEo.getId());
            csQualityInfoDetailEo.setDischargedStatus(QualityReleaseStatusEnum.PASSED.getCode());
            csQualityInfoDetailDas.updateSelective(csQualityInfoDetailEo);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchRelease(List<CsReleaseQualityInfoDetailReqDto> releaseQualityInfoDetailReqDtoList) {
        logger.info("batchRelease待检转合格批量放行:{}", LogUtils.buildLogContent(releaseQualityInfoDetailReqDtoList));
        List<String> plannedOrderNoList = releaseQualityInfoDetailReqDtoList.stream().map(CsReleaseQualityInfoDetailReqDto::getPlannedOrderNo).collect(Collectors.toList());
        // toMap is keyed by planned order number, so it throws IllegalStateException when the list
        // holds the same number twice. This happens before any row is read.
        Map<String, CsReleaseQualityInfoDetailReqDto> map = releaseQualityInfoDetailReqDtoList.stream().collect(Collectors.toMap(CsReleaseQualityInfoDetailReqDto::getPlannedOrderNo, Function.identity()));
        // Planned order numbers with no stored row are skipped. If none match, the method changes
        // nothing.
        List<CsQualityInfoDetailEo> detailEoList = csQualityInfoDetailDas.filter().in("planned_order_no", plannedOrderNoList).list();
        if (CollectionUtils.isNotEmpty(detailEoList)) {
            // Every matched row is checked before any is released. A single disqualified row makes
            // the assert fail for the whole batch, ahead of the loop.
            List<CsQualityInfoDetailEo> disqualification = detailEoList.stream().filter(detailEo -> QualityStatusEnum.DISQUALIFICATION.getCode().equals(detailEo.getReportResult())).collect(Collectors.toList());
            AssertUtil.isTrue(CollectionUtils.isEmpty(disqualification), "不合格待检转合格单据无法批量放行！");
            detailEoList.forEach(detailEo -> {
                // A row with a received report always takes the qualified path here, because
                // disqualified rows were filtered out above. The batch request carries no chosen
                // release warehouse, and no unqualified path is called here.
                if (ReportResultTypeEnum.YES.getCode().equals(detailEo.getReceiveReportFlag())) {
                    qualifiedTreatment(detailEo);
                } else {
                    logger.info("暂未收到质检报告:{}", LogUtils.buildLogContent(detailEo));
                    CsQualityInfoDetailEo csQualityInfoDetailEo = new CsQualityInfoDetailEo();
                    csQualityInfoDetailEo.setId(detailEo.getId());
                    csQualityInfoDetailEo.setDischargedStatus(QualityReleaseStatusEnum.PASSED.getCode());
                    csQualityInfoDetailDas.updateSelective(csQualityInfoDetailEo);
                }
            });
        }
    }

    /**
     * Converts the row with the given primary key to a response DTO. The returned DTO is always a
     * new object, filled from whatever selectByPrimaryKey returns.
     */
    @Override
    public CsQualityInfoDetailRespDto queryById(Long id) {
        CsQualityInfoDetailEo csQualityInfoDetailEo = csQualityInfoDetailDas.selectByPrimaryKey(id);
        CsQualityInfoDetailRespDto csQualityInfoDetailRespDto = new CsQualityInfoDetailRespDto();
        DtoHelper.eo2Dto(csQualityInfoDetailEo, csQualityInfoDetailRespDto);
        return csQualityInfoDetailRespDto;
    }

    @Override
    public PageInfo<CsQualityInfoDetailRespDto> queryByPage(CsQualityInfoDetailQueryDto qualityInfoDetailQueryDto) {
        logger.info("获取质检列表-输入:{}", JSON.toJSONString(qualityInfoDetailQueryDto));
        Integer pageNum = qualityInfoDetailQueryDto.getPageNum();
        Integer pageSize = qualityInfoDetailQueryDto.getPageSize();
        // Both paging values must be present and at least 1. For example, pageNum 0 or a null
        // pageSize fails here, before any query runs.
        AssertUtil.isTrue(Objects.nonNull(pageNum) && pageNum > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(pageSize) && pageSize > 0, "每页条数不合法");

        ExtQueryChainWrapper<CsQualityInfoDetailEo> param = assembleCondition(qualityInfoDetailQueryDto);

        // Runs the filtered, sorted query for one page. With pageNum 2 and pageSize 20 this asks
        // for the 21st to 40th rows of the ordered result.
        PageInfo<CsQualityInfoDetailEo> page = param.select().page(pageNum, pageSize);
        PageInfo<CsQualityInfoDetailRespDto> dtoPageInfo = new PageInfo<>();
        // Copies the paging metadata but leaves out list and navigatepageNums. The list is rebuilt
        // as response DTOs just below.
        CubeBeanUtils.copyProperties(dtoPageInfo, page, "list", "navigatepageNums");

        List<CsQualityInfoDetailRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(page.getList(), dtoList, CsQualityInfoDetailRespDto.class);

        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void qualityInfoAdd(List<CsQualityInfoEo> csQualityInfoEos) {
        logger.info("更新质检结果:{}", JSON.toJSONString(csQualityInfoEos));
        // Stored rows are fetched by external order number alone. Long code and batch narrow the
        // match in the loop below.
        List<String> externalNoList = csQualityInfoEos.stream().map(CsQualityInfoEo::getExternalNo).collect(Collectors.toList());
        // The key is the plain text joining of external number, long code and batch: "PO1" +
        // "SKU9" + "B3" gives "PO1SKU9B3". A null part becomes the text "null". Two results with
        // the same key make toMap throw IllegalStateException.
        Map<String, CsQualityInfoEo> map = csQualityInfoEos.stream().collect(Collectors.toMap(x -> x.getExternalNo() + x.getLongCode() + x.getBatch(), Function.identity()));
        List<CsQualityInfoDetailEo> detailList = csQualityInfoDetailDas.filter().in("platform_order_no", externalNoList).list();
        if (CollectionUtils.isNotEmpty(detailList)) {
            detailList.forEach(detail -> {
                // A stored row matches only when its platform order number (the one it was loaded
                // by), long code and batch concatenate to a key in the map. Rows that were loaded
                // but not matched are left unchanged.
                String key = detail.getPlatformOrderNo() + detail.getLongCode() + detail.getBatch();
                if (map.containsKey(key)) {
                    CsQualityInfoEo csQualityInfoEo = map.get(key);
                    detail.setReportTime(csQualityInfoEo.getReportTime());
                    // Only a result text equal to the qualified description maps to the qualified
                    // code. Any other text, including null, is stored as disqualified.
                    detail.setReportResult(QualityStatusEnum.QUALIFIED.getDesc().equals(csQualityInfoEo.getReportResult()) ? QualityStatusEnum.QUALIFIED.getCode() : QualityStatusEnum.DISQUALIFICATION.getCode());
                    detail.setReportResultUrl(csQualityInfoEo.getReportResultUrl());
                    // Setting this flag moves the row off the pass-only path when it is released
                    // later.
                    detail.setReceiveReportFlag(ReportResultTypeEnum.YES.getCode());
                    csQualityInfoDetailDas.updateSelective(detail);
                }
            });

        } else {
            // No stored row carries any of the given external numbers. The results are dropped
            // without an error.
            logger.info("质检报告未找到相关单据");
        }
    }

    /**
     * Lists the outbound orders that took this row's SKU and batch out of its logic warehouse,
     * with the quantity each one moved.
     */
    @Override
    public PageInfo<CsDeliveryNumDetailsRespDto> getDeliveryNumDetails(CsDeliveryNumDetailsQueryDto deliveryNumDetailsQueryDto) {
        logger.info("获取已出库数量详情-输入:{}", JSON.toJSONString(deliveryNumDetailsQueryDto));
        Integer pageNum = deliveryNumDetailsQueryDto.getPageNum();
        Integer pageSize = deliveryNumDetailsQueryDto.getPageSize();
        AssertUtil.isTrue(Objects.nonNull(pageNum) && pageNum > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(pageSize) && pageSize > 0, "每页条数不合法");
        AssertUtil.isTrue(StringUtils.isNotBlank(deliveryNumDetailsQueryDto.getOrderNo()), "单据号不能为空");
        CsQualityInfoDetailEo orderDetailEo = csQualityInfoDetailDas.filter().eq("planned_order_no", deliveryNumDetailsQueryDto.getOrderNo()).one();
        AssertUtil.isTrue(null != orderDetailEo, "未查到该待检转合格单据");
        // Outbound lines are matched only on the row's long code (as sku_code) and batch. The
        // warehouse condition is applied to the headers next.
        List<InOutResultOrderDetailEo> outResultOrderDetailList = inOutResultOrderDetailDomain.filter().eq("sku_code", orderDetailEo.getLongCode()).eq("batch", orderDetailEo.getBatch()).list();
        if (CollectionUtils.isEmpty(outResultOrderDetailList)) {
            return new PageInfo<>();
        }
        List<String> documentNoList = outResultOrderDetailList.stream().map(InOutResultOrderDetailEo::getDocumentNo).distinct().collect(Collectors.toList());
        // toMap needs one line per document number. A document with two lines for this SKU and
        // batch makes it throw IllegalStateException.
        Map<String, InOutResultOrderDetailEo> map = outResultOrderDetailList.stream().collect(Collectors.toMap(InOutResultOrderDetailEo::getDocumentNo, Function.identity()));
        // Headers must be outbound orders leaving the row's own logic warehouse and belonging to
        // the documents found above.
        List<InOutResultOrderEo> outResultOrderEoList = inOutResultOrderDomain.filter().in("document_no", documentNoList).eq("out_logic_warehouse_code", orderDetailEo.getWarehouseCode()).eq("order_type", "out").list();
        if (CollectionUtils.isEmpty(outResultOrderEoList)) {
            return new PageInfo<>();
        }
        // Drops orders of the inspection-qualified business type, which is the type
        // generateTransferOrder gives its transfers. This keeps releases out of the delivery list.
        List<InOutResultOrderEo> deliveryInfo = outResultOrderEoList.stream().filter(x -> !(CsPcpBusinessTypeEnum.INSPECTION_QUALIFIED.getCode().equals(x.getBusinessType()))).collect(Collectors.toList());

        if (CollectionUtils.isEmpty(deliveryInfo)) {
            return new PageInfo<>();
        }
        // PageInfo is built from the complete filtered list, so its metadata describes all
        // matching orders as one page.
        PageInfo<InOutResultOrderEo> selectPage = new PageInfo<>(deliveryInfo);
        PageInfo<CsDeliveryNumDetailsRespDto> pageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(pageInfo, selectPage, "list", "navigatepageNums");
        List<CsDeliveryNumDetailsRespDto> dtoList = new ArrayList<>();
        deliveryInfo.forEach(order -> {
            CsDeliveryNumDetailsRespDto csDeliveryNumDetailsRespDto = new CsDeliveryNumDetailsRespDto();
            csDeliveryNumDetailsRespDto.setOrderNo(order.getDocumentNo());
            // The quantity comes from the outbound line with the same document number, turned into
            // text with String.valueOf.
            csDeliveryNumDetailsRespDto.setDoneQuantity(String.valueOf(map.get(order.getDocumentNo()).getQuantity()));
            csDeliveryNumDetailsRespDto.setRemark(order.getRemark());
            dtoList.add(csDeliveryNumDetailsRespDto);
        });

        pageInfo.setList(dtoList);
        return pageInfo;
    }

    @Override
    public PageInfo<CsWarehouseDetailsRespDto> getWarehouse(CsDeliveryNumDetailsQueryDto deliveryNumDetailsQueryDto) {
        // Follows the same lookup chain as getDeliveryNumDetails up to the filtered outbound
        // orders, but returns warehouse names instead of quantities.
        logger.info("获取仓库详情-输入:{}", JSON.toJSONString(deliveryNumDetailsQueryDto));
        Integer pageNum = deliveryNumDetailsQueryDto.getPageNum();
        Integer pageSize = deliveryNumDetailsQueryDto.getPageSize();
        AssertUtil.isTrue(Objects.nonNull(pageNum) && pageNum > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(pageSize) && pageSize > 0, "每页条数不合法");
        AssertUtil.isTrue(StringUtils.isNotBlank(deliveryNumDetailsQueryDto.getOrderNo()), "单据号不能为空");
        CsQualityInfoDetailEo orderDetailEo = csQualityInfoDetailDas.filter().eq("planned_order_no", deliveryNumDetailsQueryDto.getOrderNo()).one();
        AssertUtil.isTrue(null != orderDetailEo, "未查到该待检转合格单据");
        List<InOutResultOrderDetailEo> outResultOrderDetailList = inOutResultOrderDetailDomain.filter().eq("sku_code", orderDetailEo.getLongCode()).eq("batch", orderDetailEo.getBatch()).list();
        if (CollectionUtils.isEmpty(outResultOrderDetailList)) {
            return new PageInfo<>();
        }
        List<String> documentNoList = outResultOrderDetailList.stream().map(InOutResultOrderDetailEo::getDocumentNo).distinct().collect(Collectors.toList());
        List<InOutResultOrderEo> outResultOrderEoList = inOutResultOrderDomain.filter().in("document_no", documentNoList).eq("out_logic_warehouse_code", orderDetailEo.getWarehouseCode()).eq("order_type", "out").list();
        if (CollectionUtils.isEmpty(outResultOrderEoList)) {
            return new PageInfo<>();
        }
        List<InOutResultOrderEo> deliveryInfo = outResultOrderEoList.stream().filter(x -> !(CsPcpBusinessTypeEnum.INSPECTION_QUALIFIED.getCode().equals(x.getBusinessType()))).collect(Collectors.toList());

        if (CollectionUtils.isEmpty(deliveryInfo)) {
            return new PageInfo<>();
        }
        // The paging metadata is built from the order list, so its totals count orders, not the
        // warehouse names placed in the list below.
        PageInfo<InOutResultOrderEo> selectPage = new PageInfo<>(deliveryInfo);
        PageInfo<CsWarehouseDetailsRespDto> pageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(pageInfo, selectPage, "list", "navigatepageNums");
        List<CsWarehouseDetailsRespDto> dtoList = new ArrayList<>();
        // Keeps the distinct, non-blank outbound physical warehouse names. For example, three
        // orders from warehouses A, A and B give two entries, A and B.
        List<String> warehouse = deliveryInfo.stream().filter(x -> StringUtils.isNotBlank(x.getOutPhysicsWarehouseName())).map(InOutResultOrderEo::getOutPhysicsWarehouseName).distinct().collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(warehouse)) {
            warehouse.forEach(warehouseName -> {
                CsWarehouseDetailsRespDto csWarehouseDetailsRespDto = new CsWarehouseDetailsRespDto();
                csWarehouseDetailsRespDto.setWarehouse(warehouseName);
                dtoList.add(csWarehouseDetailsRespDto);
            });
        }
        pageInfo.setList(dtoList);
        return pageInfo;
    }

    @Override
    public List<CsQueryWarehouseRespDto> queryReleaseWarehouse(String orderNo) {
        logger.info("获取不合格放行仓库集合-输入:{}", orderNo);
        CsQualityInfoDetailEo orderDetailEo = csQualityInfoDetailDas.filter().eq("planned_order_no", orderNo).one();
        AssertUtil.isTrue(null != orderDetailEo, "未查到该待检转合格单据");
        // 得到逻辑仓
        LogicWarehouseEo outWarehouse = logicWarehouseDomain.filter().eq("warehouse_code", orderDetailEo.getWarehouseCode()).one();
        // First step of the chain: the enabled relation from the row's logic warehouse to its
        // physical warehouse.
        RelWarehouseEo physicsEo = relWarehouseDomain.filter().eq("warehouse_code", orderDetailEo.getWarehouseCode()).eq("valid_flag", CsValidFlagEnum.ENABLE.getCode())
                .eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode()).eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode()).one();
        logger.info("queryReleaseWarehouse==>physicsEo:{}", LogUtils.buildLogContent(physicsEo));
        AssertUtil.isTrue(null != physicsEo, "根据待检逻辑仓未查到对应的物理仓");
        // Second step: every enabled relation from that physical warehouse back to logic
        // warehouses.
        List<RelWarehouseEo> logicEoList = relWarehouseDomain.filter().eq("warehouse_code", physicsEo.getRefWarehouseCode()).eq("valid_flag", CsValidFlagEnum.ENABLE.getCode())
                .eq("warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode()).eq("ref_warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode()).list();
        logger.info("qualifiedTreatment==>logicEoList:{}", LogUtils.buildLogContent(logicEoList));
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(logicEoList), "根据物理仓库未查到关联的逻辑仓库");
        List<String> logicCodeList = logicEoList.stream().map(RelWarehouseEo::getRefWarehouseCode).distinct().collect(Collectors.toList());
        List<String> warehouseQuality = new ArrayList<>();
        warehouseQuality.add(CsLogicWarehouseQualityEnum.UN_QUALIFIED.getCode());
        warehouseQuality.add(CsLogicWarehouseQualityEnum.PENDING.getCode());
        // Candidates are those logic warehouses whose quality is unqualified or pending, in the
        // same organization as the source. Each is returned with its id, name and code.
        List<LogicWarehouseEo> logicWarehouseList = logicWarehouseDomain.filter().in("warehouse_code", logicCodeList).in("warehouse_quality", warehouseQuality).eq("organization_id", outWarehouse.getOrganizationId()).list();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(logicWarehouseList), "根据物理仓库未查到关联的逻辑不合格仓库和待处理仓库");
        List<CsQueryWarehouseRespDto> queryWarehouseRespDtoList = new ArrayList<>();
        logicWarehouseList.forEach(warehouse -> {
            CsQueryWarehouseRespDto queryWarehouseRespDto = new CsQueryWarehouseRespDto();
            queryWarehouseRespDto.setWarehouseId(warehouse.getId());
            queryWarehouseRespDto.setWarehouseName(warehouse.getWarehouseName());
            queryWarehouseRespDto.setWarehouseCode(warehouse.getWarehouseCode());
            queryWarehouseRespDtoList.add(queryWarehouseRespDto);
        });
        return queryWarehouseRespDtoList;
    }

    /**
     * Builds the list query from the non-blank request fields only, so an empty request returns
     * every row, sorted.
     */
    public ExtQueryChainWrapper<CsQualityInfoDetailEo> assembleCondition(CsQualityInfoDetailQueryDto qualityInfoDetailQueryDto) {
        ExtQueryChainWrapper<CsQualityInfoDetailEo> filter = csQualityInfoDetailDas.filter();
        if (StringUtils.isNotBlank(qualityInfoDetailQueryDto.getPlannedOrderNo())) {
            // These fields use like, so they match any substring: "A1" also finds "XA12".
            // pushWmsStatus below is matched exactly.
            filter.like("planned_order_no", qualityInfoDetailQueryDto.getPlannedOrderNo());
        }
        if (StringUtils.isNotBlank(qualityInfoDetailQueryDto.getBatch())) {
            filter.like("batch", qualityInfoDetailQueryDto.getBatch());
        }
        if (StringUtils.isNotBlank(qualityInfoDetailQueryDto.getLongCode())) {
            // The request field longCode filters column sku_code, and cargoName filters sku_name.
            filter.like("sku_code", qualityInfoDetailQueryDto.getLongCode());
        }
        if (StringUtils.isNotBlank(qualityInfoDetailQueryDto.getCargoName())) {
            filter.like("sku_name", qualityInfoDetailQueryDto.getCargoName());
        }
        if (StringUtils.isNotBlank(qualityInfoDetailQueryDto.getPushWmsStatus())) {
            filter.eq("push_wms_status", qualityInfoDetailQueryDto.getPushWmsStatus());
        }

        // Times are compared as the strings given against report_time, and both bounds are
        // inclusive.
        if (StringUtils.isNotBlank(qualityInfoDetailQueryDto.getBeginTime())) {
            filter.ge("report_time", qualityInfoDetailQueryDto.getBeginTime());
        }
        if (StringUtils.isNotBlank(qualityInfoDetailQueryDto.getEndTime())) {
            filter.le("report_time", qualityInfoDetailQueryDto.getEndTime());
        }
        if (StringUtils.isNotBlank(qualityInfoDetailQueryDto.getRemark())) {
            filter.like("remark", qualityInfoDetailQueryDto.getRemark());
        }

        String orderByDesc = qualityInfoDetailQueryDto.getOrderByDesc();
        if (StringUtils.isNotBlank(orderByDesc)) {
            // The sort field is checked against COLUMN_NAME_PATTERN because it goes into ORDER BY
            // as a column name, not as a bound value.
            AssertUtil.isTrue(COLUMN_NAME_PATTERN.matcher(orderByDesc).matches(), "排序字段不合法");
        }
        // The caller's column sorts first when one is given, and descending id always follows.
        // This gives a fixed order when the first key ties, so pages don't overlap.
        filter.orderByDesc(StringUtils.isNotBlank(orderByDesc), orderByDesc).orderByDesc("id");
        return filter;
    }

    /**
     * Automatic target for a qualified row: a qualified logic warehouse under the same physical
     * warehouse and organization as the row's warehouse.
     */
    public void qualifiedTreatment(CsQualityInfoDetailEo detailEo) {
        logger.info("qualifiedTreatment待检转合格放行:{}", LogUtils.buildLogContent(detailEo));
        // 得到逻辑仓
        LogicWarehouseEo outWarehouse = logicWarehouseDomain.filter().eq("warehouse_code", detailEo.getWarehouseCode()).one();

        // Enabled logic-to-physics relation of the source warehouse. Without one, the assert stops
        // the release.
        RelWarehouseEo physicsEo = relWarehouseDomain.filter().eq("warehouse_code", detailEo.getWarehouseCode()).eq("valid_flag", CsValidFlagEnum.ENABLE.getCode())
                .eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode()).eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode()).one();
        logger.info("qualifiedTreatment==>physicsEo:{}", LogUtils.buildLogContent(physicsEo));
        AssertUtil.isTrue(null != physicsEo, "根据待检逻辑仓未查到对应的物理仓");
        // This physical warehouse fills both the in side and the out side of the transfer.
        PhysicsWarehouseEo physicsWarehouseEo = physicsWarehouseDomain.filter().eq("warehouse_code", physicsEo.getRefWarehouseCode()).one();
        List<RelWarehouseEo> logicEoList = relWarehouseDomain.filter().eq("warehouse_code", physicsEo.getRefWarehouseCode()).eq("valid_flag", CsValidFlagEnum.ENABLE.getCode())
                .eq("warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode()).eq("ref_warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode()).list();
        logger.info("qualifiedTreatment==>logicEoList:{}", LogUtils.buildLogContent(logicEoList));
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(logicEoList), "根据物理仓库未查到关联的逻辑仓库");
        List<String> logicCodeList = logicEoList.stream().map(RelWarehouseEo::getRefWarehouseCode).distinct().collect(Collectors.toList());
        // Targets are logic warehouses of qualified quality linked back from the same physical
        // warehouse and in the source's organization.
        List<LogicWarehouseEo> logicWarehouseList = logicWarehouseDomain.filter().in("warehouse_code", logicCodeList).eq("warehouse_quality", CsLogicWarehouseQualityEnum.QUALIFIED.getCode()).eq("organization_id", outWarehouse.getOrganizationId()).list();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(logicWarehouseList), "根据物理仓库未查到关联的合格逻辑仓库");
        // When several warehouses qualify, the first one in the returned list is used; no sort is
        // set on that query.
        LogicWarehouseEo inWarehouse = logicWarehouseList.get(0);
        // The transfer order is created before the row is updated, so the row can store the number
        // generated there.
        String transferNo = generateTransferOrder(outWarehouse, inWarehouse, physicsWarehouseEo, detailEo);
        updateOrderDetail(detailEo, inWarehouse, transferNo);
    }

    public void unQualifiedTreatment(CsReleaseQualityInfoDetailReqDto releaseQualityInfoDetailReqDto, CsQualityInfoDetailEo detailEo) {
        logger.info("unQualifiedTreatment待检转不合格放行:{}", LogUtils.buildLogContent(detailEo));
        // An unqualified release needs an explicit target: the caller's releaseWarehouseCode takes
        // the place of the automatic choice made for qualified rows.
        AssertUtil.isTrue(StringUtils.isNotBlank(releaseQualityInfoDetailReqDto.getReleaseWarehouseCode()), "选择放行的仓库不能为空");
        LogicWarehouseEo outWarehouse = logicWarehouseDomain.filter().eq("warehouse_code", detailEo.getWarehouseCode()).one();

        RelWarehouseEo physicsEo = relWarehouseDomain.filter().eq("warehouse_code", detailEo.getWarehouseCode()).eq("valid_flag", CsValidFlagEnum.ENABLE.getCode())
                .eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode()).eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode()).one();
        logger.info("qualifiedTreatment==>physicsEo:{}", LogUtils.buildLogContent(physicsEo));
        AssertUtil.isTrue(null != physicsEo, "根据待检逻辑仓未查到对应的物理仓");
        PhysicsWarehouseEo physicsWarehouseEo = physicsWarehouseDomain.filter().eq("warehouse_code", physicsEo.getRefWarehouseCode()).one();
        // 获取选择放行的仓库
        LogicWarehouseEo inWarehouse = logicWarehouseDomain.filter().in("warehouse_code", releaseQualityInfoDetailReqDto.getReleaseWarehouseCode()).one();
        String transferNo = generateTransferOrder(outWarehouse, inWarehouse, physicsWarehouseEo, detailEo);
        updateOrderDetail(detailEo, inWarehouse, transferNo);
    }

    /**
     * Builds a single-line transfer order from the row and saves it, writes the audit record,
     * requests the delivery notice, and returns the new transfer number.
     */
    public String generateTransferOrder(LogicWarehouseEo outWarehouse, LogicWarehouseEo inWarehouse, PhysicsWarehouseEo physicsWarehouseEo, CsQualityInfoDetailEo detailEo) {
        CsTransferOrderComboReqDto transferOrderComboReqDto = new CsTransferOrderComboReqDto();
        // The transfer number comes from the PCP transfer-order code strategy. It is reused as the
        // audit record key, as the delivery notice's relevance number, and as the return value.
        String transferNo = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.PCP_TRANSFER_ORDER.getCode()).getCode();
        CsTransferOrderReqDto transferOrderReqDto = new CsTransferOrderReqDto();
        transferOrderReqDto.setPreOrderNo(detailEo.getPlannedOrderNo());
        transferOrderReqDto.setTransferOrderNo(transferNo);
        transferOrderReqDto.setOrderStatus(CsTransferOrderEnum.Status.WAIT_DELIVERY.getCode());
        transferOrderReqDto.setOrderSrc("PCP");
        transferOrderReqDto.setInLogicWarehouseCode(inWarehouse.getWarehouseCode());
        transferOrderReqDto.setInLogicWarehouseName(inWarehouse.getWarehouseName());
        // The in and out physical warehouses are the same, so the transfer moves stock between two
        // logic warehouses of one physical warehouse.
        transferOrderReqDto.setInPhysicsWarehouseCode(physicsWarehouseEo.getWarehouseCode());
        transferOrderReqDto.setInPhysicsWarehouseName(physicsWarehouseEo.getWarehouseName());
        transferOrderReqDto.setInOrganization(inWarehouse.getOrganizationName());
        transferOrderReqDto.setInOrganizationId(inWarehouse.getOrganizationId());
        transferOrderReqDto.setOutLogicWarehouseCode(outWarehouse.getWarehouseCode());
        transferOrderReqDto.setOutLogicWarehouseName(outWarehouse.getWarehouseName());
        transferOrderReqDto.setOutPhysicsWarehouseCode(physicsWarehouseEo.getWarehouseCode());
        transferOrderReqDto.setOutPhysicsWarehouseName(physicsWarehouseEo.getWarehouseName());
        transferOrderReqDto.setOutOrganization(outWarehouse.getOrganizationCode());
        transferOrderReqDto.setOutOrganizationId(outWarehouse.getOrganizationId());
        // The header total is the row's full quantity, while the detail line carries only what is
        // left. For example, quantity 100 with doneQuantity 30 gives a total of 100 and a line of
        // 70.
        transferOrderReqDto.setTotalQuantity(detailEo.getQuantity());
        transferOrderReqDto.setType(CsPcpBusinessTypeEnum.INSPECTION_QUALIFIED.getCode());
        transferOrderComboReqDto.setCsOtherStorageOrderReqDto(transferOrderReqDto);

        List<CsTransferOrderDetailReqDto> detailList = new ArrayList<>();
        CsTransferOrderDetailReqDto csTransferOrderDetailReqDto = new CsTransferOrderDetailReqDto();
        csTransferOrderDetailReqDto.setCargoId(detailEo.getCargoId());
        csTransferOrderDetailReqDto.setCargoName(detailEo.getCargoName());
        csTransferOrderDetailReqDto.setCargoCode(detailEo.getCargoCode());
        csTransferOrderDetailReqDto.setBatch(detailEo.getBatch());
        csTransferOrderDetailReqDto.setArtNo(detailEo.getArtNo());
        csTransferOrderDetailReqDto.setLongCode(detailEo.getLongCode());
        // Expiry and production times are sent as text in the pattern yyyy-MM-dd HH:mm:ss.
        csTransferOrderDetailReqDto.setDueDate(DateUtils.formatDate(detailEo.getExpireTime(), "yyyy-MM-dd HH:mm:ss"));
        csTransferOrderDetailReqDto.setProductDate(DateUtils.formatDate(detailEo.getProduceTime(), "yyyy-MM-dd HH:mm:ss"));
        csTransferOrderDetailReqDto.setQuantity(detailEo.getQuantity().subtract(detailEo.getDoneQuantity()));
        detailList.add(csTransferOrderDetailReqDto);
        transferOrderComboReqDto.setDetailList(detailList);
        // Call order: save the transfer order, write the audit record, then request the delivery
        // notice. An exception in any step rolls back the enclosing release transaction.
        transferOrderService.addTransferOrder(transferOrderComboReqDto);
        insertAuditLog(transferNo);
        generateDeliveryNoticeOrder(transferOrderReqDto, detailList);
        return transferNo;
    }

    /**
     * Writes the release result through a fresh entity holding only the row id plus these fields:
     * target warehouse code, id and name, the transfer number, and passed status.
     */
    public void updateOrderDetail(CsQualityInfoDetailEo detailEo, LogicWarehouseEo inWarehouse, String transferNo) {
        CsQualityInfoDetailEo csQualityInfoDetailEo = new CsQualityInfoDetailEo();
        csQualityInfoDetailEo.setId(detailEo.getId());
        csQualityInfoDetailEo.setReleaseWarehouseCode(inWarehouse.getWarehouseCode());
        csQualityInfoDetailEo.setReleaseWarehouseId(inWarehouse.getId());
        csQualityInfoDetailEo.setReleaseWarehouseName(inWarehouse.getWarehouseName());
        csQualityInfoDetailEo.setTransferOrderNo(transferNo);
        csQualityInfoDetailEo.setDischargedStatus(QualityReleaseStatusEnum.PASSED.getCode());
        csQualityInfoDetailDas.updateSelective(csQualityInfoDetailEo);
    }

    /**
     * Records an automatic audit pass of the inspection-qualified type. generateTransferOrder
     * passes the transfer number here, so orderSrcNo holds that number.
     */
    private void insertAuditLog(String plannedOrderNo) {
        CsStorageAuditRecordEo auditLog = new CsStorageAuditRecordEo();
        // 自动审核通过
        auditLog.setAuditResult(CsOtherStorageOrderEnum.AuditEnum.AUDIT_PASS.getCode());
        auditLog.setRemark("待检转合格单据自动审核通过");
        auditLog.setType(CsOtherStorageOrderEnum.InOrOut.INSPECTION_QUALIFIED.getCode());
        auditLog.setOrderSrcNo(plannedOrderNo);
        csStorageAuditRecordDas.insert(auditLog);
    }

    private void generateDeliveryNoticeOrder(CsTransferOrderReqDto respDto, List<CsTransferOrderDetailReqDto> detailList) {
        logger.info("generateDeliveryNoticeOrder==>调拨单生成发货通知单,orderNo:{}", respDto.getTransferOrderNo());
        ReceiveDeliveryNoticeOrderFacadeBo noticeOrderFacadeBo = new ReceiveDeliveryNoticeOrderFacadeBo();
        // Links the notice to the quality row through its planned order number, and to the
        // transfer order through the relevance number and table name.
        noticeOrderFacadeBo.setPreOrderNo(respDto.getPreOrderNo());
        noticeOrderFacadeBo.setExternalOrderNo("");
        noticeOrderFacadeBo.setRelevanceNo(respDto.getTransferOrderNo());
        noticeOrderFacadeBo.setBusinessType(respDto.getType());
        noticeOrderFacadeBo.setRelevanceTableName(CsRelevanceTableNameEnum.CS_TRANSFER_ORDER);
        // The notice is issued from the out side of the transfer, with the in logic warehouse
        // passed as the transfer target.
        noticeOrderFacadeBo.setLogicWarehouseCode(respDto.getOutLogicWarehouseCode());
        noticeOrderFacadeBo.setLogicWarehouseName(respDto.getOutLogicWarehouseName());
        noticeOrderFacadeBo.setPhysicsWarehouseCode(respDto.getOutPhysicsWarehouseCode());
        noticeOrderFacadeBo.setPhysicsWarehouseName(respDto.getOutPhysicsWarehouseName());
        noticeOrderFacadeBo.setTransferInLogicWarehouseCode(respDto.getInLogicWarehouseCode());
        //来源类型
        noticeOrderFacadeBo.setSourceType(CsInventorySourceTypeEnum.OUT_ALLOT.getCode());
        //占用类型
        noticeOrderFacadeBo.setPreemptReleaseType(CsInventorySourceTypeEnum.TRANSFER_OTHER_PREEMPT.getCode());

        // Builds one notice line per transfer line. Each line's quantity is the remaining quantity
        // worked out in generateTransferOrder, 70 in the example there.
        List<BaseOrderDetailReqDto> deliveryDetailList = new ArrayList<>(detailList.size());
        for (CsTransferOrderDetailReqDto detail : detailList) {
            BaseOrderDetailReqDto basic = new BaseOrderDetailReqDto();
            basic.setPreOrderItemId(detail.getId());
            basic.setSkuCode(detail.getLongCode());
            basic.setSkuName(detail.getCargoName());
            basic.setQuantity(detail.getQuantity());
            basic.setBatch(detail.getBatch());
            basic.setVolume(detail.getVolume());
            deliveryDetailList.add(basic);
        }
        noticeOrderFacadeBo.setOrderBasicsDetailReqDtoList(deliveryDetailList);
        // 执行前后回调
        noticeOrderFacadeBo.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {
            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
            }

            @Override
            public void afterCallBack(BaseOrderBaseContext context) {
            }
        });
        // Passes the assembled notice to the facade, which generates the delivery notice order.
        baseOrderFacade.deliveryNoticeOrderGen(noticeOrderFacadeBo);
    }
}
