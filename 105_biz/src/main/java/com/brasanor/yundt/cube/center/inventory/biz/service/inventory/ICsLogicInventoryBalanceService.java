package com.brasanor.yundt.cube.center.inventory.biz.service.inventory;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryBalanceQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryBalanceReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryBalanceRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 逻辑仓库存余额表 服务类
 * </p>
 *
 */
public interface ICsLogicInventoryBalanceService{

    /**
     * 逻辑仓库存数据同步
     */
    public void logicInventoryBalanceSync();

    /**
     * 新建
     * @param reqDto
     * @return 返回 标准输出实体
     */
    public Long addCsLogicInventoryBalance(CsLogicInventoryBalanceReqDto reqDto);
    /**
     * 修改
     * @param reqDto
     */
    public void modifyCsLogicInventoryBalance(CsLogicInventoryBalanceReqDto reqDto);

    /**
     * 作废标识
     * @param id
     * @param utid
     */
    public void removeCsLogicInventoryBalance(String id, Long utid);

    /**
     *  详情
     * @param id
     * @return 返回 标准输出实体
     */
    public CsLogicInventoryBalanceRespDto queryById(Long id);

    /**
     * 分页查询
     * @param queryDto
     * @return 返回 标准输出实体
     */
    public PageInfo<CsLogicInventoryBalanceRespDto> queryByPage(CsLogicInventoryBalanceQueryDto queryDto);
}
