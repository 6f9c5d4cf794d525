/*
 * Declares the business operations on receive strategies, in two groups. The first group covers
 * basic add, modify, remove, lookup by id and a page query that takes a JSON filter string. The
 * second group covers generate, edit, delete, detail and page queries built on
 * ReceiveStrategyGenerateReqDto and the page and param query DTOs, and edit and delete return a
 * Boolean rather than nothing. Every method that acts on several records takes its ids as one
 * String, not a list. The declarations alone set no order of calls; any such order depends on the
 * implementation.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.receive;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive.ReceiveStrategyGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive.ReceiveStrategyPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive.ReceiveStrategyParamQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive.ReceiveStrategyReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.receive.ReceiveStrategyDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.receive.ReceiveStrategyPageRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.receive.ReceiveStrategyRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 接货策略业务接口
 */
public interface IReceiveStrategyService {

    /**
     * 新增接货策略
     *
     * @param addReqDto 接货策略Req对象
     * @return Long
     */
    Long addReceiveStrategy(ReceiveStrategyReqDto addReqDto);

    /**
     * 修改接货策略
     *
     * @param modifyReqDto 接货策略Req对象
     */
    void modifyReceiveStrategy(ReceiveStrategyReqDto modifyReqDto);

    /**
     * 删除接货策略
     */
    void removeReceiveStrategy(String ids);

    /**
     * 查询接货策略
     *
     * @param id
     * @return ReceiveStrategyRespDto
     */
    ReceiveStrategyRespDto queryById(Long id);

    /**
     * 查询接货策略
     *
     * @param filter   json->obj filter
     * @param pageNum
     * @param pageSize
     * @return PageInfo<ReceiveStrategyRespDto> 分页对象
     */
    PageInfo<ReceiveStrategyRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

    /**
     * Takes both the ids and the new status as plain Strings, so neither is checked by type at the
     * call site; the ids come in the same single-String shape that removeReceiveStrategy,
     * deleteReceiveStrategy and queryReceiveStrategyDetail use. Nothing is returned, so a caller
     * cannot tell from the result how many strategies changed.
     */
    void modifyReceiveStrategyStatus(String ids, String status);

    /**
     * 新增接货策略
     */
    Long generateReceiveStrategy(ReceiveStrategyGenerateReqDto generateReqDto);

    /**
     * 编辑接货策略
     *
     * @param editReqDto
     */
    Boolean editReceiveStrategy(ReceiveStrategyGenerateReqDto editReqDto);


    /**
     * 删除接货策略
     *
     * @param ids
     */
    Boolean deleteReceiveStrategy(String ids);


    /**
     * 获取 接货策略详情
     *
     * @param ids
     */
    ReceiveStrategyDetailRespDto queryReceiveStrategyDetail(String ids);

    /**
     * 分页查询
     *
     * @param pageQueryReqDto
     */
    PageInfo<ReceiveStrategyPageRespDto> queryPage(ReceiveStrategyPageQueryReqDto pageQueryReqDto);


    /**
     * 搜索框条件查询
     *
     * @param param
     */
    List<ReceiveStrategyPageRespDto> queryParam(ReceiveStrategyParamQueryReqDto param);
}
