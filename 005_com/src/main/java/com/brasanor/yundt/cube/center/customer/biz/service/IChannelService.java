package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.dto.request.ChannelReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ImportDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.ChannelRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>渠道表服务接口</p>
 *
 */
public interface IChannelService{

    /**
     * 渠道表新增
     *
     * @param channelreqdto 渠道表reqDto
     * @return 主键id
     */
    public Long addChannel(ChannelReqDto channelreqdto);

    /**
     * 渠道表导入
     *
     * @param importDto 导入对象
     * @return 错误信息
     */
    public String channelImport(ImportDto importDto);

    /**
     * 渠道表修改
     *
     * @param channelreqdto 渠道表reqDto
     */
    public void modifyChannel(ChannelReqDto channelreqdto);

    /**
     * 渠道表删除
     *
     * @param code 编码
     */
    public void removeChannel(String code);

    /**
     * oa更新渠道信息
     *
     * @param channelreqdto 渠道表reqDto
     */
    void oaChannelSync(List<ChannelReqDto> channelreqdto);

    /**
     * 获取渠道关联库存信息
     * @param ids
     */
    public void stockRelationChannel(List<Long> ids);

    /**
     * 库存更新渠道状态
     * @param ids
     */
    public void stockUpdateChannel(List<Long> ids);

    /**
     * 渠道表根据id查询
     *
     * @param id 主键id
     * @return   渠道表respDto
     */
    public ChannelRespDto queryById(Long id);
    /**
     * 渠道表根据name查询
     *
     * @param name 渠道名称
     * @return   渠道表respDto
     */
    public ChannelRespDto queryByName(String name);

    /**
     * 渠道表根据butlerChannelCode查询
     *
     * @param butlerChannelCode 外部渠道编码
     * @return   渠道表respDto
     */
    List<ChannelRespDto> queryByCodes(List<String> butlerChannelCode);

    /**
     * 渠道表分页查询
     *
     * @param type 渠道类型枚举
     * @return 渠道表respDto分页对象
     */
    public PageInfo<ChannelRespDto> queryByTypePage(String type, Integer pageSize, Integer pageNum);

    /**
     * 渠道表列表查询
     *
     * @param ids 渠道表Ids
     * @return 渠道表respDto对象List
     */
    public List<ChannelRespDto> queryListByIds(List<Long> ids);

    /**
     * Takes no filter or paging arguments. In this interface both queryByTypePage and queryByPage
     * take pageSize before pageNum, which is the reverse of several sibling services, so swapping
     * them silently changes the page returned.
     */
    public List<ChannelRespDto> selectAll();

    /**
     * 根据日期时间段查询渠道信息
     * @param time
     * @return List
     */
    List<ChannelRespDto> queryChannelListByTime(String time);

    /**
     * 渠道表分页查询
     *
     * @param queryCondition 传入查询对象
     * @return 渠道表respDto分页对象
     */
    public PageInfo<ChannelRespDto> queryByPage(String queryCondition, Integer pageSize, Integer pageNum);

    /**
     * Returns a single dto for one code, whereas queryByCodes takes a list and returns a list.
     */
    ChannelRespDto queryByChannelCode(String channelCode);
}
