package com.brasanor.yundt.cube.center.customer.biz.customer.service;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.RCustomerSalesmanReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.RCustomerSalesmanRespDto;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerSalesmanEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 客户业务员关联 服务类
 * </p>
 */
public interface IRCustomerSalesmanService {

    /**
     * @param rCustomerSalesmanEoList
     * @Description：批量保存关联信息
     **/
    void syncBatchAdd(List<RCustomerSalesmanEo> rCustomerSalesmanEoList);

    /**
     * 根据客户id查询
     * @param customerId 客户id
     * @return List
     */
    List<RCustomerSalesmanRespDto> queryByUserId(Long customerId);

    /**
     * 根据参数查询客户业务员
     * @param reqDto
     * @return List
     */
    List<RCustomerSalesmanRespDto> queryList(RCustomerSalesmanReqDto reqDto);

    /**
     * 根据参数分页查询客户业务员
     * @param reqDto
     * @return PageInfo
     */
    PageInfo<RCustomerSalesmanRespDto> queryPage(RCustomerSalesmanReqDto reqDto);

    /**
     * 更新
     * @param reqDto
     */
    void update(RCustomerSalesmanReqDto reqDto);

    /**
     * 添加
     * @param reqDto
     */
    void add(RCustomerSalesmanReqDto reqDto);

    /**
     * 根据业务员ids查询
     * @param userIds
     * @return
     */
    List<RCustomerSalesmanRespDto> queryByUserIds(List<Long> userIds);
}
