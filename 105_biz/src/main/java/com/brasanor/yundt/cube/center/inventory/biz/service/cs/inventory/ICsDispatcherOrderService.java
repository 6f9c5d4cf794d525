package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.api.dto.response.DispatcherOrderRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.request.DispatcherOrderReqDto;

/**
 * <p>
 * 差异单 服务类
 * </p>
 */
public interface ICsDispatcherOrderService {

    /**
     * 新增
     * @param dispatcherOrderReqDto
     * @return
     */
    Long addDispatcherOrder(DispatcherOrderReqDto dispatcherOrderReqDto);

    /**
     * 修改
     * @param dispatcherOrderReqDto
     */
    void modifyDispatcherOrder(DispatcherOrderReqDto dispatcherOrderReqDto);

    /**
     * 计算差异单
     * @param dispatcherNo
     */
    void calculateDifferencesDispatcher(String dispatcherNo);

    /**
     * 删除
     * @param dispatcherNo
     * @param id
     */
    void removeDispatcherOrder(String dispatcherNo, Long id);

    /**
     * 根据id查询详情
     * @param id
     * @return
     */
    DispatcherOrderRespDto queryById(Long id);

    /**
     * 根据条件查询当前页数据
     * @param dispatcherNo
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<DispatcherOrderRespDto> queryByPage(String dispatcherNo, Integer pageNum, Integer pageSize);

    /**
     * Unlike calculateDifferencesDispatcher, which takes only a dispatcher number, this takes the
     * full difference-order request DTO.
     */
    void handleDifferencesDispatcher(DispatcherOrderReqDto dispatcherOrderReqDto);
}
