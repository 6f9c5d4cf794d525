/*
 * Keeps the links between a logic warehouse and its shipment enterprises, one row per enterprise
 * with a priority and a valid flag. add, update and delete work on single rows by id through the
 * DAS. generateRelInfo first runs checkParams, which checks the warehouse and enterprises against
 * their tables and fills in names and default priorities on the request. It then runs
 * checkRepetition and batch-inserts one enabled row per detail. deleteRelInfo marks a warehouse's
 * enabled, undeleted rows as disabled and deleted; editRelInfo does the same and then calls
 * generateRelInfo, all in one transaction.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.other.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.other.ICsRelWarehouseShipmentQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.other.ICsRelWarehouseShipmentService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.other.CsRelWarehouseShipmentDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsRelWarehouseShipmentEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsShipmenetEnterpriseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.other.CsRelWarehouseShipmentMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.other.CsShipmenetEnterpriseMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsRelWarehouseShipmentAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsRelWarehouseShipmentGenerateDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsRelWarehouseShipmentGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsRelWarehouseShipmentUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.exception.CsInventoryExceptionCode;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 仓库与物流商关系业务层接口实现类
 * </p>
 */
@Service("csRelWarehouseShipmentService")
public class CsRelWarehouseShipmentServiceImpl implements ICsRelWarehouseShipmentService {
    private static Logger logger = LoggerFactory.getLogger(CsRelWarehouseShipmentServiceImpl.class);

    /**
     * Used only by the single-row add, update and delete methods; the warehouse-wide methods go
     * through the mappers instead.
     */
    @Autowired
    private CsRelWarehouseShipmentDas csRelWarehouseShipmentDas;

    @Autowired
    private ICsRelWarehouseShipmentQueryService csRelWarehouseShipmentQueryService;

    @Autowired
    private ILogicWarehouseDomain logicWarehouseDomain;


    /**
     * Lets checkParams confirm that each requested shipment enterprise exists and is active, and
     * read its name.
     */
    @Autowired
    private CsShipmenetEnterpriseMapper csShipmenetEnterpriseMapper;

    /**
     * Handles the batch insert and the wrapper-based queries and updates keyed on warehouse_code.
     */
    @Resource
    private CsRelWarehouseShipmentMapper csRelWarehouseShipmentMapper;

    @Override
    public Long add(CsRelWarehouseShipmentAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        // A null DTO is stopped here, before the property copy could touch it.
        AssertUtil.isTrue(addReqDto != null, "记录不存在");
        // 构建新增实体
        CsRelWarehouseShipmentEo insertEo = CsRelWarehouseShipmentEo.newInstance();
        // The row gets only what the DTO carries; no warehouse or enterprise lookups are done on
        // this path.
        CubeBeanUtils.copyProperties(insertEo, addReqDto);
        // 新增
        csRelWarehouseShipmentDas.insert(insertEo);
        // The id returned is the one present on the entity after the insert.
        return insertEo.getId();
    }

    @Override
    public void update(Long id, CsRelWarehouseShipmentUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        AssertUtil.isTrue(updateReqDto != null, "记录不存在");
        CsRelWarehouseShipmentEo updateEo = CsRelWarehouseShipmentEo.newInstance();
        CubeBeanUtils.copyProperties(updateEo, updateReqDto);
        // The id is set after the copy, so the path id wins over anything the copy may have put in
        // that field.
        updateEo.setId(id);
        // 修改
        csRelWarehouseShipmentDas.updateSelective(updateEo);
    }

