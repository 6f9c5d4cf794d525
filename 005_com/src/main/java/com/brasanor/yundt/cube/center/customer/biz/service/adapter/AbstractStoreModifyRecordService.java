/*
 * Implements IStoreModifyRecordService with bodies that do no work. The add, query, page and list
 * methods each return null, and the modify and remove methods have empty bodies. Any real
 * behaviour has to come from a subclass that overrides these methods.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreModifyRecordReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreModifyRecordRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreModifyRecordService;
import com.github.pagehelper.PageInfo;

import java.util.List;

public abstract class AbstractStoreModifyRecordService implements IStoreModifyRecordService {
    /**
     * 新增店员信息修改记录
     *
     * @param addReqDto
     * @return
     */
    @Override
    public Long addStoreModifyRecord(StoreModifyRecordReqDto addReqDto) {
        return null;
    }

    /**
     * 根据ID修改店员信息修改记录
     *
     * @param modifyReqDto
     */
    @Override
    public void modifyStoreModifyRecord(StoreModifyRecordReqDto modifyReqDto) {

    }

    /**
     * 根据ID删除店员信息修改记录
     *
     * @param ids
     * @param instanceId
     */
    @Override
    public void removeStoreModifyRecord(String ids, Long instanceId) {

    }

    /**
     * 根据主键ID查询店员信息修改记录
     *
     * @param id
     * @return
     */
    @Override
    public StoreModifyRecordRespDto queryById(Long id) {
        return null;
    }

    /**
     * 根据条件分页查询店员信息修改记录
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public PageInfo<StoreModifyRecordRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return null;
    }

    @Override
    public List<StoreModifyRecordRespDto> queryList(StoreModifyRecordReqDto storeModifyRecordReqDto) {
        return null;
    }
}
