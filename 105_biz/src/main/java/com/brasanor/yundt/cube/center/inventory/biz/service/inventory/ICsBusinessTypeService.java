package com.brasanor.yundt.cube.center.inventory.biz.service.inventory;

import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsBusinessTypeReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsBusinessTypeRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 业务类型表 服务类
 * </p>
 *
 */
public interface ICsBusinessTypeService{

    /**
     * 新建
     * @param reqDto
     * @return 返回 标准输出实体
     */
    public Long addCsBusinessType(CsBusinessTypeReqDto reqDto);
    /**
     * 修改
     * @param reqDto
     */
    public void modifyCsBusinessType(CsBusinessTypeReqDto reqDto);

    /**
     * 作废标识
     * @param ids
     */
    public void removeCsBusinessType(String ids);

    /**
     *  详情
     * @param id
     * @return 返回 标准输出实体
     */
    public CsBusinessTypeRespDto queryById(Long id);

    /**
     * 根据编码获取
     * @param code
     * @return
     */
    CsBusinessTypeRespDto queryByCode(String code);

    /**
     * 根据ids获取对象集合
     * @param reqDto
     * @return
     */
    public List<CsBusinessTypeRespDto> queryByIds(CsBusinessTypeReqDto reqDto);

    /**
     * 分页查询
     * @param keyword
     * @param pageNum
     * @param pageSize
     * @return 返回 标准输出实体
     */
    public PageInfo<CsBusinessTypeRespDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);

    /**
     * 根据对象查询
     * @param type
     * @return
     */
    Map<Long, String> queryByType(String type);

    /**
     * 根据类型获取对象集合
     * @param type
     * @return
     */
    List<CsBusinessTypeRespDto> queryListByType(String type);

    /**
     * 修改业务类型状态
     * @param reqDto
     */
    public void modifyCsBusinessTypeStatus(CsBusinessTypeReqDto reqDto);

}