    @Override
    public void delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        // 校验
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        // Existence is checked first, so an unknown id gives RECORD_NOT_EXIST instead of a delete
        // that matches nothing.
        CsRelWarehouseShipmentEo eo = csRelWarehouseShipmentQueryService.selectByPrimaryKey(id);
        AssertUtil.isTrue(eo != null, CsInventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        // 删除
        csRelWarehouseShipmentDas.logicDeleteById(id);
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean generateRelInfo(CsRelWarehouseShipmentGenerateReqDto relWarehouseShipmentGenerateReqDto) {

        // The order matters: checkParams fills the warehouse name and enterprise names and default
        // priorities on the request, and the loop below reads those filled values.
        logger.info("generateRelInfo==>新增仓库物流管理信息,relWarehouseShipmentGenerateReqDto:{}", LogUtils.buildLogContent(relWarehouseShipmentGenerateReqDto));

        //校验参数
        this.checkParams(relWarehouseShipmentGenerateReqDto);
        //校验重复性
        this.checkRepetition(relWarehouseShipmentGenerateReqDto);

        // Detail list size equals row count. For example, warehouse W1 with details [A with
        // priority 2, B with no priority] yields two rows, A at 2 and B at 1 after checkParams'
        // default.
        List<CsRelWarehouseShipmentGenerateDetailReqDto> detailReqDtoList = relWarehouseShipmentGenerateReqDto.getDetailReqDtoList();
        List<CsRelWarehouseShipmentEo> csRelWarehouseShipmentEoList = Lists.newArrayList();
        for (CsRelWarehouseShipmentGenerateDetailReqDto detailReqDto : detailReqDtoList) {
            //组装物流信息
            CsRelWarehouseShipmentEo csRelWarehouseShipmentEo = new CsRelWarehouseShipmentEo();
            csRelWarehouseShipmentEo.setWarehouseCode(relWarehouseShipmentGenerateReqDto.getWarehouseCode());
            csRelWarehouseShipmentEo.setWarehouseName(relWarehouseShipmentGenerateReqDto.getWarehouseName());
            // Every row made here is classified as a LOGIC warehouse, which matches checkParams
            // looking the code up only among logic warehouses.
            csRelWarehouseShipmentEo.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
            csRelWarehouseShipmentEo.setShipmentEnterpriseCode(detailReqDto.getShipmentEnterpriseCode());
            csRelWarehouseShipmentEo.setShipmentEnterpriseName(detailReqDto.getShipmentEnterpriseName());
            csRelWarehouseShipmentEo.setShipmentPriority(detailReqDto.getShipmentPriority());
            csRelWarehouseShipmentEo.setValidFlag(CsValidFlagEnum.ENABLE.getCode());
            csRelWarehouseShipmentEoList.add(csRelWarehouseShipmentEo);
        }
        // All rows go in with one batch call, inside this method's transaction.
        csRelWarehouseShipmentMapper.insertBatch(csRelWarehouseShipmentEoList);

        // Reaching this point means every check passed, so the result is true whenever the method
        // returns.
        return true;
    }

    /**
     * 重复性校验
     *
     * @param relWarehouseShipmentGenerateReqDto
     */
    private void checkRepetition(CsRelWarehouseShipmentGenerateReqDto relWarehouseShipmentGenerateReqDto) {

        // Nothing here re-checks warehouseCode; checkParams has already rejected a null request
        // and a blank code.
        String warehouseCode = relWarehouseShipmentGenerateReqDto.getWarehouseCode();

        QueryWrapper<CsRelWarehouseShipmentEo> csRelWarehouseShipmentEoQueryWrapper = new QueryWrapper<>();
        csRelWarehouseShipmentEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csRelWarehouseShipmentEoQueryWrapper.eq("warehouse_code", warehouseCode);
        csRelWarehouseShipmentEoQueryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
        List<CsRelWarehouseShipmentEo> csRelWarehouseShipmentEoList = csRelWarehouseShipmentMapper.selectList(csRelWarehouseShipmentEoQueryWrapper);

        // Any enabled, undeleted row for the warehouse blocks a new set. Existing links must be
        // removed through deleteRelInfo, or replaced with editRelInfo, before generating again.
        AssertUtil.isTrue(CollectionUtils.isEmpty(csRelWarehouseShipmentEoList), String.format("仓库【%s】已设置物流商信息，不允许重复设置", warehouseCode));

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteRelInfo(String warehouseCode) {
        // Removes the warehouse's whole active set, not single rows.
        logger.info("deleteRelInfo==>根据仓库编码删除仓库物流管理信息,warehouseCode:{}", warehouseCode);

        //参数校验
        AssertUtil.isTrue(StringUtils.isNotBlank(warehouseCode), "仓库编码参数不能为空");

        QueryWrapper<CsRelWarehouseShipmentEo> csRelWarehouseShipmentEoQueryWrapper = new QueryWrapper<>();
        csRelWarehouseShipmentEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csRelWarehouseShipmentEoQueryWrapper.eq("warehouse_code", warehouseCode);
        csRelWarehouseShipmentEoQueryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
        List<CsRelWarehouseShipmentEo> csRelWarehouseShipmentEoList = csRelWarehouseShipmentMapper.selectList(csRelWarehouseShipmentEoQueryWrapper);

        // An empty result is treated as an error, so deleting a warehouse with no active links
        // fails instead of doing nothing.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csRelWarehouseShipmentEoList), "查询不到仓库物流管理信息");

        // 设置无效值
        for (CsRelWarehouseShipmentEo csRelWarehouseShipmentEo : csRelWarehouseShipmentEoList) {
            // The wrapper is reused, so it must be cleared each pass. Otherwise the warehouse
            // filters and every earlier id condition would be ANDed together; for example, id = 1
            // AND id = 2 matches no row, and later rows would never be updated.
            csRelWarehouseShipmentEoQueryWrapper.clear();
            csRelWarehouseShipmentEoQueryWrapper.eq("id", csRelWarehouseShipmentEo.getId());
            csRelWarehouseShipmentEo.setValidFlag(CsValidFlagEnum.DISABLE.getCode());
            // The loaded entity is written back with valid_flag DISABLE and dr YES together, so
            // the row drops out of every query in this class, since each one filters on both.
            csRelWarehouseShipmentEo.setDr(YesNoEnum.YES.getValue());
            csRelWarehouseShipmentMapper.update(csRelWarehouseShipmentEo, csRelWarehouseShipmentEoQueryWrapper);
        }

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean editRelInfo(CsRelWarehouseShipmentGenerateReqDto relWarehouseShipmentGenerateReqDto) {
        // These checks match checkParams only in part. Here a missing priority is rejected, while
        // generateRelInfo on its own would default it to 1.
        logger.info("editRelInfo==>编辑仓库物流管理信息,relWarehouseShipmentGenerateReqDto:{}", LogUtils.buildLogContent(relWarehouseShipmentGenerateReqDto));

        //参数校验
        AssertUtil.isTrue(null != relWarehouseShipmentGenerateReqDto, "参数不能为空");
        String warehouseCode = relWarehouseShipmentGenerateReqDto.getWarehouseCode();
        AssertUtil.isTrue(StringUtils.isNotBlank(warehouseCode), "仓库编码参数不能为空");
        List<CsRelWarehouseShipmentGenerateDetailReqDto> detailReqDtoList = relWarehouseShipmentGenerateReqDto.getDetailReqDtoList();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(detailReqDtoList), "明细参数不能为空");
        for (CsRelWarehouseShipmentGenerateDetailReqDto detailReqDto : detailReqDtoList) {
            String shipmentEnterpriseCode = detailReqDto.getShipmentEnterpriseCode();
            AssertUtil.isTrue(StringUtils.isNotBlank(shipmentEnterpriseCode), "物流商编码参数不能为空");
            Integer shipmentPriority = detailReqDto.getShipmentPriority();
            // The upper bound cannot fail for an Integer, so the check comes down to non-null and
            // at least 1; for example, 0 or -3 is rejected.
            AssertUtil.isTrue(null != shipmentPriority && shipmentPriority >= 1 && shipmentPriority <= Integer.MAX_VALUE, "优先级参数有误");
        }

        QueryWrapper<CsRelWarehouseShipmentEo> csRelWarehouseShipmentEoQueryWrapper = new QueryWrapper<>();
        csRelWarehouseShipmentEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csRelWarehouseShipmentEoQueryWrapper.eq("warehouse_code", warehouseCode);
        csRelWarehouseShipmentEoQueryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
        List<CsRelWarehouseShipmentEo> csRelWarehouseShipmentEoList = csRelWarehouseShipmentMapper.selectList(csRelWarehouseShipmentEoQueryWrapper);

        // Editing needs an existing active set; a warehouse with no links has to be set up with
        // generateRelInfo.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csRelWarehouseShipmentEoList), "查询不到仓库物流管理信息");

        // 设置无效值
        for (CsRelWarehouseShipmentEo relWarehouseShipmentEo : csRelWarehouseShipmentEoList) {
            csRelWarehouseShipmentEoQueryWrapper.clear();
            csRelWarehouseShipmentEoQueryWrapper.eq("id", relWarehouseShipmentEo.getId());
            relWarehouseShipmentEo.setValidFlag(CsValidFlagEnum.DISABLE.getCode());
            relWarehouseShipmentEo.setDr(YesNoEnum.YES.getValue());
            // Same clear-then-id pattern as deleteRelInfo: each update targets exactly one row id.
            csRelWarehouseShipmentMapper.update(relWarehouseShipmentEo, csRelWarehouseShipmentEoQueryWrapper);
        }

        //重新新增仓库物流管理信息
        this.generateRelInfo(relWarehouseShipmentGenerateReqDto);
        return true;
    }


    //校验仓库物流管理参数信息
    private void checkParams(CsRelWarehouseShipmentGenerateReqDto relWarehouseShipmentGenerateReqDto) {
        //参数校验
        AssertUtil.isTrue(null != relWarehouseShipmentGenerateReqDto, "参数不能为空");
        // Validation also writes to the request: the warehouse name, the enterprise names and any
        // defaulted priority are set on the DTO for the caller to use.
        String warehouseCode = relWarehouseShipmentGenerateReqDto.getWarehouseCode();
        AssertUtil.isTrue(StringUtils.isNotBlank(warehouseCode), "仓库编码参数不能为空");

        // The code must match an undeleted logic warehouse; the valid flag is not checked here.
        QueryWrapper<LogicWarehouseEo> csLogicWarehouseEoQueryWrapper = new QueryWrapper<>();
        csLogicWarehouseEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csLogicWarehouseEoQueryWrapper.eq("warehouse_code", warehouseCode);
        List<LogicWarehouseEo> csLogicWarehouseEoList = logicWarehouseDomain.getMapper().selectList(csLogicWarehouseEoQueryWrapper);

        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csLogicWarehouseEoList), "仓库信息不存在");

        // If several rows share the code, the first returned is used, and its name overrides any
        // name the caller sent.
        LogicWarehouseEo csLogicWarehouseEo = csLogicWarehouseEoList.get(0);
        //设置仓库名称
        relWarehouseShipmentGenerateReqDto.setWarehouseName(csLogicWarehouseEo.getWarehouseName());

        List<CsRelWarehouseShipmentGenerateDetailReqDto> detailReqDtoList = relWarehouseShipmentGenerateReqDto.getDetailReqDtoList();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(detailReqDtoList), "物流明细信息参数不能为空");

