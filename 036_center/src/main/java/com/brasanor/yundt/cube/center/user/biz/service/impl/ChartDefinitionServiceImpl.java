/*
 * Manages chart definitions and the chart types they use: listing all charts, paging charts by
 * type, and inserting, updating and deleting definitions. The definitions a user may see depend on
 * isTenantAdmin. A user holding the TENANT_ADMIN role relation sees every definition; any other
 * user sees only those tied to the instances returned by queryUserAuthInstanceList. Each returned
 * definition is paired with the chart that its chart code names.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.user.api.dto.ChartDefinitionDto;
import com.brasanor.yundt.cube.center.user.api.dto.ChartDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.ChartDefinitionVo;
import com.brasanor.yundt.cube.center.user.biz.service.IChartDefinitionService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.biz.util.QueryUtil;
import com.brasanor.yundt.cube.center.user.dao.das.ChartDas;
import com.brasanor.yundt.cube.center.user.dao.das.ChartDefinitionDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserRoleRelationDas;
import com.brasanor.yundt.cube.center.user.dao.eo.ChartDefinitionEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ChartEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserRoleRelationEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 服务实现类
 * </p>
 */
@Service
public class ChartDefinitionServiceImpl implements IChartDefinitionService {
    @Autowired
    ChartDefinitionDas chartDefinitionDas;
    @Autowired
    ChartDas chartDas;
    @Autowired
    IUserService userService;
    @Autowired
    UserRoleRelationDas userRoleRelationDas;
    /**
     * 查询所有chart
     *
     * @return
     */
    @Override
    public List<ChartDto> queryAllCharts() {
        List<ChartEo> chartEos = chartDas.queryAllChartsType();
        // With no charts, an empty list is returned directly and no conversion takes place.
        if (chartEos.isEmpty()) {
            return Collections.emptyList();
        }
        List<ChartDto> result = new ArrayList<>();
        DtoHelper.eoList2DtoList(chartEos, result, ChartDto.class);
        return result;
    }

    /**
     * 查询用户可见的报表配置
     *
     * @param userId
     * @return
     */
    @Override
    public List<ChartDefinitionVo> queryChartDefinitions(Long userId) {
        List<ChartDefinitionEo> chartDefinitionEos;
        //如果是租户管理员直接返回所有的报表，否则根据用户有权限的实例id进行获取
        if (isTenantAdmin(userId)) {
            chartDefinitionEos = chartDefinitionDas.selectAll();
        } else {
            // A user with no authorized instances gets an empty list, and the definitions query is
            // skipped.
            List<Long> appIds = userService.queryUserAuthInstanceList(userId);
            if (appIds.isEmpty()) {
                return Collections.emptyList();
            } else {
                chartDefinitionEos = chartDefinitionDas.queryChartDefinitionsByWebInstance(appIds);
            }
        }
        // The chart is fetched by its code once for each definition, so a list of n definitions
        // issues n extra chart queries.
        return chartDefinitionEos.stream().map(chartDefinitionEo -> {
            ChartDefinitionVo chartDefinitionVo = new ChartDefinitionVo();
            DtoHelper.eo2Dto(chartDefinitionEo, chartDefinitionVo);
            //chartCode查询报表
            String code = chartDefinitionEo.getChartCode();
            ChartEo chartEo = new ChartEo();
            chartEo.setCode(code);
            chartEo = chartDas.selectOne(chartEo);

            ChartDto chartDto = new ChartDto();
            DtoHelper.eo2Dto(chartEo, chartDto);
            chartDefinitionVo.setChartDto(chartDto);
            return chartDefinitionVo;
        }).collect(Collectors.toList());
    }

    /**
     * 插入一个报表
     *
     * @param chartDefinitionDto
     */
    @Override
    public void insertChartDefinition(ChartDefinitionDto chartDefinitionDto) {
        //校验参数不为空
        AssertUtil.isTrue(chartDefinitionDto != null, "参数异常！");
        // The DTO's fields are copied onto a new entity, which is then inserted.
        ChartDefinitionEo chartDefinitionEo = new ChartDefinitionEo();
        DtoHelper.dto2Eo(chartDefinitionDto, chartDefinitionEo);
        //新增报表配置
        chartDefinitionDas.insert(chartDefinitionEo);
    }

    /**
     * 更新报表
     *
     * @param id
     * @param chartDefinitionDto
     */
    @Override
    public void updateChartDefinition(Long id, ChartDefinitionDto chartDefinitionDto) {
        AssertUtil.isTrue(id != null, "id不能为空！");
        // The record must already exist; otherwise the update stops with "报表配置信息不存在" before the
        // DTO is copied.
        AssertUtil.isTrue(chartDefinitionDas.selectByPrimaryKey(id) != null, "报表配置信息不存在");
        ChartDefinitionEo eo = new ChartDefinitionEo();
        DtoHelper.dto2Eo(chartDefinitionDto, eo);
        // The id is set after the DTO copy, so the path id decides which record is updated.
        eo.setId(id);
        //更新信息
        chartDefinitionDas.update(eo);
    }

    /**
     * 删除
     *
     * @param id
     */
    @Override
    public void deleteChartDefinition(Long id) {
        AssertUtil.isTrue(id != null, "id不能为空！");
        // Only a null id is rejected; the delete runs without first checking that the record
        // exists.
        chartDefinitionDas.deleteById(id);
    }

    /**
     * 分页查询报表
     *
     * @param type
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public PageInfo<ChartDto> queryChartPage(String type, Integer pageNum, Integer pageSize) {
        // The type is the only condition placed on the probe entity used for the paged select.
        ChartEo chartEo = new ChartEo();
        chartEo.setType(type);
        PageInfo<ChartEo> chartEoPageInfo =chartDas.selectPage(chartEo, pageNum, pageSize);
        // QueryUtil converts the entity page into a DTO page of ChartDto.
        return QueryUtil.eoPage2DtoPage(chartEoPageInfo, ChartDto.class);
    }

    /**
     * 判断用户是租户管理员
     *
     * @return
     */
    private boolean isTenantAdmin(Long userId) {
        // Builds a probe with only the user id and the TENANT_ADMIN role code; finding a matching
        // relation means the user is a tenant admin.
        UserRoleRelationEo userRoleRelationEo = new UserRoleRelationEo();
        userRoleRelationEo.setUserId(userId);
        //租户管理员编码
        userRoleRelationEo.setRoleCode("TENANT_ADMIN");
        return userRoleRelationDas.selectOne(userRoleRelationEo) != null;
    }
}
