package com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryBasicsPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryBasicsQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryLogBasicsPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsActivityInventoryLogPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.basics.CsInventoryBasicsPageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.basics.CsInventoryBasicsQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsActivityInventoryLogRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsInventoryLogRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * @Description: 库存查询策略
 */
public interface ICsInventoryQueryService {

    /**
     * 策略
     *
     * @return
     */
    String getStrategy();

    /**
     * 查询库存
     *
     * @param queryReqDto
     * @return
     */
    List<CsInventoryBasicsQueryRespDto> queryCommonInventory(CsInventoryBasicsQueryReqDto queryReqDto);

    /**
     * 库存查询列表
     *
     * @param pageQueryReqDto
     * @return
     */
    PageInfo<CsInventoryBasicsPageQueryRespDto> queryInventoryPage(CsInventoryBasicsPageQueryReqDto pageQueryReqDto);

    /**
     * 分页查询库存日志
     *
     * @param queryReqDto
     * @return
     */
    PageInfo<CsInventoryLogRespDto> queryInventoryLogPage(CsInventoryLogBasicsPageQueryReqDto queryReqDto);

    /**
     * 分页查询活动库存流水
     *
     * @param queryReqDto
     * @return
     */
    PageInfo<CsActivityInventoryLogRespDto> queryActivityInventoryLogPage(CsActivityInventoryLogPageQueryReqDto queryReqDto);

}
