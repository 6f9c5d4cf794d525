/*
 * Serves read-only queries over inventory warning records: a lookup by id and two paged searches.
 * Both paged searches validate the request in checkParams, build a MyBatis-Plus filter in
 * buildQueryWrapper and open a PageHelper page. They then copy the page's paging fields and rows
 * into a page of response DTOs. queryByPage runs the filtered query directly and, for the LOGIC
 * warehouse classification, fills each row's available quantity from logic inventory through
 * buildAvailableInventory. warningSettingPage picks its row source by warehouse classification and
 * clears the PageHelper page afterwards.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.other.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.other.ICsInventoryWarningQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.other.CsInventoryWarningDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsInventoryWarningEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.other.CsInventoryWarningMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsInventoryWarningQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsInventoryWarningRespDto;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicInventoryDomain;
import com.ralrorix.dg.base.center.inventory.eo.LogicInventoryEo;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("csInventoryWarningQueryService")
public class CsInventoryWarningQueryServiceImpl implements ICsInventoryWarningQueryService {

    private static Logger logger = LoggerFactory.getLogger(CsInventoryWarningQueryServiceImpl.class);


    @Autowired
    private CsInventoryWarningDas csInventoryWarningDas;

    @Autowired
    private CsInventoryWarningMapper csInventoryWarningMapper;

    @Autowired
    ILogicInventoryDomain logicInventoryDomain;

    @Override
    public CsInventoryWarningEo selectByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Null, zero and negative ids are rejected before any database access; for a valid id the
        // DAS result is returned as is.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return this.csInventoryWarningDas.selectByPrimaryKey(id);
    }

    @Override
    public PageInfo<CsInventoryWarningRespDto> queryByPage(CsInventoryWarningQueryDto csInventoryWarningQueryDto) {
        logger.info("queryByPage==>库存预警分页查询,csInventoryWarningQueryDto:{}", LogUtils.buildLogContent(csInventoryWarningQueryDto));
        checkParams(csInventoryWarningQueryDto);

        QueryWrapper<CsInventoryWarningEo> csInventoryWarningEoQueryWrapper = new QueryWrapper<>();
        // 构造查询条件
        buildQueryWrapper(csInventoryWarningQueryDto, csInventoryWarningEoQueryWrapper);

        // startPage must come right before selectList, because PageHelper attaches paging to the
        // next query run on this thread and by default also counts the total rows that match the
        // wrapper.
        PageHelper.startPage(csInventoryWarningQueryDto.getPageNum(), csInventoryWarningQueryDto.getPageSize());
        List<CsInventoryWarningEo> csInventoryWarningEoList = csInventoryWarningMapper.selectList(csInventoryWarningEoQueryWrapper);
        // An empty result returns a fresh PageInfo instead of one built from the PageHelper page,
        // so paging fields such as the total keep their defaults.
        if (CollectionUtils.isEmpty(csInventoryWarningEoList)) {
            return new PageInfo<>();
        }
        PageInfo<CsInventoryWarningEo> inventoryWarningEoPageInfo = new PageInfo<>(csInventoryWarningEoList);

        PageInfo<CsInventoryWarningRespDto> pageInfo = new PageInfo<>();
        // Copies the paging fields into the DTO page; list and navigatepageNums are skipped
        // because the list is rebuilt below with DTO elements.
        CubeBeanUtils.copyProperties(pageInfo, inventoryWarningEoPageInfo, "list", "navigatepageNums");

        List<CsInventoryWarningRespDto> list = Lists.newArrayList();
        CubeBeanUtils.copyCollection(list, inventoryWarningEoPageInfo.getList(), CsInventoryWarningRespDto.class);
        pageInfo.setList(list);

        String warehouseClassify = csInventoryWarningQueryDto.getWarehouseClassify();
        // Available quantity is filled only for the LOGIC classification. The enrichment changes
        // the same DTO objects already set on the page, so running it after setList still shows up
        // in the result.
        if (CsWarehouseClassifyEnum.LOGIC.getCode().equals(warehouseClassify)){
            buildAvailableInventory(list);
        }

        return pageInfo;
    }

    /**
     * 实物仓/虚拟仓库存预警设置分页查询
     *
     * @param csInventoryWarningQueryDto
     * @return
     */
    @Override
    public PageInfo<CsInventoryWarningRespDto> warningSettingPage(CsInventoryWarningQueryDto csInventoryWarningQueryDto) {
        logger.info("warningSettingPage==>实物/虚拟仓库存预警设置分页查询,csInventoryWarningQueryDto:{}", LogUtils.buildLogContent(csInventoryWarningQueryDto));
        checkParams(csInventoryWarningQueryDto);

        QueryWrapper<CsInventoryWarningEo> csInventoryWarningEoQueryWrapper = new QueryWrapper<>();
        // 构造查询条件
        buildQueryWrapper(csInventoryWarningQueryDto, csInventoryWarningEoQueryWrapper);
        // The page is opened before the classification branch, and PageHelper.clearPage below
        // removes it from the thread so it cannot attach to a later, unrelated query.
        PageHelper.startPage(csInventoryWarningQueryDto.getPageNum(), csInventoryWarningQueryDto.getPageSize());
        String warehouseClassify = csInventoryWarningQueryDto.getWarehouseClassify();
        List<CsInventoryWarningEo> warningEoList = Lists.newArrayList();

        // A classification that is neither LOGIC nor VIRTUAL leaves the list empty, and the method
        // returns a default PageInfo.
        if (CsWarehouseClassifyEnum.LOGIC.getCode().equals(warehouseClassify)) {
            warningEoList = warningSettingPageLogic(csInventoryWarningQueryDto);
        } else if (CsWarehouseClassifyEnum.VIRTUAL.getCode().equals(warehouseClassify)) {
            warningEoList = warningSettingPageVirtual(csInventoryWarningQueryDto);
        }
        PageHelper.clearPage();
        // CollectionUtils.isEmpty treats a null list as empty, so a null from either branch also
        // yields a default PageInfo.
        if (CollectionUtils.isEmpty(warningEoList)) {
            return new PageInfo<>();
        }
        PageInfo<CsInventoryWarningEo> inventoryWarningEoPageInfo = new PageInfo<>(warningEoList);
        PageInfo<CsInventoryWarningRespDto> pageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(pageInfo, inventoryWarningEoPageInfo, "list", "navigatepageNums");
        List<CsInventoryWarningRespDto> list = Lists.newArrayList();
        CubeBeanUtils.copyCollection(list, inventoryWarningEoPageInfo.getList(), CsInventoryWarningRespDto.class);
        pageInfo.setList(list);
        return pageInfo;
    }

    /**
     * 虚拟仓
     *
     * @param csInventoryWarningQueryDto
     * @return
     */
    private List<CsInventoryWarningEo> warningSettingPageVirtual(CsInventoryWarningQueryDto csInventoryWarningQueryDto) {


        return null;
    }

    /**
     * 逻辑仓
     * 实物仓
     *
     * @param csInventoryWarningQueryDto
     * @return
     */
    private List<CsInventoryWarningEo> warningSettingPageLogic(CsInventoryWarningQueryDto csInventoryWarningQueryDto) {

        return Lists.newArrayList();
    }


    /**
     * Joins each warning row to its logic inventory row by warehouse code plus SKU code and copies
     * the available quantity onto the row.
     */
    private void buildAvailableInventory(List<CsInventoryWarningRespDto> list) {
        List<String> warehouseCodeList = list.stream().map(CsInventoryWarningRespDto::getWarehouseCode).distinct().collect(Collectors.toList());

        List<String> skuCodeList = list.stream().map(CsInventoryWarningRespDto::getSkuCode).distinct().collect(Collectors.toList());

        QueryWrapper<LogicInventoryEo> csLogicInventoryEoQueryWrapper = new QueryWrapper<>();
        // The two IN filters fetch every stored pairing of the listed warehouses and SKUs, which
        // can include pairs that are not on the page. With rows (W1,S1) and (W2,S2), a stored
        // (W1,S2) is fetched but never matched below.
        csLogicInventoryEoQueryWrapper.in("warehouse_code", warehouseCodeList);
        csLogicInventoryEoQueryWrapper.in("sku_code", skuCodeList);
        csLogicInventoryEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        List<LogicInventoryEo> csLogicInventoryEoList = logicInventoryDomain.getMapper().selectList(csLogicInventoryEoQueryWrapper);
        if (CollectionUtils.isEmpty(csLogicInventoryEoList)) {
            return;
        }

        // Keys join the warehouse and SKU codes with an underscore, so W1 and S9 give W1_S9.
        // Collectors.toMap throws IllegalStateException if two fetched inventory rows share a key.
        Map<String, LogicInventoryEo> logicInventoryEoMap = csLogicInventoryEoList.stream()
                .collect(Collectors.toMap(e -> e.getWarehouseCode() + "_" + e.getSkuCode(), Function.identity()));

        for (CsInventoryWarningRespDto warningRespDto : list) {
            String key = warningRespDto.getWarehouseCode() + "_" + warningRespDto.getSkuCode();
            LogicInventoryEo csLogicInventoryEo = logicInventoryEoMap.get(key);
            // Rows with no inventory match keep whatever available value the copy gave them.
            if (null == csLogicInventoryEo) {
                continue;
            }
            warningRespDto.setAvailable(csLogicInventoryEo.getAvailable());

        }
    }


    /**
     * Adds a condition only for each non-blank filter. SKU code and name match as substrings
     * through LIKE, warehouse code and type must match exactly, and dr must always equal
     * YesNoEnum.NO.
     */
    private void buildQueryWrapper(CsInventoryWarningQueryDto csInventoryWarningQueryDto, QueryWrapper<CsInventoryWarningEo> csInventoryWarningEoQueryWrapper) {

        String skuCode = csInventoryWarningQueryDto.getSkuCode();
        if (StringUtils.isNotBlank(skuCode)) {
            csInventoryWarningEoQueryWrapper.like("sku_code", skuCode);
        }
        String skuName = csInventoryWarningQueryDto.getSkuName();
        if (StringUtils.isNotBlank(skuName)) {
            csInventoryWarningEoQueryWrapper.like("sku_name", skuName);
        }
        String warehouseCode = csInventoryWarningQueryDto.getWarehouseCode();
        if (StringUtils.isNotBlank(warehouseCode)) {
            csInventoryWarningEoQueryWrapper.eq("warehouse_code", warehouseCode);
        }

        String warehouseType = csInventoryWarningQueryDto.getWarehouseType();
        if (StringUtils.isNotBlank(warehouseType)) {
            csInventoryWarningEoQueryWrapper.eq("warehouse_type", warehouseType);
        }

        csInventoryWarningEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
    }


    /**
     * Runs before any wrapper or page is built. The request must be non-null, page number and size
     * must both be positive, and the warehouse classification must be non-blank and resolve
     * through CsWarehouseClassifyEnum.getByCode.
     */
    private void checkParams(CsInventoryWarningQueryDto csInventoryWarningQueryDto) {

        AssertUtil.isTrue(null != csInventoryWarningQueryDto, "参数不能为空");
        Integer pageNum = csInventoryWarningQueryDto.getPageNum();
        Integer pageSize = csInventoryWarningQueryDto.getPageSize();
        AssertUtil.isTrue(null != pageNum && pageNum.intValue()>0, "页码参数有误");
        AssertUtil.isTrue(null != pageSize && pageSize.intValue()>0, "页码参数有误");

        String warehouseClassify = csInventoryWarningQueryDto.getWarehouseClassify();
        AssertUtil.isTrue(StringUtils.isNotBlank(warehouseClassify) && null != CsWarehouseClassifyEnum.getByCode(warehouseClassify), "仓库分类参数不能为空");
    }

}
