/*
 * Reads preemption records. There is one lookup by primary key through the data access layer and
 * two source-number lookups built as mybatis-plus query wrappers on two different mappers. The
 * source-number queries return only rows whose dr column equals YesNoEnum.NO's value, newest
 * create_time first. The second query is also narrowed to one warehouse classification. The first
 * returns this module's CsInventoryPreemptionEo rows, and the second returns base-center
 * InventoryPreemptionEo rows.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryPreemptionQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsInventoryPreemptionDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsInventoryPreemptionEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsInventoryPreemptionMapper;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.ralrorix.dg.base.center.inventory.dao.mapper.InventoryPreemptionMapper;
import com.ralrorix.dg.base.center.inventory.eo.InventoryPreemptionEo;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("csInventoryPreemptionQueryService")
public class CsInventoryPreemptionQueryServiceImpl implements ICsInventoryPreemptionQueryService {
    private static Logger logger = LoggerFactory.getLogger(CsInventoryPreemptionQueryServiceImpl.class);

    @Autowired
    private CsInventoryPreemptionDas csInventoryPreemptionDas;

    @Resource
    private CsInventoryPreemptionMapper csInventoryPreemptionMapper;

    @Resource
    private InventoryPreemptionMapper inventoryPreemptionMapper;

    @Override
    public CsInventoryPreemptionEo selectByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]",id);
        // Null, zero and negative ids are rejected before the data access call.
        AssertUtil.isTrue(id != null && id > 0L, "id参数有误");
        return csInventoryPreemptionDas.selectByPrimaryKey(id);
    }

    /**
     * 根据单据编号和有效性查询记录
     *
     * @param sourceNo
     * @param valid
     * @return
     */
    @Override
    public List<CsInventoryPreemptionEo> queryCsInventoryPreemptionBySourceNo(String sourceNo, String valid) {
        QueryWrapper<CsInventoryPreemptionEo> wrapper = new QueryWrapper<>();
        // sourceNo and valid are always added as equality conditions with no blank check, unlike
        // the optional filters used elsewhere.
        wrapper.eq("source_no", sourceNo);
        wrapper.eq("valid", valid);
        wrapper.eq("dr", YesNoEnum.NO.getValue());
        // Newest records come first, so element 0 of the result is the most recent matching row.
        wrapper.orderByDesc("create_time");
        return csInventoryPreemptionMapper.selectList(wrapper);
    }

    /**
     * 根据单据编号、有效性和仓库分类查询预占记录
     *
     * @param sourceNo
     * @param valid
     * @param warehouseClassify
     * @return
     */
    @Override
    public List<InventoryPreemptionEo> queryPreemptTypeBySourceNo(String sourceNo, String valid, String warehouseClassify) {
        QueryWrapper<InventoryPreemptionEo> wrapper = new QueryWrapper<>();
        wrapper.eq("source_no", sourceNo);
        wrapper.eq("valid", valid);
        // warehouseClassify is matched exactly, so each call returns only one classification's
        // rows.
        wrapper.eq("warehouse_classify", warehouseClassify);
        wrapper.eq("dr", YesNoEnum.NO.getValue());
        wrapper.orderByDesc("create_time");
        return inventoryPreemptionMapper.selectList(wrapper);
    }

}