        for (CsRelWarehouseShipmentGenerateDetailReqDto generateDetailReqDto : detailReqDtoList) {
            String shipmentEnterpriseCode = generateDetailReqDto.getShipmentEnterpriseCode();
            AssertUtil.isTrue(StringUtils.isNotBlank(shipmentEnterpriseCode), "物流商编码参数不能为空");
        }
        // The codes are gathered so all enterprises are fetched in a single IN query instead of
        // one query per detail.
        List<String> shipmentCodeList = detailReqDtoList.stream().map(CsRelWarehouseShipmentGenerateDetailReqDto::getShipmentEnterpriseCode).collect(Collectors.toList());


        // An enterprise qualifies only if it is undeleted and its status equals YES; any other
        // status reads as missing below.
        QueryWrapper<CsShipmenetEnterpriseEo> csShipmenetEnterpriseEoQueryWrapper = new QueryWrapper<>();
        //物流商未删除
        csShipmenetEnterpriseEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        //物流商编号
        csShipmenetEnterpriseEoQueryWrapper.in("shipment_enterprise_code", shipmentCodeList);
        //物流商状态
        csShipmenetEnterpriseEoQueryWrapper.in("shipment_enterprise_status", new Object[]{YesNoEnum.YES.getValue()});

        List<CsShipmenetEnterpriseEo> csShipmenetEnterpriseEoList = csShipmenetEnterpriseMapper.selectList(csShipmenetEnterpriseEoQueryWrapper);

