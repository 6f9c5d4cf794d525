/*
 * Handles writes to inventory warning records: a single add, an update, a logical delete and a
 * validated batch insert. Single writes go through the DAS. The batch goes to the mapper in one
 * call inside a transaction, and delete first checks that the record exists through the query
 * service.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.other.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.other.ICsInventoryWarningQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.other.ICsInventoryWarningService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.other.CsInventoryWarningDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsInventoryWarningEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.other.CsInventoryWarningMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsInventoryWarningAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsInventoryWarningUpdateReqDto;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("csInventoryWarningService")
public class CsInventoryWarningServiceImpl implements ICsInventoryWarningService {

    private static Logger logger = LoggerFactory.getLogger(CsInventoryWarningServiceImpl.class);


    @Autowired
    private CsInventoryWarningDas csInventoryWarningDas;

    @Autowired
    private ICsInventoryWarningQueryService csInventoryWarningQueryService;

    @Autowired
    private CsInventoryWarningMapper csInventoryWarningMapper;

    @Override
    public Long add(CsInventoryWarningAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        AssertUtil.isTrue(addReqDto != null, "参数不能为空");
        // The entity is filled from the request, and the returned id is read from that same entity
        // after the insert call.
        CsInventoryWarningEo insertEo = CsInventoryWarningEo.newInstance();
        CubeBeanUtils.copyProperties(insertEo, addReqDto);
        this.csInventoryWarningDas.insert(insertEo);
        return insertEo.getId();
    }

    @Override
    public void update(Long id, CsInventoryWarningUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        AssertUtil.isTrue(updateReqDto != null, "参数有误");
        CsInventoryWarningEo updateEo = CsInventoryWarningEo.newInstance();
        CubeBeanUtils.copyProperties(updateEo, updateReqDto);
        // The id is set after the copy so the path parameter decides which record is updated,
        // whatever the copy placed in that field.
        updateEo.setId(id);
        this.csInventoryWarningDas.updateSelective(updateEo);
    }

    @Override
    public void delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        // Existence is checked through the query service, which repeats the id check, so a missing
        // id is rejected with 记录不存在 instead of reaching the delete.
        CsInventoryWarningEo eo = csInventoryWarningQueryService.selectByPrimaryKey(id);
        AssertUtil.isTrue(eo != null, "记录不存在");
        this.csInventoryWarningDas.logicDeleteById(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean batchInsert(List<CsInventoryWarningAddReqDto> addReqDtoList) {
        logger.info("batchInsert==>批量插入,addReqDtoList:{}", LogUtils.buildLogContent(addReqDtoList));
        // Every row is validated before anything is written, so one bad row rejects the whole
        // batch. rollbackFor = Exception.class makes checked exceptions from the insert roll back
        // as well.
        checkParams(addReqDtoList);

        List<CsInventoryWarningEo> csInventoryWarningEoList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(csInventoryWarningEoList, addReqDtoList, CsInventoryWarningEo.class);
        // All rows go to the mapper in a single insertBatch call, and the method returns true
        // whenever that call completes without throwing.
        csInventoryWarningMapper.insertBatch(csInventoryWarningEoList);

        return true;
    }


    /**
     * Rows are checked in list order, and the first failing field stops the check. SKU code, SKU
     * name, warehouse code and warehouse name must be non-blank, and the classification must
     * resolve through CsWarehouseClassifyEnum.getByCode. The warning quantity must be non-null,
     * but zero or negative values pass.
     */
    private void checkParams(List<CsInventoryWarningAddReqDto> addReqDtoList) {
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(addReqDtoList), "参数不能为空");
        for (CsInventoryWarningAddReqDto addReqDto : addReqDtoList) {
            String skuCode = addReqDto.getSkuCode();
            AssertUtil.isTrue(StringUtils.isNotBlank(skuCode), "商品sku编码不能为空");
            String skuName = addReqDto.getSkuName();
            AssertUtil.isTrue(StringUtils.isNotBlank(skuName), "商品sku名称不能为空");
            String warehouseCode = addReqDto.getWarehouseCode();
            AssertUtil.isTrue(StringUtils.isNotBlank(warehouseCode), "仓库编码不能为空");
            String warehouseName = addReqDto.getWarehouseName();
            AssertUtil.isTrue(StringUtils.isNotBlank(warehouseName), "仓库名称不能为空");
            String warehouseClassify = addReqDto.getWarehouseClassify();
            AssertUtil.isTrue(StringUtils.isNotBlank(warehouseClassify) && null != CsWarehouseClassifyEnum.getByCode(warehouseClassify), "仓库分类参数有误");
            BigDecimal warningInventory = addReqDto.getWarningInventory();
            AssertUtil.isTrue(null != warningInventory,  "库存预警参数有误");
        }
    }

}
