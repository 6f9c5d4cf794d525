package com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsWarehouseAddressQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.warehouse.CsWarehouseAddressDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsWarehouseAddressEo;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 业务逻辑实现：查询
 * 
 */
@Service("csWarehouseAddressQueryService")
public class CsWarehouseAddressQueryServiceImpl implements ICsWarehouseAddressQueryService {
    private static Logger logger = LoggerFactory.getLogger(CsWarehouseAddressQueryServiceImpl.class);

    /*************************************
     * 注入公用
     * **********************************************
     */
    @Autowired
    private CsWarehouseAddressDas csWarehouseAddressDas;

    @Override
    public CsWarehouseAddressEo selectByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Rejects null, zero and negative ids before any lookup is issued.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csWarehouseAddressDas.selectByPrimaryKey(id);
    }

    /**
     * Returns the first matching address, or null when the warehouse has none. If several rows
     * share the warehouse, which one comes back depends on the order that select yields.
     */
    @Override
    public CsWarehouseAddressEo selectByWarehouseId(Long warehouseId) {
        logger.info("根据仓库ID查询：[warehouseId:{}]", warehouseId);
        AssertUtil.isTrue(warehouseId != null && warehouseId > 0, "仓库ID参数有误");
        // The probe object carries only warehouseId, so that is the sole field the lookup is keyed
        // on.
        CsWarehouseAddressEo csWarehouseAddressEo = new CsWarehouseAddressEo();
        csWarehouseAddressEo.setWarehouseId(warehouseId);
        List<CsWarehouseAddressEo> csWarehouseAddressEoList = csWarehouseAddressDas.select(csWarehouseAddressEo);
        return CollectionUtils.isEmpty(csWarehouseAddressEoList)?null : csWarehouseAddressEoList.get(0);
    }
}
