package com.brasanor.yundt.cube.center.inventory.biz.service.inventory;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsPhysicsInventoryBalanceQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsPhysicsInventoryBalanceReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsPhysicsInventoryBalanceRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 物理仓库存结存表 服务类
 * </p>
 *
 */
public interface ICsPhysicsInventoryBalanceService{

    /**
     * 物理仓库存数据同步
     */
    public void physicsInventoryBalanceSync();

    /**
     * 新建
     * @param reqDto
     * @return 返回 主键
     */
    public Long addCsPhysicsInventoryBalance(CsPhysicsInventoryBalanceReqDto reqDto);

    /**
     * 修改
     * @param reqDto
     */
    public void modifyCsPhysicsInventoryBalance(CsPhysicsInventoryBalanceReqDto reqDto);

    /**
     * 删除
     * @param ids id用逗号拼接字符串
     * @param instanceId
     */
    public void removeCsPhysicsInventoryBalance(String ids, Long instanceId);

    /**
     *  详情
     * @param id
     * @return 返回 标准输出实体
     */
    public CsPhysicsInventoryBalanceRespDto queryById(Long id);

    /**
     * 分页查询
     * @param queryDto
     * @return 返回 标准输出实体
     */
    public PageInfo<CsPhysicsInventoryBalanceRespDto> queryByPage(CsPhysicsInventoryBalanceQueryDto queryDto);
}
