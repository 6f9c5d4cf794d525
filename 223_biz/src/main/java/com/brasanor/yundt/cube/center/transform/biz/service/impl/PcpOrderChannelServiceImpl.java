/*
 * Manages order channel records. Request DTOs become entities for insert, selective update and
 * comma-separated logical delete, and entities come back as response DTOs. Each new channel gets a
 * generated code with the prefix OC. The paged and list queries share queryWrapper, which turns a
 * request DTO into MyBatis-Plus conditions run through the DAS mapper. The paged query then
 * rebuilds a PageHelper PageInfo from the MyBatis-Plus page, because the method returns PageInfo.
 */
package com.brasanor.yundt.cube.center.transform.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PcpOrderChannelReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PcpOrderChannelRespDto;
import com.brasanor.yundt.cube.center.transform.biz.service.IPcpOrderChannelService;
import com.brasanor.yundt.cube.center.transform.biz.utils.NoGenerateUtil;
import com.brasanor.yundt.cube.center.transform.dao.das.PcpOrderChannelDas;
import com.brasanor.yundt.cube.center.transform.dao.eo.PcpOrderChannelEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * <p>渠道表服务接口转换实现类</p>
 *
 */
@Service
public class PcpOrderChannelServiceImpl implements IPcpOrderChannelService {

    @Resource
    private PcpOrderChannelDas pcpOrderChannelDas;

    /**
     * Produces channel codes; addPcpOrderChannel passes it the prefix OC.
     */
    @Resource
    private NoGenerateUtil orderNoGreateUtil;

    /**
     * The code is set after dto2Eo, so any channelCode in the request is replaced by the generated
     * one. Returns the id read from the entity after the insert.
     */
    @Override
    public Long addPcpOrderChannel(PcpOrderChannelReqDto addReqDto) {
        PcpOrderChannelEo pcpOrderChannelEo = new PcpOrderChannelEo();
        DtoHelper.dto2Eo(addReqDto,pcpOrderChannelEo);
        pcpOrderChannelEo.setChannelCode(orderNoGreateUtil.generateNo("OC"));
        pcpOrderChannelDas.insert(pcpOrderChannelEo);
        return pcpOrderChannelEo.getId();
    }

    @Override
    public void modifyPcpOrderChannel(PcpOrderChannelReqDto modifyReqDto) {
        PcpOrderChannelEo pcpOrderChannelEo = new PcpOrderChannelEo();
        DtoHelper.dto2Eo(modifyReqDto,pcpOrderChannelEo);
        pcpOrderChannelDas.updateSelective(pcpOrderChannelEo);
    }

    /**
     * Splits ids on commas and logically deletes each one in turn. A non-numeric entry throws
     * NumberFormatException and rolls back the deletes already made within the transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removePcpOrderChannel(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            pcpOrderChannelDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * Returns null when no row has the id, rather than an empty DTO.
     */
    @Override
    public PcpOrderChannelRespDto queryById(Long id) {
        PcpOrderChannelEo pcpOrderChannelEo = pcpOrderChannelDas.selectByPrimaryKey(id);
        if(pcpOrderChannelEo==null){
            return null;
        }
        PcpOrderChannelRespDto pcpOrderChannelRespDto = new PcpOrderChannelRespDto();
        DtoHelper.eo2Dto(pcpOrderChannelEo,pcpOrderChannelRespDto);
        return pcpOrderChannelRespDto;
    }

