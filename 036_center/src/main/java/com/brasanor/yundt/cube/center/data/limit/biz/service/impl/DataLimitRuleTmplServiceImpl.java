/*
 * Stores data-limit rule templates with their function lists, and converts condition settings to
 * and from a text expression. Add and modify first derive the template code from the request,
 * validate it, write the template row and then the function rows keyed by the template id. Queries
 * load a template or a page of templates and attach the function rows found by template id.
 * handleConfigGroups and handleConfigs build the expression text: groups are joined by the AND
 * code and the conditions inside a group by the OR code, while getConfigGroups, getConfigs and
 * getConfig parse such text back into groups. Associative-table conditions recurse in both
 * directions as nested groups marked with JOIN_START and JOIN_END, and function values are rebuilt
 * using parameters read from the rule variable store.
 */
package com.brasanor.yundt.cube.center.data.limit.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.data.limit.api.constant.DataLimitConstant;
import com.brasanor.yundt.cube.center.data.limit.api.constant.LogicalOperatorEnum;
import com.brasanor.yundt.cube.center.data.limit.api.constant.RelationalOperatorEnum;
import com.brasanor.yundt.cube.center.data.limit.api.constant.ValueTypeEnum;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitRuleTmplCreateReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitRuleTmplFuncReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitRuleTmplModifyReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitRuleTmplReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.ExpressionConfigDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.ExpressionConfigGroupDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.FuncReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.DataLimitRuleTmplFuncRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.DataLimitRuleTmplRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.exception.DataLimitExceptionCode;
import com.brasanor.yundt.cube.center.data.limit.biz.service.IDataLimitRuleTmplService;
import com.brasanor.yundt.cube.center.data.limit.biz.util.DataLimitStringUtil;
import com.brasanor.yundt.cube.center.data.limit.biz.util.RegexUtil;
import com.brasanor.yundt.cube.center.data.limit.biz.vo.RuleTmplVarVo;
import com.brasanor.yundt.cube.center.data.limit.biz.vo.VarVo;
import com.brasanor.yundt.cube.center.data.limit.dao.das.DataLimitRuleTmplDas;
import com.brasanor.yundt.cube.center.data.limit.dao.das.DataLimitRuleTmplFuncDas;
import com.brasanor.yundt.cube.center.data.limit.dao.das.DataLimitRuleVarDas;
import com.brasanor.yundt.cube.center.data.limit.dao.eo.DataLimitRuleEo;
import com.brasanor.yundt.cube.center.data.limit.dao.eo.DataLimitRuleTmplEo;
import com.brasanor.yundt.cube.center.data.limit.dao.eo.DataLimitRuleTmplFuncEo;
import com.brasanor.yundt.cube.center.data.limit.dao.eo.DataLimitRuleVarEo;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

@Service
public class DataLimitRuleTmplServiceImpl implements IDataLimitRuleTmplService {

    private static Logger logger = LoggerFactory.getLogger(DataLimitRuleTmplServiceImpl.class);

    /**
     * Template rows: inserted, updated, logically deleted, counted for the code uniqueness check
     * and paged.
     */
    @Resource
    private DataLimitRuleTmplDas dataLimitRuleTmplDas;

    /**
     * Rule variables, read by rule id and bean.function name to rebuild function parameters while
     * parsing.
     */
    @Resource
    private DataLimitRuleVarDas dataLimitRuleVarDas;

