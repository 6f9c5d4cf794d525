package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.dto.request.OrgChannelReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.OrgChannelRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>行政组织-业务关系表服务接口</p>
 *
 */
public interface IOrgChannelService{

    /**
     * 行政组织-业务关系表新增
     *
     * @param reqDto 行政组织-业务关系表reqDto
     * @return 主键id
     */
    public Long addOrgChannel(OrgChannelReqDto reqDto);

    /**
     * 行政组织-业务关系表修改
     *
     * @param reqDto 行政组织-业务关系表reqDto
     */
    public void modifyOrgChannel(OrgChannelReqDto reqDto);

    /**
     * 行政组织-业务关系表删除
     *
     * @param code 编码
     * @param id   主键id
     */
    public void removeOrgChannel(String code, Long id);

    /**
     * 行政组织-业务关系表根据id查询
     *
     * @param id 主键id
     * @return   行政组织-业务关系表respDto
     */
    public OrgChannelRespDto queryById(Long id);

    /**
     * 根据条件分页查询
     *
     * @param reqDto 请求对象
     * @return 行政组织-业务关系表respDto分页对象
     */
    PageInfo<OrgChannelRespDto> queryByPage(OrgChannelReqDto reqDto);
}
