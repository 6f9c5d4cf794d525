/*
 * Stores and looks up shop-channel relations. Writes go through PcpShopChannelDas, with DtoHelper
 * converting request DTOs to entities. Condition and paged lookups build a QueryWrapper in
 * queryWrapper and run it on the mapper. Removal marks each relation disabled and then
 * soft-deletes it.
 */
package com.brasanor.yundt.cube.center.data.biz.shop.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.data.api.enums.PcpShopChannelStatusEnum;
import com.brasanor.yundt.cube.center.data.api.shop.dto.request.PcpShopChannelReqDto;
import com.brasanor.yundt.cube.center.data.api.shop.dto.response.PcpShopChannelRespDto;
import com.brasanor.yundt.cube.center.data.biz.shop.service.IPcpShopChannelService;
import com.brasanor.yundt.cube.center.data.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.data.dao.das.shop.PcpShopChannelDas;
import com.brasanor.yundt.cube.center.data.dao.eo.shop.PcpShopChannelEo;
import com.brasanor.yundt.cube.center.data.dao.mapper.shop.PcpShopChannelMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import liquibase.util.StringUtils;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 渠道与商铺关系表(PcpShopChannel)
 * </p>
 *
 */
@Service
public class PcpShopChannelServiceImpl implements IPcpShopChannelService {
    @Resource
    private PcpShopChannelDas pcpShopChannelDas;

    @Resource
    private PcpShopChannelMapper pcpShopChannelMapper;

    /**
     * 商铺渠道表新增
     * @param addReqDto 新增参数
     * @return 新增ID
     */
    @Override
    public Long addShopChannel(PcpShopChannelReqDto addReqDto) {
        PcpShopChannelEo pcpShopChannelEo = new PcpShopChannelEo();
        DtoHelper.dto2Eo(addReqDto,pcpShopChannelEo);

        pcpShopChannelDas.insert(pcpShopChannelEo);

        // The ID is read from the same entity object that was passed to insert, after the insert
        // returns.
        return pcpShopChannelEo.getId();
    }

    /**
     * 商铺渠道表修改
     * @param modifyReqDto 修改参数
     */
    @Override
    public void modifyShopChannel(PcpShopChannelReqDto modifyReqDto) {
        PcpShopChannelEo pcpShopChannelEo = new PcpShopChannelEo();
        DtoHelper.dto2Eo(modifyReqDto,pcpShopChannelEo);
        pcpShopChannelDas.updateSelective(pcpShopChannelEo);
    }

    /**
     * 商铺渠道表删除
     * @param ids 删除参数
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeShopChannel(String ids) {
        // ids is comma-separated, so "3,5" gives two passes. Long.valueOf throws
        // NumberFormatException on a piece such as " 5", and the transaction then rolls back every
        // change already made in this call.
        String [] removeIds = ids.split(",");
        for(String id: removeIds){
            PcpShopChannelEo pcpShopChannelEo = pcpShopChannelDas.selectByPrimaryKey(Long.valueOf(id));
            // Status is saved as disabled before the logical delete, so the soft-deleted row
            // carries that status.
            pcpShopChannelEo.setStatus(PcpShopChannelStatusEnum.DISABLED.getKey());
            pcpShopChannelDas.updateSelective(pcpShopChannelEo);
            pcpShopChannelDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * 商铺渠道表按主键id查询
     * @param id 主键ID
     */
    @Override
    public PcpShopChannelRespDto queryById(Long id) {
        PcpShopChannelEo pcpShopChannelEo = pcpShopChannelDas.selectByPrimaryKey(id);
        PcpShopChannelRespDto pcpShopChannelRespDto = new PcpShopChannelRespDto();
        DtoHelper.eo2Dto(pcpShopChannelEo,pcpShopChannelRespDto);
        return pcpShopChannelRespDto;
    }

