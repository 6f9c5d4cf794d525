package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsInventoryPreemptionEo;

import com.ralrorix.dg.base.center.inventory.eo.InventoryPreemptionEo;
import java.util.List;

/**
 * <p>
 * 库存预占表
 * 服务类
 * </p>
 *
 */
public interface ICsInventoryPreemptionQueryService {

    /**
     * 通过主键查询库存预占详情
     *
     * @param inventoryPreemptionId
     * @return
     */
    CsInventoryPreemptionEo selectByPrimaryKey(Long inventoryPreemptionId);

    /**
     * 根据流水ID，查询交易单库存预占数据
     *
     * @param transactionOrderNo
     * @param type
     * @return
     */
    List<CsInventoryPreemptionEo> queryCsInventoryPreemptionBySourceNo(String transactionOrderNo, String type);

    /**
     * 根据单据编号、有效性和仓库分类查询预占记录
     *
     * @param sourceNo          单据编号
     * @param valid             有效性
     * @param warehouseClassify 仓库分类
     * @return 预占记录，按创建时间倒序
     */
    List<InventoryPreemptionEo> queryPreemptTypeBySourceNo(String sourceNo, String valid, String warehouseClassify);
}
