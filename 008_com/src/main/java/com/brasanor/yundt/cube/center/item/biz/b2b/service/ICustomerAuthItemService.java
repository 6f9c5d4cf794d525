package com.brasanor.yundt.cube.center.item.biz.b2b.service;

import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.CustomerAuthItemPageReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.CustomerAuthItemNumRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.CustomerAuthItemRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 客户可订商品货品ES Service 接口
 * </p>
 *
 */
public interface ICustomerAuthItemService {


    /**
     * 前台from data表单查询条件数据
     *
     * @param reqDto
     * @return
     */
    PageInfo<CustomerAuthItemRespDto> queryAuthItemPage(CustomerAuthItemPageReqDto reqDto);

    /**
     * 前台from data表单查询条数
     *
     * @param reqDto
     * @return
     */
    CustomerAuthItemNumRespDto queryAuthItemNum(CustomerAuthItemPageReqDto reqDto);
}
