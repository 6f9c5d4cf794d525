package com.brasanor.yundt.module.credit.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityCustomerSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntitySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditEntityCustomerPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditEntityPageRespDto;
import com.brasanor.yundt.module.credit.api.dto.request.MgmtCreditEntitySaveReqDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 授信主体
 */
public interface ICreditEntityService {
    /**
     * 查询授信主体页面列表--集团维度
     *
     * @param reqDto   查询条件
     * @param page     第几页
     * @param pageSize 分页数
     * @return 授信去体列表
     */
    RestResponse<PageInfo<CreditEntityPageRespDto>> pageCreditEntity(CreditEntitySearchReqDto reqDto, Integer page, Integer pageSize);

    /**
     * 新增授信主体
     *
     * @param creditEntities
     */
    void addCreditEntity(List<MgmtCreditEntitySaveReqDto> creditEntities);

    /**
     * 查询授信节点客户页面列表--客户维度
     *
     * @param reqDto   查询条件
     * @param page     第几页
     * @param pageSize 分页数
     * @return
     */
    RestResponse<PageInfo<CreditEntityCustomerPageRespDto>> pageCreditEntityCustomer(CreditEntityCustomerSearchReqDto reqDto, Integer page, Integer pageSize);

    /**
     * 查询授信节点客户页面列表--客组维度
     *
     * @param reqDto   查询条件
     * @param page     第几页
     * @param pageSize 分页数
     * @return
     */
    RestResponse<PageInfo<CreditEntityCustomerPageRespDto>> pageCreditEntityGroup(CreditEntityCustomerSearchReqDto reqDto, Integer page, Integer pageSize);
}
