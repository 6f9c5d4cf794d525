package com.brasanor.yundt.cube.center.price.biz.service;

import com.brasanor.yundt.cube.center.price.api.dto.request.PriceAuditReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBeanReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.dto.response.CustomerInfoDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceAddOrModifyRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 价格主表 服务接口
 *
 */
public interface IPriceService {

    /**
     * 添加价格主表
     *
     * @param reqDto 添加的数据对象
     * @return
     */
    PriceAddOrModifyRespDto addPrice(PriceBeanReqDto reqDto);

    /**
     * 修改价格主表
     *
     * @param reqDto 修改对象dto
     */
    PriceAddOrModifyRespDto modifyPrice(PriceModifyReqDto reqDto);

    /**
     * 删除价格主表
     *
     * @param code
     */
    void removePrice(String code);

    /**
     * 根据id查询价格主表详情
     *
     * @param id
     * @return
     */
    PriceRespDto queryPriceById(Long id);

    /**
     * 价格主表列表(分页)
     *
     * @param reqDto            请求列表查询数据对象
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<PriceRespDto> queryPriceByPage(PriceQueryReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 构建价格适用客户获取地址名称
     * @param data
     */
    void buildConditionRegionNames(List<CustomerInfoDto> data);

    /**
     * 作废价格单
     * @param id 主价格表主键id
     */
    void cancelPrice(Long id);


    /**
     * 审核
     * @param auditReqDto 审核请求参数
     */
    void auditPrice(PriceAuditReqDto auditReqDto);
    /**
     * 提交审核
     * @param id
     */
    void submit(Long id);
}