    /**
     * Function rows of a template, linked by tmplId; they are replaced as a whole on modify.
     */
    @Resource
    private DataLimitRuleTmplFuncDas dataLimitRuleTmplFuncDas;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addDataLimitRuleTmpl(DataLimitRuleTmplCreateReqDto addReqDto) {

        // The code has to be set on the request before the parameter check, because the uniqueness
        // check counts existing templates by this code together with tmplType.
        String code = generateCode(addReqDto.getTmplType(), addReqDto.getRefAppInstId(), addReqDto.getDomainCode(), addReqDto.getEntityCode(), addReqDto.getFieldCode());

        addReqDto.setCode(code);

        this.createDataLimitRuleTmplParamCheck(addReqDto);

        DataLimitRuleTmplEo dataLimitRuleTmplEo = new DataLimitRuleTmplEo();
        DtoHelper.dto2Eo(addReqDto, dataLimitRuleTmplEo);
        // The insert comes before the function rows because each function row takes its tmplId
        // from dataLimitRuleTmplEo.getId() after this call.
        this.dataLimitRuleTmplDas.insert(dataLimitRuleTmplEo);

        List<DataLimitRuleTmplFuncReqDto> funcReqDtoList = addReqDto.getFuncReqDtoList();
        // With an empty or null function list no function rows are written; the check above only
        // demands a list when useFunc equals USE_FUNC.
        if (!CollectionUtils.isEmpty(funcReqDtoList)) {
            List<DataLimitRuleTmplFuncEo> funcEoList = new ArrayList<>();
            DtoHelper.dtoList2EoList(funcReqDtoList, funcEoList, DataLimitRuleTmplFuncEo.class);
            funcEoList.stream().forEach(e -> {
                e.setTmplId(dataLimitRuleTmplEo.getId());
            });
            this.dataLimitRuleTmplFuncDas.insertBatch(funcEoList);
        }

        return dataLimitRuleTmplEo.getId();
    }

    /**
     * Builds the template code from the request fields. Data-limit type with app 7, domain d,
     * entity e, field f gives "7:d:e:f"; any other type gives "7:f". A null app id is formatted by
     * %d as the text null.
     */
    private String generateCode(Integer tmplType, Long refAppInstId, String domainCode, String entityCode, String fieldCode) {

        String code = null;
        if (DataLimitConstant.RULE_TYPE_DATA_LIMIT.equals(tmplType)) {
            code = String.format("%d:%s:%s:%s", refAppInstId, domainCode, entityCode, fieldCode);
        } else {
            code = String.format("%d:%s", refAppInstId, fieldCode);
        }
        return code;
    }

    /**
     * Fails with DATA_LIMIT_RULE_TMPL_CODE_EXIST when a template with the same code and type
     * already exists, so each code and type pair is added only once.
     */
    private void createDataLimitRuleTmplParamCheck(DataLimitRuleTmplCreateReqDto createReqDto) {

        Integer tmplType = createReqDto.getTmplType();
        String code = createReqDto.getCode();
        this.dataLimitRuleTmplParamCheck(createReqDto.getUseFunc(),createReqDto.getFuncReqDtoList());
        DataLimitRuleTmplEo query = new DataLimitRuleTmplEo();
        query.setCode(code);
        query.setTmplType(tmplType);
        int existsTmplCount = this.dataLimitRuleTmplDas.count(query);
        AssertUtil.isTrue(existsTmplCount == 0, DataLimitExceptionCode.DATA_LIMIT_RULE_TMPL_CODE_EXIST);

    }

    /**
     * Only the shared function check runs for modify; there is no code count here.
     */
    private void modifyDataLimitRuleTmplParamCheck(DataLimitRuleTmplModifyReqDto modifyReqDto) {
        this.dataLimitRuleTmplParamCheck(modifyReqDto.getUseFunc(),modifyReqDto.getFuncReqDtoList());
    }

