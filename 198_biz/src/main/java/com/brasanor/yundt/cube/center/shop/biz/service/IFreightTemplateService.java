package com.brasanor.yundt.cube.center.shop.biz.service;

import com.brasanor.yundt.cube.center.shop.api.dto.request.freight.FreightTemplatePageReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.freight.FreightTemplateReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.freight.FreightTemplateRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.freight.FreightTemplateSimpleRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * getById has a needRules flag but getByIds has none. modifyTemplateState takes status before id,
 * and the write methods return Boolean, not void.
 */
public interface IFreightTemplateService {

    /**
     * 添加运费模板
     *
     * @param freightTemplateDto
     * @return
     */
    Long add(FreightTemplateReqDto freightTemplateDto);

    /**
     * 修改运费模板
     *
     * @param freightTemplateDto
     * @return
     */
    Boolean modify(FreightTemplateReqDto freightTemplateDto);

    /**
     * 删除模板
     *
     * @param id
     * @return
     */
    Boolean delete(Long id);


    /**
     * 根据id获取运费模板
     *
     * @param id
     * @param needRules : true:加载请求对应的规则
     * @return
     */
    FreightTemplateRespDto getById(Long id, boolean needRules);

    /**
     * 根据ids获取运费模板
     *
     * @param ids
     * @return
     */
    List<FreightTemplateRespDto> getByIds(List<Long> ids);

    /**
     * 更新运费模板状态
     *
     * @param status
     * @param id
     * @return
     */
    Boolean modifyTemplateState(Byte status, Long id);

    /**
     * 分页获取运费模板
     *
     * @param freightTemplatePageReqDto
     * @return
     */
    PageInfo<FreightTemplateSimpleRespDto> page(FreightTemplatePageReqDto freightTemplatePageReqDto);

}