    @Override
    public PageInfo<PcpOrderChannelRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {

        PcpOrderChannelReqDto pcpOrderChannelReqDto = JSON.parseObject(filter, PcpOrderChannelReqDto.class);
        LambdaQueryWrapper<PcpOrderChannelEo> wrapper= queryWrapper(pcpOrderChannelReqDto);
        // The MyBatis-Plus Page is built from pageNum and pageSize; the wrapper supplies the
        // filters and the ordering.
        IPage<PcpOrderChannelEo> page=pcpOrderChannelDas.getMapper().selectPage(new Page<PcpOrderChannelEo>(pageNum,pageSize), wrapper);
        // A PageInfo built only from the current records lacks the totals, so page number, size,
        // page count and total are set from the MyBatis-Plus page. getPages returns a long and is
        // cast to int.
        PageInfo<PcpOrderChannelEo> eoPageInfo =new PageInfo<PcpOrderChannelEo>(page.getRecords());
        eoPageInfo.setPageNum(pageNum);
        eoPageInfo.setPageSize(pageSize);
        eoPageInfo.setPages((int)page.getPages());
        eoPageInfo.setTotal(page.getTotal());
        PageInfo<PcpOrderChannelRespDto> dtoPageInfo = new PageInfo<>();
        // list and navigatepageNums are excluded from the copy; list is rebuilt below with
        // response DTOs instead of entities.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<PcpOrderChannelRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, PcpOrderChannelRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * 查询列表
     * @param reqDto
     * @return
     */
    @Override
    public List<PcpOrderChannelRespDto> queryByShopChannel(PcpOrderChannelReqDto reqDto) {
        // Uses the same conditions as the paged query but without paging, so every matching row is
        // returned, newest first.
        LambdaQueryWrapper<PcpOrderChannelEo> wrapper= queryWrapper(reqDto);
        List<PcpOrderChannelEo> list=pcpOrderChannelDas.getMapper().selectList(wrapper);
        List<PcpOrderChannelRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(list, dtoList, PcpOrderChannelRespDto.class);
        return dtoList;
    }

    //构建查询条件
    private LambdaQueryWrapper<PcpOrderChannelEo> queryWrapper(PcpOrderChannelReqDto reqDto){
        // Each filter is added only when its request field is non-empty, so an empty request
        // selects every row whose dr is 0.
        LambdaQueryWrapper<PcpOrderChannelEo> wrapper=new LambdaQueryWrapper<>();
        if(StringUtils.isNotEmpty(reqDto.getChannelName())){
            // Name and code are substring matches; channelCodes below also allows an exact match
            // against a list of codes.
            wrapper.like(PcpOrderChannelEo::getChannelName,"%"+reqDto.getChannelName()+"%");
        }
        if(StringUtils.isNotEmpty(reqDto.getChannelCode())){
            wrapper.like(PcpOrderChannelEo::getChannelCode,"%"+reqDto.getChannelCode()+"%");
        }
        if(!CollectionUtils.isEmpty(reqDto.getChannelCodes())){
            wrapper.in(PcpOrderChannelEo::getChannelCode,reqDto.getChannelCodes());
        }
        // ids limits the result to the listed ids and outIds excludes ids. Both can apply
        // together: ids 1,2,3 with outIds 2 leaves 1 and 3.
        if(!CollectionUtils.isEmpty(reqDto.getIds())){
            wrapper.in(BaseEo::getId,reqDto.getIds());
        }
        if(!CollectionUtils.isEmpty(reqDto.getOutIds())){
            wrapper.notIn(BaseEo::getId,reqDto.getOutIds());
        }
        if(StringUtils.isNotEmpty(reqDto.getStatus())){
            wrapper.eq(PcpOrderChannelEo::getStatus, reqDto.getStatus());
        }
        // The date range applies only when both bounds are given. Each bound is parsed as
        // yyyy-MM-dd, the start is widened to the beginning of its day and the end to the end of
        // its day so the last day is included, and both are formatted back to strings for between.
        if(StringUtils.isNotEmpty(reqDto.getCreateTimeStart())&&StringUtils.isNotEmpty(reqDto.getCreateTimeEnd())){
            Date begin=DateUtil.getDayBegin(DateUtil.parseDate(reqDto.getCreateTimeStart(), "yyyy-MM-dd"));
            Date end=DateUtil.getDayEnd(DateUtil.parseDate(reqDto.getCreateTimeEnd(), "yyyy-MM-dd"));
            wrapper.between(PcpOrderChannelEo::getCreateTime,DateUtil.getDateToString(begin),DateUtil.getDateToString(end));
        }
        // The dr equal to 0 condition is always added, and results are ordered by create time
        // descending.
        wrapper.eq(BaseEo::getDr,0);
        wrapper.orderByDesc(BaseEo::getCreateTime);
        return wrapper;
    }

    @Override
    public PcpOrderChannelRespDto queryByShopChannelByCode(String channelCode) {
        // Only channelCode is set on the example entity, so selectOne matches on the code alone.
        // Returns null when no row matches.
        PcpOrderChannelEo queryEo = new PcpOrderChannelEo();
        queryEo.setChannelCode(channelCode);
        PcpOrderChannelEo pcpOrderChannelEo = pcpOrderChannelDas.selectOne(queryEo);
        if(pcpOrderChannelEo==null){
            return null;
        }
        PcpOrderChannelRespDto pcpOrderChannelRespDto = new PcpOrderChannelRespDto();
        DtoHelper.eo2Dto(pcpOrderChannelEo,pcpOrderChannelRespDto);
        return pcpOrderChannelRespDto;
    }
}