    /**
     * When useFunc equals USE_FUNC, an empty or null list makes Spring's Assert throw
     * IllegalArgumentException. Any other useFunc value, null included, passes without a check.
     */
    private void dataLimitRuleTmplParamCheck(Integer useFunc,List<DataLimitRuleTmplFuncReqDto> funcReqDtoList){
        // 启用函数参数校验
        if (DataLimitConstant.USE_FUNC.equals(useFunc)) {
            Assert.notEmpty(funcReqDtoList,"请至少选择一项函数");
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyDataLimitRuleTmpl(DataLimitRuleTmplModifyReqDto modifyReqDto) {
        // The code is recalculated from the request, so a change to type, app, domain, entity or
        // field also changes the stored code.
        modifyReqDto.setCode(generateCode(modifyReqDto.getTmplType(), modifyReqDto.getRefAppInstId(), modifyReqDto.getDomainCode(), modifyReqDto.getEntityCode(), modifyReqDto.getFieldCode()));
        this.modifyDataLimitRuleTmplParamCheck(modifyReqDto);
        DataLimitRuleTmplEo dataLimitRuleTmplEo = new DataLimitRuleTmplEo();
        DtoHelper.dto2Eo(modifyReqDto, dataLimitRuleTmplEo);
        this.dataLimitRuleTmplDas.updateSelective(dataLimitRuleTmplEo);
        // 函数存在: 删除再新增 不存在： 删除
        updateDataLimitFunc(modifyReqDto);
    }

    /**
     * All function rows of the template are deleted first, and rows are inserted again only when
     * functions are enabled. Turning functions off therefore leaves the template with no function
     * rows.
     */
    private void updateDataLimitFunc(DataLimitRuleTmplModifyReqDto modifyReqDto){
        DataLimitRuleTmplFuncEo dataLimitRuleTmplFuncEo = new DataLimitRuleTmplFuncEo();
        dataLimitRuleTmplFuncEo.setTmplId(modifyReqDto.getId());
        this.dataLimitRuleTmplFuncDas.deleteByExample(dataLimitRuleTmplFuncEo);
        if(DataLimitConstant.USE_FUNC.equals(modifyReqDto.getUseFunc())){
            List<DataLimitRuleTmplFuncEo> funcEoList = new ArrayList<>();
            List<DataLimitRuleTmplFuncReqDto> funcReqDtoList = modifyReqDto.getFuncReqDtoList();
            DtoHelper.dtoList2EoList(funcReqDtoList,funcEoList,DataLimitRuleTmplFuncEo.class);
            funcEoList.forEach(e -> e.setTmplId(modifyReqDto.getId()));
            this.dataLimitRuleTmplFuncDas.insertBatch(funcEoList);
        }
    }

    /**
     * Only the template row is deleted, as a logical delete; this method does not touch its
     * function rows.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeDataLimitRuleTmpl(Long id) {
        DataLimitRuleTmplEo tmplEo = new DataLimitRuleTmplEo();
        tmplEo.setId(id);
        this.dataLimitRuleTmplDas.logicDelete(tmplEo);
    }

    /**
     * When no row exists for the id, an empty response DTO is returned, never null. The function
     * list stays unset when the template has no function rows.
     */
    @Override
    public DataLimitRuleTmplRespDto queryById(Long id) {
        DataLimitRuleTmplEo dataLimitRuleTmplEo = this.dataLimitRuleTmplDas.selectByPrimaryKey(id);
        DataLimitRuleTmplRespDto dataLimitRuleTmplRespDto = new DataLimitRuleTmplRespDto();
        if (null != dataLimitRuleTmplEo) {
            DtoHelper.eo2Dto(dataLimitRuleTmplEo, dataLimitRuleTmplRespDto);
            DataLimitRuleTmplFuncEo query = new DataLimitRuleTmplFuncEo();
            query.setTmplId(id);
            List<DataLimitRuleTmplFuncEo> funcEoList = this.dataLimitRuleTmplFuncDas.selectList(query);
            if (!CollectionUtils.isEmpty(funcEoList)) {
                List<DataLimitRuleTmplFuncRespDto> funcRespDtoList = new ArrayList<>();
                DtoHelper.eoList2DtoList(funcEoList, funcRespDtoList, DataLimitRuleTmplFuncRespDto.class);
                dataLimitRuleTmplRespDto.setFuncRespDtoList(funcRespDtoList);
            }

        }
        return dataLimitRuleTmplRespDto;
    }

    /**
     * Rows are ordered by entity_code. Page metadata is copied between the two PageInfo objects
     * without list and navigatepageNums, and the list is then set to the converted DTOs.
     */
    @Override
    public PageInfo<DataLimitRuleTmplRespDto> queryByPage(DataLimitRuleTmplReqDto reqDto, Integer pageNum, Integer pageSize) {
        DataLimitRuleTmplEo dataLimitRuleTmplEo = new DataLimitRuleTmplEo();
        DtoHelper.dto2Eo(reqDto, dataLimitRuleTmplEo);
        dataLimitRuleTmplEo.setOrderBy("entity_code");
        PageInfo<DataLimitRuleTmplEo> eoPageInfo = this.dataLimitRuleTmplDas.selectPage(dataLimitRuleTmplEo, pageNum, pageSize);
        PageInfo<DataLimitRuleTmplRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<DataLimitRuleTmplRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, DataLimitRuleTmplRespDto.class);
        if (!CollectionUtils.isEmpty(dtoList)) {
            // 查询所有规则模板函数 返回给前端
            assembleFunc(dtoList);
        }
        dtoPageInfo.setList(dtoList);

        return dtoPageInfo;
    }

    /**
     * Loads the function rows for every template on the page in one select filtered by tmpl_id IN
     * the page's ids, with page arguments 1 and 1000. The rows are then grouped by tmplId. A
     * template with no function rows gets null from funcMap.get, so its function list is null
     * rather than empty.
     */
    private void assembleFunc(List<DataLimitRuleTmplRespDto> dtoList) {

        List<Long> tmpIdList = dtoList.stream().map(DataLimitRuleTmplRespDto::getId).collect(Collectors.toList());
        List<SqlFilter> filterList = new ArrayList<>();
        SqlFilter sqlFilter = new SqlFilter();
        sqlFilter.setProperty("tmpl_id");
        sqlFilter.setOperator(SqlFilter.Operator.in);
        sqlFilter.setValue(tmpIdList);
        filterList.add(sqlFilter);
        DataLimitRuleTmplFuncEo funcEo = new DataLimitRuleTmplFuncEo();
        funcEo.setSqlFilters(filterList);
        List<DataLimitRuleTmplFuncEo> funcEoList = this.dataLimitRuleTmplFuncDas.select(funcEo,1,1000);
        List<DataLimitRuleTmplFuncRespDto> funcRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(funcEoList,funcRespDtoList,DataLimitRuleTmplFuncRespDto.class);
        Map<Long, List<DataLimitRuleTmplFuncRespDto>> funcMap = funcRespDtoList.stream().collect(Collectors.groupingBy(DataLimitRuleTmplFuncRespDto::getTmplId));
        for (DataLimitRuleTmplRespDto dataLimitRuleTmplRespDto : dtoList) {
            dataLimitRuleTmplRespDto.setFuncRespDtoList(funcMap.get(dataLimitRuleTmplRespDto.getId()));
        }
    }

    /**
     * Builds an expression from condition groups, joined by the AND code. At the top level each
     * group is wrapped as [conditions]; for example two groups give "[c1] AND [c2]". For a nested
     * reference (refConfig true) the entity comes from the group's refEntityCode, no brackets are
     * added, and the text ends with " JOIN_END", which closes the JOIN_START written by
     * handleConfigs.
     */
    @Override
    public StringBuilder handleConfigGroups(List<ExpressionConfigGroupDto> expressionConfigGroups, DataLimitRuleEo ruleEo, List<RuleTmplVarVo> tmplVarEoList, boolean refConfig) {
        StringBuilder expression = new StringBuilder();
        for (ExpressionConfigGroupDto expressionConfigGroup : expressionConfigGroups) {
            List<ExpressionConfigDto> expressionConfigs = expressionConfigGroup.getExpressionConfigs();
            Assert.notEmpty(expressionConfigs, "数据权限配置内容不能为空！");
            //组合条件生成一个括号对
            if (expression.toString().length() > 0) {
                expression.append(" ").append(RelationalOperatorEnum.AND.getCode()).append(" ");
            }
            String entityCode = ruleEo.getEntityCode();
            // 获取引用实体编码
            if (refConfig) {
                entityCode = expressionConfigGroup.getRefEntityCode();
                Assert.hasText(entityCode, "引用实体编码，当设置关联表其他条件时不能为空！");
            }
            StringBuilder configsExpression = handleConfigs(expressionConfigs, ruleEo, tmplVarEoList, entityCode);
            if (StringUtils.isNotEmpty(configsExpression)) {
                if (!refConfig) {
                    expression.append("[");
                }
                expression.append(configsExpression);
                if (refConfig) {
                    expression.append(" ").append("JOIN_END");
                } else {
                    expression.append("]");
                }
            }
        }
        return expression;
    }

    /**
     * Each condition is written as entity.field OPERATOR value, and the conditions are joined by
     * the OR code. A condition marked as an associative table is prefixed with JOIN_START.
     */
    private StringBuilder handleConfigs(List<ExpressionConfigDto> expressionConfigs, DataLimitRuleEo ruleEo, List<RuleTmplVarVo> tmplVarEoList, String entityCode) {
        // 构造表达式
        StringBuilder configsExpression = new StringBuilder();
        for (ExpressionConfigDto expressionConfig : expressionConfigs) {
            // Throws IllegalArgumentException before any text is appended when a required field is
            // missing or unsupported.
            expressionConfigCheck(expressionConfig);
            //逻辑清空不做处理
            boolean valueIsNull = CollectionUtils.isEmpty(expressionConfig.getAttrCodes()) && StringUtils.isEmpty(expressionConfig.getDefaultValue()) && null == expressionConfig.getFunc() && CollectionUtils.isEmpty(expressionConfig.getChildren());
            if (valueIsNull) {
                continue;
            }
            String logicalOperator = expressionConfig.getLogicalOperator().toUpperCase();
            Integer valueType = expressionConfig.getValueType();
            String value = null;
            // A null data type is turned into an empty string, so the NUMBER_SYMBOL lookups below
            // never receive null.
            String dataType = expressionConfig.getDataType()==null ? "" : expressionConfig.getDataType();
            if (configsExpression.length() > 0) {
                configsExpression.append(" ").append(RelationalOperatorEnum.OR.getCode()).append(" ");
            }

            /**
             * 关联其他表 是否是开头结尾
             */
            if (ValueTypeEnum.ASSOCIATIVE_TABLE.getType().equals(valueType)) {
                configsExpression.append("JOIN_START").append(" ");
            }
            configsExpression.append(entityCode).append(".").append(expressionConfig.getFieldCode()).append(" ").append(logicalOperator).append(" ");
            switch (valueType) {
                case 1:
                    // Attribute codes are joined with commas and wrapped by getSystemValue. For a
                    // data type not in NUMBER_SYMBOL, each code is first wrapped by
                    // getStringValue. With no attribute codes, the value becomes the placeholder
                    // #{fieldCode}.
                    if (CollectionUtils.isNotEmpty(expressionConfig.getAttrCodes())) {
                        List<String> attrCodes = expressionConfig.getAttrCodes();
                        if(!DataLimitConstant.NUMBER_SYMBOL.contains(dataType)){
                            attrCodes = attrCodes.stream().map(code -> DataLimitStringUtil.getStringValue(code)).collect(Collectors.toList());
                        }
                        value = DataLimitStringUtil.getSystemValue(StringUtils.join(attrCodes, ","));
                    } else {
                        value = handleValue(expressionConfig, ValueTypeEnum.SYSTEM_DEFAULT.getType());
                    }
                    break;
                case 2:
                    // A non-empty default value is used as is for number types and wrapped by
                    // getStringValue for other types. An empty one falls back to the #{fieldCode}
                    // placeholder.
                    if (StringUtils.isNotEmpty(expressionConfig.getDefaultValue())) {
                        String defaultValue = expressionConfig.getDefaultValue();
                        if(!DataLimitConstant.NUMBER_SYMBOL.contains(dataType)){
                            defaultValue = DataLimitStringUtil.getStringValue(expressionConfig.getDefaultValue());
                        }
                        // 选值或者填入值都在默认值中进行处理
                        value = defaultValue;
                    } else {
                        value = handleValue(expressionConfig, ValueTypeEnum.MANUAL.getType());
                    }
                    break;
                // Writes bean.func(params) and then wraps it with getFunValue. For example, bean
                // a, function f, a numeric parameter with value 3 and a parameter y with no value
                // give a.f(3,#{y}) before wrapping.
                case 3:
                    FuncReqDto func = expressionConfig.getFunc();
                    Assert.notNull(func, String.format("字段编码：%s,函数配置不能为空！", expressionConfig.getFieldCode()));
                    Assert.hasText(func.getBeanName(), "函数beanName不能为空");
                    Assert.hasText(func.getFuncName(), "函数名称不能为空");
                    value = func.getBeanName() + "." + func.getFuncName() + "(";
                    value = handleFuncValue(ruleEo, value, func);
                    value = value + ")";
                    value = DataLimitStringUtil.getFunValue(value);
                    break;
                // Recurses with refConfig true, so the children use their own refEntityCode and
                // end with JOIN_END.
                case 4:
                    List<ExpressionConfigGroupDto> children = expressionConfig.getChildren();
                    Assert.notEmpty(children, String.format("字段编码：%s,关联表其他条件配置不能为空！", expressionConfig.getFieldCode()));
                    value = handleConfigGroups(children, ruleEo, tmplVarEoList, true).toString();
                    break;
                default:
                    break;
            }
            logger.info("表达式值为{}", value);
            configsExpression.append(value);
        }
        logger.info("逻辑配置分组条件配置表达式为{}", configsExpression.toString());
        return configsExpression;
    }

    /**
     * Appends the parameters after the opening "bean.func(" text. Every parameter needs a name and
     * a type, and a value too once the rule has an id. A value is wrapped by getStringValue unless
     * its type is in NUMBER_SYMBOL; a missing value becomes #{name}.
     */
    private String handleFuncValue(DataLimitRuleEo ruleEo, String value, FuncReqDto func) {
        List<FuncReqDto.Param> paramList = func.getRequestParams();
        if (CollectionUtils.isNotEmpty(paramList)) {
            for (FuncReqDto.Param param : paramList) {
                Assert.hasText(param.getName(), "参数名称不能为空");
                Assert.hasText(param.getType(), "参数类型不能为空");
                //debugValue 不为空显示不为空
                if (ruleEo.getId() != null) {
                    Assert.hasText(param.getValue(), "参数值不能为空");
                }
                if (StringUtils.isNotEmpty(param.getValue())) {
                    String paramValue = param.getValue();
                    //非数字才加;不是数字类型是用引号引起
                    if(!DataLimitConstant.NUMBER_SYMBOL.contains(param.getType())){
                        paramValue = DataLimitStringUtil.getStringValue(paramValue);
                    }

                    value += paramValue + ",";
                } else {
                    value += String.format("#{%s}", param.getName()) + ",";
                }
            }
            // Removes the trailing comma left by the loop: "a.f(3,#{y}," becomes "a.f(3,#{y}". An
            // empty parameter list leaves the text unchanged.
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    /**
     * 条件基础配置校验
     *
     * @param expressionConfig
     */
    private void expressionConfigCheck(ExpressionConfigDto expressionConfig) {
        Assert.hasText(expressionConfig.getFieldCode(), "字段编码不能为空！");
        Assert.hasText(expressionConfig.getLogicalOperator(), "逻辑运算符不能为空！");
        Assert.notNull(expressionConfig.getValueType(), "取值类型不能为空！");
        // A null lookup means the code is not registered in the enum, so the condition is
        // rejected.
        Assert.notNull(LogicalOperatorEnum.getDescByCode(expressionConfig.getLogicalOperator()), "逻辑运算符不支持！");
        Assert.notNull(ValueTypeEnum.getDescByType(expressionConfig.getValueType()), "取值类型不支持！");
    }

    /**
     * 处理值type值
     *
     * @param expressionConfig
     * @param valueType
     * @return
     */
    private String handleValue(ExpressionConfigDto expressionConfig, Integer valueType) {
        // The placeholder is built from the field code alone: fieldCode orgId gives #{orgId}.
        return String.format("#{%s}", expressionConfig.getFieldCode());
    }

    /**
     * Parses an expression back into groups; a null or empty expression gives an empty list. After
     * replaceCharSymbol, RegexUtil splits the text into groups. Each group's entity is the text
     * before its first dot with JOIN_START removed, so "JOIN_START Org.id IN x" gives Org. Every
     * group gets the AND code as its relational operator.
     */
    @Override
    public List<ExpressionConfigGroupDto> getConfigGroups(String expression, boolean refConfig, Long ruleId) {
        //表达式为空不处理
        List<ExpressionConfigGroupDto> expressionConfigGroups = Lists.newArrayList();
        if (!StringUtils.isEmpty(expression)) {
            expression = DataLimitStringUtil.replaceCharSymbol(expression);
            List<String> expressionGroupList = RegexUtil.getExpressionGroupList(expression);
            if (CollectionUtils.isNotEmpty(expressionGroupList)) {
                for (String expressionGroup : expressionGroupList) {
                    if (StringUtils.isEmpty(expressionGroup)) {
                        continue;
                    }
                    ExpressionConfigGroupDto configGroup = new ExpressionConfigGroupDto();
                    String refEntityCode = expressionGroup.substring(0, expressionGroup.indexOf("."));
                    configGroup.setRefEntityCode(refEntityCode.replaceAll("JOIN_START", "").trim());
                    configGroup.setRelationalOperator(RelationalOperatorEnum.AND.getCode());
                    //请求参数解析
                    List<ExpressionConfigDto> expressionConfigs = getConfigs(expressionGroup, ruleId);
                    configGroup.setExpressionConfigs(expressionConfigs);
                    expressionConfigGroups.add(configGroup);
                }
            }
        }
        return expressionConfigGroups;
    }

    /**
     * Each JOIN_START…JOIN_END segment is parsed as a reference condition and removed from the
     * group text. The rest is split on the OR code and parsed condition by condition. Reference
     * conditions are always appended after the plain ones, whatever their position in the text.
     */
    private List<ExpressionConfigDto> getConfigs(String expressionGroup, Long ruleId) {

        List<ExpressionConfigDto> expressionConfigs = Lists.newArrayList();
        List<ExpressionConfigDto> expressionRefConfigs = Lists.newArrayList();
        List<String> refList = RegexUtil.getRefList(expressionGroup);
        if (CollectionUtils.isNotEmpty(refList)) {
            for (String ref : refList) {
                // When the whole group is a single reference, it is cleared directly. Otherwise
                // the reference is escaped before it is used in the regex of replaceAll.
                if (expressionGroup.equals("JOIN_START" + ref + "JOIN_END")) {
                    expressionGroup = "";
                } else {
                    expressionGroup = expressionGroup.replaceAll("JOIN_START" + DataLimitStringUtil.escape(ref) + "JOIN_END", "");
                }
                ExpressionConfigDto configDto = getRefConfig(ref.trim(), ruleId);
                if (configDto != null) {
                    expressionRefConfigs.add(configDto);
                }
            }
        }
        List<String> configList = Arrays.asList(expressionGroup.split(RelationalOperatorEnum.OR.getCode()));
        if (CollectionUtils.isNotEmpty(configList)) {
            for (String config : configList) {
                ExpressionConfigDto configDto = getConfig(config.trim(), ruleId);
                if (configDto != null) {
                    expressionConfigs.add(configDto);
                }
            }
        }
        expressionConfigs.addAll(expressionRefConfigs);

        return expressionConfigs;
    }

    /**
     * A reference such as "Org.id IN rest" gives field id and operator IN. The rest is parsed
     * again as one bracketed group with refConfig true, which makes it the children of this
     * condition.
     */
    private ExpressionConfigDto getRefConfig(String ref, Long ruleId) {

        ExpressionConfigDto configDto = null;
        if (!StringUtils.isEmpty(ref)) {
            ref = ref.trim();
            configDto = new ExpressionConfigDto();
            configDto.setFieldCode(getFieldCode(ref));
            configDto.setLogicalOperator(getLogicalOperator(ref));
            configDto.setValueType(ValueTypeEnum.ASSOCIATIVE_TABLE.getType());
            String expression = getDefaultValue(ref);
            // 关联条件默认且关系
            configDto.setChildren(getConfigGroups("[" + expression + "]", true, ruleId));
        }
        return configDto;
    }

    private String getDefaultValue(String ref) {
        // Returns everything after the second space, so "E.f IN ('a', 'b')" gives "('a', 'b')".
        // Later spaces stay part of the value.
        return ref.substring(ref.indexOf(" ", ref.indexOf(" ") + 1) + 1);
    }

    private String getLogicalOperator(String ref) {
        // Returns the text between the first and second space ("IN" for "E.f IN x"). Input without
        // two spaces gives a negative index, and substring then throws
        // StringIndexOutOfBoundsException.
        return ref.substring(ref.indexOf(" ") + 1, ref.indexOf(" ", ref.indexOf(" ") + 1));
    }

    private String getFieldCode(String ref) {
        // Returns the text between the first dot and the first space ("f" for "E.f IN x"); the
        // entity prefix is dropped.
        return ref.substring(ref.indexOf(".") + 1, ref.indexOf(" "));
    }

    private ExpressionConfigDto getConfig(String config, Long ruleId) {
        ExpressionConfigDto configDto = null;
        if (!StringUtils.isEmpty(config)) {
            config = config.trim();
            //not in 调整大写，避免转不转
            config = config.replace(LogicalOperatorEnum.NOTIN.getCode(), "NOTIN");
            configDto = new ExpressionConfigDto();
            configDto.setFieldCode(getFieldCode(config));
            //NOTON小写，大写
            String logicalOperator = getLogicalOperator(config).replace("NOTIN", LogicalOperatorEnum.NOTIN.getCode());
            configDto.setLogicalOperator(logicalOperator);
            String defaultValue = getDefaultValue(config);

            //#{code}在不在变量列表
            List<String> varCodeList = RegexUtil.getVarCodeList(defaultValue);

            /**
             * 判断是函数
             */
            if (defaultValue.contains("FUN_START")) {
                configDto.setValueType(ValueTypeEnum.FUNCTION.getType());
                FuncReqDto funcReqDto = getFuncReqDto(ruleId, defaultValue);
                configDto.setFunc(funcReqDto);
            } else if (CollectionUtils.isNotEmpty(varCodeList)) {
                //默认值属性多，用填入值哪一个做key
                configDto.setDefaultValue(null);
                String varCode = varCodeList.get(0);
                configDto.setValueType(ValueTypeEnum.MANUAL.getType());
            } else if (defaultValue.contains("SYSTEM_START")) {
                configDto.setValueType(ValueTypeEnum.SYSTEM_DEFAULT.getType());
                // The attribute codes are the comma-split text once replaceSystemSymbol has run,
                // and the same text is also kept as the default value.
                configDto.setAttrCodes(Arrays.asList(DataLimitStringUtil.replaceSystemSymbol(defaultValue).split(",")));
                configDto.setDefaultValue(DataLimitStringUtil.replaceSystemSymbol(defaultValue));
            } else {
                configDto.setValueType(ValueTypeEnum.MANUAL.getType());
                configDto.setDefaultValue(defaultValue);
            }
        }
        // 这种数据不传入前台
        if (configDto != null && StringUtils.isEmpty(configDto.getFieldCode())) {
            configDto = null;
        }
        return configDto;
    }

    /**
     * The bean name is everything before the last dot ahead of the first "(", and the function name
     * runs from there to the first "(". For "a.b.list(5)" this gives bean "a.b" and function "list". ruleId is
     * required because the parameters are loaded by rule.
     */
    private FuncReqDto getFuncReqDto(Long ruleId, String defaultValue) {
        // Parsing a function value therefore fails with IllegalArgumentException when
        // getConfigGroups is called without a rule id.
        Assert.notNull(ruleId,"规则id为空");
        FuncReqDto funcReqDto = new FuncReqDto();
        //获取函数bean类、函数名称、请求参数
        defaultValue = DataLimitStringUtil.replaceSymbol(defaultValue);
        defaultValue = defaultValue.trim();
        String beanName = defaultValue.substring(0, defaultValue.lastIndexOf(".", defaultValue.indexOf("(")));
        String funcName = defaultValue.substring(defaultValue.lastIndexOf(".", defaultValue.indexOf("(")) + 1, defaultValue.indexOf("("));
        funcReqDto.setBeanName(beanName);
        funcReqDto.setFuncName(funcName);
        List<FuncReqDto.Param> requestParams = Lists.newArrayList();
        List<VarVo> varVoList = Lists.newArrayList();
        // The parameters are not parsed from the text's argument list. They come from the rule
        // variables stored for this rule under "bean.func", and each variable's code and value,
        // the value passed through replaceCharSymbol, become one parameter.
        List<DataLimitRuleVarEo> varEoList = dataLimitRuleVarDas.selectByApiCode(ruleId, beanName + "." + funcName);
        CubeBeanUtils.copyCollection(varVoList, varEoList, VarVo.class);
        if (CollectionUtils.isNotEmpty(varVoList)) {
            for (VarVo varVo : varVoList) {
                FuncReqDto.Param param = new FuncReqDto.Param();
                param.setName(varVo.getVarCode());
                //替换字符串
                String varValue = varVo.getVarValue();
                if (StringUtils.isNotEmpty(varValue)) {
                    varValue = DataLimitStringUtil.replaceCharSymbol(varValue);
                }
                param.setValue(varValue);
                requestParams.add(param);
            }
        }
        funcReqDto.setRequestParams(requestParams);
        return funcReqDto;
    }
}