        // This catches only the case where none of the codes match; partial matches are handled
        // per detail in the loop below.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csShipmenetEnterpriseEoList), "查询不到物流商信息");
        // Collectors.toMap throws IllegalStateException if two returned enterprise rows share a
        // code. Repeated codes in the request itself are accepted here and each becomes its own
        // row.
        Map<String, CsShipmenetEnterpriseEo> shipmenetEnterpriseEoMap = csShipmenetEnterpriseEoList.stream().collect(Collectors.toMap(CsShipmenetEnterpriseEo::getShipmentEnterpriseCode, Function.identity()));

        for (CsRelWarehouseShipmentGenerateDetailReqDto generateDetailReqDto : detailReqDtoList) {
            String shipmentEnterpriseCode = generateDetailReqDto.getShipmentEnterpriseCode();

            // For example, codes [A, B] with only A active: the list is not empty, the map holds
            // only A, and the lookup for B returns null and fails the check below.
            CsShipmenetEnterpriseEo csShipmenetEnterpriseEo = shipmenetEnterpriseEoMap.get(shipmentEnterpriseCode);

            AssertUtil.isTrue(null != csShipmenetEnterpriseEo, "物流尚信息不存在");
            //设置物流商名称
            generateDetailReqDto.setShipmentEnterpriseName(csShipmenetEnterpriseEo.getShipmentEnterpriseName());
            //优先级为空时，默认给它设置为1
            Integer shipmentPriority = generateDetailReqDto.getShipmentPriority();
            // The default is written back to the DTO because generateRelInfo reads the priority
            // from the detail, not from this local.
            if (null == shipmentPriority) {
                shipmentPriority = 1;
                generateDetailReqDto.setShipmentPriority(1);
            }
            // For a defaulted value this always holds. For a supplied value it rejects anything
            // below 1, since the upper bound cannot fail for an Integer.
            AssertUtil.isTrue(null != shipmentPriority && shipmentPriority >= 1 && shipmentPriority <= Integer.MAX_VALUE, "优先级参数有误");
        }
    }


}
