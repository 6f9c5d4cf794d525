package com.brasanor.yundt.cube.center.price.biz.service;

import com.brasanor.yundt.cube.center.price.api.dto.request.PriceModelAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceModelModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceModelQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceModelRespDto;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceModelEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 价格模型表 服务接口
 * </p>
 *
 */
public interface IPriceModelService {

    /**
     * 新增价格模型表
     *
     * @param reqDto 参数
     * @return
     */
    Long addPriceModel(PriceModelAddReqDto reqDto);

    /**
     * 批量添加
     *
     * @param reqDtos 参数
     * @return
     */
    List<Long> batchPriceModel(List<PriceModelAddReqDto> reqDtos);

    /**
     * 修改价格模型表
     *
     * @param reqDto 修改对象dto
     */
    void modifyPriceModel(PriceModelModifyReqDto reqDto);

    /**
     * 根据id删除价格模型表
     *
     * @param id 主键id
     */
    void removePriceModelById(Long id);

    /**
     * 根据id集合删除价格模型表
     *
     * @param ids
     */
    void removePriceModelByIds(List<Long> ids);

    /**
     * 分页查询价格模型表
     *
     * @param reqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<PriceModelRespDto> queryByPage(PriceModelQueryReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 根据查询条件查询价格模型表集合信息
     *
     * @param reqDto
     * @return
     */
    List<PriceModelRespDto> queryByList(PriceModelQueryReqDto reqDto);

    /**
     * 根据id获取价格模型表详情
     *
     * @param id 主键id
     * @return
     */
    PriceModelRespDto queryById(Long id);

    /**
     * 根据id集合获取价格模型表详情
     *
     * @param ids 主键id
     * @return
     */
    List<PriceModelRespDto> queryByIds(List<Long> ids);

    /**
     * 根据ids获取价格模型
     *
     * @param ids
     * @return
     */
    List<PriceModelEo> queryEoByIds(List<Long> ids);

    /**
     * 更新价格模型档案的关联数量
     *
     * @param id
     * @param relatedNum
     */
    void modifyPriceModelRelatedNum(Long id, Integer relatedNum);

    /**
     * 更新价格模型档案的状态
     *
     * @param reqDto
     */
    void modifyPriceModelStatus(PriceModelModifyReqDto reqDto);
}
