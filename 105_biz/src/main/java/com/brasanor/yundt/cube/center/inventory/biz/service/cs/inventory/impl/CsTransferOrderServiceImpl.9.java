package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.tcbj.api.dto.request.IntransitCargoQueryDto;
import com.brasanor.tcbj.api.dto.response.IntransitCargoRespDto;
import com.brasanor.tcbj.api.query.IOutResultOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.utils.AddressResolutionUtil;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralrorix.dg.base.center.basicdata.api.query.IPcpRegionQueryApi;
import com.ralrorix.dg.base.center.basicdata.dto.request.PcpRegionReqDto;
import com.ralrorix.dg.base.center.basicdata.dto.response.PcpRegionRespDto;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInventoryPreemptionDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicInventoryDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.dto.calc.PreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.base.CalcDetailDto;
import com.ralrorix.dg.base.center.inventory.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicInventoryEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionAfterService;
import com.ralrorix.dg.base.commons.enums.EnableDisableEnum;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.AssertUtils;
import com.ralrorix.dg.base.commons.utils.RestResponseHelper;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CsTransferOrderServiceImpl implements ICsTransferOrderService {

    private static final Logger logger = LoggerFactory.getLogger(CsTransferOrderServiceImpl.class);

    @Resource
    ILogicWarehouseDomain logicWarehouseDomain;

    @Resource
    ILogicInventoryDomain logicInventoryDomain;

    @Resource
    IInventoryPreemptionDomain inventoryPreemptionDomain;

    @Resource
    ICalcInventoryService calcInventoryService;

    @Autowired
    IPcpRegionQueryApi pcpRegionQueryApi;

    @Autowired
    IOutResultOrderQueryApi outResultOrderQueryApi;

    @Autowired
    ILockService lockService;

    @Autowired
    TransactionAfterService transactionAfterService;

    /**
     * eas 地址解析
     * <p>
     * 一、如果 调用方 传过来的 省、市、区 为空, 则需要根据 原始地址 去解析 省、市、区, 然后 再查询省市区CODE 进行赋值
     * 逻辑
     * 1.传过来省、市、区名称 或者 编码, 则通过 pcp获取省市区配置表中的值
     * 2.编码优先级高于名称
     * 3.传过来市名称的情况下,可获取唯一值为准(配置表有相同的市名称的情况下)
     * 4.省、市、区 编码查询出来的记录有且只有一条才进行赋值, 否则不赋值
     *
     * 二、详细地址 解析
     * 1.如果 省、市、区都存在，则不执行解析逻辑
     * 2.如果 省、市存在，区不存在,则 执行解析, 解析规则匹配到 省、市、区中的区 其他省、市、区为空也不执行解析逻辑了
     * 3.如果 省、市、区都没有，则 执行解析
     * 4.回填时 需要按照 省市区匹配填充, 层级关系不能乱
     */
    private void analysisEasAddress(EasTransferOrderReqDto easTransferOrderReqDto, CsTransferOrderEo insertEo) {
        logger.info("analysisEasAddress: {}", LogUtils.buildLogContent(easTransferOrderReqDto));
        // Every address field is cleared first, so later blank checks see only what this method
        // resolves and nothing left on insertEo from before.
        insertEo.setProvinceCode(null);
        insertEo.setProvince(null);
        insertEo.setCityCode(null);
        insertEo.setCity(null);
        insertEo.setAreaCode(null);
        insertEo.setArea(null);

        //一.如果编码存在，则根据编码查询省市区名称数据进
        if (StringUtils.isNotBlank(easTransferOrderReqDto.getProvinceCode())) {
            PcpRegionRespDto pcpRegionRespDto = RestResponseHelper.extractData(pcpRegionQueryApi.queryByCode(easTransferOrderReqDto.getProvinceCode()));
            if (null != pcpRegionRespDto) {
                insertEo.setProvinceCode(pcpRegionRespDto.getCode());
                insertEo.setProvince(pcpRegionRespDto.getName());
            }
        } else if (StringUtils.isNotBlank(easTransferOrderReqDto.getProvince())) {
            PcpRegionReqDto pcpRegionReqDto = new PcpRegionReqDto();
            pcpRegionReqDto.setName(easTransferOrderReqDto.getProvince());

            List<PcpRegionRespDto> pcpRegionRespDtos = RestResponseHelper.extractData(pcpRegionQueryApi.queryByList(pcpRegionReqDto));
            // A province name must match exactly one region, or both name and code stay blank.
            if (CollectionUtils.isNotEmpty(pcpRegionRespDtos) && pcpRegionRespDtos.size() == 1) {
                PcpRegionRespDto provinceDto = pcpRegionRespDtos.get(0);
                insertEo.setProvince(provinceDto.getName());
                insertEo.setProvinceCode(provinceDto.getCode());
            }
        }

        if (StringUtils.isNotBlank(easTransferOrderReqDto.getCityCode())) {
            PcpRegionRespDto pcpRegionRespDto = RestResponseHelper.extractData(pcpRegionQueryApi.queryByCode(easTransferOrderReqDto.getCityCode()));
            // A city code is kept only when its parent equals the province code resolved above. An
            // unresolved province therefore drops any city whose record has a parent.
            if (null != pcpRegionRespDto && StringUtils.equals(pcpRegionRespDto.getParentCode(), insertEo.getProvinceCode())) {
                insertEo.setCityCode(pcpRegionRespDto.getCode());
                insertEo.setCity(pcpRegionRespDto.getName());
            }
        } else if (StringUtils.isNotBlank(easTransferOrderReqDto.getCity()) && StringUtils.isNotBlank(insertEo.getProvinceCode())) {
            /*当市的code为空 市的名称不为空的 情况下*/
            insertEo.setCity(easTransferOrderReqDto.getCity());
            /*通过市的名称 查询出来出来的结果多或者少都不处理,需要查询条件的上级Code相等才返回处理*/
            PcpRegionReqDto pcpRegionReqDto = new PcpRegionReqDto();
            pcpRegionReqDto.setName(easTransferOrderReqDto.getCity());
            pcpRegionReqDto.setParentCode(insertEo.getProvinceCode());
            List<PcpRegionRespDto> pcpRegionRespDtos = RestResponseHelper.extractData(pcpRegionQueryApi.queryByList(pcpRegionReqDto));
            // Exactly one match is required. Zero or several leave the code blank.
            if (CollectionUtils.isNotEmpty(pcpRegionRespDtos) && pcpRegionRespDtos.size() == 1) {
                PcpRegionRespDto cityDto = pcpRegionRespDtos.get(0);
                insertEo.setCityCode(cityDto.getCode());
            }
        }

        if (StringUtils.isNotBlank(easTransferOrderReqDto.getAreaCode())) {
            PcpRegionRespDto pcpRegionRespDto = RestResponseHelper.extractData(pcpRegionQueryApi.queryByCode(easTransferOrderReqDto.getAreaCode()));
            // An area code is kept only when its parent equals the resolved city code.
            if (null != pcpRegionRespDto && StringUtils.equals(pcpRegionRespDto.getParentCode(), insertEo.getCityCode())) {
                insertEo.setAreaCode(pcpRegionRespDto.getCode());
                insertEo.setArea(pcpRegionRespDto.getName());
            }
        } else if (StringUtils.isNotBlank(easTransferOrderReqDto.getArea()) && StringUtils.isNotBlank(insertEo.getCityCode())) {
            /*当区的code为空 区的名称不为空的 情况下*/
            insertEo.setArea(easTransferOrderReqDto.getArea());
            /*通过区的名称 查询出来出来的结果多或者少都不处理,需要查询条件的上级Code相等才返回处理*/
            PcpRegionReqDto pcpRegionReqDto = new PcpRegionReqDto();
            pcpRegionReqDto.setName(easTransferOrderReqDto.getArea());
            pcpRegionReqDto.setParentCode(insertEo.getCityCode());
            List<PcpRegionRespDto> pcpRegionRespDtos = RestResponseHelper.extractData(pcpRegionQueryApi.queryByList(pcpRegionReqDto));
            if (CollectionUtils.isNotEmpty(pcpRegionRespDtos) && pcpRegionRespDtos.size() == 1) {
                PcpRegionRespDto areaDto = pcpRegionRespDtos.get(0);
                insertEo.setAreaCode(areaDto.getCode());
            }
        }

        logger.info("analysisEasAddress 分析完 EAS 传递参数后 对象信息: {}", LogUtils.buildLogContent(insertEo));

        /*省、市、区都为空时 通过详细地址解析*/
        if (StringUtils.isBlank(insertEo.getProvinceCode())
                && StringUtils.isBlank(insertEo.getCityCode())
                && StringUtils.isBlank(insertEo.getAreaCode())
                && StringUtils.isBlank(insertEo.getProvince())
                && StringUtils.isBlank(insertEo.getCity())
                && StringUtils.isBlank(insertEo.getArea())
                && StringUtils.isNotBlank(easTransferOrderReqDto.getDetailAddress())) {
            logger.info("进入 省市区 空逻辑 匹配详细地址逻辑.......: {}", easTransferOrderReqDto.getDetailAddress());
            AddressResolutionUtil.AddressDto addressDto = AddressResolutionUtil.addressResolution(easTransferOrderReqDto.getDetailAddress());
            // The address could not be parsed, so all fields stay blank.
            if (null == addressDto) {
                return;
            }
            insertEo.setProvince(addressDto.getProvince());
            insertEo.setCity(addressDto.getCity());
            insertEo.setArea(addressDto.getCounty());

            PcpRegionReqDto pcpRegionReqDto = new PcpRegionReqDto();
            pcpRegionReqDto.setNameList(Lists.newArrayList(insertEo.getProvince(), insertEo.getCity(), insertEo.getArea()));
            List<PcpRegionRespDto> pcpRegionRespDtoList = RestResponseHelper.extractData(pcpRegionQueryApi.queryByList(pcpRegionReqDto));
            if (CollectionUtils.isEmpty(pcpRegionRespDtoList)) {
                return;
            }

            // Regions are grouped by name only, so one list can hold regions of different levels
            // that share a name. The province must match exactly one region. City and area take
            // the first whose parent matches the level above.
            Map<String, List<PcpRegionRespDto>> regionRespMap = pcpRegionRespDtoList.stream().collect(Collectors.groupingBy(PcpRegionRespDto::getName));
            List<PcpRegionRespDto> provinceList = regionRespMap.get(insertEo.getProvince());
            if (CollectionUtils.isEmpty(provinceList) || provinceList.size() > 1) {
                return;
            }
            // Any early return from here on leaves the parsed names in place, with codes only for
            // the levels resolved so far.
            insertEo.setProvinceCode(provinceList.get(0).getCode());

            List<PcpRegionRespDto> cityList = regionRespMap.get(insertEo.getCity());
            if (CollectionUtils.isEmpty(cityList)) {
                return;
            }
            PcpRegionRespDto cityDto = cityList.stream().filter(o -> StringUtils.equals(o.getParentCode(), insertEo.getProvinceCode())).findFirst().orElse(null);
            if (null == cityDto) {
                return;
            }
            insertEo.setCityCode(cityDto.getCode());

            List<PcpRegionRespDto> areaList = regionRespMap.get(insertEo.getArea());
            if (CollectionUtils.isEmpty(areaList)) {
                return;
            }
            PcpRegionRespDto areaDto = areaList.stream().filter(o -> StringUtils.equals(o.getParentCode(), insertEo.getCityCode())).findFirst().orElse(null);
            if (null == areaDto) {
                return;
            }
            insertEo.setAreaCode(areaDto.getCode());

        } else if (StringUtils.isNotBlank(insertEo.getProvinceCode())
                && StringUtils.isNotBlank(insertEo.getCityCode())
                && StringUtils.isBlank(insertEo.getAreaCode())
                && StringUtils.isNotBlank(easTransferOrderReqDto.getDetailAddress())) {
            /*当省市不为空 区为空的情况下执行详细地址逻辑解析*/
            logger.info("进入 区域 空逻辑 匹配详细地址逻辑.......: {}", easTransferOrderReqDto.getDetailAddress());
            AddressResolutionUtil.AddressDto addressDto = AddressResolutionUtil.addressResolution(easTransferOrderReqDto.getDetailAddress());
            if (null == addressDto) {
                return;
            }

            // This overwrites any area name set from the request above. A blank parsed county
            // stops here with the area name left blank.
            insertEo.setArea(addressDto.getCounty());
            if (StringUtils.isBlank(insertEo.getArea())) {
                return;
            }
            /*通过区的名称 查询出来出来的结果多或者少都不处理,需要查询条件的上级Code相等才返回处理*/
            PcpRegionReqDto pcpRegionReqDto = new PcpRegionReqDto();
            pcpRegionReqDto.setName(insertEo.getArea());
            pcpRegionReqDto.setParentCode(insertEo.getCityCode());
            List<PcpRegionRespDto> pcpRegionRespDtos = RestResponseHelper.extractData(pcpRegionQueryApi.queryByList(pcpRegionReqDto));
            if (CollectionUtils.isNotEmpty(pcpRegionRespDtos) && pcpRegionRespDtos.size() == 1) {
                PcpRegionRespDto areaDto = pcpRegionRespDtos.get(0);
                insertEo.setAreaCode(areaDto.getCode());
            }
        }
    }

    /**
     * Builds one preemption for the whole transfer order and returns the records created by
     * calcInventoryService. The out logic warehouse must exist, or AssertUtils throws. For
     * sale-type transfers, in-transit lending is checked under a per-warehouse lock before
     * preempting.
     */
    private List<InventoryPreemptionEo> preemptInventoryByParam(List<CsTransferOrderDetailReqDto> detailList, CsTransferOrderReqDto reqDto) {
        List<String> skuCodes = detailList.stream().map(CsTransferOrderDetailReqDto::getLongCode).distinct().collect(Collectors.toList());
        LogicWarehouseEo logicWarehouseEo = logicWarehouseDomain.queryByCode(reqDto.getOutLogicWarehouseCode());
        AssertUtils.notNull(logicWarehouseEo, "逻辑仓信息查询不存在");

        PreemptDto preemptParam = new PreemptDto();
        preemptParam.setSourceNo(reqDto.getTransferOrderNo());
        preemptParam.setSourceType(reqDto.getType());
        preemptParam.setBusinessType(reqDto.getType());
        preemptParam.setExternalOrderNo(reqDto.getPreOrderNo());
        preemptParam.setValidNegative(reqDto.getValidNegative());
        preemptParam.setNoneLineNo(true);

        //调拨销售单
        if (CsPcpBusinessTypeEnum.ALLOT_SALE.getCode().equals(reqDto.getType()) ||
                CsPcpBusinessTypeEnum.ALLOT_SALE_BH.getCode().equals(reqDto.getType())||
                CsPcpBusinessTypeEnum.maiyouBcAllotList().contains(reqDto.getType())) {
            preemptParam.setIsSaleOrder(true);
            //调拨销售单全部按批次传批次
            preemptParam.setShoutBatch(detailList.stream().allMatch(r -> StringUtils.isNotBlank(r.getBatch())));
            //是否需要校验避免产生负库存
            Boolean intransitPreemptFlag = detailList.stream().anyMatch(o -> Boolean.TRUE.equals(o.getIntransitPreemptFlag()));
            if (intransitPreemptFlag) {
                //并行占用在途库存，校验是否足够用
                Mutex mutex = lockService.lock("preemptOrderInventory#checkInventory", logicWarehouseEo.getWarehouseCode(), 20, 25, TimeUnit.SECONDS);
                try {
                    //校验在途可用库存是否足够扣减
                    this.checkInventory(detailList, logicWarehouseEo, skuCodes);
                } finally {
                    // Release is handed to transactionAfterService rather than done here, so the
                    // lock can outlast the preemption at the end of this method. A competing order
                    // on the same warehouse then checks only after this order's preemption is in
                    // place.
                    transactionAfterService.execute(() -> lockService.unlock(mutex));
                }
            }
            preemptParam.setLendEnable(intransitPreemptFlag);
        }

        List<CalcDetailDto> detailParams = Lists.newArrayList();
        for (CsTransferOrderDetailReqDto detailReqDto : detailList) {
            CalcDetailDto detailParam = new CalcDetailDto();
            this.getLendEnable(logicWarehouseEo, detailReqDto, detailParam);
            // The sign is dropped, so a line of -5 preempts 5.
            BigDecimal preempt = BigDecimalUtils.abs(detailReqDto.getQuantity());
            detailParam.setNum(preempt);
            detailParam.setSkuCode(detailReqDto.getLongCode());
            // Each line uses the out logic warehouse, falling back to the in warehouse when the
            // out code is blank.
            String warehouseCode = StringUtils.isNotBlank(reqDto.getOutLogicWarehouseCode()) ? reqDto.getOutLogicWarehouseCode() : reqDto.getInLogicWarehouseCode();
            detailParam.setLogicWarehouseCode(warehouseCode);
            detailParam.setBatch(detailReqDto.getBatch());
            detailParams.add(detailParam);
            // Overwritten on every line, so only the last line's batch decides this flag. An empty
            // list leaves it unset.
            preemptParam.setNoneBatch(StringUtils.isEmpty(detailReqDto.getBatch()));
        }
        preemptParam.setDetails(detailParams);
        return calcInventoryService.preempt(preemptParam);
    }

    /**
     * 校验在途库存是否足够用
     */
    private void checkInventory(List<CsTransferOrderDetailReqDto> detailList, LogicWarehouseEo logicWarehouseEo, List<String> skuCodeList) {
        //逻辑仓库存
        List<LogicInventoryEo> logicInventoryEos = logicInventoryDomain.queryByWarehouseCodesAndSkuCodesAndBatches(Lists.newArrayList(logicWarehouseEo.getWarehouseCode()), skuCodeList, Lists.newArrayList());
        // Throws when these SKUs have no logic inventory rows at all, even if in-transit stock
        // alone would cover them.
        AssertUtils.notEmpty(logicInventoryEos, "逻辑仓库存查询不存在");
        Map<String, BigDecimal> logicMap = new HashMap<>();
        for (LogicInventoryEo logicInventoryEo : logicInventoryEos) {
            // Keys are warehouseCode_skuCode. Rows sharing a key, such as different batches, are
            // accumulated into one total.
            String key = logicInventoryEo.getWarehouseCode() + "_" + logicInventoryEo.getSkuCode();
            logicMap.put(key, BigDecimalUtils.add(logicMap.get(key), logicInventoryEo.getAvailable()));
        }
        //需要占用在途库存的商品编码
        List<String> intransitSkuCodes = detailList.stream().filter(o -> Boolean.TRUE.equals(o.getIntransitPreemptFlag())).map(CsTransferOrderDetailReqDto::getLongCode).distinct().collect(Collectors.toList());

        IntransitCargoQueryDto intransitCargoQueryDto = new IntransitCargoQueryDto();
        intransitCargoQueryDto.setLogicWarehouseCodes(Lists.newArrayList(logicWarehouseEo.getWarehouseCode()));
        intransitCargoQueryDto.setCargoCodes(intransitSkuCodes);
        //获取外部仓在途库存
        List<IntransitCargoRespDto> intransitCargoRespDtoList = RestResponseHelper.extractData(outResultOrderQueryApi.queryIntransitCargoNum(intransitCargoQueryDto));
        // A null result is treated as no in-transit stock.
        if (null == intransitCargoRespDtoList) {
            intransitCargoRespDtoList = Lists.newArrayList();
        }
        Map<String, BigDecimal> intransitMap = Maps.newHashMap();
        for (IntransitCargoRespDto intransitCargoRespDto : intransitCargoRespDtoList) {
            // The in-transit row's logic warehouse code must equal the logic warehouse's code for
            // the lookup in the check loop to find it.
            String key = intransitCargoRespDto.getLogicWarehouseCode() + "_" + intransitCargoRespDto.getCargoCode();
            intransitMap.put(key, BigDecimalUtils.add(intransitMap.get(key), intransitCargoRespDto.getNum()));
        }

        //同一个在途仓的有效预占记录
        Map<String, BigDecimal> intransitPreemptionMap = Maps.newHashMap();
        // With no in-transit rows, no lent preemptions are subtracted.
        if (CollectionUtils.isNotEmpty(intransitCargoRespDtoList)) {
            // Only preemptions lent from the first row's in-transit warehouse are counted, so all
            // returned rows are taken to share one in-transit warehouse. Only valid, not-deleted
            // rows are counted.
            List<InventoryPreemptionEo> intransitPreemptionEos = inventoryPreemptionDomain.getMapper().selectList(Wrappers.lambdaQuery(InventoryPreemptionEo.class)
                    .eq(InventoryPreemptionEo::getLendWarehouseCode, intransitCargoRespDtoList.get(0).getIntransitWarehouseCode())
                    .eq(InventoryPreemptionEo::getValid, EnableDisableEnum.ENABLE.getCode())
                    .eq(BaseEo::getDr, YesNoHelper.NO)
            );
            // A null result is treated as no preemptions.
            if (null == intransitPreemptionEos){
                intransitPreemptionEos = Lists.newArrayList();
            }
            for (InventoryPreemptionEo intransitPreemptionEo : intransitPreemptionEos) {
                // Keyed by the preemption's own warehouse and SKU, matching the key used for logic
                // inventory.
                String key = intransitPreemptionEo.getWarehouseCode() + "_" + intransitPreemptionEo.getSkuCode();
                intransitPreemptionMap.put(key, BigDecimalUtils.add(intransitPreemptionMap.get(key), intransitPreemptionEo.getPreemptNum()));
            }
        }

        //可用量校验 在途库存 + 逻辑仓库存 - 占用库存
        List<String> errorList = Lists.newArrayList();
        for (CsTransferOrderDetailReqDto operateCargoReqDto : detailList) {
            // Only flagged lines are checked, one by one. Two lines with the same SKU are each
            // compared with the full total, not summed.
            if (!Boolean.TRUE.equals((operateCargoReqDto.getIntransitPreemptFlag()))) {
                continue;
            }
            String key = logicWarehouseEo.getWarehouseCode() + "_" + operateCargoReqDto.getLongCode();
            // Usable quantity is logic available + in transit - in-transit preempted, each treated
            // as zero when absent. Example: available 10, in transit 5, preempted 8 gives 7, so a
            // line asking for 8 fails.
            BigDecimal total = BigDecimalUtils.subtract(BigDecimalUtils.add(logicMap.get(key), intransitMap.get(key)), intransitPreemptionMap.get(key));
            // The raw quantity is compared, not its absolute value, so a line with a negative
            // quantity never fails this check.
            if (BigDecimalUtils.gt(operateCargoReqDto.getQuantity(), total)) {
                errorList.add(String.format("逻辑仓: %s, skuCode: %s, 所需库存: %s, 可用库存: %s, 在途库存: %s",
                        logicWarehouseEo.getWarehouseCode(), operateCargoReqDto.getLongCode(), operateCargoReqDto.getQuantity(), BigDecimalUtils.check(logicMap.get(key)), BigDecimalUtils.check(intransitMap.get(key))));
            }
        }
        if (CollectionUtils.isNotEmpty(errorList)) {
            // All shortages are joined into one exception, so the caller sees every failing SKU at
            // once.
            throw new BizException(StringUtils.join(errorList, ","));
        }
    }

}
