package com.brasanor.yundt.cube.center.data.biz.service;

import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.PcpGroupDictDto;

import java.util.List;

/**
 * <p>
 * 数据字典表 服务类
 * </p>
 *
 */
public interface IPcpDictService {

    /**
     * 根据键获取值
     *
     * @param code
     * @return
     */
    DictDto queryByCode(String code);

    /**
     * 根据分组键、键获取值
     *
     * @param groupCode
     * @param code
     * @return
     */
    DictDto queryByGroupCodeAndCode(String groupCode, String code);

    /**
     * 根据分组键获取值列表
     *
     * @param groupCode
     * @return
     */
    List<DictDto> queryByGroupCode(String groupCode);

    /**
     * 创建或者更新值
     *
     * @param code
     * @param value
     */
    void saveDict(String code, String value);

    /**
     * 创建或者更新值
     *
     * @param groupCode
     * @param code
     * @param value
     */
    void saveDict(String groupCode, String code, String value);

    /**
     * 根据分组键集合获取字典分组集合
     *
     * @param groupCodeList
     * @return
     */
    List<PcpGroupDictDto> queryByGroupCodeList(List<String> groupCodeList);

}
