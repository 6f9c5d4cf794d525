/*
 * Stores and looks up shops. Create, update, remove, status and ID lookups go through PcpShopDas,
 * with DtoHelper converting between DTOs and entities. Detail lookups call custom PcpShopMapper
 * queries that return response DTOs directly. queryByPage hands a JSON-derived example entity to
 * the data-access object's own paging. queryDetailByPage instead sets PageHelper paging before the
 * mapper call.
 */
package com.brasanor.yundt.cube.center.data.biz.shop.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.data.api.enums.PcpShopStatusEnum;
import com.brasanor.yundt.cube.center.data.api.shop.dto.request.PcpShopReqDto;
import com.brasanor.yundt.cube.center.data.api.shop.dto.response.PcpShopRespDto;
import com.brasanor.yundt.cube.center.data.biz.shop.service.IPcpShopService;
import com.brasanor.yundt.cube.center.data.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.data.dao.das.shop.PcpShopDas;
import com.brasanor.yundt.cube.center.data.dao.eo.shop.PcpShopEo;
import com.brasanor.yundt.cube.center.data.dao.mapper.shop.PcpShopMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 商铺表(PcpShop)
 * </p>
 *
 */
@Service
public class PcpShopServiceImpl implements IPcpShopService {
    @Resource
    private PcpShopDas pcpShopDas;

    /**
     * Serves only the detail queries, which skip entity conversion.
     */
    @Autowired
    private PcpShopMapper pcpShopMapper;

    /**
     * 商铺表新增
     * @param addReqDto 新增参数
     * @return 新增ID
     */
    @Override
    public Long addShop(PcpShopReqDto addReqDto) {
        PcpShopEo pcpShopEo = new PcpShopEo();
        DtoHelper.dto2Eo(addReqDto,pcpShopEo);
        pcpShopDas.insert(pcpShopEo);
        return pcpShopEo.getId();
    }

    /**
     * 商铺表修改
     * @param modifyReqDto 修改参数
     */
    @Override
    public void modifyShop(PcpShopReqDto modifyReqDto) {
        PcpShopEo pcpShopEo = new PcpShopEo();
        DtoHelper.dto2Eo(modifyReqDto,pcpShopEo);
        pcpShopDas.updateSelective(pcpShopEo);
    }

    /**
     * 商铺表删除
     * @param ids 删除参数
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeShop(String ids) {
        // ids is comma-separated, so "7,8" gives two logical deletes. A piece that Long.valueOf
        // cannot parse throws, and the deletes already made are rolled back.
        String [] removeIds = ids.split(",");
        for(String id: removeIds){
            pcpShopDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * 商铺状态修改
     * @param id 主键ID
     * @param status 状态
     * @return 更新条数
     */
    @Override
    public Integer updateStatus(Long id, String status) {
        PcpShopEo pcpShopEo = pcpShopDas.selectByPrimaryKey(id);
        // The shop must exist and the status must be a key known to PcpShopStatusEnum. Both checks
        // run before the entity is changed.
        AssertUtil.isTrue(Objects.nonNull(pcpShopEo) && pcpShopEo.getId() != null, "商铺ID参数有误");
        AssertUtil.isTrue(Objects.nonNull(PcpShopStatusEnum.getByKey(status)), "店铺状态参数有误");
        pcpShopEo.setStatus(status);
        // The returned row count is passed back to the API caller.
        return pcpShopDas.update(pcpShopEo);
    }

    /**
     * 商铺表按主键id查询
     * @param id 主键ID
     */
    @Override
    public PcpShopRespDto queryById(Long id) {
        PcpShopEo pcpShopEo = pcpShopDas.selectByPrimaryKey(id);
        PcpShopRespDto pcpShopRespDto = new PcpShopRespDto();
        DtoHelper.eo2Dto(pcpShopEo,pcpShopRespDto);
        return pcpShopRespDto;
    }

    /**
     * 商铺表分页查询
     * @param filter 查询参数
     * @param pageNum 页码
     * @param pageSize 每页条数
     */
    @Override
    public PageInfo<PcpShopRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter is JSON of the request DTO, and its fields are copied onto an entity used as the
        // example for selectPage.
        PcpShopReqDto pcpShopReqDto = JSON.parseObject(filter, PcpShopReqDto.class);
        PcpShopEo pcpShopEo = new PcpShopEo();
        DtoHelper.dto2Eo(pcpShopReqDto,pcpShopEo);
        PageInfo<PcpShopEo> eoPageInfo = pcpShopDas.selectPage(pcpShopEo, pageNum, pageSize);
        PageInfo<PcpShopRespDto> dtoPageInfo = new PageInfo<>();
        // list and navigatepageNums are skipped because the element type changes from entity to
        // DTO, so the list is converted and set separately.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<PcpShopRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, PcpShopRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public PcpShopRespDto queryDetailById(Long id) {
        // A null, zero or negative id is rejected before the mapper is called.
        AssertUtil.isTrue(Objects.nonNull(id) && id > 0,"主键ID参数不合法");

        return pcpShopMapper.queryDetailById(id);
    }

    /**
     * 分页查询商铺详情
     * @param reqDto 查询参数
     */
    @Override
    public PageInfo<PcpShopRespDto> queryDetailByPage(PcpShopReqDto reqDto) {
        AssertUtil.isTrue(Objects.nonNull(reqDto.getPageNum()) && reqDto.getPageNum() > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(reqDto.getPageSize()) && reqDto.getPageSize() > 0, "每页条数不合法");
        // 设置分页信息
        PageHelper.startPage(reqDto.getPageNum(), reqDto.getPageSize());
        // The startPage call just above applies to this next mapper call, so nothing may go
        // between them. The page-limited list then supplies the totals for the PageInfo.
        List<PcpShopRespDto> dtoList = pcpShopMapper.queryDetailByPage(reqDto);
        PageInfo<PcpShopRespDto> pageInfo = new PageInfo<>(dtoList);

        return pageInfo;
    }

    @Override
    public List<PcpShopRespDto> queryDetail(PcpShopReqDto reqDto) {

        // Reuses the paged mapper query with no startPage before it, so PageHelper applies no page
        // limit.
        return pcpShopMapper.queryDetailByPage(reqDto);
    }
}
