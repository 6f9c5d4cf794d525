package com.brasanor.yundt.cube.center.data.biz.service;

import com.brasanor.yundt.cube.center.data.api.dto.AreaDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.WeChatAreaQueryReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaTreeRespDto;
import com.brasanor.yundt.cube.center.data.dao.eo.AreaEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 区域Service
 *
 */
public interface IAreaService {

    /**
     * 根据区域ID查询区域信息
     *
     * @param 区域ID
     * @return 区域信息
     */
    AreaEo queryAreaByKey(Long areaId);

    /**
     * 保存区域信息
     *
     * @param 区域信息
     * @return 区域ID
     */
    Long saveArea(AreaEo area);

    /**
     * 删除区域信息
     *
     * @param 区域ID
     * @return 是否成功删除
     */
    boolean removeById(Long id);

    /**
     * 更新区域信息
     *
     * @param 区域信息
     */
    boolean modifyArea(AreaEo area);

    /**
     * 根据条件查询区域信息（分页查询）
     *
     * @param  查询条件
     * @param  分页条件
     * @return 区域对象集合
     */
    PageInfo<AreaEo> queryByPage(AreaEo area, Integer pageNum, Integer pageSize);

    /**
     * 根据区域编码查询区域信息
     *
     * @param 区域编码
     * @return 区域信息
     */
    AreaEo queryByCode(String code);

    /**
     * 根据区域编码查询区域信息，用于判断区域编码是否存在
     *
     * @param 区域编码
     * @return 区域信息
     */
    AreaEo queryByCodeForJudge(String code);

    /**
     * 根据父级区域编码查询区域子级信息
     *
     * @param 区域编码
     * @return 区域列表
     */
    List<AreaDto> queryByParentCode(String parentCode);

    /**
     * 根据区域编码集合查询区域
     *
     * @return 区域信息
     */
    List<AreaEo> queryByCodes(List<String> codes);

    /**
     * 树形结构查询区域
     */
    List<AreaTreeRespDto> queryForTree();

    /**
     * 树形结构查询区域,废弃方法，请使用树形结构查询区域-1
     *
     * @param areaLevel 区域级别
     */
    @Deprecated
    List<AreaTreeRespDto> queryForTree(Integer areaLevel);

    /**
     * 树形结构查询区域
     * @param areaLevel
     */
    List<AreaTreeRespDto> queryByLevelForTree(Integer areaLevel);

    /**
     * 根据微信区域信息code查询系统区域信息
     *
     * @param weChatAreaQueryReqDto 查询条件
     * @return 区域信息
     */
    AreaDto queryByWeChatAreaInfo(WeChatAreaQueryReqDto weChatAreaQueryReqDto);

    /**
     * 查询微信同步过来的区域
     *
     * @return 查询结果
     */
    List<AreaTreeRespDto> queryWeChatAreaForTree();
}
