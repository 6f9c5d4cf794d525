package com.brasanor.yundt.cube.center.price.biz.service;

import com.brasanor.yundt.cube.center.price.api.constants.RelateTypeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceRejectCustomerAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceRejectCustomerModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceRejectCustomerQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceRejectCustomerRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 驳回客户表 服务接口
 * </p>
 *
 */
public interface IPriceRejectCustomerService {

    /**
     * 新增驳回客户表
     *
     * @param reqDto 参数
     * @return
     */
    Long addPriceRejectCustomer(PriceRejectCustomerAddReqDto reqDto);

    /**
     * 驳回客户表
     *
     * @param reqDtos 参数
     * @return
     */
    List<Long> batchPriceRejectCustomer(List<PriceRejectCustomerAddReqDto> reqDtos);

    /**
     * 修改驳回客户表
     *
     * @param reqDto 修改对象dto
     */
    void modifyPriceRejectCustomer(PriceRejectCustomerModifyReqDto reqDto);

    /**
     * 根据id删除驳回客户表
     *
     * @param id 主键id
     */
    void removePriceRejectCustomerById(Long id);

    /**
     * 根据id集合删除驳回客户表
     *
     * @param ids
     */
    void removePriceRejectCustomerByIds(List<Long> ids);

    /**
     * 分页查询驳回客户表
     *
     * @param reqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<PriceRejectCustomerRespDto> queryByPage(PriceRejectCustomerQueryReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 根据查询条件查询驳回客户表集合信息
     *
     * @param reqDto
     * @return
     */
    List<PriceRejectCustomerRespDto> queryByList(PriceRejectCustomerQueryReqDto reqDto);

    /**
     * 根据id获取驳回客户表详情
     *
     * @param id
     * @return
     */
    PriceRejectCustomerRespDto queryById(Long id);

    /**
     * 根据id集合获取驳回客户表集合
     *
     * @param ids
     * @return
     */
    List<PriceRejectCustomerRespDto> queryByIds(List<Long> ids);

    /**
     * 根据 关联Id及关联来源获取 驳回客户列表
     *
     * @param relateId   关联Id
     * @param relateType 关联来源
     * @return 驳回客户列表
     */
    List<PriceRejectCustomerRespDto> queryByRelateIdAndType(Long relateId, String relateType);


    /**
     * 按关联Id统计驳回客户数
     *
     * @param LIMIT_PRICE 关联来源
     * @param relateIds   关联Id集合
     * @return 关联Id -> 驳回客户数
     */
    Map<Long, Integer> getRejectCustomerCountMap(RelateTypeEnum LIMIT_PRICE, List<Long> relateIds);
}
