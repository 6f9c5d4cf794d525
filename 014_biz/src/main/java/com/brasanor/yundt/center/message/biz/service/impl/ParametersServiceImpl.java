/*
 * Handles create, update, delete and query for parameter records by mapping request DTOs to
 * ParametersEo entities and passing them to ParametersDas. Before add, and before any modify that
 * changes the business module or field interpretation, check counts existing rows that match and
 * throws BizException on a match. check fills the same entity that later receives the DTO copy and
 * is written. Condition and page queries share buildCondition, which takes tenant and instance
 * from the ServiceContext and turns field name and field interpretation into substring LIKE
 * filters.
 */
package com.brasanor.yundt.center.message.biz.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.center.message.api.dto.request.ParametersReqDto;
import com.brasanor.yundt.center.message.api.dto.response.ParametersRespDto;
import com.brasanor.yundt.center.message.api.exception.ExampleExceptionCode;
import com.brasanor.yundt.center.message.biz.service.IParametersService;
import com.brasanor.yundt.cube.center.message.dao.das.ParametersDas;
import com.brasanor.yundt.cube.center.message.dao.eo.ParametersEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class ParametersServiceImpl
        implements IParametersService {

    @Resource
    ParametersDas parametersDas;

    @Override
    public Long add(ParametersReqDto parametersReqDto) {
        ParametersEo parametersEo = new ParametersEo();
        // The check runs on an empty entity, so its count queries match only the fields check
        // sets; it throws before anything is inserted.
        this.check(parametersEo, parametersReqDto);
        DtoHelper.dto2Eo(parametersReqDto, parametersEo);
        parametersDas.insert(parametersEo);
        // No id is set before the insert, so the returned value is whatever the insert leaves on
        // the entity.
        return parametersEo.getId();
    }

    @Override
    public void modify(Long id, ParametersReqDto parametersReqDto) {
        ParametersEo parametersEo = new ParametersEo();
        ParametersEo existing = parametersDas.selectByPrimaryKey(id);
        // The duplicate check is skipped only when the row exists and neither key field changed,
        // so editing other fields does not count the row against itself. Example: stored module A
        // with interpretation X; a request with A/X skips the check, while A/Y runs it.
        if (null == existing
                || !Objects.equals(existing.getBusinessModule(), parametersReqDto.getBusinessModule())
                || !Objects.equals(existing.getFieldInterpretation(), parametersReqDto.getFieldInterpretation())) {
            this.check(parametersEo, parametersReqDto);
        }
        DtoHelper.dto2Eo(parametersReqDto, parametersEo);
        // Set after the DTO copy, so the id argument is the one used for the update.
        parametersEo.setId(id);
        parametersDas.updateSelective(parametersEo);

    }

    /**
     * Runs up to two count queries on the same entity. The first runs only when the request has no
     * business module and checks the interpretation within the request tenant. The second checks
     * the module and interpretation pair and also carries the tenant id if the first query set it.
     */
    private void check(
                    ParametersEo parametersEo,
                    ParametersReqDto parametersReqDto) {
        
        if (null == parametersReqDto.getBusinessModule()) {
            parametersEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
            parametersEo.setFieldInterpretation(parametersReqDto.getFieldInterpretation());
            if (parametersDas.count(parametersEo) > 0) {
                throw new BizException(ExampleExceptionCode.EXIST_FAIL.getCode(),
                        "字段释义" + parametersReqDto.getFieldInterpretation() + ExampleExceptionCode.EXIST_FAIL.getMsg());
            }
        }

        parametersEo.setBusinessModule(parametersReqDto.getBusinessModule());
        parametersEo.setFieldInterpretation(parametersReqDto.getFieldInterpretation());
        if(parametersDas.count(parametersEo) > 0){
            throw new BizException(ExampleExceptionCode.EXIST_FAIL.getCode(),
                    "该业务模块下字段释义" + parametersReqDto.getFieldInterpretation() + ExampleExceptionCode.EXIST_FAIL.getMsg());
        }
        
    }

    @Override
    public void delete(Long id) {
        // Passes the id straight to the DAS logical delete with no existence check.
        parametersDas.logicDeleteById(id);
    }

    @Override
    public ParametersRespDto queryById(Long id) {
        ParametersEo parametersEo = parametersDas.selectByPrimaryKey(id);
        ParametersRespDto parametersRespDto = new ParametersRespDto();
        DtoHelper.eo2Dto(parametersEo, parametersRespDto);
        return parametersRespDto;
    }

    @Override
    public List<ParametersRespDto> queryByCondition(ParametersReqDto parametersReqDto) {
        ParametersEo parametersEo = new ParametersEo();
        this.buildCondition(parametersEo, parametersReqDto);
        // The entity filled by buildCondition is the query example, together with its SqlFilter
        // list.
        List<ParametersEo> parametersEoList = parametersDas.select(parametersEo);
        List<ParametersRespDto> parametersRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(parametersEoList, parametersRespDtoList, ParametersRespDto.class);
        return parametersRespDtoList;
    }

    /**
     * Copies every request field except tenantId and instanceId, then sets those two from the
     * ServiceContext, whatever the request carries.
     */
    private void buildCondition(
                    ParametersEo parametersEo,
                    ParametersReqDto parametersReqDto) {
        DtoHelper.dto2Eo(parametersReqDto, parametersEo, new String[] {"tenantId", "instanceId"});
        parametersEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        parametersEo.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        List<SqlFilter> filters = new ArrayList<>();

        // A value such as "code" becomes the pattern "%code%". The exact field is then cleared so
        // that only the pattern filter carries that value.
        if (null != parametersReqDto.getFieldName()) {
            SqlFilter sqlFilter = new SqlFilter();
            sqlFilter.setProperty("fieldName");
            sqlFilter.setOperator(SqlFilter.Operator.like);
            sqlFilter.setValue("%" + parametersReqDto.getFieldName() + "%");
            filters.add(sqlFilter);
            parametersEo.setFieldName(null);
        }
        if (null != parametersReqDto.getFieldInterpretation()) {
            SqlFilter sqlFilter = new SqlFilter();
            sqlFilter.setProperty("fieldInterpretation");
            sqlFilter.setOperator(SqlFilter.Operator.like);
            sqlFilter.setValue("%" + parametersReqDto.getFieldInterpretation() + "%");
            filters.add(sqlFilter);
            parametersEo.setFieldInterpretation(null);
        }
        
        // The list is set even when it is empty, which means neither text field was given.
        parametersEo.setSqlFilters(filters);
    }

    @Override
    public PageInfo<ParametersRespDto> queryPage(
                    ParametersReqDto parametersReqDto,
                    Integer pageNum,
                    Integer pageSize) {
        ParametersEo parametersEo = new ParametersEo();
        this.buildCondition(parametersEo, parametersReqDto);
        // pageNum and pageSize are passed through unchanged to the DAS.
        PageInfo<ParametersEo> parametersEoPageInfo = parametersDas.selectPage(parametersEo, pageNum, pageSize);
        PageInfo<ParametersRespDto> parametersRespDtoPageInfo = new PageInfo();
        // Copies the paging metadata by matching property names. The copied list still holds
        // entities, so it is replaced below with converted DTOs.
        BeanUtils.copyProperties(parametersEoPageInfo, parametersRespDtoPageInfo);

        List<ParametersRespDto> parametersRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(parametersEoPageInfo.getList(), parametersRespDtoList, ParametersRespDto.class);
        parametersRespDtoPageInfo.setList(parametersRespDtoList);
        return parametersRespDtoPageInfo;
    }

}
