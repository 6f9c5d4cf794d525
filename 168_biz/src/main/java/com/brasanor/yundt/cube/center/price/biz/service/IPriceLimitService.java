package com.brasanor.yundt.cube.center.price.biz.service;

import com.brasanor.yundt.cube.center.price.api.dto.request.AuditReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceLimitAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceLimitQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.LimitItemRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceLimitRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 限价表 服务接口
 * </p>
 *
 */
public interface IPriceLimitService {

    /**
     * 添加限价表
     *
     * @param reqDto 添加的数据对象
     * @return
     */
    Long addPriceLimit(PriceLimitAddReqDto reqDto);

    /**
     * 修改限价表
     *
     * @param reqDto 修改对象dto
     */
    void modifyPriceLimit(PriceLimitAddReqDto reqDto);

    /**
     * 根据编码删除限价表
     *
     * @param code 编码
     */
    void removePriceLimit(String code);

    /**
     * 根据id查询限价表详情
     *
     * @param id
     * @return
     */
    PriceLimitRespDto queryPriceLimitById(Long id);

    /**
     * 限价表列表(分页)
     *
     * @param reqDto            请求列表查询数据对象
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<PriceLimitRespDto> queryPriceLimitByPage(PriceLimitQueryReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 作废限价单
     *
     * @param id 限价表主键id
     */
    void cancelPrice(Long id);


    /**
     * 审核
     *
     * @param auditReqDto 审核请求参数
     */
    void auditPrice(AuditReqDto auditReqDto);

    /**
     * 获取限价明细列表数据
     *
     * @param limitId
     * @return
     */
    PageInfo<LimitItemRespDto> queryLimitItemByPage(Long limitId, Integer pageNum, Integer pageSize);


    /**
     * 提交审核
     *
     * @param id
     */
    void submitPrice(Long id);
}
