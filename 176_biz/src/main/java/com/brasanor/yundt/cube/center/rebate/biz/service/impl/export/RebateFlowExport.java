/*
 * Exports rebate transaction detail rows for the base class paging loop. The RebateDetailDas query
 * is narrowed by the criteria parsed from the JSON filter string. Each page is ordered by
 * update_time descending and copied straight into RebateFlowExportVo rows, with no further lookups
 * per row.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service.impl.export;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateDetailQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.biz.vo.RebateFlowExportVo;
import com.brasanor.yundt.cube.center.rebate.dao.das.RebateDetailDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.RebateDetailEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * @Description 返利流水导出
 */
public class RebateFlowExport extends AbstractDataExport<RebateFlowExportVo> {

    private IContext context;

    private RebateDetailDas rebateDetailDas;

    private RebateDetailQueryReqDto rebateDetailQueryReqDto;

    /**
     *
     * @param exportName 		导出名称
     * @param suffix 		文件后缀名
     * @param objectStorageService oss服务
     * @param rebateDetailDas 流水查询das
     * @param context          上下文
     */
    public RebateFlowExport(String exportName, String suffix, IObjectStorageService objectStorageService, RebateDetailDas rebateDetailDas,
                               String filter, IContext context) {
        super(exportName, suffix, objectStorageService);
        this.rebateDetailDas = rebateDetailDas;
        this.context = context;
        RebateDetailQueryReqDto rebateDetailQueryReqDto = JSON.parseObject(filter, RebateDetailQueryReqDto.class);
        // If parsing yields null, the empty request leaves all four criteria unset, so every
        // detail row is exported.
        this.rebateDetailQueryReqDto = null == rebateDetailQueryReqDto ? new RebateDetailQueryReqDto() : rebateDetailQueryReqDto;
    }


    @Override
    protected List<RebateFlowExportVo> findExportDataList(Integer pageSize, Integer pageNo) {
        ExtQueryChainWrapper<RebateDetailEo> filter = rebateDetailDas.filter(true);
        // 返利交易类型
        if(StringUtils.isNotEmpty(rebateDetailQueryReqDto.getType())){
            // Exact matches on type here and on account number below; an empty string counts as
            // unset because of isNotEmpty.
            filter = filter.and(warp -> warp.eq("type", rebateDetailQueryReqDto.getType()));
        }
        // 返利账户
        if(StringUtils.isNotEmpty(rebateDetailQueryReqDto.getRebateAccountNo())){
            filter = filter.and(warp -> warp.eq("rebate_account_no", rebateDetailQueryReqDto.getRebateAccountNo()));
        }
        // 创建时间 开始时间
        if(null != rebateDetailQueryReqDto.getBeginTime() ){
            // beginTime and endTime are independent inclusive bounds on create_time, so either one
            // alone gives an open-ended range.
            filter = filter.and(warp -> warp.ge("create_time", rebateDetailQueryReqDto.getBeginTime()));
        }
        // 创建时间 结束时间
        if(null != rebateDetailQueryReqDto.getEndTime() ){
            filter = filter.and(warp -> warp.le("create_time", rebateDetailQueryReqDto.getEndTime()));
        }
        // Row order in the file follows update_time, not the create_time filtered above.
        filter.orderByDesc("update_time");

        // pageNo and pageSize come straight from the base loop, which starts at page 1 with 100
        // rows.
        PageInfo<RebateDetailEo> page = filter.page(pageNo, pageSize);
        List<RebateFlowExportVo> dtoList = Lists.newArrayList();
        // An empty page copies to an empty list, which stops the base class loop.
        CubeBeanUtils.copyCollection(dtoList, page.getList(), RebateFlowExportVo.class);
        return dtoList;
    }
}