    /**
     * 商铺渠道表根据条件查询
     * @param reqDto 查询参数
     */
    @Override
    public List<PcpShopChannelRespDto> queryByShopChannel(PcpShopChannelReqDto reqDto) {
        QueryWrapper<PcpShopChannelEo> wrapper = queryWrapper(reqDto);
        List<PcpShopChannelEo> list = pcpShopChannelMapper.selectList(wrapper);
        List<PcpShopChannelRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(list,dtoList,PcpShopChannelRespDto.class);
        return dtoList;
    }

    /**
     * 商铺渠道表分页查询
     * @param filter 查询参数
     * @param pageNum 页码
     * @param pageSize 每页条数
     */
    @Override
    public PageInfo<PcpShopChannelRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // An empty or null filter yields a blank request DTO, so no field conditions are added.
        PcpShopChannelReqDto reqDto = StringUtils.isEmpty(filter) ? new PcpShopChannelReqDto()
                : JSON.parseObject(filter, PcpShopChannelReqDto.class);
        // Page number and size must be non-null and positive. For example, pageNum 0 fails here
        // before any query runs.
        AssertUtil.isTrue(Objects.nonNull(pageNum) && pageNum > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(pageSize) && pageSize > 0, "每页条数不合法");

        // Building the wrapper first means a rejected sort field throws before paging is attached
        // to the thread. startPage must stay directly before selectList, because PageHelper
        // applies to the next query issued.
        QueryWrapper<PcpShopChannelEo> wrapper = queryWrapper(reqDto);
        PageHelper.startPage(pageNum, pageSize);
        List<PcpShopChannelEo> list = pcpShopChannelMapper.selectList(wrapper);
        PageInfo<PcpShopChannelEo> selectPage = new PageInfo<>(list);
        // 复制分页信息，列表单独转换
        PageInfo<PcpShopChannelRespDto> pageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(pageInfo, selectPage, "list", "navigatepageNums");
        List<PcpShopChannelRespDto> dtoList = new ArrayList<>();
        // The DTO list comes from the same page-limited result, so it holds at most pageSize
        // items.
        DtoHelper.eoList2DtoList(list, dtoList,PcpShopChannelRespDto.class);
        pageInfo.setList(dtoList);
        return pageInfo;
    }

    /**
     * Shared filter builder that adds each field only when it is non-empty, so a blank request
     * matches all rows. create_time is bounded only when both start and end are given.
     */
    private QueryWrapper<PcpShopChannelEo> queryWrapper(PcpShopChannelReqDto reqDto){
        QueryWrapper<PcpShopChannelEo> wrapper = new QueryWrapper<>();
        //渠道名称
        if(StringUtils.isNotEmpty(reqDto.getChannelName())){
            wrapper.eq("channel_name", reqDto.getChannelName());
        }
        //渠道编码
        if(StringUtils.isNotEmpty(reqDto.getChannelCode())){
            wrapper.eq("channel_code", reqDto.getChannelCode());
        }
        //状态
        if(StringUtils.isNotEmpty(reqDto.getStatus())){
            wrapper.eq("status", reqDto.getStatus());
        }
        //创建时间
        if(StringUtils.isNotEmpty(reqDto.getCreateTimeStart()) && StringUtils.isNotEmpty(reqDto.getCreateTimeEnd())){
            wrapper.between("create_time", reqDto.getCreateTimeStart(), reqDto.getCreateTimeEnd());
        }

        //排序字段
        String orderByDesc = reqDto.getOrderByDesc();
        // The sort text must be names made of letters, digits, underscores or dots, separated by
        // commas with optional spaces. "create_time, id" passes, while "id desc" fails.
        AssertUtil.isTrue(StringUtils.isEmpty(orderByDesc)
                || orderByDesc.matches("[A-Za-z0-9_.]+(\\s*,\\s*[A-Za-z0-9_.]+)*"), "排序字段不合法");
        // When the sort text is empty the condition is false and no ORDER BY is added.
        wrapper.orderByDesc(StringUtils.isNotEmpty(orderByDesc), orderByDesc);

        return wrapper;
    }
}
