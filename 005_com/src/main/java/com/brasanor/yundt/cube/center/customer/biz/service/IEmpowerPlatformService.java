package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.dto.request.EmpowerPlatformReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ImportDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmpowerPlatformRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>授权平台表服务接口</p>
 *
 */
public interface IEmpowerPlatformService{

    /**
     * 授权平台表新增
     *
     * @param empowerplatformreqdto 授权平台表reqDto
     * @return 主键id
     */
    public Long addEmpowerPlatform(EmpowerPlatformReqDto empowerplatformreqdto);

    /**
     * 授权平台导入
     *
     * @param importDto 导入对象
     */
    public String platformImport(ImportDto importDto);

    /**
     * 授权平台表修改
     *
     * @param empowerplatformreqdto 授权平台表reqDto
     */
    public void modifyEmpowerPlatform(EmpowerPlatformReqDto empowerplatformreqdto);

    /**
     * 授权平台表删除
     *
     * @param platformCode 平台编码
     */
    public void removeEmpowerPlatform(String platformCode);

    /**
     * oa同步平台信息
     *
     * @param requestDtos 授权平台表reqDto
     */
    void oaPlatformSync(List<EmpowerPlatformReqDto> requestDtos);

    /**
     * 获取平台关联库存信息
     * @param ids
     */
    void stockRelationPlatform(List<Long> ids);

    /**
     * 库存更新平台状态
     * @param ids
     */
    void stockUpdatePlatform(List<Long> ids);

    /**
     * 授权平台表根据id查询
     *
     * @param id 主键id
     * @return   授权平台表respDto
     */
    public EmpowerPlatformRespDto queryById(Long id);

    /**
     * 授权平台表根据编码查询
     *
     * @param code 平台编码
     * @return   授权平台表respDto
     */
    List<EmpowerPlatformRespDto> queryByCodes(List<String> code);

    /**
     * 授权平台表根据名称查询
     *
     * @param name 平台名称
     * @return   授权平台表respDto
     */
    List<EmpowerPlatformRespDto> queryByName(String name);

    /**
     * 授权平台表分页查询
     *
     * @param queryCondition 传入查询对象
     * @return 授权平台表respDto分页对象
     */
    public PageInfo<EmpowerPlatformRespDto> queryByPage(String queryCondition, Integer pageNum, Integer pageSize);

    /**
     * 授权平台表分页查询
     *
     * @param type 平台类型枚举
     * @return 授权平台表respDto分页对象
     */
    public PageInfo<EmpowerPlatformRespDto> queryByTypePage(String type, Integer pageNum, Integer pageSize);

    /**
     * 查询所有平台
     *
     * @return 授权平台表respDto
     */
    List<EmpowerPlatformRespDto> queryPlatform();

    /**
     * 查询启用的平台
     *
     * @return 授权平台表respDto
     */
    List<EmpowerPlatformRespDto> queryPlatformByStatus();

    /**
     * 根据时间查询平台信息
     * @param time
     * @return
     */
    List<EmpowerPlatformRespDto> queryPlatformListByTime(String time);

    /**
     * 根据id获取平台信息
     * @param platformIds
     * @return
     */
    List<EmpowerPlatformRespDto> queryPlatformByIds(List<Long> platformIds);

    /**
     * 根据渠道Id获取平台信息
     * @param channelIds
     * @return
     */
    List<EmpowerPlatformRespDto> queryPlatformByChannelIds(List<Long> channelIds);
}
