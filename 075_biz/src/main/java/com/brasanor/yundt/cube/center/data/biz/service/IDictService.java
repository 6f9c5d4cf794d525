package com.brasanor.yundt.cube.center.data.biz.service;

import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.web.bind.annotation.PathVariable;

/**
 * <h1>DictService</h1>
 * 
 */
public interface IDictService {

    /**
     * 新增
     * 
     * @param dictDto
     */
    void saveDict(DictDto dictDto);

    /**
     * 删除方法
     * 
     * @param groupCode
     * @param code
     */
    void removeDict(Long tenantId, String groupCode, String code);

    /**
     * 更新方法
     * 
     * @param dictDto
     */
    void modifyDict(DictDto dictDto);

    /**
     * 根据groupCode 和 code查询字典值
     * 
     * @param groupCode
     * @param code
     */
    DictDto queryByGroupCodeAndCode(@PathVariable("tenantId") Long tenantId, @PathVariable("groupCode") String groupCode, @PathVariable("code") String code);

    /**
     * 根据groupCode查询所有有效的字典值
     * 
     * @param groupCode
     */
    List<DictDto> queryByGroupCode(@PathVariable("tenantId") Long tenantId, @PathVariable("groupCode") String groupCode);

    /**
     * 分页查询字典值
     * 
     * @param keyword
     * @param pageNum
     * @param pageSize
     */
    PageInfo<DictDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);
}
