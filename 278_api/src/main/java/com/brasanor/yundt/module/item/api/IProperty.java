package com.brasanor.yundt.module.item.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PropNameReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropNameRespDto;
import com.github.pagehelper.PageInfo;

/**
 * property 接口
 *
 */
public interface IProperty {

    /**
     * 创建属性
     *
     * @param propNameReqDto 属性传输对象
     * @return 属性id
     */
    Long add(PropNameReqDto propNameReqDto);

    /**
     * 分页获取属性信息查询
     *
     * @param reqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<PropNameRespDto> queryByPage(PropNameReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 根据id获取属性信息
     *
     * @param id 属性id
     * @return
     */
    PropNameRespDto getPropById(Long id);

    /**
     * 删除属性
     *
     * @param id
     * @return
     */
    RestResponse<Void> delete(Long id);

    /**
     * 批量删除
     *
     * @param propNameReqDto
     */
    String batchDelete(PropNameReqDto propNameReqDto);

    /**
     * 修改属性
     *
     * @param propNameReqDto
     */
    void update(PropNameReqDto propNameReqDto);
    /**
     * 查询属性是否存在
     *
     * @param propName
     */
    Boolean queryPropByPropName(String propName);
}
